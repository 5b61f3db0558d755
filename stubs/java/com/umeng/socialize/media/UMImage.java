// Stand-in for the Umeng share SDK's image, kept by its address (the Umeng share SDK is not served by any registry).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
