package app.mivetix.fragment

import android.view.View
import androidx.viewbinding.ViewBinding
import app.base.ui.BaseFragment
import com.brileno.comic.R

/** 首页 小说: the book store tab; no data contract for it exists yet, so it shows only its title. */
class BookStoreFragment : BaseFragment<ViewBinding>() {

    override fun inflateBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.fragment_book_store, null, false)
        // ViewBinding has a single method, so this lambda serves as getRoot.
        return ViewBinding { root }
    }

    override fun onClick(v: View) {}
}
