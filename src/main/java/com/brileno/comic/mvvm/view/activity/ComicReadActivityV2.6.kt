package com.brileno.comic.mvvm.view.activity

import android.animation.AnimatorSet
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ComicReadViewBinding
import app.config.AppState
import app.data.AdCallback
import app.data.ApiResultListener
import app.data.ChapterCallback
import app.data.ComicCallback
import app.data.ValueCallback as FinishTaskViewModel
import app.data.NameCallback
import app.data.ObjectResultCallback2
import app.data.ActionListener
import app.data.PaymentCallback
import app.data.RefreshCallback
import app.data.StringPairListener
import app.data.StringResultCallback
import app.data.StringSubmitCallback
import app.data.TaskCallback
import app.data.TaskCallback2
import app.comic.core.mvvm.contract.TaskListViewModel
import app.data.TripleStringCallback
import app.data.UserActionCallback
import app.data.StringActionListener as UserRefreshViewModel
import app.comic.core.mvvm.view.activity.ReadStartJob
import app.ui.listener.TaskItemListType
import app.ui.listener.VipRemoveAdClickListener
import com.reader.core.feature.ui.adapter.ComicReadAdapter as VipAdapter
import app.ad.helper.PayJsBridge
import app.reader.ui.mvvm.view.widget.dialog.AdLoader
import app.dialog.ChapterSource
import app.dialog.ChapterSource as ChapterAdapter
import app.reader.ui.mvvm.view.widget.dialog.cancel.PayDialogHelper as PageLoader
import app.reader.ui.mvvm.view.widget.dialog.cancel.PayDialog
import app.comic.core.mvvm.viewmodel.AdHelperImpl
import app.comic.viewmodel.AdvertisementViewModel
import app.comic.core.mvvm.viewmodel.AutoBuyViewModelImpl
import app.api.ComicChapterApi
import app.ui.listener.ComicReadClickListener
import app.ui.listener.FinishTaskClickListener
import app.comic.viewmodel.TaskPresenter
import app.comic.viewmodel.PayViewModel
import app.comic.core.mvvm.viewmodel.ReadViewModelImpl
import app.comic.viewmodel.UserViewModel
import app.base.core.activity.BaseActivity
import app.base.mvvm.view.ViewModelLocator
import app.base.presenter.ActionPresenter
import app.common.core.util.CacheUtils as ComicCache
import app.base.util.CommonParams
import app.base.common.util.Navigator
import com.google.gson.reflect.TypeToken
import com.brileno.comic.mvvm.model.bean.ChapterDetails
import com.brileno.comic.mvvm.model.bean.ChapterList
import com.brileno.comic.mvvm.model.bean.Comic
import com.brileno.comic.mvvm.model.bean.Task
import com.brileno.comic.mvvm.model.bean.UserInfo
import com.shulin.tools.bean.Bean
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date

class ComicReadActivityV2 : BaseActivity<ComicReadViewBinding>(), ComicCallback, ChapterCallback, StringResultCallback, ObjectResultCallback2, ApiResultListener, UserActionCallback, TaskCallback, TaskCallback2, AdCallback, PaymentCallback {

	var comicId: String? = null

	lateinit var payPresenter: ActionPresenter

	var autoBuyViewModel: StringSubmitCallback? = null

	var adEnabled = false

	var doubleTapEnabled = true

	var isLocked: Boolean = false

	var chapterIndex: Int = 0

	var adLoader: AdLoader? = null

	var isChapterLocked: Boolean = false

	var isScrolling: Boolean = false

	var adapter: VipAdapter? = null

	var comic: Comic? = null

	var userInfo: UserInfo? = null

	lateinit var payViewModel: ActionListener

	var currentPage: Int = 0

	var userRefreshViewModel: UserRefreshViewModel? = null

	lateinit var advertisementViewModel: AdvertisementViewModel

	var pageLoader: PageLoader? = null

	var taskViewModel: RefreshCallback? = null

	var taskListViewModel: TaskListViewModel? = null

