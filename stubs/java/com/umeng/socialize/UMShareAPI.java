// Stand-in for the Umeng share SDK's entry point; shares here end at the hand-off to the target app, so no activity result comes back (the Umeng share SDK is not served by any registry).
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI instance = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
