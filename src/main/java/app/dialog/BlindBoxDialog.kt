/*
 * Builds a centered dialog and shows it at once, with its texts, margins and button actions chosen
 * by type. In type 0 a choice sets price and starts a reward video with code 25 or 26. In type 1 a
 * choice sets price and opens a new type 2 dialog. In type 2 the girl button starts a reward video
 * and the boy button opens OpenBoxDialog. Both choice buttons first write "sex" and, except in
 * type 1, "put" into args, so onNoteClick can later pass them on to NoteActivity.
 */
package app.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ad.helper.AdLoader
import app.ad.helper.decodeWithSalt
import app.ad.helper.trackClick
import app.ad.helper.trackShow
import app.stat.core.aspect.ClickAspect
import app.base.presenter.ActionPresenter
import app.base.common.util.Navigator
import app.ui.binding.DialogBlindBox2Binding
import com.brileno.comic.mvvm.view.activity.NoteActivity

/**
 * type selects the layout and button behaviour; the code handles 0, 1 and 2. price may be null, is
 * overwritten by either choice button in types 0 and 1, and is only read as given in type 2.
 */
class BlindBoxDialog(val activity: Activity, private val type: Int, private var price: Int?) {
    private lateinit var binding: DialogBlindBox2Binding
    /**
     * setup() runs inside apply, before any listener is attached and before show() is called.
     */
    private lateinit var dialog: ActionPresenter

