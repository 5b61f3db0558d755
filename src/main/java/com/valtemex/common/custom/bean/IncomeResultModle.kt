/*
 * Response model with no fields beyond the status, code, msg and qq inherited from BaseBean.
 */
package com.valtemex.common.custom.bean

class IncomeResultModle : BaseBean()
