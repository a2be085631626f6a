/*
 * onResume reloads the safety info every time the screen shows, so a number bound on the next
 * screen appears on return. onSafeInfoLoaded stores it in mobile and sets both texts. The bind
 * button reads mobile to pick the bind or the change screen. The password button sends the typed
 * password, and the answer is handled in onSaved.
 */
package com.brileno.comic.mvvm.view.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.ad.helper.ToastUtil
import app.base.common.util.Navigator
import app.base.core.activity.BaseActivity
import app.comic.main.mvvm.viewmodel.UserModel
import app.comic.viewmodel.load
import app.data.SafeInfoCallback
import com.brileno.comic.R
import com.brileno.comic.mvvm.model.bean.SafeInfo
import com.shulin.tools.bean.Bean

/**
 * Account safety (my/safe), reloaded whenever it shows: the bound mobile, with the way to bind or
 * change it, and a new password (my/set_password).
 */
class SafeActivity : BaseActivity<ViewBinding>(), SafeInfoCallback {
    private val users = UserModel()
    /**
     * Empty means no number is bound. It stays empty until the first load answers, so a tap before
     * that opens the bind screen.
     */
    private var mobile = ""

    override fun createViewBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_safe, null, false)
        return ViewBinding { root }
    }

    override fun onResume() {
        super.onResume()
        load(users.getSafeInfo(), ::onError, ::onSafeInfoLoaded)
    }

    override fun setListeners() {
        findViewById<View>(R.id.tv_safe_bind).setOnClickListener {
            Navigator.navigate(if (mobile.isEmpty()) SafeBindMobileActivity::class.java else SafeChangeBindMobileActivity::class.java)
        }
        findViewById<View>(R.id.tv_safe_password).setOnClickListener {
            // The password is sent as typed, with no check here for length or emptiness.
            load(users.setPassword(findViewById<EditText>(R.id.et_safe_password).text.toString()), ::onError, ::onSaved)
        }
    }

    override fun onSafeInfoLoaded(bean: Bean<SafeInfo>) {
        // Missing data shows the message and leaves the old mobile and both texts as they were.
        val info = bean.data ?: return showError(Exception(bean.msg))
        // A null mobile counts as no number bound.
        mobile = info.mobile ?: ""
        findViewById<TextView>(R.id.tv_safe_mobile).text =
            if (mobile.isEmpty()) getString(R.string.screen_mobile_none) else getString(R.string.screen_mobile_bound, mobile)
        findViewById<TextView>(R.id.tv_safe_bind).setText(if (mobile.isEmpty()) R.string.screen_bind_mobile else R.string.screen_change_mobile)
    }

    override fun onSaved(bean: Bean<Any>) {
        if (bean.code != 200) return showError(Exception(bean.msg))
        // The field is cleared only on success, so a failed attempt keeps the typed password.
        findViewById<EditText>(R.id.et_safe_password).setText("")
        ToastUtil.show(this, getString(R.string.screen_saved))
    }

    /**
     * The generic success callback gets the same handling as a password save.
     */
    override fun onSuccess(bean: Bean<Any>) = onSaved(bean)

    override fun onError(throwable: Throwable) = showError(throwable)
}
