package app.client.comic.feature.ui.adapter.recommend

import android.view.View
import androidx.viewbinding.ViewBinding
import app.base.adapter.BindableItem
import app.home.recommend.RecommendItem
import com.brileno.comic.mvvm.model.bean.Recommend

/**
 * styleType 5. Its own look is not known, so the section shows as [section] does: by default the
 * three-column section of RecommendItem in the light palette.
 */
open class RecommendItem5(recommend: Recommend, private val section: BindableItem<*> = RecommendItem(recommend, 0)) :
    BindableItem<ViewBinding>(recommend) {

    /**
     * Layout, view holder and binding all come from section, so the three always match.
     */
    override fun getLayoutId() = section.layoutId

    override fun createViewHolder(view: View): ViewBinding = section.createViewHolder(view)

    override fun bind(view: View) = section.bind(view)

    /**
     * This bind does nothing; all binding goes through bind(view).
     */
    override fun bind() {}
}
