/*
 * One-shot effects for the direct-debit explanation screen, all of them navigation: dismissing, or
 * opening one of two help pages.
 */
package com.renterio.manual_linking.ui.directdebit

sealed class ExplainDirectDebitEffect {

    sealed class Navigation : ExplainDirectDebitEffect() {
        object Dismiss : Navigation()
        /**
         * The URL has a default, so callers can build it with no arguments, as the click action
         * does.
         */
        data class UnsupportedFeatures constructor(val url: String = "https://help.savingsapp.example/en/articles/8389055-which-features-are-not-available-to-me") : Navigation()
        data class LearnMore constructor(val url: String = "https://intercom.help/savingsapp/en/articles/6205293-why-do-you-need-to-set-up-a-direct-debit") : Navigation()
    }
}
