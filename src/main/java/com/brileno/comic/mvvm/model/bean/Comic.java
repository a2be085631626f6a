/*
 * Comic fields as received; only isFollow can be changed after parsing.
 */
package com.brileno.comic.mvvm.model.bean;

/**
 * Java, because the reader calls the cover getter as getvThumb().
 */
public class Comic {
    private String id;
    private String title;
    private String vThumb;
    private int free;
    /**
     * ComicDetailsActivity treats 1 as followed and any other value as not followed.
     */
    private int isFollow;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getvThumb() {
        return vThumb;
    }

    public int getFree() {
        return free;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}
