/*
 * Builds and shows a bottom sheet that offers to unlock a chapter, worded by a stored count of
 * remaining unlocks. With a positive count it shows reward texts, the highlighted remaining count
 * and an unlock button that triggers the reading activity's ad action. With none it shows purchase
 * wording, and the button only closes the sheet. Each shown string comes from a resource passed
 * through decodeWithSalt, falling back to empty text when that gives null.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View

import app.stat.core.aspect.ClickAspect
import app.ui.binding.GuidelineBinding
import app.ad.helper.decodeWithSalt
import app.base.presenter.ActionPresenter
import app.widget.common.ui.ColorSpan

import com.brileno.comic.R
import com.brileno.comic.mvvm.view.activity.ComicReadActivityV2

class UnlockChapterDialog(activity: Activity) {
    lateinit var binding: GuidelineBinding
    lateinit var dialog: ActionPresenter

    init {
        binding = GuidelineBinding.bind(activity.layoutInflater.inflate(R.layout.dialog_unlock, null, false))
        dialog = ActionPresenter(activity, binding.root, Gravity.BOTTOM)
        // It is made not focusable and not closed by outside taps, so a tap outside the sheet does
        // not close it; the two buttons call dismiss.
        dialog.setFocusable(false)
        dialog.isTouchOutside = false
        dialog.show(true, false)
        dialog.show()
        val sharedPreferences = activity.getSharedPreferences("unLockTimes", Context.MODE_PRIVATE)
        // The count the server last reported (onCountLoaded); none stored means none left.
        val unLockTimes = sharedPreferences.getInt("unLockTimes", 0)
        // The same captured count picks both the wording here and the click behavior below.
        if (unLockTimes > 0) {
            binding.tvContent.text = activity.getString(R.string.read_unlock_reward_hint)?.decodeWithSalt(
                ""
            ) ?: ""
            binding.tvTitleTip.text = activity.getString(R.string.read_unlock_reward_hint_2)?.decodeWithSalt(
                ""
            ) ?: ""
            binding.numberOfTimes.visibility = View.VISIBLE
            val text = (activity.getString(R.string.read_unlock_remain)?.decodeWithSalt("") ?: "") + " $unLockTimes 次"
            val spannedString = SpannableString(text)
            // Example: with 12 left the text ends in " 12 次", and both spans cover the two
            // characters starting at the first "12" found in the text.
            val indexOfTimes = spannedString.indexOf(unLockTimes.toString())
            spannedString.setSpan(ColorSpan(activity, 16), indexOfTimes, indexOfTimes + unLockTimes.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannedString.setSpan(StyleSpan(Typeface.BOLD), indexOfTimes, indexOfTimes + unLockTimes.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.numberOfTimes.text = spannedString
            binding.watchAd.text = activity.getString(R.string.unlock_current)?.decodeWithSalt("") ?: ""
        } else {
            binding.tvContent.text = activity.getString(R.string.read_unlock_hint)?.decodeWithSalt("") ?: ""
            binding.tvTitleTip.text = activity.getString(R.string.read_unlock_hint_2)?.decodeWithSalt("") ?: ""
            binding.watchAd.text = activity.getString(R.string.unlock_buy)?.decodeWithSalt("") ?: ""
            binding.numberOfTimes.visibility = View.GONE
        }
        binding.watchAd.setOnClickListener {
            ClickAspect.trackClick(it)
            // With no unlocks left, the button does nothing beyond closing the sheet.
            if (unLockTimes > 0) {
                (activity as ComicReadActivityV2).onAdAction(1)
            }
            dialog.dismiss()
        }
        binding.ivClose.setOnClickListener {
            ClickAspect.trackClick(it)
            dialog.dismiss()
        }
    }
}
