/*
 * Wraps an article identifier as an event parameter keyed "article_id".
 */
package app.analytics.properties

import com.renterio.analytics.events.EventParameter

data class ArticleId(override val value: String) : EventParameter {
    override val key: String = "article_id"
}
