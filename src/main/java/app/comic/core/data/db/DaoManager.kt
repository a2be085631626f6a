package app.comic.core.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.brileno.comic.app.App
import com.brileno.comic.mvvm.model.bean.dto.DtoComicHistoryDao

/**
 * The app's database: opened on first use in the application's context.
 */
object DaoManager {
    /**
     * lazy is synchronized, so concurrent first reads still open comic.db once, and it stays open.
     */
    val daoSession: DaoSession by lazy {
        DaoSession(App.getContext().openOrCreateDatabase("comic.db", Context.MODE_PRIVATE, null))
    }

    /** Hands out the table DAOs of one open database. */
    class DaoSession(db: SQLiteDatabase) {
        val dtoComicHistoryDao = DtoComicHistoryDao(db)
    }
}
