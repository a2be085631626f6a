/*
 * Runs the welfare screen: a sign-in card plus a normal task list and a novice task list, hosted
 * in WelfareActivity when isWelfareHost is true and in MainActivity otherwise. initData creates
 * three presenters through ViewModelLocator, observes AppState user info and asks for the first
 * task refresh; replies come back through the callback methods (onTask, onSignInResult, onSignIn,
 * onCount, onTaskFinished), which redraw the cards and often request another refresh. Taps on the
 * sign-in area or a task row navigate elsewhere, open a coin dialog, or load a rewarded video
 * whose completion reaches handleRewardResult. loginState, userInfo, signIn and rewardDoubled are
 * shared by all these paths, and rewardDoubled carries the chosen reward mode from the tap to the
 * video callback.
 */
package app.mivetix.fragment

import android.app.Activity
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.helper.AdLoader
import app.ad.helper.AdManager
import app.ad.helper.LoginHelper
import app.ad.helper.RewardAdState
import app.ad.helper.decodeWithSalt
import app.base.presenter.ActionPresenter
import app.base.event.EventMessage
import app.base.ui.BaseFragment
import app.base.adapter.ItemAdapterBase
import app.base.mvvm.view.ViewModelLocator
import app.base.util.CommonParams
import app.base.common.util.Navigator
import app.ad.helper.ToastUtil
import app.comic.viewmodel.ComicViewModel
import app.comic.viewmodel.RewardViewModel
import app.comic.viewmodel.TaskPresenter
import app.config.AppState
import app.data.TaskContract
import app.data.SignInCallback
import app.data.FinishTaskCallback
import app.data.TaskListCallback
import app.data.FinishTaskContract
import app.data.SignInContract
import app.ui.binding.ShakeDialogBinding
import app.ui.binding.FragmentWelfareBinding
import app.ui.binding.TitleRowBinding
import app.vip.adapter.TaskItemAdapter
import com.android.mobi.R
import com.brileno.comic.mvvm.model.bean.FinishTaskBean
import com.brileno.comic.mvvm.model.bean.SignIn
import com.brileno.comic.mvvm.model.bean.Task
import com.brileno.comic.mvvm.model.bean.UserInfo
import com.brileno.comic.mvvm.view.activity.CategoryActivity
import com.brileno.comic.mvvm.view.activity.MainActivity
import com.brileno.comic.mvvm.view.activity.SafeActivity
import com.brileno.comic.mvvm.view.activity.SetUpEditActivity
import com.brileno.comic.mvvm.view.activity.WalletActivity
import com.brileno.comic.mvvm.view.activity.WelfareActivity
import com.shulin.tools.bean.Bean
import com.shulin.tools.widget.nestedscrolling.SpringLayout
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo
import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo
import cn.admobiletop.adsuyi.ad.error.ADSuyiError
import cn.admobiletop.adsuyi.util.ADSuyiAdUtil
import com.brileno.comic.mvvm.model.bean.AdGroup

/**
 * The fragment is its own click listener for the header views and its own receiver for sign-in,
 * task-list and finish-task replies.
 */
class WelfareFragment : BaseFragment<FragmentWelfareBinding>(), View.OnClickListener, SignInCallback, TaskListCallback, FinishTaskCallback {

    /**
     * Set in initData; every call goes through ?., so a call made before initData does nothing.
     */
    var rewardPresenter: FinishTaskContract? = null
    /**
     * Last sign-in state taken from a successful onSignInResult; while null, the timeText click
     * and the state-2 view have nothing to show.
     */
    var signIn: SignIn? = null
    /**
     * 0 = no user, 1 = user known, 2 = sign-in data loaded; updateLoginView switches on it. Once
     * 2, the user-info observer no longer changes it, and only event 107 sets it back to 0.
     */
    var loginState = 0
    var normalTaskAdapter: TaskItemAdapter? = null
    /**
     * Read from initData onward to pick the cast target for activity, so the hosting activity must
     * match it or the cast throws; when true, task badges are skipped.
     */
    var isWelfareHost = false

