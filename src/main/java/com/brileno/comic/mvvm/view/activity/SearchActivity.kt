/*
 * Shows search suggestions in one list until a word is searched, then swaps in that word's comic
 * results, with the saved words above as tappable rows. initData fills the list with the
 * recommendation banners and draws the history. Every search path (the search button, the
 * keyboard's search key, a history row) goes through search(), which trims the word, stores it,
 * redraws the history and requests page 1. SearchHistory keeps the words as one newline-joined
 * preference string that is read fresh on each access, so showHistory reflects the latest add or
 * clear.
 */
package com.brileno.comic.mvvm.view.activity

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ad.helper.AdLoader
import app.ad.helper.AdRouterKt
import app.ad.helper.VipChecker
import app.api.ComicRepository
import app.base.common.util.Navigator
import app.base.adapter.ItemAdapterBase
import app.base.core.activity.BaseActivity
import app.comic.viewmodel.load
import app.data.BannerPageCallback
import app.ui.listener.SearchClickListener
import app.ui.listener.SearchInterstitialListener
import app.vip.adapter.BannerAdapter
import app.vip.adapter.ComicAdapter
import com.brileno.comic.R
import com.brileno.comic.mvvm.model.bean.BannerInfo
import com.brileno.comic.mvvm.model.bean.Page
import com.shulin.tools.bean.Bean

/**
 * Search: the server's suggestions (search_recommend) until a word is searched, then the comics
 * whose titles hold it (search); the words searched before, which a confirmed clear removes.
 * A comic opens its details, a suggestion goes where a banner goes.
 */
class SearchActivity : BaseActivity<SearchActivity.SearchBinding>(), BannerPageCallback {

    /** The words searched before (prefs "search_history", newest first); clear() forgets them. */
    class SearchHistory(private val prefs: SharedPreferences) {
        /**
         * A missing value reads as the default "", which splits to one empty string that the
         * filter drops, so no history gives an empty list.
         */
        val words: List<String>
            get() = prefs.getString("words", "")!!.split("\n").filter { it.isNotEmpty() }

        /**
         * Puts the word first, drops any earlier copy of it and keeps ten words at most: with
         * words a then b, add("b") stores b then a.
         */
        fun add(word: String) = prefs.edit().putString("words", (listOf(word) + (words - word)).take(10).joinToString("\n")).apply()

        /**
         * Empties the whole "search_history" preferences file; "words" is the only key written
         * here.
         */
        fun clear() = prefs.edit().clear().apply()
    }

    class SearchBinding(
        val rootView: View, val etSearch: EditText, @JvmField val llHistory: LinearLayout, val llWords: LinearLayout,
        val rv: RecyclerView, @JvmField val history: SearchHistory
    ) : ViewBinding {
        override fun getRoot() = rootView
    }

    private val comics = ComicRepository()
    private lateinit var comicAdapter: ComicAdapter
    private lateinit var bannerAdapter: BannerAdapter

    override fun createViewBinding(): SearchBinding {
        val root = layoutInflater.inflate(R.layout.activity_search, null, false)
        return SearchBinding(
            root, root.findViewById(R.id.et_search), root.findViewById(R.id.ll_history), root.findViewById(R.id.ll_words),
            root.findViewById(R.id.rv_search), SearchHistory(getSharedPreferences("search_history", 0))
        )
    }

    override fun initData() {
        comicAdapter = ComicAdapter(this)
        comicAdapter.listener = ItemAdapterBase.ItemClickListener { _, _, comic, _ ->
            Navigator.navigate(ComicDetailsActivity::class.java, Bundle().apply { putString("id", comic.id) })
        }
        bannerAdapter = BannerAdapter(this)
        bannerAdapter.listener = ItemAdapterBase.ItemClickListener { _, _, banner, _ -> AdRouterKt.openBanner(banner) }
        binding.rv.layoutManager = LinearLayoutManager(this)
        // The banner adapter goes in first, so suggestions show until onPage swaps in the comic
        // adapter.
        binding.rv.adapter = bannerAdapter
        showHistory()
        load(comics.getSearchRecommend(), ::onError, ::onBanners)
        if (VipChecker.canShowAd()) AdLoader.loadInterstitialAd(this, 7, SearchInterstitialListener(this))
    }

    override fun setListeners() {
        findViewById<View>(R.id.tv_search).setOnClickListener { search(binding.etSearch.text.toString()) }
        // Returns true, consuming the action, only for the search key; other editor actions return
        // false and keep their default handling.
        binding.etSearch.setOnEditorActionListener { v, action, _ ->
            (action == EditorInfo.IME_ACTION_SEARCH).also { if (it) search(v.text.toString()) }
        }
        findViewById<View>(R.id.tv_clear_history).setOnClickListener {
            confirm(getString(R.string.screen_clear_history_ask)) { SearchClickListener(this, it) }
        }
    }

    private fun showHistory() {
        val words = binding.history.words
        binding.llHistory.visibility = if (words.isEmpty()) View.GONE else View.VISIBLE
        // Rows are removed before being added again, so each redraw after a search shows the list
        // once rather than appending duplicates.
        binding.llWords.removeAllViews()
        for (word in words) {
            binding.llWords.addView(TextView(this).apply {
                text = word
                // These padding values are pixels, not dp.
                setPadding(24, 12, 24, 12)
                setOnClickListener { search(word) }
            })
        }
    }

    private fun search(input: String) {
        val word = input.trim()
        // Blank or whitespace-only input does nothing: no history entry and no request.
        if (word.isEmpty()) return
        binding.etSearch.setText(word)
        // Stored before showHistory, so the redrawn rows already begin with this word.
        binding.history.add(word)
        showHistory()
        load(comics.searchComics(word, 1, 20), ::onError, ::onPage)
    }

    override fun onBanners(result: Bean<List<BannerInfo>>) = bannerAdapter.setData(result.data ?: emptyList())

    override fun onPage(result: Bean<Page>) {
        // A null page or a null list counts as no results, which shows the empty-state text below.
        comicAdapter.setData(result.data?.list ?: emptyList())
        binding.rv.adapter = comicAdapter
        findViewById<View>(R.id.tv_search_empty).visibility = if (comicAdapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    override fun onError(error: Throwable) = showError(error)

    companion object {
        // A static method, so Java code can read the binding of a given SearchActivity.
        @JvmStatic
        fun getBinding(activity: SearchActivity): SearchBinding = activity.binding
    }
}
