/*
 * Wraps an article title as an event parameter keyed "article_title".
 */
package app.analytics.properties

import com.renterio.analytics.events.EventParameter

data class ArticleTitle(override val value: String) : EventParameter {
    override val key: String = "article_title"
}
