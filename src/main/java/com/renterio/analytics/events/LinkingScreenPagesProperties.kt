/*
 * Supplies page_name values for each linking page. The key is fixed, so every entry is sent under
 * page_name, the same key that the funding-source page properties use.
 */
package com.renterio.analytics.events

enum class LinkingScreenPagesProperties(override val value: String) : EventParameter {
    INSTITUTIONS_LIST("institutions_list"),
    CONFIRM_CONSENT("confirm_consent"),
    REDIRECT_CONNECTING("redirect_connecting"),
    REDIRECT_SUCCESS("redirect_success"),
    REDIRECT_FAILURE("redirect_failure"),
    CALLBACK_CONNECTING("callback_connecting"),
    CALLBACK_FAILURE("callback_failure"),
    ;

    override val key: String get() = "page_name"
}
