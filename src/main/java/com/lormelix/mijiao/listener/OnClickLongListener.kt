/*
 * Callback contract for a long-click event that reports a string id.
 */
package com.lormelix.mijiao.listener

interface OnClickLongListener {
    fun onCickLong(id: String)
}
