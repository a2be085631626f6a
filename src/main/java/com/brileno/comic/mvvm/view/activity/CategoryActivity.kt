/*
 * Wires a horizontal tag strip and a vertical comic list to CategoryPresenter, whose answers
 * arrive through the CategoryCallback methods. When categories load, they fill the tags; if there
 * is at least one, the first is selected and its comics are requested. A tag tap requests that
 * tag's comics, and each page that arrives replaces the list. An interstitial is requested once in
 * initData when VipChecker allows ads.
 */
package com.brileno.comic.mvvm.view.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ad.helper.AdLoader
import app.ad.helper.VipChecker
import app.base.adapter.ItemAdapterBase
import app.base.common.util.Navigator
import app.base.core.activity.BaseActivity
import app.base.mvvm.view.ViewModelLocator
import app.comic.viewmodel.CategoryPresenter
import app.data.CategoryCallback
import app.ui.binding.CategoryTagItemBinding
import app.ui.listener.CategoryInterstitialCallback
import app.vip.adapter.CategoryTagAdapter
import app.vip.adapter.ComicAdapter
import com.brileno.comic.R
import com.brileno.comic.mvvm.model.bean.Category
import com.brileno.comic.mvvm.model.bean.Page
import com.shulin.tools.bean.Bean

/**
 * The categories (comic/category) as tags; the selected one, the first at the start, lists its
 * comics (comic/category_detail), and a comic opens its details.
 */
class CategoryActivity : BaseActivity<ViewBinding>(), CategoryCallback {
    private lateinit var presenter: CategoryPresenter
    private lateinit var tagAdapter: CategoryTagAdapter
    private lateinit var comicAdapter: ComicAdapter
    /**
     * Kept in the same order as the tag names, so a tag's position indexes straight into it; empty
     * until the first load.
     */
    private var categories: List<Category> = emptyList()

    override fun createViewBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_list, null, false)
        return ViewBinding { root }
    }

    override fun initData() {
        presenter = ViewModelLocator.getViewModel(this, CategoryPresenter::class.java)
        tagAdapter = CategoryTagAdapter(this)
        // Reads the category at the tapped position; the arguments after the id match the first
        // load.
        tagAdapter.itemClickListener = ItemAdapterBase.ItemClickListener<CategoryTagItemBinding, String> { _, _, _, position ->
            presenter.loadCategoryDetail(categories[position].id, 1, 20, 0, 0, 0)
        }
        comicAdapter = ComicAdapter(this)
        // The comic id goes under "id", the extra that ComicDetailsActivity reads.
        comicAdapter.listener = ItemAdapterBase.ItemClickListener { _, _, comic, _ ->
            Navigator.navigate(ComicDetailsActivity::class.java, Bundle().apply { putString("id", comic.id) })
        }
        findViewById<RecyclerView>(R.id.rv_head).apply {
            visibility = View.VISIBLE
            layoutManager = LinearLayoutManager(this@CategoryActivity, RecyclerView.HORIZONTAL, false)
            adapter = tagAdapter
        }
        findViewById<RecyclerView>(R.id.rv_items).apply {
            layoutManager = LinearLayoutManager(this@CategoryActivity)
            adapter = comicAdapter
        }
        presenter.loadCategories()
        if (VipChecker.canShowAd()) AdLoader.loadInterstitialAd(this, 2, CategoryInterstitialCallback(this))
    }

    override fun onCategoriesLoaded(bean: Bean<List<Category>>) {
        // Null data counts as no categories: the tags get an empty list and no comics are
        // requested.
        categories = bean.data ?: emptyList()
        tagAdapter.setData(categories.map { it.name })
        if (categories.isNotEmpty()) {
            tagAdapter.selectPosition(0)
            presenter.loadCategoryDetail(categories[0].id, 1, 20, 0, 0, 0)
        }
    }

    /**
     * A null page or a null list shows an empty list in place of the old one.
     */
    override fun onPageLoaded(bean: Bean<Page>) = comicAdapter.setData(bean.data?.list ?: emptyList())

    override fun onError(throwable: Throwable) = showError(throwable)
}
