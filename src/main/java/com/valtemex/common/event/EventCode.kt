/*
 * Integer codes placed in EventMessage.code so that subscribers can tell events apart; each value
 * must stay distinct.
 */
package com.valtemex.common.event

object EventCode {
    const val REFRESH = 1001
    const val SQLogin = 1002
}
