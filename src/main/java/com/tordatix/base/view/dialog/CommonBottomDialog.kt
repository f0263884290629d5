package com.tordatix.base.view.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import com.tordatix.base.databinding.DialogCommonBottomBinding

/**
 * A dialog at the bottom of the screen with a title, a text, and cancel / confirm buttons;
 * either button closes it and then runs its action.
 */
class CommonBottomDialog {
    var dialog: Dialog? = null

    fun show(
        activity: Activity,
        init: (DialogCommonBottomBinding) -> Unit,
        cancel: () -> Unit,
        confirm: () -> Unit
    ) {
        val binding = DialogCommonBottomBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        this.dialog = dialog
        dialog.setContentView(binding.root)
        dialog.window?.run {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        init(binding)
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            cancel()
        }
        binding.btnConfirm.setOnClickListener {
            dialog.dismiss()
            confirm()
        }
        dialog.show()
    }
}
