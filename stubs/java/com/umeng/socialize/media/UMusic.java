// Stand-in for the Umeng share SDK's shared media (the Umeng share SDK is not served by any registry).
package com.umeng.socialize.media;

public class UMusic extends BaseMediaObject {
    public UMusic(String url) {
        super(url);
    }
}
