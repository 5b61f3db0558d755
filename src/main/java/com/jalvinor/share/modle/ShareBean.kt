package com.jalvinor.share.modle

import java.io.Serializable

/**
 * Passed whole as a Serializable intent extra, so every field must stay serializable.
 */
class ShareBean : Serializable {
    var shareLink: String? = null//分享的URL
    var platform: String? = null//平台code
    var shareTitle: String? = null // 标题
    var shareDescribe: String? = "" // 描述
    var shareLogo: String? = ""//Logo
    var shareType = 0//0  文字 1图片 2纯视频 3纯音频 4分享链接
    var shareSort: String? = null
    var fileType = 0 //0 分享文本+连接 1 媒体url
    var shareFriendType = 0 // 微信分享特定参数 1朋友 2朋友圈
}
