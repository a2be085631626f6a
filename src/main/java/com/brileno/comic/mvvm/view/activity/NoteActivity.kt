package com.brileno.comic.mvvm.view.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.ad.helper.ToastUtil
import app.api.BlindBoxRepository
import app.base.core.activity.BaseActivity
import app.comic.viewmodel.load
import app.data.BlindBoxCallback
import app.dialog.BlindBoxDialog
import com.brileno.comic.R
import com.brileno.comic.mvvm.model.bean.BlindBoxBean
import com.shulin.tools.bean.Bean

/**
 * The blind box (extras "sex": 1 boy, 2 girl; "put": 1 put a note in, 2 draw one): put shows the
 * note form (blind_box/create), draw shows a note of that sex from the box (blind_box/find).
 * A saved note leads to the blind box (BlindBoxDialog mode 1, priced by the note's sex).
 */
class NoteActivity : BaseActivity<ViewBinding>(), BlindBoxCallback {
    private val boxes = BlindBoxRepository()
    private var sex = 0

    override fun createViewBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_note, null, false)
        return ViewBinding { root }
    }

    override fun initData() {
        // Without the extra, sex stays 0 and is sent to the server as 0.
        sex = intent.getIntExtra("sex", 0)
        // "put" defaults to 1, so a missing extra shows the form. Only 2 hides the form fields and
        // the submit button and draws a note at once.
        if (intent.getIntExtra("put", 1) == 2) {
            for (id in intArrayOf(R.id.et_age, R.id.et_wxid, R.id.et_city, R.id.et_note, R.id.tv_note_submit)) {
                findViewById<View>(id).visibility = View.GONE
            }
            draw()
        }
    }

    override fun setListeners() {
        findViewById<View>(R.id.tv_note_submit).setOnClickListener {
            // An empty or non-numeric age is sent as 0.
            val age = findViewById<EditText>(R.id.et_age).text.toString().toIntOrNull() ?: 0
            load(boxes.openBlindBox(age, text(R.id.et_wxid), text(R.id.et_city), text(R.id.et_note), sex), ::onError, ::onSuccess)
        }
    }

    private fun text(id: Int) = findViewById<EditText>(id).text.toString()

    private fun draw() = load(boxes.fetchBlindBox(sex), ::onError, ::onBlindBoxLoaded)

    override fun onBlindBoxLoaded(bean: Bean<BlindBoxBean>) {
        // A reply without data shows the server's message instead of a note.
        val box = bean.data ?: return showError(Exception(bean.msg))
        findViewById<TextView>(R.id.tv_note).text = getString(R.string.screen_note_drawn, box.content, box.age, box.city, box.wx_id)
    }

    override fun onSuccess(bean: Bean<Any>) {
        // Only code 200 counts as saved. The blind-box dialog opens after the toast and is priced
        // by this screen's sex.
        if (bean.code != 200) return showError(Exception(bean.msg))
        ToastUtil.show(this, getString(R.string.screen_note_saved))
        BlindBoxDialog(this, 1, sex)
    }

    override fun onError(throwable: Throwable) = showError(throwable)

    companion object {
        /** A reward video watched for the note has ended: a note is drawn. */
        @JvmStatic
        fun onRewardAdFinished(activity: NoteActivity) = activity.draw()
    }
}
