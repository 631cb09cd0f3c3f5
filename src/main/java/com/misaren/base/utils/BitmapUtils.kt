package com.misaren.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object BitmapUtils {
    /**
     * Draws the view as it is laid out now; null when it has no size yet or the bitmap cannot be
     * allocated.
     */
    fun createBitmapFromView(view: View): Bitmap? {
        // createBitmap throws for a zero width or height, so an unlaid view is caught here.
        if (view.width <= 0 || view.height <= 0) {
            return null
        }
        return try {
            // ARGB_8888 takes 4 bytes a pixel: 1080×1920 needs about 8.3 MB.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            bitmap
        } catch (e: OutOfMemoryError) {
            null
        }
    }

    /**
     * Writes the bitmap as a JPEG into the app's pictures folder and adds a copy to the system
     * gallery; returns the written file, or null when writing failed.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String): File? {
        // getExternalFilesDir gives null when shared storage is unavailable. Internal storage is
        // used then.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // An existing file with this name is overwritten.
        val file = File(dir, fileName)
        return try {
            FileOutputStream(file).use {
                // JPEG has no alpha channel, so transparency is lost. Quality 100 means the least
                // compression.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                it.flush()
            }
            // The gallery copy is best effort; the file above stays the result.
            try {
                @Suppress("DEPRECATION")
                MediaStore.Images.Media.insertImage(context.contentResolver, file.absolutePath, fileName, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            file
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
