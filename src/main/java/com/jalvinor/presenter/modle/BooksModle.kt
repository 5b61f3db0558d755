/*
 * Plain response holder on BaseBean with five nullable string fields, all null until filled.
 */
package com.jalvinor.presenter.modle

import com.valtemex.common.custom.bean.BaseBean

class BooksModle : BaseBean() {
    var tb: String? = null
    var url: String? = null
    var content1: String? = null
    var content2: String? = null
    var content3: String? = null
}
