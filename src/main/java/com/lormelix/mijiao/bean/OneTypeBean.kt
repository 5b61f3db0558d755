/*
 * Holds a name, an image resource integer and the des and jindu texts, all replaced by constructor
 * values.
 */
package com.lormelix.mijiao.bean

class OneTypeBean (name:String,img:Int,des:String,jindu:String){

    var name = ""
    var img = 0
    var des =  "答对：6"
    var jindu = "1/100"
    init {
        this.name = name;
        this.img = img
        this.des = des
        this.jindu = jindu
    }

}
