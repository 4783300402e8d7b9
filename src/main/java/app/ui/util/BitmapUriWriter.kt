/*
 * Compresses a bitmap to PNG in memory, writes it to a cache file and returns that file's Uri.
 * Returns null if any step throws.
 */
package app.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Writes a Bitmap to a cache file and returns the link to it as [Uri].
 */
object BitmapUriWriter {

    internal fun saveBitmapToUri(context: Context, bitmap: Bitmap?): Uri? {
        var uri: Uri? = null
        try {
            // Every call reuses this one name, so each write replaces the previous image behind
            // any earlier Uri.
            val mFile = File(context.cacheDir, "tempFile")
            mFile.createNewFile()

            val stream = ByteArrayOutputStream()
            // A null bitmap leaves the stream empty, so an empty file is written and its Uri is
            // still returned.
            bitmap?.compress(Bitmap.CompressFormat.PNG, 90, stream)
            val byteArray = stream.toByteArray()

            val fos = FileOutputStream(mFile)
            try {
                fos.write(byteArray)
                fos.flush()
            } finally {
                // Closes the file even when the write fails.
                fos.close()
            }

            uri = Uri.fromFile(mFile)
        } catch (e: Exception) {
            // no-op
        }

        return uri
    }
}
