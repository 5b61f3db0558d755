// Stand-in for the androidx data binding runtime (not served by any registry).
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {
    private static List<DataBinderMapper> sMappers;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        // This is always null here. The library returns the component stored by
        // setDefaultComponent, which this stub does not offer.
        return null;
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Binds only the last child of the content view. The library binds the single added child,
        // or passes all added children to the View[] overload when several were added.
        return bind(getDefaultComponent(), content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) view = parent.getChildAt(parent.getChildCount() - 1);
        return bind(component, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) return (T) existing;
        Object tag = root.getTag();
        int layoutId = tag instanceof String ? getLayoutId(root.getContext(), (String) tag) : 0;
        if (layoutId == 0) throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        return bind(getDefaultComponent(), root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        for (DataBinderMapper mapper : mappers(root.getContext())) {
            ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
            if (binding != null) return (T) binding;
        }
        return null;
    }

    private static int getLayoutId(Context context, String tag) {
        for (DataBinderMapper mapper : mappers(context)) {
            int id = mapper.getLayoutId(tag);
            if (id != 0) return id;
        }
        return 0;
    }

    private static synchronized List<DataBinderMapper> mappers(Context context) {
        if (sMappers == null) {
            String name = context.getPackageName() + ".DataBinderMapperImpl";
            List<DataBinderMapper> list = new ArrayList<>();
            try {
                add(list, (DataBinderMapper) Class.forName(name, true, DataBindingUtil.class.getClassLoader()).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data binding mapper " + name, e);
            }
            sMappers = list;
        }
        return sMappers;
    }

    private static void add(List<DataBinderMapper> list, DataBinderMapper mapper) {
        for (DataBinderMapper m : list) if (m.getClass() == mapper.getClass()) return;
        list.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) add(list, dependency);
    }
}
