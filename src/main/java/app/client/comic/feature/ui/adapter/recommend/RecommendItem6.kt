package app.client.comic.feature.ui.adapter.recommend

import app.home.recommend.RecommendItem3
import com.brileno.comic.mvvm.model.bean.Recommend

/**
 * styleType 8, shown as the two-column section of RecommendItem3 in palette [mode]; as in the
 * other items, bit 2 of [mask] means the mode was left out and is 0.
 */
class RecommendItem6(recommend: Recommend, mode: Int = 0, mask: Int = 0) :
    RecommendItem5(recommend, RecommendItem3(recommend, if (mask and 2 != 0) 0 else mode))
