/*
 * Settings screen that mirrors the signed-in user's auto-buy flag in a switch and links to the
 * profile, account-safety, message and service screens. initData snapshots AppState.userInfo, gets
 * the auto-buy view model and sets the switch; setListeners then attaches AutoBuyCheckListener,
 * which receives this activity. As AutoBuyCallback, the activity gets the auto-buy replies through
 * onSuccess and onError.
 */
package com.brileno.comic.mvvm.view.activity

import android.view.View
import android.widget.Switch
import androidx.viewbinding.ViewBinding
import app.base.common.util.Navigator
import app.base.core.activity.BaseActivity
import app.base.mvvm.view.ViewModelLocator
import app.comic.core.mvvm.viewmodel.AutoBuyViewModelImpl
import app.config.AppState
import app.data.AutoBuyCallback
import app.data.AutoBuyContract
import app.ui.listener.AutoBuyCheckListener
import com.brileno.comic.R
import com.brileno.comic.mvvm.model.bean.UserInfo
import com.shulin.tools.bean.Bean

/** Settings: chapter auto-buy (the signed-in user's, sent to the server), and the profile, account-safety and service pages. */
class SetUpActivity : BaseActivity<ViewBinding>(), AutoBuyCallback {
    @JvmField
    var userInfo: UserInfo? = null

    lateinit var autoBuyViewModel: AutoBuyContract

    override fun createViewBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_set_up, null, false)
        return ViewBinding { root }
    }

    override fun initData() {
        userInfo = AppState.userInfo
        autoBuyViewModel = ViewModelLocator.getViewModel(this, AutoBuyViewModelImpl::class.java)
        // Only an auto_buy of 1 checks the switch; a guest or any other value leaves it off. A
        // switch calls its attached change listener when it is set, so this must happen before
        // setListeners attaches AutoBuyCheckListener.
        findViewById<Switch>(R.id.sw_auto_buy).isChecked = userInfo?.auto_buy == 1
    }

    override fun setListeners() {
        findViewById<Switch>(R.id.sw_auto_buy).setOnCheckedChangeListener(AutoBuyCheckListener(this))
        findViewById<View>(R.id.tv_set_up_edit).setOnClickListener { Navigator.navigate(SetUpEditActivity::class.java) }
        findViewById<View>(R.id.tv_set_up_safe).setOnClickListener { Navigator.navigate(SafeActivity::class.java) }
        findViewById<View>(R.id.tv_set_up_message).setOnClickListener { Navigator.navigate(MessageActivity::class.java) }
        findViewById<View>(R.id.tv_set_up_service).setOnClickListener { Navigator.navigate(ServiceChatActivity::class.java) }
    }

    override fun onSuccess(result: Bean<Any>) {
        // Only code 200 counts as success; any other code shows msg as an error, and the switch
        // keeps its new position.
        if (result.code != 200) showError(Exception(result.msg))
    }

    override fun onError(error: Throwable) = showError(error)
}
