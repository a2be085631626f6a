package com.novel.comic.mvvm.view.widget.dialog

import android.app.Activity
import app.dialog.PayNoticeDialog

/** The server's [message] (pay/list's refusal, code 11842) with OK. */
class NoticeDialog(activity: Activity, message: String?) : PayNoticeDialog(activity, message)
