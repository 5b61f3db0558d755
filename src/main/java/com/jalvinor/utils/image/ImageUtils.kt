/*
 * Saves a bitmap in one of two ways: as a full-quality JPEG file under the app's pictures
 * directory, or into the system gallery, where a toast reports whether it worked.
 */
package com.jalvinor.utils.image

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import com.valtemex.common.utils.ToastUtil
import java.io.File
import java.io.FileOutputStream

object ImageUtils {
    /**
     * Returns the file's absolute path, or null if any step throws, such as an I/O error.
     */
    fun saveImageToFile(context: Context, bitmap: Bitmap, name: String): String? = try {
        // Falls back to internal files storage when the external pictures directory is
        // unavailable.
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir, name)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        file.absolutePath
    } catch (e: Exception) {
        null
    }

    fun saveImageToGallery(context: Context, bitmap: Bitmap) {
        val uri = try {
            // A null result and a thrown exception both lead to the failure toast.
            MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "img_${System.currentTimeMillis()}", null)
        } catch (e: Exception) {
            null
        }
        ToastUtil.showToast(context, if (uri != null) "保存成功" else "保存失败")
    }
}
