/*
 * Writes a bitmap as a JPEG at quality 90 into the external cache directory and returns a file Uri
 * to it, or null when writing throws an IOException.
 */
package com.renterio.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

const val PLUM_INVITE_FILE_NAME = "invite_to_plum.jpg"

fun Bitmap?.getBitmapUri(context: Context, fileName: String = PLUM_INVITE_FILE_NAME): Uri?
{
    var bmUri: Uri? = null
    try
    {
        val file = File(context.externalCacheDir, fileName)

        // A null receiver writes nothing, yet a Uri to the file path is still returned.
        if (this != null)
        {
            FileOutputStream(file).use { out -> this.compress(Bitmap.CompressFormat.JPEG, 90, out) }
        }
        bmUri = Uri.fromFile(file)
    } catch (e: IOException)
    {
        e.printStackTrace()
    }
    return bmUri
}
