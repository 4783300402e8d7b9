/*
 * Names the home-screen and tab analytics events by the string they send. Entry names don't always
 * match that string: APP_ACTIVITY_FEED_CLICKS sends "activity_tap" and SAVE_TAP sends
 * "save_screen_tap".
 */
package com.renterio.analytics.events

enum class HomeScreenEvents(
    override val eventValue: String,
) : AnalyticsEvents {
    APP_CONTENT_VIEW("app_content_view"),
    APP_HOME_TAB_CLICKS("app_home_tab_clicks"),
    APP_OPENED_BY_DEEP_LINK("app_opened_by_deep_link"),
    APP_YOU_TAB_CLICKS("app_you_tab_clicks"),
    APP_ACTIVITY_FEED_CLICKS("activity_tap"),
    APP_NOTIFICATION_SCREEN("app_notification_tab_screen"),
    INVEST_TAB_TAP("invest_tab_tap"),
    SPEND_TAP("spend_tap"),
    SAVE_TAP("save_screen_tap"),
    HOME_SCREEN("home_screen"),
    ;
}
