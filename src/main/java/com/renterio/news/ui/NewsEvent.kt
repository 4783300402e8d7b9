/*
 * One-off UI events from the view model: open a web view at a URL, or show an info bottom sheet
 * with two string resource ids.
 */
package com.renterio.news.ui

import app.resources2.AppStrings

sealed interface NewsEvent {

    data class OpenWebView(val url: String) : NewsEvent

    object ShowInfoBottomSheet : NewsEvent {
        @JvmField
        val topStoriesRes: Int = AppStrings.StringResourceIds2.news_topStories
        @JvmField
        val newsDescriptionRes: Int = AppStrings.StringResourceIds2.news_newsDescription
    }
}
