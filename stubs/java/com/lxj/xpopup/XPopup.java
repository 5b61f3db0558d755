// Stand-in for XPopup's entry point and builder (XPopup is not served by any registry).
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {
    public static class Builder {
        private final Context context;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        /**
         * Only the anchor reaches the popup here, while XPopup's builder hands the popup all of
         * the options set on the builder.
         */
        public BasePopupView asCustom(BasePopupView popup) {
            popup.atView = atView;
            return popup;
        }

        public BasePopupView asBottomList(String title, String[] data, OnSelectListener listener) {
            return asCustom(new BottomListPopupView(context, title, data, listener));
        }
    }

    static class BottomListPopupView extends BasePopupView {
        private final String title;
        private final String[] data;
        private final OnSelectListener listener;

        BottomListPopupView(Context context, String title, String[] data, OnSelectListener listener) {
            super(context);
            this.title = title;
            this.data = data;
            this.listener = listener;
        }

        @Override
        protected int popupGravity() {
            return Gravity.BOTTOM;
        }

        @Override
        protected View createContent() {
            LinearLayout list = new LinearLayout(getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackgroundColor(Color.WHITE);
            if (title != null) list.addView(row(title, Color.GRAY));
            for (int i = 0; i < data.length; i++) {
                final int position = i;
                TextView item = row(data[i], Color.BLACK);
                item.setOnClickListener(v -> {
                    listener.onSelect(position, data[position]);
                    dismiss();
                });
                list.addView(item);
            }
            return list;
        }

        private TextView row(String text, int color) {
            TextView view = new TextView(getContext());
            int pad = (int) (14 * getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(16);
            view.setTextColor(color);
            view.setText(text);
            return view;
        }
    }
}