    /**
     * 是否领取双倍各种
     */
    var rewardDoubled = false

    /**
     * onRefresh is the single way the task lists are reloaded, and most successful replies and
     * events end by calling it.
     */
    var taskPresenter: TaskContract? = null
    var signInPresenter: SignInContract? = null
    /**
     * Latest user from AppState; null means logged out, and each click path offers login instead
     * of acting while it is null.
     */
    var userInfo: UserInfo? = null
    var noviceTaskAdapter: TaskItemAdapter? = null

    /**
     * Returns at once with no context, which leaves all three presenters null. Only when
     * isWelfareHost is true are the back views made visible.
     */
    override fun initData() {
        val context = context ?: return
        if (isWelfareHost) {
            (activity as WelfareActivity).setTransparentHeader(false)
            mBinding.ivBackOffWhite.visibility = View.VISIBLE
            mBinding.ivBackOff.visibility = View.VISIBLE
        } else {
            (activity as MainActivity).setTransparentHeader(true)
        }

        // getIdentifier returns 0 when the platform has no status_bar_height dimen, and then -1 is
        // used as the padding.
        val statusBarHeight1 =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight =
            if (statusBarHeight1 > 0) context.resources.getDimensionPixelSize(statusBarHeight1) else -1

        // Both overlay headers get the status bar height as top padding so their content starts
        // below it.
        mBinding.fl.setPadding(0, statusBarHeight, 0, 0)
        mBinding.blackTitle.setPadding(0, statusBarHeight, 0, 0)

        // Presenters exist only from here on, so any click or callback arriving earlier finds them
        // null.
        signInPresenter = ViewModelLocator.getViewModel(this, ComicViewModel::class.java)
        taskPresenter = ViewModelLocator.getViewModel(this, TaskPresenter::class.java)
        rewardPresenter = ViewModelLocator.getViewModel(
            this, RewardViewModel::class.java
        )

        // 获取用户权益信息
        AppState.userInfoLiveData.observe(this, { it1 ->
            val bean = it1 as Bean<UserInfo>
            userInfo = bean.data
            // While sign-in data is loaded (state 2) a user update keeps the state; otherwise the
            // state follows whether a user is present, and a present user also triggers
            // signInPresenter.onCleared().
            if (loginState != 2) {
                loginState =
                    if (userInfo == null) 0 else 1
                if (userInfo != null) {
                    signInPresenter?.onCleared()
                }
            }
            // Runs on every emission, even when loginState did not change, so the login layouts
            // track the latest user.
            updateLoginView()
        })

        // Both cards start hidden; onTask makes a card visible only for a non-empty list and never
        // hides it again.
        mBinding.cvNormal.visibility = View.GONE
        mBinding.cvNovice.visibility = View.GONE

        normalTaskAdapter = TaskItemAdapter(
            context
        )
        mBinding.rvNormal.layoutManager = LinearLayoutManager(activity)
        mBinding.rvNormal.adapter = normalTaskAdapter
        // Nested scrolling is off so the list moves with the outer NestedScrollView instead of
        // scrolling on its own.
        mBinding.rvNormal.isNestedScrollingEnabled = false

        noviceTaskAdapter =
            TaskItemAdapter(
                context
            )
        mBinding.rvNovice.layoutManager = LinearLayoutManager(activity)
        mBinding.rvNovice.adapter = noviceTaskAdapter
        mBinding.rvNovice.isNestedScrollingEnabled = false

        // 首次刷新
        taskPresenter?.onRefresh()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.headImage -> if (userInfo == null) {
                LoginHelper.showLogin(activity)
            }
            R.id.backImage, R.id.closeImage -> activity?.finish()
            // Needs both a user and loaded sign-in data; a missing user offers login first,
            // missing sign-in data just returns.
            R.id.timeText -> {
                if (userInfo == null) {
                    LoginHelper.showLogin(activity)
                    return
                }
                if (signIn == null) {
                    return
                }
                // Only offered when today is not yet signed.
                if (signIn!!.todaySign == 0) {
                    val id = userInfo!!.id
                    val map = HashMap<String, String?>()
                    map["userId"] = id ?: "Unknow"
                    map["time"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
                    showShakeDialog(signIn!!)
                }
            }
            else -> {}
        }
    }

