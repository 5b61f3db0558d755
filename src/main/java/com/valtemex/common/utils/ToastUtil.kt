/*
 * Shows a short toast with the given text through a single static helper.
 */
package com.valtemex.common.utils

import android.content.Context
import android.widget.Toast

object ToastUtil {
    fun showToast(context: Context, msg: String?) = Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}
