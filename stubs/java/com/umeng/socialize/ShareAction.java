// Stand-in for the Umeng share SDK's share request: hands the text and link to the platform's app by ACTION_SEND (the Umeng share SDK is not served by any registry).
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import java.util.LinkedHashSet;
import java.util.Set;

public class ShareAction {
    private final Activity activity;
    private String text;
    private BaseMediaObject media;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
        if (platform.activityName != null) intent.setClassName(platform.packageName, platform.activityName);
        else intent.setPackage(platform.packageName);
        Set<String> parts = new LinkedHashSet<>();
        // Only text goes out: the title, text, description and link are joined as lines of
        // EXTRA_TEXT, and the media's thumb is never sent, whereas the Umeng SDK shares a UMWeb as
        // a link card with its thumb.
        for (String part : new String[]{media == null ? null : media.getTitle(), text, media == null ? null : media.getDescription(), media == null ? null : media.url})
            if (!TextUtils.isEmpty(part)) parts.add(part);
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.join("\n", parts));
        if (media != null && !TextUtils.isEmpty(media.getTitle())) intent.putExtra(Intent.EXTRA_SUBJECT, media.getTitle());
        if (Config.DEBUG) Log.d("ShareAction", platform + " -> " + intent.getPackage() + intent.getComponent() + ", weixin id " + PlatformConfig.weixinId);
        if (listener != null) listener.onStart(platform);
        try {
            if (activity.getPackageManager().resolveActivity(intent, 0) == null) throw new ActivityNotFoundException("No app takes " + platform + " shares: " + platform.packageName);
            activity.startActivity(intent);
            // onResult comes as soon as the target app is opened, and onCancel is never called,
            // whereas in the Umeng SDK these callbacks report how the share in the target app
            // ended.
            if (listener != null) listener.onResult(platform);
        } catch (ActivityNotFoundException e) {
            if (listener != null) listener.onError(platform, e);
        }
    }
}
