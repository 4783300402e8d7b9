/*
 * Holds a single chat event for chatbot clicks and follows the AnalyticsEvents eventValue
 * contract.
 */
package com.renterio.analytics.events

enum class ChatEvents(override val eventValue: String) : AnalyticsEvents {
    CHATBOT_ANDROID_APP_CLICKS("chatbot_android_app_clicks")
}
