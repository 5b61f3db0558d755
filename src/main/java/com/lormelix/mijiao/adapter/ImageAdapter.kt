/*
 * Banner adapter that sets each ImageBean's bitmap straight onto the holder's image view, with no
 * URL loading.
 */
package com.lormelix.mijiao.adapter

import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.lormelix.mijiao.bean.ImageBean

class ImageAdapter(imgs: List<ImageBean>) : BannerImageAdapter<ImageBean>(imgs) {
    override fun onBindView(holder: BannerImageHolder, data: ImageBean, position: Int, size: Int) {
        holder.imageView.setImageBitmap(data.image)
    }
}
