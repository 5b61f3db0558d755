/*
 * Holds an integer id paired with a Bitmap, both set from the constructor.
 */
package com.lormelix.mijiao.bean

import android.graphics.Bitmap

class ImageBean (id:Int,image:Bitmap){
    var id = 0
    var image:Bitmap

    init {
        this.id = id;
        this.image = image
    }
}
