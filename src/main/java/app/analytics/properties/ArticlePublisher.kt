/*
 * Wraps an article publisher as an event parameter keyed "article_publisher".
 */
package app.analytics.properties

import com.renterio.analytics.events.EventParameter

data class ArticlePublisher(override val value: String) : EventParameter {
    override val key: String = "article_publisher"
}
