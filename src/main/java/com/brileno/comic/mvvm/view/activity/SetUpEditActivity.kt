/*
 * Fills the nickname and signature fields from AppState.userInfo and, on save, sends them to
 * UserModel.editUserInfo. Only a reply with code 200 updates the cached user, shows the saved
 * toast and closes the screen.
 */
package com.brileno.comic.mvvm.view.activity

import android.view.View
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import app.ad.helper.ToastUtil
import app.base.core.activity.BaseActivity
import app.comic.main.mvvm.viewmodel.UserModel
import app.comic.viewmodel.load
import app.config.AppState
import com.brileno.comic.R

/** The profile: nickname and signature, saved to the server (my/edit_info) and into AppState.userInfo. */
class SetUpEditActivity : BaseActivity<ViewBinding>() {

    override fun createViewBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_set_up_edit, null, false)
        return ViewBinding { root }
    }

    override fun initData() {
        // A guest (null userInfo) leaves both fields empty.
        findViewById<EditText>(R.id.et_nickname).setText(AppState.userInfo?.username)
        findViewById<EditText>(R.id.et_sign).setText(AppState.userInfo?.sign)
    }

    override fun setListeners() {
        findViewById<View>(R.id.tv_edit_save).setOnClickListener {
            val nickname = findViewById<EditText>(R.id.et_nickname).text.toString().trim()
            val sign = findViewById<EditText>(R.id.et_sign).text.toString()
            // The nickname is trimmed, but the signature is sent as typed; a failed request goes
            // to showError and the screen stays open.
            load(UserModel().editUserInfo(nickname, 0, sign), ::showError) {
                if (it.code != 200) return@load showError(Exception(it.msg))
                // An empty nickname leaves the cached username unchanged, while the signature is
                // always copied, even when it is empty.
                if (nickname.isNotEmpty()) AppState.userInfo?.username = nickname
                AppState.userInfo?.sign = sign
                ToastUtil.show(this, getString(R.string.screen_saved))
                finish()
            }
        }
    }
}
