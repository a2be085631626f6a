/*
 * SMS login screen. initView creates the verify-code and login view models and links the whole
 * agreement text. Every click except WeChat goes through onClick. "Get code" sends the typed
 * number with type 1 to requestSmsCode, and the answer comes back in onResult. The login sends the
 * number and code to loginBySms, answered in onUserInfo or onError. agreementChecked gates only
 * the login, not the code request.
 */
package com.brileno.comic.mvvm.view.activity

import android.content.Intent
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View

import com.brileno.comic.R
import com.brileno.comic.databinding.ActivityLoginSmsBinding
import com.brileno.comic.mvvm.model.bean.UserInfo
import com.shulin.tools.bean.Bean

import app.ad.helper.ToastUtil
import app.ad.helper.WeChatLoginClickListener
import app.ad.helper.decodeWithSalt
import app.base.core.activity.BaseActivity
import app.base.mvvm.view.ViewModelLocator
import app.comic.main.mvvm.viewmodel.LoginViewModel
import app.comic.main.mvvm.viewmodel.VerifyCodeViewModel
import app.data.VerifyCodeCallback
import app.data.VerifyCodeContract
import app.data.UserCallback
import app.ui.listener.UserAgreementSpan

/**
 * Login by SMS code (LoginHelper.showLogin): the code is sent at most once a minute, the login needs
 * the agreement box checked. Links to the login by password and to WeChat login.
 */
class LoginSmsActivity : BaseActivity<ActivityLoginSmsBinding>(), VerifyCodeCallback, UserCallback {
    private lateinit var verifyViewModel: VerifyCodeContract
    private lateinit var loginViewModel: LoginViewModel

    /**
     * Starts false, so the box must be ticked again in each new instance of the screen.
     */
    private var agreementChecked = false

    override fun createViewBinding(): ActivityLoginSmsBinding = ActivityLoginSmsBinding.inflate(layoutInflater)

    override fun initView() {
        verifyViewModel = ViewModelLocator.getViewModel(this, VerifyCodeViewModel::class.java)
        loginViewModel = ViewModelLocator.getViewModel(this, LoginViewModel::class.java)
        val link = SpannableString(getString(R.string.account_user_agreement))
        link.setSpan(UserAgreementSpan(this), 0, link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvAgreement.text = link
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.tvSendCode.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)
        binding.ivAgree.setOnClickListener(this)
        binding.tvPasswordLogin.setOnClickListener(this)
        // WeChat has its own listener, so its taps never reach onClick or the agreement check made
        // there.
        binding.ivWechat.setOnClickListener(WeChatLoginClickListener(this))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.iv_agree -> {
                agreementChecked = !agreementChecked
                binding.ivAgree.setImageResource(if (agreementChecked) R.drawable.account_checked else R.drawable.account_unchecked)
            }
            // Opens the password login above this screen; that screen finishes this one after a
            // successful login.
            R.id.tv_password_login -> startActivity(Intent(this, LoginPasswordActivity::class.java))
            // The button stays enabled until onResult sees code 200.
            R.id.tv_send_code -> verifyViewModel.requestSmsCode(binding.etMobile.text.toString(), 1)
            R.id.tv_login -> if (agreementChecked) {
                loginViewModel.loginBySms(binding.etMobile.text.toString(), binding.etCode.text.toString())
            } else {
                ToastUtil.show(decodeWithSalt(getString(R.string.login_agree_first), ""))
            }
        }
    }

    /** Only a code the server sent locks "Get code" for 60 s. */
    override fun onResult(result: Bean<Any>) {
        ToastUtil.show(if (result.code == 200) decodeWithSalt(getString(R.string.send_code_success), "") else result.msg)
        // A failed send leaves the button enabled, so the user can retry at once.
        if (result.code != 200) return
        binding.tvSendCode.isEnabled = false
        // Counts 60000 ms in 1000 ms ticks and shows the rest rounded up. For example, 59400 ms
        // left gives 59 + 1, shown as "60s".
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvSendCode.text = (millisUntilFinished / 1000 + 1).toString() + "s"
            }

            override fun onFinish() {
                // Once the minute is over, the button is enabled again and gets its original label
                // back.
                binding.tvSendCode.isEnabled = true
                binding.tvSendCode.setText(R.string.account_send_code)
            }
        }.start()
    }

    override fun onUserInfo(result: Bean<UserInfo>) {
        // Success only closes this screen. The password screen, if it was used, closes itself.
        if (result.code == 200) finish() else ToastUtil.show(result.msg)
    }

    override fun onError(error: Throwable) {
        ToastUtil.show(error.message)
    }
}
