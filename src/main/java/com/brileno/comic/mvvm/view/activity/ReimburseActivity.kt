/*
 * Refund form. setListeners wires the back button to ReimburseClickListener and the refund button
 * to submitRefund, which gets the two typed fields. An answer of 200 opens the confirm dialog and
 * keeps it in sentDialog. The dialog's OK listener is a ReimburseCloseClickListener made from this
 * activity.
 */
package com.brileno.comic.mvvm.view.activity

import android.view.View
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import app.base.core.activity.BaseActivity
import app.base.presenter.ActionPresenter
import app.comic.main.mvvm.viewmodel.UserModel
import app.comic.viewmodel.load
import app.ui.listener.ReimburseClickListener
import app.ui.listener.ReimburseCloseClickListener
import com.brileno.comic.R

/** A refund request for the membership (member/refund: contact, reason); sent, it says so in a dialog. */
class ReimburseActivity : BaseActivity<ViewBinding>() {
    /** The "request sent" dialog. */
    @JvmField
    var sentDialog: ActionPresenter? = null

    override fun createViewBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_reimburse, null, false)
        return ViewBinding { root }
    }

    override fun setListeners() {
        findViewById<View>(R.id.tv_back).setOnClickListener(ReimburseClickListener(this))
        findViewById<View>(R.id.tv_refund).setOnClickListener {
            val contact = findViewById<EditText>(R.id.et_contact).text.toString()
            val content = findViewById<EditText>(R.id.et_refund).text.toString()
            // A thrown error and a non-200 code both end in a toast, and nothing else changes.
            load(UserModel().submitRefund(contact, content), ::showError) {
                if (it.code != 200) return@load showError(Exception(it.msg))
                // The dialog is stored in the field so other code can reach it after this callback
                // returns.
                sentDialog = confirm(getString(R.string.screen_refund_sent)) { ReimburseCloseClickListener(this) }
            }
        }
    }
}
