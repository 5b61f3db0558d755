/*
 * Holds two integer fields, share_type and data, each defaulting to zero.
 */
package com.valtemex.common.custom

import com.valtemex.common.custom.bean.BaseBean

class ShareOpenModle  :BaseBean(){
    var share_type:Int=0
    var data:Int=0
}
