/*
 * Holds the terms screen state, which is markdown text plus a loading flag. Its effects show help
 * or a generic error, and going back reports whether the terms were accepted.
 */
package com.renterio.card.ui.models

object TermsView {

    sealed class Effect{

        sealed class Navigate : Effect(){
            data class Back(val hasAcceptedTerms: Boolean) : Navigate()
        }
        object ShowHelp : Effect()
        object GenericError : Effect()
    }

    data class State(
        val termsMarkdown: String,
        val isLoading: Boolean
    )
}

const val ENABLE_BUTTON_PERCENT = 90.0
