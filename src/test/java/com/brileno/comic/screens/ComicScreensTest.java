/*
 * Tests the screens that list comics: details, search, categories and a section's list. Each test
 * opens a screen through ScreensTest helpers, waits for the server's data, taps a row or button
 * and checks the next started intent or the list's contents. firstTitle reads a ComicAdapter's
 * items directly, so it is called only after the list holds that adapter.
 */
package com.brileno.comic.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.brileno.comic.R;
import com.brileno.comic.mvvm.model.bean.BannerInfo;
import com.brileno.comic.mvvm.view.activity.CategoryActivity;
import com.brileno.comic.mvvm.view.activity.ComicDetailsActivity;
import com.brileno.comic.mvvm.view.activity.ComicReadActivityV2;
import com.brileno.comic.mvvm.view.activity.LoginSmsActivity;
import com.brileno.comic.mvvm.view.activity.RecommendListActivity;
import com.brileno.comic.mvvm.view.activity.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.ad.helper.AdRouterKt;
import app.vip.adapter.CategoryTagAdapter;
import app.vip.adapter.ComicAdapter;

/** Comic details, search, categories and a section's "more": the screens that list comics. */
public class ComicScreensTest extends ScreensTest {

    /**
     * The cast throws ClassCastException while the list still holds another adapter; the search
     * test waits for ComicAdapter for that reason.
     */
    private static String firstTitle(RecyclerView list) {
        return ((ComicAdapter) list.getAdapter()).items.get(0).getTitle();
    }

    @Test
    public void aHomeCardOpensTheComicAndReadOpensTheReader() throws Exception {
        BannerInfo card = new BannerInfo();
        card.setDumpType(1);
        card.setBookId("1001");
        // The test expects a card with dump type 1 and a book id to open that comic's details.
        AdRouterKt.openBanner(card);
        Intent opened = nextStarted();
        assertEquals(ComicDetailsActivity.class.getName(), screenOf(opened));
        ComicDetailsActivity details = Robolectric.buildActivity(ComicDetailsActivity.class, opened).setup().get();
        ListView chapters = details.findViewById(R.id.lv_chapters);
        waitFor(() -> text(details, R.id.tv_details_title).equals("Starlight Courier") && chapters.getCount() == 4);
        // Each chapter row reads as its name and price, here the third of four.
        assertEquals("Chapter 3 · 30 coins", chapters.getItemAtPosition(2));
        details.findViewById(R.id.tv_read).performClick();
        Intent read = nextStarted();
        assertEquals(ComicReadActivityV2.class.getName(), screenOf(read));
        assertEquals("1001", read.getStringExtra("comicId"));
        // No chapterId is passed, so the reader picks the chapter itself.
        assertEquals(null, read.getStringExtra("chapterId"));
    }

    @Test
    public void aGuestLogsInToFollowAndAUserFollows() throws Exception {
        ComicDetailsActivity details = open(ComicDetailsActivity.class, "id", "1002");
        waitFor(() -> text(details, R.id.tv_details_title).equals("Paper Lanterns"));
        details.findViewById(R.id.tv_follow).performClick();
        // As a guest, following asks first; confirming leads to login instead of following.
        confirm();
        assertEquals(LoginSmsActivity.class.getName(), screenOf(nextStarted()));
        signedIn();
        details.findViewById(R.id.tv_follow).performClick();
        confirm();
        // Once signed in, the same tap and confirm make the label read "Following".
        waitFor(() -> text(details, R.id.tv_follow).equals("Following"));
    }

    @Test
    public void searchListsTheComicsWhoseTitleHoldsTheWordAndRemembersIt() throws Exception {
        SearchActivity search = open(SearchActivity.class);
        RecyclerView list = search.findViewById(R.id.rv_search);
        // The list shows two rows before any search is made.
        waitFor(() -> count(list) == 2);
        ((EditText) search.findViewById(R.id.et_search)).setText(" lantern ");
        search.findViewById(R.id.tv_search).performClick();
        waitFor(() -> list.getAdapter() instanceof ComicAdapter && count(list) == 1);
        assertEquals("Paper Lanterns", firstTitle(list));
        row(list, 0).performClick();
        // A result row opens details with that comic's id.
        assertEquals("1002", nextStarted().getStringExtra("id"));
        // The search just made shows the history section; clearing it after a confirm hides it and
        // empties its words.
        assertEquals(View.VISIBLE, SearchActivity.getBinding(search).llHistory.getVisibility());
        search.findViewById(R.id.tv_clear_history).performClick();
        confirm();
        assertEquals(View.GONE, SearchActivity.getBinding(search).llHistory.getVisibility());
        assertTrue(SearchActivity.getBinding(search).history.getWords().isEmpty());
    }

    @Test
    public void theSelectedCategoryListsItsComics() throws Exception {
        CategoryActivity category = open(CategoryActivity.class);
        RecyclerView tags = category.findViewById(R.id.rv_head);
        RecyclerView comics = category.findViewById(R.id.rv_items);
        // Three tags load, with the first tag's single comic listed.
        waitFor(() -> count(tags) == 3 && count(comics) == 1);
        assertEquals("Starlight Courier", firstTitle(comics));
        row(tags, 1).performClick();
        waitFor(() -> firstTitle(comics).equals("Paper Lanterns"));
        // Tapping tag 1 reloads the comics and moves the selection to that tag.
        assertEquals(1, ((CategoryTagAdapter) tags.getAdapter()).selectedPosition);
    }

    @Test
    public void moreListsTheSectionsComics() throws Exception {
        // The title extra becomes the list heading and id 7 picks the section's comics.
        RecommendListActivity more = open(RecommendListActivity.class, "title", "Hot picks", "id", "7");
        RecyclerView list = more.findViewById(R.id.rv_items);
        waitFor(() -> count(list) == 3);
        assertEquals("Hot picks", text(more, R.id.tv_list_head));
        row(list, 2).performClick();
        Intent opened = nextStarted();
        assertEquals(ComicDetailsActivity.class.getName(), screenOf(opened));
        // The third row opens comic 1003's details.
        assertEquals("1003", opened.getStringExtra("id"));
    }
}
