/*
 * Callback for BaseDialogFragment buttons: onNext on positive, cancle on negative.
 */
package com.valtemex.common.view

interface DialogCallBack {
    fun onNext()
    fun cancle()
}
