/*
 * Runs a password-reset screen for a mobile number passed in the launching intent's extras. It
 * requests an SMS verification code, runs a 60-second resend countdown and submits the new
 * password together with the code. Two text watchers check the minimum lengths of the code and the
 * password, and the finish button is enabled only when both pass. The number and send time of the
 * last fresh countdown are kept in AppState, so reopening the screen for the same number within
 * the window resumes the remaining wait instead of sending another code. The submitting flag
 * blocks repeated reset requests until onSuccess or onError clears it.
 */
package com.brileno.comic.mvvm.view.activity

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.android.mobi.R
import com.shulin.tools.bean.Bean

import app.comic.main.mvvm.viewmodel.ForgetPasswordViewModel
import app.comic.main.mvvm.viewmodel.VerifyCodeViewModel
import app.data.VerifyCodeCallback
import app.data.VerifyCodeContract
import app.data.ForgetPasswordContract
import app.data.ForgetPasswordCallback
import app.ad.helper.ToastUtil
import app.ad.helper.decodeWithSalt
import app.config.AppState
import app.comic.main.databinding.ActivityLoginForgetPasswordBinding

import app.base.core.activity.BaseActivity
import app.base.mvvm.view.ViewModelLocator

class LoginForgetPasswordActivity : BaseActivity<ViewBinding>(), VerifyCodeCallback,
    ForgetPasswordCallback {
    /**
     * Both view models are assigned in initView. Being lateinit, they must not be used before it
     * runs.
     */
    private lateinit var verifyViewModel: VerifyCodeContract
    private lateinit var forgetPasswordViewModel: ForgetPasswordContract

    /**
     * Both flags start false, so the finish button stays disabled until each watcher has seen
     * valid input.
     */
    private var verifyCodeValid: Boolean = false
    private var passwordValid: Boolean = false

    /**
     * Kept so that onDestroy can cancel the running timer.
     */
    private var countDownTimer: CountDownTimer? = null

    private var mobile: String? = null

    /**
     * Set once a reset tap is handled and cleared by onSuccess or onError. While it is true,
     * further taps on finish are ignored.
     */
    private var submitting: Boolean = false

    override fun createViewBinding(): ViewBinding {
        return ActivityLoginForgetPasswordBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setStatusBarTransparent(true)
        // Push the header below the status bar
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        (binding as ActivityLoginForgetPasswordBinding).fl.setPadding(0, if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1, 0, 0)
        // The number is read from the extras key "mobile". Without extras, mobile stays null, so
        // no code is requested and finish sends nothing, although the countdown still runs.
        val intent = intent
        val bundle = intent.extras
        if (bundle != null) {
            mobile = bundle.getString("mobile")
            (binding as ActivityLoginForgetPasswordBinding).tvMobile.text = mobile
        }

        verifyViewModel = ViewModelLocator.getViewModel(this, VerifyCodeViewModel::class.java)
        forgetPasswordViewModel = ViewModelLocator.getViewModel(
            this,
            ForgetPasswordViewModel::class.java
        )

        // The code field takes focus and the soft keyboard opens so the SMS code can be typed at
        // once.
        val focusView = (binding as ActivityLoginForgetPasswordBinding).etVerifyCode
        focusView.isFocusable = true
        focusView.isFocusableInTouchMode = true

        val inputManager =
            focusView.context
                .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        focusView.requestFocus()
        inputManager.showSoftInput(focusView, 0)

        val now = System.currentTimeMillis()

        // Example: a code sent to the same number 15000 ms ago gives diff 15000, which is at most
        // 60000, so the countdown resumes with 45000 ms. A different number or a diff over 60000
        // requests a new code and starts a full countdown.
        val diff = now - AppState.smsCodeSentTime

        // Resume the countdown still running for the same number instead of sending a new code
        if (mobile == AppState.smsCodeMobile && diff <= countdownMillis) {
            startCountdown(countdownMillis - diff)
        } else {
            mobile?.let { verifyViewModel.requestSmsCode(it, 2) }
            startCountdown(countdownMillis)
        }
    }

    override fun setListeners() {
        (binding as ActivityLoginForgetPasswordBinding).ivBack.setOnClickListener(this)

        (binding as ActivityLoginForgetPasswordBinding).etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val code = s.toString()

                // Only the length is checked, and four or more characters count as valid.
                verifyCodeValid = code.length >= 4

                updateFinishButton()
            }

        })

        (binding as ActivityLoginForgetPasswordBinding).etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val password = s.toString()
                // A password needs at least six characters. The clear icon appears whenever the
                // field holds any text.
                passwordValid = password.length >= 6
                (binding as ActivityLoginForgetPasswordBinding).ivPasswordClear.visibility = if (password.isNullOrEmpty()) View.GONE
                else View.VISIBLE

                updateFinishButton()
            }
        })

        (binding as ActivityLoginForgetPasswordBinding).tvResend.setOnClickListener(this)
        (binding as ActivityLoginForgetPasswordBinding).ivPasswordClear.setOnClickListener(this)
        (binding as ActivityLoginForgetPasswordBinding).tvFinish.setOnClickListener(this)
    }

    /**
     * Serves both as the full countdown length and as the marker that startCountdown is beginning
     * a fresh countdown rather than resuming one.
     */
    private val countdownMillis = 60000L

    private fun startCountdown(remain: Long) {
        // Only a fresh, full-length countdown records the number and send time. A resumed
        // countdown keeps the original timestamp, so reopening the screen never extends the wait.
        // A missing mobile is stored as the empty string.
        if(remain == countdownMillis) {
            AppState.smsCodeMobile = mobile ?: ""
            AppState.smsCodeSentTime = System.currentTimeMillis()
        }
        // Ticks once per second for the remaining time.
        countDownTimer = object : CountDownTimer(remain, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Adding one avoids showing "0s". With 59400 ms left, 59400 / 1000 = 59, so the
                // label shows "60s". With 400 ms left it shows "1s".
                val btnText =
                    (((millisUntilFinished / 1000) + 1).toString() + "s")
                (binding as ActivityLoginForgetPasswordBinding).tvResend.text = btnText
            }

            // Re-enables the resend button and gives it its active colour, reversing the changes
            // made before the timer started.
            override fun onFinish() {
                val btnText = getString(R.string.resend_verify_code)?.let { decodeWithSalt(it, "") } ?: ""
                (binding as ActivityLoginForgetPasswordBinding).tvResend.isEnabled = true
                (binding as ActivityLoginForgetPasswordBinding).tvResend.text = btnText
                (binding as ActivityLoginForgetPasswordBinding).tvResend.setTextColor(ContextCompat.getColor(this@LoginForgetPasswordActivity, R.color.lp))
            }
        }

        (binding as ActivityLoginForgetPasswordBinding).tvResend.isEnabled = false
        (binding as ActivityLoginForgetPasswordBinding).tvResend.setTextColor(ContextCompat.getColor(this, R.color.lpd))

        // The resend button was disabled and dimmed just above, so it can't be tapped until
        // onFinish runs.
        countDownTimer?.start()
    }

    /**
     * Handles the back, clear, resend and finish clicks registered in setListeners.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()

            R.id.iv_password_clear -> (binding as ActivityLoginForgetPasswordBinding).etPassword.setText("")

            // A resend always starts a full countdown, which overwrites the stored number and send
            // time.
            R.id.tv_resend -> {
                mobile?.let { verifyViewModel.requestSmsCode(it, 2) }
                startCountdown(countdownMillis)
            }

            R.id.tv_finish -> {
                if (!submitting) {
                    mobile?.let {
                        // Passes the mobile, the password text and the code text in that order.
                        forgetPasswordViewModel.resetPassword(
                            it, (binding as ActivityLoginForgetPasswordBinding).etPassword.text.toString(),
                            (binding as ActivityLoginForgetPasswordBinding).etVerifyCode.text.toString()
                        )
                    }
                    submitting = true
                }
            }
        }
    }

    /**
     * Changes background, text colour and enabled state together, so the button's look always
     * matches whether it can be tapped.
     */
    private fun updateFinishButton() {
        if (verifyCodeValid &&
            passwordValid
        )  {

            (binding as ActivityLoginForgetPasswordBinding).tvFinish.setBackgroundResource(R.drawable.l90)
            (binding as ActivityLoginForgetPasswordBinding).tvFinish.setTextColor(ContextCompat.getColor(activity, R.color.white))
            (binding as ActivityLoginForgetPasswordBinding).tvFinish.isEnabled = true
        } else {
            (binding as ActivityLoginForgetPasswordBinding).tvFinish.setBackgroundResource(R.drawable.l91)
            (binding as ActivityLoginForgetPasswordBinding).tvFinish.setTextColor(ContextCompat.getColor(activity, R.color.lpd))
            (binding as ActivityLoginForgetPasswordBinding).tvFinish.isEnabled = false
        }
    }

    /**
     * Only code 200 shows a confirmation toast. Other codes produce no message.
     */
    override fun onResult(obj: Bean<Any>) {
        if(obj.code == 200) {
            ToastUtil.show(activity, getString(R.string.send_code_success)?.let { decodeWithSalt(it, "") } ?: "")
        }
    }

    override fun onError(ex: Throwable) {
        // Clearing the flag lets the user tap finish again after a failed request.
        submitting = false
        ToastUtil.show(ex.message)
    }

    /**
     * On code 200 the screen closes. Otherwise the server's message is shown, and because
     * submitting is cleared, the user can retry.
     */
    override fun onSuccess(obj: Bean<Any>) {
        submitting = false
        if (obj.code == 200) {
            ToastUtil.show(activity, getString(R.string.set_password_success)?.let { decodeWithSalt(it, "") } ?: "")
            finish()
        } else {
            ToastUtil.show(obj.msg)
        }
    }

    override fun onDestroy() {
        // Stops the timer so that no further ticks update this activity's views after it is
        // destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
