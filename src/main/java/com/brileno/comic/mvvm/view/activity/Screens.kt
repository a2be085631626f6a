package com.brileno.comic.mvvm.view.activity

import android.app.Activity
import android.view.Gravity
import android.view.View
import app.ad.helper.ToastUtil
import app.base.presenter.ActionPresenter
import app.ui.binding.DialogButtonsBinding

/** Shows a centred dialog with [message], cancel and OK; OK gets the listener that [ok] makes for the dialog. */
fun Activity.confirm(message: CharSequence, ok: (ActionPresenter) -> View.OnClickListener): ActionPresenter {
    val binding = DialogButtonsBinding.inflate(layoutInflater)
    val dialog = ActionPresenter(this, binding.root, Gravity.CENTER)
    binding.messageText.text = message
    binding.cancelButton.setText(android.R.string.cancel)
    binding.confirmButton.setText(android.R.string.ok)
    binding.cancelButton.setOnClickListener { dialog.dismiss() }
    // ok receives the dialog itself, so its listener can dismiss it. Cancel only dismisses.
    binding.confirmButton.setOnClickListener(ok(dialog))
    // The dialog is shown before it is returned, so callers change views of a dialog already on
    // screen.
    dialog.show()
    return dialog
}

/** A failed request shows its message. */
fun Activity.showError(error: Throwable) = ToastUtil.show(this, error.message)
