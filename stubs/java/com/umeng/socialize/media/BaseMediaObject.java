// Stand-in for the Umeng share SDK's shared media (the Umeng share SDK is not served by any registry).
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    public final String url;
    String title;
    String description;
    UMImage thumb;

    protected BaseMediaObject(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