    /**
     * Offers two ways to sign in: iconImage sets rewardDoubled and loads a video at ad position 2,
     * whose completion signs in with "1" while the flag is still set; contentLayout signs in at
     * once with "0". Cancelling and outside touch are turned off on the dialog.
     */
    private fun showShakeDialog(signIn: SignIn) {
        val context = context ?: return
        val binding = ShakeDialogBinding.inflate(layoutInflater)
        val dialog = ActionPresenter(
            context,
            binding.root, Gravity.CENTER
        )
        dialog.setup()
        dialog.setCancelable(false)
        dialog.isTouchOutside = false
        binding.numberOfGoldCoins.text = "x" + signIn.currentScore
        binding.iconImage.setOnClickListener {
            dialog.dismiss()
            rewardDoubled = true
            showRewardVodAd("", 2)
        }
        binding.shakeView.shake()
        binding.shakeView.setDrag(true)
        binding.contentLayout.setOnClickListener {
            dialog.dismiss()
            rewardDoubled = false
            signInPresenter?.signIn("0")
        }
        // The suffix on nextScore comes from a decoded resource string and is kept inside
        // nextScore so the span below covers it.
        val days = signIn.days.toString() + "天"
        val nextScore = signIn.nextScore + decodeWithSalt(getString(2131624113), "")
        val builder = SpannableStringBuilder()
        builder.append(decodeWithSalt(getString(2131624041), "")).append(days)
            .append(decodeWithSalt(getString(2131624559), "")).append(nextScore)
            .append(decodeWithSalt(getString(2131624025), ""))
        // 高亮天数和下次可得金币
        val daysStart = builder.toString().indexOf(days)
        // indexOf finds the first match in the whole text, so a match inside the prefix would be
        // highlighted instead. E.g. a 4-character prefix and days "12天" give daysStart 4 and
        // daysEnd 7.
        val daysEnd = days.length + daysStart
        val scoreStart = builder.toString().indexOf(nextScore)
        val scoreEnd = nextScore.length + scoreStart
        // Both ranges get the same color resource.
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, 2131034217)), daysStart, daysEnd, 33)
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, 2131034217)), scoreStart, scoreEnd, 33)
        binding.laySignTips.text = builder
        dialog.show()
    }

    override fun inflateBinding(): FragmentWelfareBinding {
        return FragmentWelfareBinding.inflate(layoutInflater)
    }

    /**
     * Only these four views are registered here with onClick; the other listeners are set
     * directly.
     */
    override fun initListeners() {
        mBinding.tvSignIn.setOnClickListener(this)
        mBinding.authorText.setOnClickListener(this)
        mBinding.ivBackOff.setOnClickListener(this)
        mBinding.ivBackOffWhite.setOnClickListener(this)
        mBinding.sl.setRefreshEnabled(true)
        // f is the overscroll distance; positive values grow ivTop by 1 + 4 * f / layout height,
        // e.g. f 250 on a 1000px layout scales it to 2.
        mBinding.sl.setOnOutOfBoundsListener { f ->
            if (f > 0) {
                val ratio = f / mBinding.sl.height
                mBinding.ivTop.scaleX = 1 + 4 * ratio
                mBinding.ivTop.scaleY = 1 + 4 * ratio
            }
        }
        // Keeps ivTop in step with the scroll and cross-fades fl out and blackTitle in. The fade
        // range is ivTop.bottom minus the status bar minus HEAD_HEIGHT dp: with bottom 800px,
        // status bar 60px and density 3 it is 500px, so scrollY 250 gives blackTitle 0.5 and fl
        // 0.5.
        mBinding.scrollView.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            mBinding.ivTop.scrollTo(0, scrollY)
            val bottom = mBinding.ivTop.bottom
            val identifier = context!!.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight =
                if (identifier > 0) context!!.resources.getDimensionPixelSize(identifier) else -1
            val offset = bottom - statusBarHeight
            val maxScrollHeight =
                offset - (HEAD_HEIGHT * context!!.resources.displayMetrics.density).toInt()
            // The ratio is capped at 1 so scrolling past the range keeps blackTitle fully opaque.
            var alpha = scrollY * 1f / maxScrollHeight
            if (alpha > 1f) {
                alpha = 1f
            }
            mBinding.blackTitle.alpha = alpha
            mBinding.fl.alpha = 1f - alpha
            // setTransparentHeader is called only when the host's current flag differs, so
            // continuous scroll events do not call it again and again; full fade turns
            // transparency on, anything less turns it off.
            if (alpha == 1f) {
                if (!isWelfareHost) {
                    if (!(activity as MainActivity).transparentHeader) {
                        (activity as MainActivity).setTransparentHeader(true)
                    }
                } else {
                    if (!(activity as WelfareActivity).transparentHeader) {
                        (activity as WelfareActivity).setTransparentHeader(true)
                    }
                }
            } else {
                if (!isWelfareHost) {
                    if ((activity as MainActivity).transparentHeader) {
                        (activity as MainActivity).setTransparentHeader(false)
                    }
                } else {
                    if ((activity as WelfareActivity).transparentHeader) {
                        (activity as WelfareActivity).setTransparentHeader(false)
                    }
                }
            }
        }
        // Pull-to-refresh clears the sign-in presenter and reloads tasks; load-more does nothing.
        mBinding.sl.setOnRefreshLoadMoreListener(object : SpringLayout.OnRefreshLoadMoreListener {
            override fun onRefresh() {
                signInPresenter?.onCleared()
                taskPresenter?.onRefresh()
            }

            override fun onLoadMore() {}
        })
        // Logged-out taps offer login. With a user, complete_status 0 routes by task_id, status 1
        // opens the coin dialog for that task, and any other status or unlisted id does nothing.
        normalTaskAdapter?.itemClickListener = object :
            ItemAdapterBase.ItemClickListener<TitleRowBinding, Task.Item> {
            override fun onItemClick(
                itemView: View?,
                binding: TitleRowBinding,
                data: Task.Item,
                position: Int
            ) {
                if (userInfo != null) {
                    val id = userInfo!!.id
                    val map = hashMapOf<String, String?>("userId" to id, "taskID" to data.task_id)
                    map["missionName"] = data.title
                    map["time"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
                    when (data.complete_status) {
                        0 -> when (data.task_id) {
                            "1", "2", "3", "6", "7", "8", "9", "11" -> Navigator.navigate(
                                CategoryActivity::class.java
                            )
                            "5" -> {
                                // The row is disabled for 3 seconds so repeated taps cannot start
                                // a second ad load in that window.
                                if (itemView != null) {
                                    itemView.isEnabled = false
                                }
                                Handler().postDelayed({
                                    if (itemView != null) {
                                        itemView.isEnabled = true
                                    }
                                }, 3000L)
                                // Must be set before the video, because ad position 0 only
                                // finishes the task when rewardDoubled is true on completion.
                                rewardDoubled = true
                                showRewardVodAd(
                                    data.task_id!!, 0
                                )
                            }
                            "10" -> Navigator.navigate(WalletActivity::class.java, null)
                        }
                        1 -> {
                            val taskId = data.task_id
                            if (taskId != null) {
                                showDoubleCoinDialog(data.gold, taskId)
                            }
                        }
                    }
                } else {
                    val map = HashMap<String, String?>()
                    map["userId"] = null
                    map["taskID"] = data.task_id
                    map["missionName"] = data.title
                    map["time"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
                    LoginHelper.showLogin(activity)
                }
            }
        }
        // Same login rule as the normal list; status 0 opens the page for task "20" or "21",
        // status 1 opens the coin dialog.
        noviceTaskAdapter?.itemClickListener = object :
            ItemAdapterBase.ItemClickListener<TitleRowBinding, Task.Item> {
            override fun onItemClick(
                itemView: View?,
                binding: TitleRowBinding,
                data: Task.Item,
                position: Int
            ) {
                if (userInfo != null) {
                    when (data.complete_status) {
                        0 -> {
                            when (data.task_id) {
                                "20" -> Navigator.navigate(SafeActivity::class.java, null)
                                "21" -> Navigator.navigate(
                                    SetUpEditActivity::class.java
                                )
                            }
                            val id = userInfo!!.id
                            val map = hashMapOf<String, String?>("userId" to id, "taskID" to data.task_id)
                            map["missionName"] = data.title
                            map["time"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
                        }
                        1 -> {
                            val taskId = data.task_id
                            if (taskId != null) {
                                showDoubleCoinDialog(data.gold, taskId)
                            }
                            val id = userInfo!!.id
                            val map = hashMapOf<String, String?>("userId" to id, "taskID" to data.task_id)
                            map["missionName"] = data.title
                            map["time"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
                        }
                    }
                } else {
                    LoginHelper.showLogin(activity)
                }
            }
        }
    }

    /**
     * Event 107 also resets loginState to 0 and redraws the login views; 118 sends task "4" to
     * rewardPresenter; 123 and unlisted codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any?>) {
        when (event.code) {
            107 -> {
                taskPresenter?.onRefresh()
                loginState = 0
                updateLoginView()
            }
            103, 111, 117, 119, 122 -> taskPresenter?.onRefresh()
            118 -> rewardPresenter?.finishTask(
                "4"
            )
            123 -> {
            }
            else -> {}
        }
    }

    /**
     * Maps ad position to ad type: 0 gives 19, 1 gives 20, 2 gives 32, any other value 19. Without
     * an activity nothing loads and rewardDoubled stays as the caller set it. The callback keeps
     * position and taskId so the completion knows which reward to grant.
     */
    private fun showRewardVodAd(taskId: String, adPositionType: Int) {
        val activity = activity
        // 各广告位对应的广告类型
        val adType: Int
        adType = when (adPositionType) {
            0 -> 19
            1 -> 20
            2 -> 32
            else -> 19
        }
        if (activity != null) {
            RewardAdState.rewardAdStarted = true
            AdLoader.loadRewardVodAd(
                activity,
                adType,
                RewardVodAdCallback(adType, activity, this, adPositionType, taskId)
            )
        }
    }

    /**
     * A null gold shows as "xnull", since Kotlin string concatenation writes null as text.
     */
    private fun showDoubleCoinDialog(gold: String?, taskId: String) {
        val context = context ?: return
        val binding = ShakeDialogBinding.inflate(layoutInflater)
        val dialog = ActionPresenter(
            context,
            binding.root, Gravity.CENTER
        )
        dialog.setup()
        dialog.setCancelable(false)
        dialog.isTouchOutside = false
        binding.numberOfGoldCoins.text = "x" + gold
        binding.shakeView.shake()
        binding.shakeView.setDrag(true)
        // Same dialog as sign-in, but the icon uses ad position 1 (coin doubling) with this taskId,
        // and the plain choice sends the taskId straight to rewardPresenter.
        binding.laySignTips.text = decodeWithSalt(getString(2131624016), "")
        binding.iconImage.setOnClickListener {
            dialog.dismiss()
            rewardDoubled = true
            showRewardVodAd(taskId, 1)
        }
        binding.contentLayout.setOnClickListener {
            dialog.dismiss()
            rewardDoubled = false
            rewardPresenter?.finishTask(taskId)
        }
        dialog.show()
    }

    /**
     * Only code 200 with data is used; failures leave both lists as they were. A null or empty
     * normal list leaves that adapter, badge and cache untouched.
     */
    override fun onTask(bean: Bean<Task>) {
        if (bean.code == 200 && bean.data != null) {
            val data = bean.data
            if (data != null) {
                val normal = data.normal
                if (normal != null && !normal.isEmpty()) {
                    val filteredNormalTaskList: MutableList<Task.Item> = ArrayList()
                    for (item in normal) {
                        val taskId = item.task_id
                        if (taskId != null) {
                            // Tasks "1" and "4" are kept only when adStatus is 1 and their own
                            // adDisplay flag is 1; e.g. adStatus 0 drops both. Tasks with a null
                            // id or any other id are always kept.
                            if (taskId == "1") {
                                if (AppState.defaultConfig.adStatus == 1) {
                                    val adDisplay = AppState.defaultConfig.adDisplay
                                    if (adDisplay != null && adDisplay.ad946030584 == 1) {
                                        filteredNormalTaskList.add(item)
                                    }
                                }
                                continue
                            } else if (taskId == "4") {
                                if (AppState.defaultConfig.adStatus == 1) {
                                    val adDisplay = AppState.defaultConfig.adDisplay
                                    if (adDisplay != null && adDisplay.ad945684945 == 1) {
                                        filteredNormalTaskList.add(item)
                                    }
                                }
                                continue
                            }
                        }
                        filteredNormalTaskList.add(item)
                    }
                    normalTaskAdapter?.data = filteredNormalTaskList
                    // True when every kept task other than "11" has a complete_status other than
                    // 0. "11" is then sent to rewardPresenter once, while it is still open.
                    val finished = filteredNormalTaskList.none { item: Task.Item ->
                        !item.task_id.equals("11") && item.complete_status == 0
                    }
                    // E.g. kept ["2" status 1, "11" status 0] finishes "11"; ["2" status 0, "11"
                    // status 0] sends nothing.
                    if (finished && filteredNormalTaskList.any { it.task_id == "11" && it.complete_status == 0 }) {
                        rewardPresenter?.finishTask("11")
                    }
                    if (!isWelfareHost) {
                        updateTaskBadge(filteredNormalTaskList)
                    }
                    val context = context
                    if (context != null) {
                        // 缓存任务列表
                        val taskStr = CommonParams.toJson(filteredNormalTaskList)
                        if (taskStr != null) {
                            // Mode 0 is Context.MODE_PRIVATE; file and key are both "taskList",
                            // and apply writes in the background.
                            context.getSharedPreferences("taskList", 0).edit()
                                .putString("taskList", taskStr).apply()
                        }
                    }
                    mBinding.cvNormal.visibility = View.VISIBLE
                }
                val novice = data.novice
                if (novice != null && !novice.isEmpty()) {
                    noviceTaskAdapter?.data = novice
                    mBinding.cvNovice.visibility = View.VISIBLE
                    if (!isWelfareHost) {
                        // Runs after the normal badge, so this combined result wins; when this
                        // reply had no normal list, the adapter still holds the previous one, and
                        // filterIsInstance keeps only its Task.Item entries.
                        updateTaskBadge(novice + normalTaskAdapter!!.items.filterIsInstance<Task.Item>())
                    }
                }
            }
        }
    }

    /**
     * Sets badge 2 on MainActivity as soon as any item has complete_status 1 and stops there. An
     * empty list sets nothing, so an earlier badge stays as it was. The novice call also passes the
     * normal tasks shown, so the badge is on while either list has a reward to claim.
     */
    fun updateTaskBadge(taskList: List<Task.Item>) {
        // The cast needs MainActivity, which is why both callers skip this when isWelfareHost is
        // true.
        for (item in taskList.indices) {
            if (taskList[item].complete_status == 1) {
                (activity as MainActivity).setBadge(2, true)
                return
            }
            (activity as MainActivity).setBadge(2, false)
        }
    }

    /**
     * Errors change nothing on screen.
     */
    override fun onError(e: Throwable) {}
    /**
     * On success a finished task "5" also gets rewardDouble("5", "0"); a null data makes
     * data?.taskId null, which does not equal "5". Every success ends in a task refresh.
     */
    override fun onTaskFinished(bean: Bean<FinishTaskBean>) {
        if (bean.code == 200) {
            val data = bean.data
            if (data?.taskId.equals("5")) {
                taskPresenter?.rewardDouble("5", "0")
            }
            taskPresenter?.onRefresh()
        }
    }

    /**
     * Success needs userInfo to be set, or the !! throws. The shared ToastUtil toast is reused
     * so repeat hints replace each other instead of stacking. Event 112 is posted after the toast.
     */
    override fun onSignIn(bean: Bean<SignIn>) {
        // Cleared first, whether or not the sign-in succeeded.
        signInPresenter?.onCleared()
        if (bean.code == 200 && bean.data != null) {
            val id = userInfo!!.id
            val map = HashMap<String, String?>()
            map["userId"] = id
            map["time"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
            val activity = activity
            val hint = decodeWithSalt(getString(2131624114), "")
            // An empty hint skips only the toast; event 112 is still posted.
            if (activity != null && hint != "") {
                if (ToastUtil.toast == null) {
                    ToastUtil.toast =
                        Toast.makeText(
                            activity,
                            hint,
                            Toast.LENGTH_SHORT
                        )
                }
                ToastUtil.toast?.duration = Toast.LENGTH_SHORT
                ToastUtil.toast?.setText(hint)
                ToastUtil.toast?.show()
            }
            EventBus.getDefault().post(EventMessage<Any?>(112, null))
        }
    }

    /**
     * States 1 and 2 do nothing when userInfo is null, leaving the layouts as they were; unknown
     * states do nothing.
     */
    fun updateLoginView() {
        when (loginState) {
            0 -> {
                mBinding.layLogin.visibility = View.GONE
                mBinding.layNotLogin.visibility = View.VISIBLE
            }
            1 -> if (userInfo != null) {
                mBinding.layLogin.visibility = View.VISIBLE
                mBinding.layNotLogin.visibility = View.GONE
            }
            2 -> if (userInfo != null) {
                mBinding.layLogin.visibility = View.VISIBLE
                mBinding.layNotLogin.visibility = View.GONE
                signIn?.let { signIn ->
                    val days = decodeWithSalt(getString(2131624040), "") + signIn.days + "天"
                    mBinding.tvSignInSuccessive.text = days
                    mBinding.tvCoin.text = userInfo!!.score.toString()
                    var hint = decodeWithSalt(getString(2131624116), "")
                    val scoreList = signIn.scoreList
                    // After today's sign-in the hint uses scoreList[days], clamped to the last
                    // index: days 9 with 7 entries reads index 6.
                    if (scoreList != null && signIn.todaySign == 1 && !scoreList.isEmpty()) {
                        var index = signIn.days
                        if (index >= scoreList.size) {
                            index = scoreList.size - 1
                        }
                        hint =
                            decodeWithSalt(getString(2131624660), "") + scoreList[index] + decodeWithSalt(
                                getString(2131624113), ""
                            )
                    }
                    mBinding.tvSignInTips.text = hint
                    // Text, text color and background all switch on todaySign == 1 together, so
                    // the three stay consistent.
                    mBinding.tvSignIn.text =
                        if (signIn.todaySign == 1) decodeWithSalt(getString(2131624012), "") else decodeWithSalt(
                            getString(2131624596), ""
                        )
                    val context = context
                    if (context != null) {
                        mBinding.tvSignIn.setTextColor(
                            if (signIn.todaySign == 1) ContextCompat.getColor(
                                context,
                                2131034674
                            ) else ContextCompat.getColor(context, R.color.white)
                        )
                    }
                    mBinding.tvSignIn.setBackgroundResource(
                        if (signIn.todaySign == 1) 2131165348 else 2131165326
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Only success moves to state 2; a failed reply keeps the earlier signIn and loginState.
     */
    override fun onSignInResult(bean: Bean<SignIn>) {
        if (bean.code == 200 && bean.data != null) {
            signIn = bean.data
            loginState = 2
            updateLoginView()
        }
    }

    /**
     * Shows the same hint toast as onSignIn, then posts event 122 and refreshes tasks; a failed
     * reply does nothing.
     */
    override fun onCount(bean: Bean<Int>) {
        if (bean.code == 200 && bean.data != null) {
            val activity = activity
            val hint = decodeWithSalt(getString(2131624114), "")
            if (activity != null && hint != "") {
                if (ToastUtil.toast == null) {
                    ToastUtil.toast =
                        Toast.makeText(
                            activity,
                            hint,
                            Toast.LENGTH_SHORT
                        )
                }
                ToastUtil.toast?.duration = Toast.LENGTH_SHORT
                ToastUtil.toast?.setText(hint)
                ToastUtil.toast?.show()
            }
            EventBus.getDefault().post(EventMessage<Any?>(122, null))
            taskPresenter?.onRefresh()
        }
    }

    /**
     * Ad callback bound to one load: shows the video once loaded, and only onVideoComplete grants;
     * a failed, errored or closed ad grants nothing and leaves rewardDoubled set.
     */
    private inner class RewardVodAdCallback(
        private val adType: Int,
        private val context: Activity,
        private val fragment: WelfareFragment,
        private val position: Int,
        private val taskId: String
    ) : AdManager.AdCallback<ADSuyiRewardVodAdInfo> {
        override fun onRenderFailed(adInfo: ADSuyiNativeAdInfo?, error: ADSuyiError?) {}
        override fun onAdExposed() {}
        /**
         * The only path that grants anything, using the position and taskId captured when the load
         * started.
         */
        override fun onVideoComplete() {
            fragment.handleRewardResult(position, taskId)
        }

        override fun onAdClick() {}
        override fun onAdClose() {}
        override fun onAdFailed(message: String?) {}
        /**
         * Shows as soon as loaded, on the activity captured at load time; a null group passes a
         * null ad object on.
         */
        override fun onAdLoaded(adGroup: AdGroup<ADSuyiRewardVodAdInfo>?) {
            ADSuyiAdUtil.showRewardVodAdConvenient(context, adGroup?.adObject)
        }
        override fun onAdSkip() {}
    }

    /**
     * Runs when a rewarded video completes; code is the ad position passed to showRewardVodAd.
     * Position 0 (the video task) sends the task only when rewardDoubled was set for it, then
     * clears the flag; 1 and 2 pass "1" for doubled or "0" for plain. Positions 1 and 2 leave
     * rewardDoubled as it was.
     */
    private fun handleRewardResult(code: Int, taskId: String) {
        // Set again on completion, as it was before loading.
        RewardAdState.rewardAdStarted = true
        when (code) {
            // With rewardDoubled false, position 0 grants nothing.
            0 -> if (rewardDoubled) {
                rewardPresenter?.finishTask(taskId)
                rewardDoubled = false
            }
            1 -> {
                taskPresenter?.rewardDouble(taskId, if (rewardDoubled) "1" else "0")
            }
            2 -> {
                signInPresenter?.signIn(if (rewardDoubled) "1" else "0")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * In dp; the scroll listener multiplies it by display density, so density 2 makes it
         * 160px.
         */
        private const val HEAD_HEIGHT = 80
    }
}
