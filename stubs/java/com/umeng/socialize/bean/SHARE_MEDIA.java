// Stand-in for the Umeng share SDK's platforms, each with the app that receives its shares (the Umeng share SDK is not served by any registry).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ("com.tencent.mobileqq", null),
    QZONE("com.tencent.mobileqq", null),
    SINA("com.sina.weibo", null),
    ALIPAY("com.eg.android.AlipayGphone", null),
    WEIXIN("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"),
    WEIXIN_CIRCLE("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");

    public final String packageName;
    public final String activityName;

    SHARE_MEDIA(String packageName, String activityName) {
        this.packageName = packageName;
        this.activityName = activityName;
    }
}
