package com.brileno.comic.mvvm.model.bean;

/**
 * One chapter of a comic's chapter list. Java, because the reader calls is_buy() and set_buy(int).
 */
public class ChapterList {
    /**
     * Only is_buy has a setter. The other fields are read-only once filled.
     */
    private String work_id;
    private String chapter_id;
    private int price;
    private int status;
    private int is_buy;

    public String getWork_id() {
        return work_id;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public int getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    /**
     * This returns the raw int, not a boolean, so callers compare the value themselves.
     */
    public int is_buy() {
        return is_buy;
    }

    public void set_buy(int is_buy) {
        this.is_buy = is_buy;
    }
}
