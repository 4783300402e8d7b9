/*
 * Holds the display data for one news item, with a relative publication time and an optional
 * image.
 */
package news.article

import com.renterio.utilities.datetime.RelativeTime

data class Article(
    val id: String,
    val title: String,
    val imageUrl: String?,
    val publisherName: String,
    val publishedBefore: RelativeTime,
    val url: String,
)
