/*
 * Holds invitation data: links, counts, text strings and an optional nested ShareBean of title,
 * picture and description.
 */
package com.valtemex.common.custom.bean

class InviteModle : BaseBean() {
    var url: String?=null
    var friend_url: String?=null
    var first_user_id:String?=null//(分享人ID,用户ID)
    var first_num: Int=0//一级人数
    var second_num: Int=0//二级人数
    var yesterday_count: String?=null//昨日收益
    var today_count: String?=null//今日收益
    var count_all: String?=null//累计收益
    var explain: String?=null //说明
    var explains: String?=null //说明
    var text: String?=null
    var count_invite: Int=0//累计邀请
    var count_apprentice: String?=null
    /**
     * share stays null until set, and each ShareBean field is nullable too.
     */
    var share: ShareBean?=null
    var activity_type: Int=0
    var template_msg:String?=null
    var shareType:Int=0
    var invite_top_img:String?=null//头部图片
    /**
     * master_tc and award are nullable but start as empty strings, not null.
     */
    var master_tc:String? = "" //收徒弹窗说明
    var award: String? =""  //累计奖励值
    class ShareBean{
        var title: String?=null
        var share_picture: String?=null
        var content_describe: String?=null
    }
}
