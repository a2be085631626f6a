/*
 * Chapter events: open with two texts and an index, or select by text.
 */
package app.data;

public interface ChapterActions {
    void onOpenChapter(String text, int index, String text2);
    void onSelected(String text);
}
