package com.brileno.comic.mvvm.view.activity

import android.widget.EditText
import androidx.viewbinding.ViewBinding
import app.base.common.util.Navigator
import app.base.core.activity.BaseActivity
import app.config.AppState
import com.brileno.comic.R

/**
 * The age gate: stores the age and the "checked" flag that the splash reads (prefs ageCheck and
 * age), then goes on to the main screen.
 */
class AgeActivity : BaseActivity<ViewBinding>() {

    override fun createViewBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_age, null, false)
        return ViewBinding { root }
    }

    override fun setListeners() {
        findViewById<android.view.View>(R.id.tv_confirm).setOnClickListener {
            // Empty or non-numeric input does nothing: no age is stored and the screen stays.
            val age = findViewById<EditText>(R.id.et_age).text.toString().toIntOrNull() ?: return@setOnClickListener
            AppState.age = age
            // The age goes both to AppState for this run and to prefs for later starts.
            getSharedPreferences("age", 0).edit().putInt("age", age).apply()
            getSharedPreferences("ageCheck", 0).edit().putBoolean("ageCheck", true).apply()
            Navigator.navigate(MainActivity::class.java)
            // finish() drops the gate from the back stack, so Back from the main screen does not
            // return to it.
            finish()
        }
    }
}
