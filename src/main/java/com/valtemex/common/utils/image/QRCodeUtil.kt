/*
 * Renders text as a black-and-white QR code bitmap of the requested size, or returns null when the
 * input is unusable or encoding fails.
 */
package com.valtemex.common.utils.image

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

object QRCodeUtil {
    fun createQRCodeBitmap(content: String?, width: Int, height: Int): Bitmap? {
        // Empty content or a non-positive size returns null before any encoding.
        if (content.isNullOrEmpty() || width <= 0 || height <= 0) return null
        return try {
            // UTF-8 lets non-ASCII text encode, and a margin of 1 keeps a quiet zone one module
            // wide.
            val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            // Pixels are laid out row-major: with width 200, index 450 is x = 50, y = 2, read as
            // matrix[50, 2].
            val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE }
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        } catch (e: WriterException) {
            null
        }
    }
}
