package com.brileno.comic.mvvm.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.edit
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.core.activity.BaseActivity
import app.base.adapter.ItemAdapterBase
import com.brileno.comic.app.App
import com.brileno.comic.mvvm.model.bean.ChapterList
import com.brileno.comic.mvvm.model.bean.Comic
import com.brileno.comic.mvvm.model.bean.UserInfo
import com.brileno.comic.mvvm.model.bean.dto.DtoComicHistory
import com.brileno.comic.mvvm.model.bean.dto.DtoComicHistoryDao
import app.config.AppState
import app.comic.core.data.db.DaoManager as ContextHandler
import app.ui.binding.ComicReadViewBinding
import app.ui.binding.StatusCardBinding
import app.data.AdCallback
import app.data.ApiResultListener
import app.data.ChapterCallback
import app.data.ComicCallback
import app.data.ObjectResultCallback2
import app.data.PaymentCallback
import app.data.StringPairListener
import app.data.StringResultCallback
import app.data.TaskCallback
import app.data.TaskCallback2
import app.data.UserActionCallback
import com.reader.core.feature.ui.adapter.ComicReadAdapter
import app.dialog.ChapterSource
import app.ui.listener.ComicReadGestureListener
import app.ui.listener.ComicReadRefreshListener
import app.ui.listener.ComicReadScrollListener
import app.ui.listener.ReadBrightnessSeekListener
import app.ad.helper.LoginHelper
import com.tencent.tauth.Tencent
import unnamed.ReadSettingsClickListener

/**
 * 漫画阅读主界面 (Chapter Reading View)
 *
 * 负责垂直滚动的漫画阅读、章节切换、设置调节功能。
 */
class ComicReadActivityV2 : BaseActivity(), ComicCallback, ChapterCallback, StringResultCallback, ObjectResultCallback2, ApiResultListener, UserActionCallback, TaskCallback, TaskCallback2, AdCallback, PaymentCallback {
    // 布局管理器
    lateinit var layoutManager: LinearLayoutManager

    // 控制底部栏显示状态
    var bottomBarVisible = false

    // 当前读取的 id
    var chapterId: String? = null

    // 阅读历史
    var comicHistory: DtoComicHistory? = null

    // 图片列表适配器
    var adapter: ComicReadAdapter? = null

    // 当前阅读章节
    var chapterIndex = 0

    // 当前浏览的页数
    var currentPage = 0

    // 亮度值
    var currentPage2 = 0

    // 章节列表
    var chapterList: MutableList<ChapterList?>? = null

    // 夜间模式
    var isChapterLocked = false

    // 当前漫画
    var comic: Comic? = null

    // 用户信息
    var userInfo: UserInfo? = null

    // 阅读数据
    lateinit var readViewModel: StringPairListener

    // 章节管理适配器
    var chapterAdapter2: ChapterSource? = null

    // 亮度模式
    var lastPosition = 0

    // 当前阅读的章节
    var currentChapter: ChapterList? = null

    var adEnabled2: Boolean = true

