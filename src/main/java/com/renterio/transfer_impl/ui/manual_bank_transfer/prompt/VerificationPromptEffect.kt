/*
 * One-off effects from the prompt's view model: an error signal or a navigation request. LearnMore
 * carries a help URL with a fixed default.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.prompt

internal sealed class VerificationPromptEffect {
    object ShowError : VerificationPromptEffect()

    sealed  class Navigation : VerificationPromptEffect() {
        object Close : Navigation()
        data class LearnMore(val url: String = "https://help.example/en/articles/6407237-why-do-i-need-to-verify-my-account") :
            Navigation()

        object Continue : Navigation()
    }
}