    private val sexKey = "sex"
    private val putKey = "put"
    /**
     * Filled by the button handlers and read by onNoteClick: "sex" is 1 for boy and 2 for girl,
     * and "put" is 1 in type 0 and 2 in type 2. Type 1 writes only "sex".
     */
    val args: Bundle = Bundle()
    init {
        binding = DialogBlindBox2Binding.inflate(activity.layoutInflater)
        dialog = ActionPresenter(activity, binding.root, Gravity.CENTER).apply {
            setCancelable(true, false)
            setTransparent(false)
            isTouchOutside = false
            setup()
        }

        // 女生按钮点击
        binding.tvGirl.setOnClickListener {
            ClickAspect.trackClick(it)
            args.putInt(sexKey,2)
            when(type){
                0->{
                    // The girl choice fixes price at 2, so the click event records "2" and the
                    // reward video uses code 26.
                    price = 2
                    trackClick( "createNoteClick",price.toString())
                    args.putInt(putKey,1)
                    openBox(this,26)//开女生
                }
                1->{
                    price = 2
                    // The new dialog shows itself from its own init, so no reference to it is
                    // kept.
                    BlindBoxDialog(activity,2,price)
                }
                2->{
                    trackClick( "watchAdOpenBoxClick",price.toString())
                    args.putInt(putKey,2)
                    // Maps price to an ad code: 1 gives 25, 2 gives 26, and any other value, null
                    // included, gives 0.
                    openBox(this, when(price){
                        1 -> 25
                        2 -> 26
                        else -> 0
                    })

                }
            }
            // Dismissed by hand because isTouchOutside is false, and only after the ad request or
            // next dialog has started.
            dialog.dismiss()
        }
        // Mirrors the girl button with price 1 and code 25. In type 2, however, it opens
        // OpenBoxDialog with type 1 instead of a reward video.
        binding.tvBoy.setOnClickListener {
            ClickAspect.trackClick(it)
            args.putInt(sexKey,1)
            when(type){
                0->{
                    price = 1
                    trackClick( "createNoteClick",price.toString())
                    args.putInt(putKey,1)
                    openBox(this,25)//开男生
                }
                1->{
                    price = 1
                    BlindBoxDialog(activity,2,price)
                }
                2->{
                    args.putInt(putKey,2)
                    OpenBoxDialog(activity,1,price)
                    trackClick("payOneMoneyClick",price.toString())
                }
            }
            dialog.dismiss()
        }
        //点击关闭
        binding.ivClose.setOnClickListener {
            ClickAspect.trackClick(it)
            dialog.dismiss()
        }
        // Margins are given in dp and converted to pixels. For example, 90 dp at density 3.0
        // becomes 270 px and 42 dp becomes 126 px. Type 0 hides the subtitle, and types 1 and 2
        // show it.
        when(type){
            0->{
                trackShow("createNoteSexDialogShow","showSuccess")
                binding.tvBoy.apply {
                    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.bottomMargin = (90 * activity.resources.displayMetrics.density).toInt()
                    this.layoutParams = layoutParams
                }
                binding.tvSubTitle.visibility = View.GONE
                // Each label is a string resource run through decodeWithSalt before it is set. A
                // null result leaves the text empty.
                binding.tvTitle.text=activity.getString(2131624316)?.let { decodeWithSalt(it, "") } ?: ""
                binding.tvGirl.text=activity.getString(2131623976)?.let { decodeWithSalt(it, "") } ?: ""
                binding.tvBoy.text=activity.getString(2131623975)?.let { decodeWithSalt(it, "") } ?: ""
            }
            1->{
                trackShow("createNoteSuccessDialogShow", price.toString())
                binding.tvBoy.apply {
                    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.bottomMargin = (42 * activity.resources.displayMetrics.density).toInt()
                    this.layoutParams = layoutParams
                }
                binding.tvSubTitle.visibility = View.VISIBLE
                binding.tvSubTitle.text=activity.getString(2131624047)?.let { decodeWithSalt(it, "") } ?: ""
                binding.tvTitle.text=activity.getString(2131624026)?.let { decodeWithSalt(it, "") } ?: ""
                binding.tvGirl.text=activity.getString(2131624112)?.let { decodeWithSalt(it, "") } ?: ""
                binding.tvBoy.text=activity.getString(2131624111)?.let { decodeWithSalt(it, "") } ?: ""
            }
            2->{
                trackShow("openBoxDialogShow",price.toString())
                binding.tvBoy.apply {
                    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.bottomMargin = (42 * activity.resources.displayMetrics.density).toInt()
                    this.layoutParams = layoutParams
                }
                binding.tvSubTitle.visibility = View.VISIBLE
                binding.tvGirl.text=activity.getString(2131624724)?.let { decodeWithSalt(it, "") } ?: ""
                binding.tvBoy.text=activity.getString(2131624299)?.let { decodeWithSalt(it, "") } ?: ""
                // If price is neither 1 nor 2, title and subtitle keep whatever the inflated
                // layout holds.
                when(price){
                    1->{
                        binding.tvTitle.text=activity.getString(2131623993)?.let { decodeWithSalt(it, "") } ?: ""
                        binding.tvSubTitle.text=activity.getString(2131624206)?.let { decodeWithSalt(it, "") } ?: ""
                    }
                    2->{
                        binding.tvTitle.text=activity.getString(2131624106)?.let { decodeWithSalt(it, "") } ?: ""
                        binding.tvSubTitle.text=activity.getString(2131624207)?.let { decodeWithSalt(it, "") } ?: ""
                    }
                }
            }
        }
        // 未显示时显示弹窗
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /** The reward video was closed: the next step (RewardVodAdListener, RewardLoadCallback). */
    fun onNoteClick() = onNoteClick(this)

    companion object {
        @JvmStatic
        fun openBox(dialog: BlindBoxDialog, type: Int) {
            // The listener receives both this dialog and the same code, which ties the later
            // callbacks to this dialog.
            AdLoader.loadRewardVodAd(dialog.activity, type, RewardVodAdListener(dialog, type))
        }
        @JvmStatic
        fun onNoteClick(dialog: BlindBoxDialog) {
            // Types 0 and 1 navigate with the collected args. Type 2 instead opens OpenBoxDialog
            // with type 2 and the current price, which may be null.
            if(dialog.type != 2){
                Navigator.navigate(NoteActivity::class.java,dialog.args)
            }else{
                OpenBoxDialog(dialog.activity,2,dialog.price)
            }
        }
    }
}
