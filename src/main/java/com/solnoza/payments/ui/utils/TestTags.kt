/*
 * Holds fixed string identifiers for UI elements, grouped by screen area under the comment
 * headings, so UI code and tests in this module can name the same element through one shared
 * constant.
 */
package com.solnoza.payments.ui.utils

/**
 * Every value here is distinct, so a lookup by one tag cannot match an element tagged with
 * another.
 */
internal object TestTags {

    /*Loading Overlay*/
    const val LOADING_OVERLAY = "loading_overlay"
    const val BACK = "back"

    const val INFO_BANNER = "info_banner"
    const val INFO_BANNER_ICON = "info_banner_icon"
    /**
     * The string value differs from the constant name, so lookups should use the constant rather
     * than a guessed string.
     */
    const val TAN_IMAGE = "text_with_image_tan"

    /*Consent*/
    const val LEGAL_TEXT = "legal_text"

    /*Search*/
    const val SEARCH_FIELD = "search_field"

    /*Fast list scroller*/
    const val FAST_SCROLL_SECTION_INDICATOR = "fast_scroll_section_indicator"
    const val VERTICAL_SCROLL_INDICATOR = "vertical_scroll_indicator"

    /*Countries*/
    const val COUNTRY_ROW = "country_row"
    const val COUNTRIES_LIST = "countries_list"

    /*Icons*/
    const val REGULATED_CONNECT_ICON = "regulated_connect_icon"
    const val SENSITIVE_BUTTON_ICON = "sensitive_button_icon"
    const val BRANDED_CONNECT_ICON = "branded_connect_icon"
    const val RESULT_PROVIDER_FAILED_ICON = "result_provider_failed_icon"
    const val RESULT_FAILED_ICON = "result_failed_icon"
    const val MERCHANT_FAILED_ICON = "merchant_failed_icon"

    /*Select Provider*/
    const val PROVIDERS_LIST = "providers_list"
    const val PROVIDER_ROW = "provider_row"

    /*Select Option*/
    const val SELECT_OPTION_LIST = "select_option_lists"
    const val SELECT_OPTION_ROW = "select_option_row"

    /*Radio*/
    const val RADIO_OPTION_LIST = "radio_option_lists"

    /*Consent*/
    const val CONSENT_CONTAINER = "consent_container"
}
