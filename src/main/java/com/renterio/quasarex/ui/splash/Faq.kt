/*
 * Holds a FAQ button label together with the content it opens.
 */
package com.renterio.quasarex.ui.splash

internal data class Faq(
    val faqCta: String,
    val faqContent: FaqContent
)
