/*
 * Wraps a nullable list of ApprenticeBean records in a BaseBean subclass.
 */
package com.valtemex.common.custom.bean

class ApprenticeModle : BaseBean() {
    var data:List<ApprenticeBean>?=null

}
