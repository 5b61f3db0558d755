// Stand-in for XPopup's popup shown under an anchor view (XPopup is not served by any registry).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

public abstract class AttachPopupView extends BasePopupView {
    private final ViewTreeObserver.OnGlobalLayoutListener placer = this::placeUnderAnchor;

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(placer);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(placer);
        super.onDetachedFromWindow();
    }

    @Override
    protected int popupGravity() {
        return Gravity.TOP | Gravity.START;
    }

    /**
     * This stub always places the content just below the anchor, whereas XPopup's attach popup
     * opens above the anchor when there is too little room below it.
     */
    private void placeUnderAnchor() {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (atView == null || content == null) return;
        int[] anchor = new int[2], self = new int[2];
        atView.getLocationOnScreen(anchor);
        getLocationOnScreen(self);
        LayoutParams lp = (LayoutParams) content.getLayoutParams();
        int top = anchor[1] + atView.getHeight() - self[1], left = Math.max(0, anchor[0] - self[0]);
        left = Math.max(0, Math.min(left, getWidth() - content.getWidth()));
        if (lp.topMargin == top && lp.leftMargin == left) return;
        lp.topMargin = top;
        lp.leftMargin = left;
        content.setLayoutParams(lp);
    }
}
