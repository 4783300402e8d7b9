package tracking

import com.renterio.analytics.events.EventParameter

/**
 * Further parameters of a screen event: Description marks a screen shown as a description sheet
 * (the watchlist's add-assets sheet).
 */
enum class ScreenParams(override val value: String) : EventParameter {
    Description("description"),
    ;

    override val key: String = "screen_type"
}
