/*
 * Callback contract reporting the integer id of a clicked item.
 */
package com.lormelix.mijiao.listener

interface OnItemClickListenerDialog {
    abstract fun onCick(id:Int)

}
