/*
 * Models linking-success effects; all are PromptEffects, and only LinkingDurationPrompt carries
 * data: a bank name and default consent duration.
 */
package com.renterio.banks_impl.ui.linkingsuccess

sealed class LinkingSuccessEffect {

    sealed class PromptEffect : LinkingSuccessEffect() {

        object DismissPrompt : PromptEffect()

        object ContinuePrompt : PromptEffect()

        data class LinkingDurationPrompt(
            val bankName: String,
            val defaultConsentDuration: Int,
        ) : PromptEffect()
    }
}
