/*
 * Mobile binding screen, also the base of the change-number screen. The code reads
 * binding.nameInput as the mobile and passwordInput as the code; imageOne closes the screen,
 * textOne submits, and tvResend requests the code. A send tap disables tvResend and asks for the
 * code. onResult then starts the countdown through startCountDown, which subclasses override,
 * while onError enables the button again. Submit sends the mobile and code, and on 200 writes the
 * number into AppState.userInfo before closing.
 */
package com.brileno.comic.mvvm.view.activity

import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ad.helper.ToastUtil
import app.base.core.activity.BaseActivity
import app.base.mvvm.view.ViewModelLocator
import app.comic.main.mvvm.viewmodel.UserModel
import app.comic.main.mvvm.viewmodel.VerifyCodeViewModel
import app.comic.viewmodel.load
import app.config.AppState
import app.data.VerifyCodeCallback
import app.data.VerifyCodeContract
import app.ui.binding.RegisterBinding
import app.ui.listener.ResendCountDownTimer
import com.brileno.comic.R
import com.shulin.tools.bean.Bean

/**
 * Binds a mobile to the account: an SMS code is sent to the number (sms_code, type 3; the resend
 * waits 60 s), and the number with its code becomes the account's (my/replay_mobile).
 */
open class SafeBindMobileActivity : BaseActivity<RegisterBinding>(), VerifyCodeCallback {
    private lateinit var verifyViewModel: VerifyCodeContract

    override fun createViewBinding(): RegisterBinding {
        // The cast requires the layout root to be a ConstraintLayout, and the same root fills the
        // first two binding slots.
        val root = layoutInflater.inflate(R.layout.activity_safe_mobile, null, false) as ConstraintLayout
        return RegisterBinding(
            root, root, root.findViewById<EditText>(R.id.et_safe_mobile), root.findViewById<EditText>(R.id.et_safe_code),
            root.findViewById<EditText>(R.id.et_safe_extra), root.findViewById<FrameLayout>(R.id.fl_safe_mobile),
            root.findViewById<ImageView>(R.id.iv_safe_back), root.findViewById<ImageView>(R.id.iv_safe_two),
            root.findViewById<ImageView>(R.id.iv_safe_three), root.findViewById<TextView>(R.id.tv_safe_submit),
            root.findViewById<TextView>(R.id.tv_resend)
        )
    }

    override fun initData() {
        verifyViewModel = ViewModelLocator.getViewModel(this, VerifyCodeViewModel::class.java)
    }

    override fun setListeners() {
        binding.imageOne.setOnClickListener { finish() }
        binding.tvResend.setOnClickListener {
            // Disabled before the request, so it cannot be sent twice while waiting. Only onError
            // or onResendTimeout enable it again.
            binding.tvResend.isEnabled = false
            verifyViewModel.requestSmsCode(binding.nameInput.text.toString(), 3)
        }
        binding.textOne.setOnClickListener {
            val mobile = binding.nameInput.text.toString()
            // The mobile is read once, before the request, and the same value is sent and then
            // cached.
            load(UserModel().replaceMobile(mobile, binding.passwordInput.text.toString()), ::onError) {
                if (it.code != 200) return@load showError(Exception(it.msg))
                // The safe call skips this when no user is cached. Otherwise
                // SafeChangeBindMobileActivity shows the new number next time.
                AppState.userInfo?.mobile = mobile
                ToastUtil.show(this, getString(R.string.screen_saved))
                finish()
            }
        }
    }

    /** The code was sent: the resend waits 60 s. */
    open fun startCountDown() {
        ResendCountDownTimer(this, 60000, 60000, 1000).start()
    }

    /**
     * Enables send again and restores its label. Nothing in this class calls it, so it runs from
     * outside.
     */
    fun onResendTimeout() {
        binding.tvResend.isEnabled = true
        binding.tvResend.setText(R.string.screen_send_code)
    }

    override fun onResult(result: Bean<Any>) {
        // A non-200 answer goes through onError, so the button is enabled again just as after a
        // thrown error.
        if (result.code == 200) startCountDown() else onError(Exception(result.msg))
    }

    override fun onError(error: Throwable) {
        binding.tvResend.isEnabled = true
        showError(error)
    }

    companion object {
        @JvmStatic
        fun getBinding(activity: SafeBindMobileActivity): RegisterBinding = activity.binding
    }
}
