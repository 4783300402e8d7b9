package app.fetch

import android.content.ContentResolver
import android.net.Uri
import kotlin.text.w_2
import request.Options

/**
 * A [Fetcher] that maps `android.resource` [Uri]s naming a resource by type and entry
 * to ones naming it by its numeric id.
 */
class ResourceUriFetcher() : Fetcher {
    override fun fetch(data: Any, options: Options): Any? {
        val uri = data as Uri
        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE && uri.authority.let { it != null && !w_2.A(it) }) {
            // Only URIs with exactly two path segments, a type and an entry, are mapped; others
            // give null.
            if (uri.pathSegments.size != 2) {
                return null
            }

            val authority = uri.authority ?: ""
            val resources = options.context.packageManager.getResourcesForApplication(authority)
            // Segment 0 is the resource type and segment 1 the entry name.
            val resId = resources.getIdentifier(uri.pathSegments[1], uri.pathSegments[0], authority)

            // getIdentifier returns 0 when no such resource exists, so this fails instead of
            // building a URI with id 0.
            if (resId == 0) {
                error("Invalid android.resource URI: $uri")
            } else {
                Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$authority/$resId")
            }
        } else {
            null
        }
    }
}
