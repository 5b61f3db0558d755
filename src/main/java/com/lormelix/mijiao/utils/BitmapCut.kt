/*
 * Scales a bitmap to the requested size and paints it through a shader into a circle on a new,
 * transparent ARGB_8888 bitmap.
 */
package com.lormelix.mijiao.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

object BitmapCut {
    //缩放到 width x height 后裁成圆形
    fun getRoundBitmap(bitmap: Bitmap?, width: Int, height: Int): Bitmap? {
        // Null input or a non-positive size returns null rather than reaching createBitmap, which
        // rejects such sizes.
        if (bitmap == null || width <= 0 || height <= 0) return null
        val scaled = Bitmap.createScaledBitmap(bitmap, width, height, true)
        val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // The radius is half the shorter side. For 200x100 the circle is centered at (100, 50)
        // with radius 50, and everything outside it stays transparent.
        Canvas(out).drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
        return out
    }
}
