/*
 * Maps a Uri to a File, or returns null. The Uri must not be an asset Uri, its scheme must be null
 * or file, its path must pass w_2.O with '/', and it needs a first path segment.
 */
package app.fetch

import android.content.ContentResolver
import android.net.Uri
import collections.CollectionUtils2
import java.io.File
import kotlin.text.w_2
import request.Options
import util.UriUtils

/**
 * A [Fetcher] that maps compatible [Uri]s to [File]s.
 */
class FileUriFetcher() : Fetcher {
    override fun fetch(data: Any, options: Options): Any? {
        val uri = data as Uri
        return if (!UriUtils.isAssetUri(uri) &&
            (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) &&
            w_2.O(uri.path.orEmpty(), '/') && CollectionUtils2.firstOrNull(uri.pathSegments) != null
        ) {
            val file = if (uri.scheme == ContentResolver.SCHEME_FILE) {
                // A file Uri with no path makes fetch return null.
                File(uri.path ?: return null)
            } else {
                // A Uri without a scheme is used whole as the path, so "/sdcard/a.png" becomes
                // File("/sdcard/a.png").
                File(uri.toString())
            }
            file
        } else {
            null
        }
    }
}
