/*
 * Shows an AlertDialog whose title, message, button labels and cancelability are carried in the
 * fragment's arguments bundle, and reports button taps to a DialogCallBack. getBudle writes that
 * bundle under the companion keys and onCreateDialog reads it back, so the arguments must be set
 * before the fragment is shown. show keeps the callback in a field and then adds the fragment
 * through the host's fragment manager.
 */
package com.valtemex.common.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.valtemex.common.R

class BaseDialogFragment : DialogFragment() {
    private var mDialogCallBack: DialogCallBack? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity(), R.style.AlertDialog)
        // title
        val dialogTitle = arguments?.getString(DIALOG_TITLE)
        // Each part is added only when its string is neither null nor empty, so passing null for a
        // label leaves that button out.
        if (!TextUtils.isEmpty(dialogTitle)) {
            builder.setTitle(dialogTitle)
        }
        // message
        val dialogMessage = arguments?.getString(DIALOG_MESSAGE)
        if (!TextUtils.isEmpty(dialogMessage)) {
            builder.setMessage(dialogMessage)
        }
        // positive
        val dialogPositive = arguments?.getString(DIALOG_POSITIVE)
        if (!TextUtils.isEmpty(dialogPositive)) {
            builder.setPositiveButton(dialogPositive) { _, _ ->
                mDialogCallBack?.apply {
                    mDialogCallBack?.onNext()
                }
                dismiss()
            }
        }
        // negative
        val dialogNegative = arguments?.getString(DIALOG_NEGATIVE)
        if (!TextUtils.isEmpty(dialogNegative)) {
            builder.setNegativeButton(dialogNegative) { _, _ ->
                mDialogCallBack?.apply {
                    mDialogCallBack?.cancle()
                }
                dismiss()
            }
        }
        val dialog = builder.create()
        // requireArguments throws if no bundle was set; a missing flag reads as false, which makes
        // the dialog non-cancelable.
        dialog.setCanceledOnTouchOutside(requireArguments().getBoolean(DIALOG_CANCELABLE))
        // DialogFragment applies its own isCancelable to the dialog, so the back-key setting has
        // to be made here as well.
        this.isCancelable = requireArguments().getBoolean(DIALOG_CANCELABLE)
        return dialog
    }


    companion object {
        private const val DIALOG_TITLE = "dialog_title"
        private const val DIALOG_MESSAGE = "dialog_message"
        private const val DIALOG_POSITIVE = "dialog_positive"
        private const val DIALOG_NEGATIVE = "dialog_negative"
        private const val DIALOG_CANCELABLE = "dialog_cancelable"

        fun getBudle(title: String?, msg: String?, positive: String?, negative: String?, cancelable: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putString(DIALOG_TITLE, title)
            bundle.putString(DIALOG_MESSAGE, msg)
            bundle.putString(DIALOG_POSITIVE, positive)
            bundle.putString(DIALOG_NEGATIVE, negative)
            bundle.putBoolean(DIALOG_CANCELABLE, cancelable)
            return bundle
        }
    }

    fun show(context: Context?, callBack: DialogCallBack?) {
        // A context that is neither an AppCompatActivity nor a Fragment shows nothing, and any
        // exception while showing is caught and ignored.
        try {
            mDialogCallBack = callBack
            if(context != null){
                if (context is AppCompatActivity) {
                    super.show(context.supportFragmentManager, "")
                } else if (context is Fragment) {
                    super.show(context.fragmentManager!!, "")
                }
            }
        } catch (e: Exception){
        }
    }

}
