package com.renterio.news.data.raw

import com.squareup.moshi.JsonClass

/**
 * The news of one instrument (NewsApi): its articles, newest first as the server sends them.
 */
@JsonClass(generateAdapter = true)
data class NewsResponseRaw(
    val articles: List<ArticleRaw> = emptyList(),
)

/**
 * One article: [publishedAt] is an ISO date-time, shown as how long ago it was published.
 */
@JsonClass(generateAdapter = true)
data class ArticleRaw(
    val id: String,
    val title: String,
    val imageUrl: String?,
    val publisherName: String,
    val publishedAt: String,
    val url: String,
)
