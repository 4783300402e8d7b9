/*
 * Models everything the bank details screen can emit or react to as one sealed hierarchy, so a
 * `when` over it can be exhaustive. Loading, success and error states sit at the top level. User
 * intents, navigation targets, paste results and toolbar actions are grouped into nested sealed
 * classes, so handlers can match a whole group.
 */
package com.renterio.manual_linking.ui.details

import app.resources2.StringResourceIds

sealed class VelleRenSourceDetailsEvent {
    object LoadingEvent: VelleRenSourceDetailsEvent()
    object SuccessEvent: VelleRenSourceDetailsEvent()
    data class Error(val submissionError: VelleRenSourceError): VelleRenSourceDetailsEvent()

    /**
     * These are plain user intents that carry no data.
     */
    sealed class SimpleEvent: VelleRenSourceDetailsEvent() {
        object SubmitRequested: SimpleEvent()
        object ClearRequested: SimpleEvent()
        object BackPressed: SimpleEvent()
        object DismissRequested: SimpleEvent()
        object ConfirmRequested : SimpleEvent()
        object CancelRequested : SimpleEvent()
    }

    sealed class NavigationEvent: VelleRenSourceDetailsEvent() {
        object DismissEvent: NavigationEvent()
        object CancelEvent: NavigationEvent()
        /**
         * The URL has a default so the event can be built with no arguments; a caller may pass a
         * different one.
         */
        data class LearnMore(val url: String = "https://help.example/en/articles/6197261-why-do-you-need-my-bank-account-details"): NavigationEvent()
        data class UnsupportedFeatures(val url: String = "https://help.example/en/articles/8389055-which-features-are-not-available-to-me"): NavigationEvent()
    }

    /**
     * Each paste event carries the pasted text for a single field.
     */
    sealed class PasteEvent: VelleRenSourceDetailsEvent() {
        data class PasteIban(val iban: String): PasteEvent()
        data class PasteAccountNumber(val accountNumber: String): PasteEvent()
        data class PasteSortCode(val sortCode: String): PasteEvent()
    }

    /**
     * Every toolbar action carries a string resource id, taken from StringResourceIds, that
     * identifies it.
     */
    sealed class ToolbarAction(val keyRes: Int) : VelleRenSourceDetailsEvent() {
        object CloseAction : ToolbarAction(StringResourceIds.velleRenSource_close)
        object ChatToHumanAction : ToolbarAction(StringResourceIds.chatToHumanKey)
    }
}
