package app.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.base.adapter.ItemAdapterBase
import app.ui.binding.StatusCardBinding
import com.brileno.comic.R
import com.brileno.comic.mvvm.model.bean.ChapterList
import com.brileno.comic.mvvm.model.bean.Comic

/**
 * The reader's chapter list: a popup over the page with the comic's title and one row per
 * chapter, the chapter being read selected. A tap on a row goes to adapter's
 * itemClickListener; previousChapter and nextChapter are the neighbours of the selected row.
 */
class ChapterSource(activity: Activity) {
    val adapter = ChapterRowAdapter(activity)
    private val title = TextView(activity)
    /**
     * Nullable in its type but always created here, so the !! below holds.
     */
    val popup: Dialog? = Dialog(activity)

    init {
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        // Kept so scrollTo can scroll; scrollTo does nothing while list is null.
        adapter.list = list
        val content = LinearLayout(activity)
        content.orientation = LinearLayout.VERTICAL
        content.addView(title)
        content.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        popup!!.setContentView(content)
    }

    fun setComic(comic: Comic?) {
        title.text = comic?.title
    }

    fun setChapters(chapters: List<ChapterList>) = adapter.setData(chapters)

    /** The row of the chapter, or -1 when the list has no such chapter. */
    fun indexOfChapter(chapterId: String): Int = adapter.items.indexOfFirst { it.chapter_id == chapterId }

    /**
     * With the first row selected, or none (-1), this gives null.
     */
    fun previousChapter(): ChapterList? = adapter.items.getOrNull(adapter.selected - 1)

    /**
     * While selected is still -1, this returns the first chapter, row 0.
     */
    fun nextChapter(): ChapterList? = adapter.items.getOrNull(adapter.selected + 1)

    fun show() = popup!!.show()

    /** The rows: the chapter's number, a lock on chapters still to be paid, the selected row highlighted. */
    class ChapterRowAdapter(activity: Activity) : ItemAdapterBase<StatusCardBinding, ChapterList>(activity) {
        var selected = -1

        var list: RecyclerView? = null

        fun setSelectedPosition(position: Int) {
            val old = selected
            selected = position
            // The old row is redrawn as well, so its highlight clears; only these two rows rebind.
            notifyItemChanged(old)
            notifyItemChanged(position)
        }

        fun scrollTo(position: Int) = list?.scrollToPosition(position)

        fun refresh() = notifyDataSetChanged()

        override fun createViewHolder(view: View): ViewBinding = StatusCardBinding.bind(view)

        override fun inflateViewHolder(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ViewBinding =
            StatusCardBinding.bind(inflater.inflate(R.layout.item_chapter, parent, attachToRoot))

        override fun bindData(binding: StatusCardBinding, item: ChapterList, position: Int) {
            // Rows show position + 1, so the first chapter reads 1 whatever its id.
            binding.contentText.text = (position + 1).toString()
            // The lock shows only for a status 1 chapter not bought (is_buy 0).
            binding.imageView1.visibility = if (item.status == 1 && item.is_buy() == 0) View.VISIBLE else View.GONE
            binding.root.setBackgroundColor(if (position == selected) ContextCompat.getColor(context, R.color.views_accent) else Color.TRANSPARENT)
            binding.root.setOnClickListener { itemClickListener?.onItemClick(it, binding, item, position) }
        }
    }
}
