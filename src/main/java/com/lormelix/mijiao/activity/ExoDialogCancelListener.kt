/*
 * Click listener that cancels its dialog, whichever view was clicked.
 */
package com.lormelix.mijiao.activity

import android.app.Dialog
import android.view.View

class ExoDialogCancelListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.cancel()
    }
}