    override fun initView() {
        // 初始化历史记录
        comicHistory = try {
            // Matches history rows by comic id, owned by either the current user or by no user, so
            // a record stored without a uid is still picked up.
            val queryBuilder = ContextHandler.daoSession!!.dtoComicHistoryDao.queryBuilder()
            queryBuilder.where(
                DtoComicHistoryDao.Properties.Id.eq(comic?.id),
                queryBuilder.or(
                    DtoComicHistoryDao.Properties.Uid.eq(AppState.userId),
                    DtoComicHistoryDao.Properties.Uid.eq("")
                )
            )
            // unique() expects at most one row; any exception from the query is caught below and
            // treated as having no history.
            queryBuilder.build().unique()
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed query yields null here, which the next step replaces with an empty record.
            null
        }

        // 初始化历史记录
        if (comicHistory == null) {
            // Later code can then rely on comicHistory being non-null.
            comicHistory = DtoComicHistory()
        }

        // 初始化章节适配器
        chapterAdapter2 = ChapterSource(activity).apply {
            setComic(this@ComicReadActivityV2.comic)
            this@ComicReadActivityV2.chapterList?.let { setChapters(it) }
            itemAdapter?.itemClickListener = object : ItemAdapterBase.ItemClickListener<StatusCardBinding, ChapterList> {
                override fun onItemClick(view: View, binding: StatusCardBinding, data: ChapterList, position: Int) {
                    // Chapters with status 1 need a logged-in user; without user info the login
                    // screen opens instead and the chapter is not opened.
                    if (data.status == 1 && this@ComicReadActivityV2.userInfo == null) {
                        LoginHelper.showLogin(this@ComicReadActivityV2.activity)
                        return
                    }
                    this@ComicReadActivityV2.openChapter(data, position)
                }
            }
        }

        // 滚动到当前章节位置
        var index = chapterId?.let { chapterAdapter2?.indexOfChapter(it) } ?: 0
        // A chapter id that is not found gives a negative index; clamping to 0 keeps both the
        // scroll and the chapterList lookup on the first chapter.
        if (index < 0) index = 0
        chapterAdapter2?.adapter?.scrollTo(index)

        // 绑定图片数据适配器
        adapter = ComicReadAdapter(activity)

        // 初始化列表布局管理器
        layoutManager = LinearLayoutManager(activity)

        // 配置图片列表
        (binding as ComicReadViewBinding).crrv.apply {
            layoutManager = this@ComicReadActivityV2.layoutManager
            adapter = this@ComicReadActivityV2.adapter
            setEnableScale(true) // 开启缩放
            setOnEventListener(ComicReadGestureListener(this@ComicReadActivityV2))
            addOnScrollListener(ComicReadScrollListener(this@ComicReadActivityV2))
        }

        // 下拉刷新和上拉加载读取模式
        (binding as ComicReadViewBinding).scrollLayout.apply {
            setRefreshEnabled(true)
            setLoadMoreEnabled(true)
            setOnRefreshLoadMoreListener(ComicReadRefreshListener(this@ComicReadActivityV2))
        }

        // 初始化当前亮度模式
        lastPosition = activity.getSharedPreferences("brightnessMode", Context.MODE_PRIVATE)
            .getInt("brightnessMode", 0)
        // Runs after lastPosition is read so the icon reflects the stored brightness mode.
        updateThemeIcon()

        // 关闭按钮
        (binding as ComicReadViewBinding).closeIcon.setOnClickListener(ReadSettingsClickListener(0, this))

        // 设置亮度值
        currentPage2 = activity.getSharedPreferences("brightness", Context.MODE_PRIVATE)
            .getInt("brightness", 0)

        // The stored brightness is applied only in mode 1; otherwise the window keeps its default.
        // The 0..255 value maps to the 0..1 window scale, e.g. 128 / 255 ≈ 0.50.
        if (lastPosition == 1) {
            val window = activity.window
            val lp = window.attributes
            lp.screenBrightness = currentPage2 / 255.0f
            window.attributes = lp
        }

        // 亮度调节
        (binding as ComicReadViewBinding).sbBrightness.max = 255
        (binding as ComicReadViewBinding).sbBrightness.progress = currentPage2
        (binding as ComicReadViewBinding).sbBrightness.setOnSeekBarChangeListener(ReadBrightnessSeekListener(this))

        // 夜间模式
        isChapterLocked = activity.getSharedPreferences("night", Context.MODE_PRIVATE)
            .getBoolean("night", false)
        // Called after the night flag is loaded from preferences so the stored mode is shown on
        // entry.
        updateToolbarVisibility()

        // 夜间模式按钮
        (binding as ComicReadViewBinding).nightIcon.setOnClickListener(ReadSettingsClickListener(1, this))

        // 章节索引
        chapterIndex = 0

        // 赋值当前章节
        currentChapter = chapterList!![index]

        // 加载当前章节
        readViewModel.onPairSet(currentChapter?.work_id!!, currentChapter?.chapter_id!!)

        // 记录阅读状态
        activity.getSharedPreferences("readStatus", Context.MODE_PRIVATE)
            .edit {
                // Marks that the reader has been opened at least once.
                putBoolean("readStatus", true)
            }

        sendUnlockAdBroadcast()
    }


    /**
     * 将 QQ SDK 的请求结果 (11101/10103/10104) 交给 Tencent 处理
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only these three request codes go to the Tencent SDK with the app-wide listener; other
        // codes are left to the base class.
        when (requestCode) {
            11101,
            10103, 10104
                -> Tencent.onActivityResultData(requestCode, resultCode, data, App.uiListener)
        }

        // Runs for every request code, including the ones already passed to Tencent.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