	lateinit var finishTaskViewModel: FinishTaskViewModel

	lateinit var readViewModel: StringPairListener

	var chapterCount = 0

	var autoBuy: Boolean = false

	var commentText: String = ""

	var chapterId: String? = null

	var adHelper: TripleStringCallback? = null

	var currentPage2: Int = 0

	var chapterList: List<ChapterList>? = null

	var loginPopup: ActionPresenter? = null

	var payDialog: PayDialog? = null

	var payUtil: PayJsBridge? = null

	var slideAnimator: AnimatorSet? = null

	var chapterAdapter: ChapterAdapter? = null

	var currentChapter: ChapterList? = null

	var chapterAdapter2: ChapterSource? = null

	var lastPosition: Int = 0

	lateinit var detailsViewModel: NameCallback

	override fun onCreate2() {
		// Pad the top bar by the system status bar height
		val activity = getActivity()
		val layout = binding.topFl
		val resId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
		// A value of -1 is used when the platform dimen cannot be found, which gives the top bar a
		// negative top padding.
		val statusBarHeight = if (resId > 0) activity.resources.getDimensionPixelSize(resId) else -1
		layout.setPadding(0, statusBarHeight, 0, 0)
		setBottomBarVisible(true)
		// Only one reader screen stays open
		for (other in Navigator.activities) {
			// Closes any other reader still open, so only this instance runs; it is skipped when
			// already finishing so finish() is not called twice.
			if (!other.isFinishing && other !== this && other.javaClass == ComicReadActivityV2::class.java) {
				other.finish()
			}
		}
		// Runs after the old readers are closed and before any chapter loads, so this screen
		// starts with an empty chapter-details cache.
		AppState.chapterDetailsCache = HashMap<String, Bean<ChapterDetails>>()
		userInfo = AppState.userInfo
		AppState.userIdHolder.observe(this) { data ->
			userInfo = data.data
			// Sends the current time in milliseconds as the message, so each user change gives the
			// pay view model a new value.
			payViewModel.onMessage(System.currentTimeMillis().toString())
			if (userInfo != null) {
				val loader = adLoader
				if (loader != null && loader.userIdHolder.isLoggedIn()) {
					// A VIP level above 1 turns on fling-to-load-more, preloads chapters and
					// clears the stored user id; any other logged-in level turns fling off and
					// reloads the current chapter.
					if (userInfo!!.isvip > 1) {
						binding.adapter.setFlingLoadMoreEnable(true)
						commentText = ""
						preloadChapters()
						chapterAdapter2?.adapter?.notifyDataSetChanged()
						adLoader?.userIdHolder?.clear()
					} else {
						binding.adapter.setFlingLoadMoreEnable(false)
						setCurrentChapter(currentChapter, chapterIndex)
					}
				}
			}
			if (userInfo == null) {
				autoBuy = false
				getActivity()
				val map = hashMapOf<String, Any?>("comicsId" to comicId, "userId" to "Unknow")
				map["time"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
			} else {
				checkVipAccess()
				autoBuy = userInfo!!.auto_buy == 1
				if (userInfo!!.isvip > 1) {
					getActivity()
					val map = hashMapOf<String, Any?>("comicsId" to comicId, "userId" to userInfo!!.id)
					map["VipLevel"] = userInfo!!.isvip
					map["time"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
				} else {
					getActivity()
					val map = hashMapOf<String, Any?>("comicsId" to comicId, "userId" to (userInfo!!.id ?: "Unknow"))
					map["time"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
				}
			}
			chapterAdapter2?.adapter?.notifyDataSetChanged()
			// VIP levels other than 6 and 9 see no ads
			if (AppState.defaultConfig.adStatus == 1) {
				// With ads on, a VIP level above 1 removes the ad views unless the level is 6 or
				// 9. Levels 6 and 9 are handled like non-VIP users.
				if (userInfo != null && userInfo!!.isvip > 1 && userInfo!!.isvip != 6 && userInfo!!.isvip != 9) {
					binding.contentView.removeAllViews()
				} else if (binding.lyAd.childCount == 0) {
					if (AppState.defaultConfig.adStatus == 1) {
						// adDisplay is dereferenced with !!, so it must be set whenever adStatus
						// is 1.
						if (AppState.defaultConfig.adDisplay!!.ad945684934 == 1) {
							doubleTapEnabled = true
						} else {
							doubleTapEnabled = false
							binding.contentView.removeAllViews()
						}
					} else {
						doubleTapEnabled = false
						binding.contentView.removeAllViews()
					}
				}
			}
			binding.pageImage.setOnClickListener(VipRemoveAdClickListener(this))
		}
		intent.extras?.let {
			comicId = it.getString("comicId")
			chapterId = it.getString("chapterId")
			val comicJson = it.getString("comic")
			if (comicJson != null) comic = CommonParams.fromJson(comicJson, object : TypeToken<Comic>() {})
			AppState.chapterLists?.let { chapters ->
				chapterList = chapters
				// The shared chapter list is handed over once and then cleared, so a later reader
				// does not pick up a stale list.
				AppState.chapterLists = null
			}
		}
		payDialog = PayDialog(getActivity())
		pageLoader = PageLoader(getActivity())
		payUtil = PayJsBridge(getActivity())
		detailsViewModel = ViewModelLocator.getViewModel(this, ComicChapterApi::class.java)
		readViewModel = ViewModelLocator.getViewModel(this, ReadViewModelImpl::class.java)
		taskViewModel = ViewModelLocator.getViewModel(this, TaskPresenter::class.java)
		adHelper = ViewModelLocator.getViewModel(this, AdHelperImpl::class.java)
		autoBuyViewModel = ViewModelLocator.getViewModel(this, AutoBuyViewModelImpl::class.java)
		userRefreshViewModel = ViewModelLocator.getViewModel(this, UserViewModel::class.java)
		finishTaskViewModel = ViewModelLocator.getViewModel(this, ComicReadClickListener::class.java)
		taskListViewModel = ViewModelLocator.getViewModel(this, FinishTaskClickListener::class.java)
		advertisementViewModel = ViewModelLocator.getViewModel(this, AdvertisementViewModel::class.java)
		payViewModel = ViewModelLocator.getViewModel(this, PayViewModel::class.java)
		// The page must be set right after the view model is created, before the user observer's
		// onMessage call can act on it.
		payViewModel.selectIndex(2)
		advertisementViewModel.loadAd("17")
		// Loads whatever is missing first: the comic when none was passed, else its chapters when
		// no list was passed. The view is only built here when both are present.
		if (comic == null) {
			binding.ivDetails.visibility = View.VISIBLE
			comicId?.let { detailsViewModel.onNameChanged(it) }
		} else if (chapterList == null) {
			binding.ivDetails.visibility = View.VISIBLE
			comic?.id?.let { detailsViewModel.onTitleChanged(it) }
		} else {
			binding.ivDetails.visibility = View.GONE
			readViewModel.onIndexed("2", 1)
			initView()
		}
		// Reads the cached task list only for a logged-in user. Each task "1" that is not yet
		// complete is reported once per match.
		if (AppState.userInfo != null) {
			val task: List<Task.Item>? = ComicCache.read(
				getActivity(), "taskList", TaskItemListType()
			)
			if (task != null) {
				for (i in 0 until task.size) {
					val ts = task[i]
					if (ts.task_id == "1" && ts.complete_status == 0) finishTaskViewModel.onValueChanged(
						"1"
					)
				}
			}
		}
		chapterAdapter = ChapterAdapter(getActivity())
		comic?.let { adEnabled = it.free == 1 }
		userInfo?.let {
			// Double tap stays on for non-VIP users (level 1 or less) and for level 9. This runs
			// after the observer is registered, so a later user update can set it again.
			doubleTapEnabled = (it.isvip <= 1 || it.isvip == 9)
		}
		// The start job runs last, after every view model and helper above has been created.
		lifecycleScope.launch(block = ReadStartJob(this, null))
	}
}
