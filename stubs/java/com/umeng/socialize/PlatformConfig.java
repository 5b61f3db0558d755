// Stand-in for the Umeng share SDK's platform keys (the Umeng share SDK is not served by any registry).
package com.umeng.socialize;

public class PlatformConfig {
    static String weixinId;
    static String weixinSecret;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }
}
