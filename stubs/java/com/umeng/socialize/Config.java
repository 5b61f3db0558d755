// Stand-in for the Umeng share SDK's settings (the Umeng share SDK is not served by any registry).
package com.umeng.socialize;

public class Config {
    public static boolean DEBUG;
}
