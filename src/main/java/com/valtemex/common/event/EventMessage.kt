/*
 * Event payload with a required integer code and optional message and data; @JvmOverloads gives
 * Java callers the shorter constructors.
 */
package com.valtemex.common.event

class EventMessage @JvmOverloads constructor(val code: Int, val msg: String? = null, val data: Any? = null)
