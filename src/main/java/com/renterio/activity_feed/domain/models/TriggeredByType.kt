/*
 * Lists the three trigger values an activity can carry, NONE included.
 */
package com.renterio.activity_feed.domain.models

enum class TriggeredByType {
    BRAIN,
    SPLITTER,
    NONE;
}
