// Stand-in for EasyFloat's float view callback (EasyFloat is not served by any registry).
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
