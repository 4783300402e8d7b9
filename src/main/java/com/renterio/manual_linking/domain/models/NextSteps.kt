/*
 * Immutable data for a next-steps view: a Header with title and subtitle, and Content holding a
 * titled, ordered list of Step entries.
 */
package com.renterio.manual_linking.domain.models

data class NextSteps(
    val content: Content,
    val header: Header
) {
    data class Content(
        val title: String,
        val nextSteps: List<Step>
    )

    data class Header(
        val title: String,
        val subtitle: String
    )

    data class Step(
        val title: String,
        val subtitle: Subtitle,
        val emoji: String,
        val completed: Boolean
    ) {
        data class Subtitle(
            val text: String,
            val url: Url
        ) {
            /**
             * Pairs display text with a value, both kept as plain Strings with no checks.
             */
            data class Url(
                val text: String,
                val value: String
            )
        }
    }
}
