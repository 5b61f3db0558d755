// Stand-in for XPopup's popup base view, shown in a full-window dialog (XPopup is not served by any registry).
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.lxj.xpopup.animator.PopupAnimator;

public abstract class BasePopupView extends FrameLayout {
    public View atView;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x66000000);
        setOnClickListener(v -> dismiss());
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected View createContent() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    protected int popupGravity() {
        return Gravity.CENTER;
    }

    protected void onCreate() {
    }

    protected void onDestroy() {
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /**
     * This stub adds the content and shows the dialog at once and never calls getPopupAnimator, so
     * no animation plays on show or on dismiss, whereas XPopup animates its popups in and out.
     */
    public BasePopupView show() {
        if (dialog == null) {
            View content = createContent();
            content.setClickable(true);
            LayoutParams lp = content.getLayoutParams() instanceof LayoutParams ? (LayoutParams) content.getLayoutParams()
                    : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.width = size(lp.width, getPopupWidth(), getMaxWidth());
            lp.height = size(lp.height, getPopupHeight(), getMaxHeight());
            lp.gravity = popupGravity();
            addView(content, lp);
            onCreate();
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Context host = getContext();
            while (!(host instanceof LifecycleOwner) && host instanceof ContextWrapper) host = ((ContextWrapper) host).getBaseContext();
            if (host instanceof LifecycleOwner) ((LifecycleOwner) host).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event != Lifecycle.Event.ON_DESTROY) return;
                dismiss();
                onDestroy();
            });
        }
        if (!dialog.isShowing()) dialog.show();
        return this;
    }

    private static int size(int declared, int wanted, int max) {
        int size = wanted > 0 ? wanted : declared;
        return max > 0 && (size > max || size == LayoutParams.MATCH_PARENT) ? max : size;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
