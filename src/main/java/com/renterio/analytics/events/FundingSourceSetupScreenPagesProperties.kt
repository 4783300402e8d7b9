/*
 * Supplies page_name values for the funding-source setup screen: error, no_error or setup success.
 */
package com.renterio.analytics.events

enum class FundingSourceSetupScreenPagesProperties(override val value: String) : EventParameter {
    ERROR("error"),
    NO_ERROR("no_error"),
    SUCCESS("funding_source_setup_success"),
    ;

    override val key: String get() = "page_name"
}
