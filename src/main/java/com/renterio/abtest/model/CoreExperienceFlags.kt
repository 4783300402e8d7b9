/*
 * Enumerates core experience A/B test flags, each bound to its property key.
 */
package com.renterio.abtest.model

enum class CoreExperienceFlags(private val property: String) : AbTestFlag {
    SYSTEM_NOTIFICATIONS_WIDGET("is_system_notifications_enabled");

    override fun definition() = property
}
