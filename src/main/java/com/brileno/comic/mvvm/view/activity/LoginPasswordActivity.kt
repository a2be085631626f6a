/*
 * Password login screen. initView gets the login view model and turns two text views into
 * whole-text links. setListeners sends back, login and agreement clicks to onClick, and the view
 * model answers through the UserCallback methods onUserInfo and onError. The agreement state lives
 * in agreementChecked: the check icon flips it, and it is read before any login request. A code of
 * 200 closes this screen and every open LoginSmsActivity; any other code, or a thrown error, only
 * shows a toast.
 */
package com.brileno.comic.mvvm.view.activity

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.brileno.comic.R
import com.brileno.comic.databinding.ActivityLoginPasswordBinding
import com.brileno.comic.mvvm.model.bean.UserInfo
import com.shulin.tools.bean.Bean

import app.ad.helper.ToastUtil
import app.ad.helper.decodeWithSalt
import app.base.common.util.Navigator
import app.base.core.activity.BaseActivity
import app.base.mvvm.view.ViewModelLocator
import app.comic.main.mvvm.viewmodel.LoginViewModel
import app.data.UserCallback
import app.ui.listener.PrivacyAgreementSpan
import app.ui.listener.LoginPasswordLinkSpan

/**
 * Login by password (from the SMS login). The login and the forgotten-password link need the
 * agreement box checked; a login closes the SMS login too.
 */
class LoginPasswordActivity : BaseActivity<ActivityLoginPasswordBinding>(), UserCallback {
    private lateinit var loginViewModel: LoginViewModel

    @JvmField
    var agreementChecked = false

    override fun createViewBinding(): ActivityLoginPasswordBinding = ActivityLoginPasswordBinding.inflate(layoutInflater)

    override fun initView() {
        loginViewModel = ViewModelLocator.getViewModel(this, LoginViewModel::class.java)
        link(binding.tvAgreement, R.string.account_privacy_agreement, PrivacyAgreementSpan(this))
        link(binding.tvForgetPassword, R.string.account_forget_password, LoginPasswordLinkSpan(this))
    }

    /**
     * Makes the whole string a single clickable span, from 0 to its length. LinkMovementMethod is
     * what lets the TextView pass taps on to the span.
     */
    private fun link(view: TextView, text: Int, span: ClickableSpan) {
        val link = SpannableString(getString(text))
        link.setSpan(span, 0, link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = link
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)
        binding.ivAgree.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.iv_agree -> {
                // The flag and the icon flip together, so the image always matches the current
                // state.
                agreementChecked = !agreementChecked
                binding.ivAgree.setImageResource(if (agreementChecked) R.drawable.account_checked else R.drawable.account_unchecked)
            }
            // Without the agreement no request is sent. The mobile and password go out exactly as
            // typed, untrimmed.
            R.id.tv_login -> if (agreementChecked) {
                loginViewModel.loginByPassword(binding.etMobile.text.toString(), binding.etPassword.text.toString())
            } else {
                ToastUtil.show(decodeWithSalt(getString(R.string.login_agree_first), ""))
            }
        }
    }

    override fun onUserInfo(result: Bean<UserInfo>) {
        if (result.code == 200) {
            // Finishes every LoginSmsActivity that Navigator lists, so a successful login leaves
            // both login screens at once.
            Navigator.activities.filterIsInstance<LoginSmsActivity>().forEach { it.finish() }
            finish()
        } else {
            ToastUtil.show(result.msg)
        }
    }

    override fun onError(error: Throwable) {
        ToastUtil.show(error.message)
    }

    companion object {
        /** The binding, for the listeners (LoginPasswordLinkSpan reads the number). */
        @JvmStatic
        fun getBinding(activity: LoginPasswordActivity): ActivityLoginPasswordBinding = activity.binding
    }
}
