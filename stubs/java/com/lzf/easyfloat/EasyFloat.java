// Stand-in for EasyFloat: a float view laid over the current activity's content (EasyFloat is not served by any registry).
package com.lzf.easyfloat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EasyFloat {
    private static final Map<String, View> floats = new HashMap<>();

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static void show(String tag) {
        View view = floats.get(tag);
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    public static void hide(String tag) {
        View view = floats.get(tag);
        if (view != null) view.setVisibility(View.GONE);
    }

    public static class Builder {
        private final Context context;
        private View layout;
        private OnInvokeView invokeView;
        private String tag;
        private ShowPattern showPattern = ShowPattern.CURRENT_ACTIVITY;
        private int x, y;
        private List<Class<?>> filters = Arrays.asList();

        Builder(Context context) {
            this.context = context;
        }

        public Builder setLayout(View layout, OnInvokeView invokeView) {
            this.layout = layout;
            this.invokeView = invokeView;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setShowPattern(ShowPattern showPattern) {
            this.showPattern = showPattern;
            return this;
        }

        public Builder setLocation(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public Builder setFilter(Class<?>... classes) {
            filters = Arrays.asList(classes);
            return this;
        }

        public void show() {
            Context c = context;
            while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            if (!(c instanceof Activity)) throw new IllegalArgumentException("EasyFloat needs an activity context");
            Activity activity = (Activity) c;
            View old = floats.remove(tag);
            if (old != null && old.getParent() instanceof ViewGroup) ((ViewGroup) old.getParent()).removeView(old);
            // The float stays fixed at the setLocation offsets from the content's top-left corner,
            // whereas EasyFloat's floats can be dragged by the user unless dragging is turned off.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
            lp.leftMargin = x;
            lp.topMargin = y;
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(layout, lp);
            layout.setVisibility(filters.contains(activity.getClass()) ? View.GONE : View.VISIBLE);
            floats.put(tag, layout);
            final View shown = layout;
            if (activity instanceof LifecycleOwner) ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) floats.remove(tag, shown);
            });
            if (invokeView != null) invokeView.invoke(layout);
        }
    }
}
