/*
 * Builds the card management screen's state from a card's status and declares the one-shot effects
 * that screen can emit. populateState maps the status to a CardUIState and passes it to
 * setActions. setActions chooses between the frozen and the regular action builders. Both builders
 * use listOfNotNull, so the Google Pay entry appears only when its flag is true. addGPay reruns
 * the same selection with that flag, so a caller can rebuild the actions once the flag is known.
 */
package com.renterio.card.ui.models

import app.resources.DrawableRes
import app.resources2.StringResourceIds
import com.renterio.cardApi.domain.models.CardStatus

object CardManagementView {

    /**
     * isAddedToGooglePayVisible defaults to false and areActionsClickable to true when they are
     * not passed, and populateState never passes either of them.
     */
    data class State(
        val isLoading: Boolean,
        val actions: List<CardManagementItem>,
        val cardUIState: CardUIState,
        val isAddedToGooglePayVisible: Boolean = false,
        val areActionsClickable: Boolean = true,
    ) {
        companion object {

            /**
             * Only ACTIVE, FROZEN and CANCELLED are accepted, and any other status throws before
             * any actions are built. The returned state is never loading and never lists the
             * Google Pay entry, because setActions runs with its default flag.
             */
            fun populateState(status: CardStatus): State {
                val cardUIState = when (status) {
                    CardStatus.ACTIVE -> CardUIState.ACTIVE
                    CardStatus.FROZEN -> CardUIState.FROZEN
                    CardStatus.CANCELLED -> CardUIState.CANCELLED
                    else -> throw IllegalStateException("Card management screen opened while card in $status status.")
                }
                val actions = setActions(
                    status = status,
                )
                return State(
                    isLoading = false,
                    actions = actions,
                    cardUIState = cardUIState,
                )
            }

            /**
             * ACTIVE uses the regular set, CANCELLED uses the same set disabled, and FROZEN uses
             * its own set. Any other status yields an empty list, which only addGPay can reach,
             * since populateState throws first.
             */
            private fun setActions(
                status: CardStatus,
                isAddedToGooglePayVisible: Boolean = false,
            ): List<CardManagementItem> {
                val items = mutableListOf<CardManagementItem>()
                var cardActions = when (status) {
                    CardStatus.ACTIVE -> getRegularCardActions(isAddedToGooglePayVisible = isAddedToGooglePayVisible)
                    CardStatus.FROZEN -> getFrozenCardActions(isAddedToGooglePayVisible = isAddedToGooglePayVisible)
                    CardStatus.CANCELLED -> getRegularCardActions(
                        isEnabled = false,
                        isAddedToGooglePayVisible = isAddedToGooglePayVisible,
                    )
                    else -> listOf()
                }

                items.addAll(cardActions)
                return items
            }

            /**
             * Every entry here is enabled, and UNFREEZE takes the place of the regular set's
             * FREEZE, PIN and replace entries, giving three items, or four with Google Pay.
             */
            private fun getFrozenCardActions(
                isAddedToGooglePayVisible: Boolean = false,
            ) = listOfNotNull(
                CardManagementItem(
                    groupType = GroupType.BRAIN,
                    action = CardAction.SPLITTER,
                    title = StringResourceIds.card_managementActionSplitterTitle,
                    description = StringResourceIds.card_managementActionSplitterSubtitle,
                    icon = DrawableRes.ic_splitter,
                    isEnabled = true,
                ),
                CardManagementItem(
                    groupType = GroupType.REGULAR,
                    action = CardAction.MANAGE_IN_GOOGLE_PAY,
                    title = StringResourceIds.card_managementActionGooglePay,
                    description = StringResourceIds.card_managementActionGooglePaySubtitle,
                    icon = DrawableRes.ic_card_wallet,
                    isEnabled = true,
                ).takeIf { isAddedToGooglePayVisible },
                CardManagementItem(
                    groupType = GroupType.REGULAR,
                    action = CardAction.UNFREEZE,
                    title = StringResourceIds.card_managementActionUnfreezeTitle,
                    description = StringResourceIds.card_managementActionUnfreezeSubtitle,
                    icon = DrawableRes.ic_snowflake,
                    isEnabled = true,
                ),
                CardManagementItem(
                    groupType = GroupType.DANGER,
                    action = CardAction.CANCEL,
                    title = StringResourceIds.card_managementActionCancelCardTitle,
                    description = StringResourceIds.card_managementActionCancelCardSubtitle,
                    icon = DrawableRes.ic_no_entry,
                    isEnabled = true,
                ),
            )

            /**
             * isEnabled switches off every entry except SPLITTER, which is hardcoded as enabled,
             * so a cancelled card still shows an enabled splitter. listOfNotNull drops the Google
             * Pay entry when takeIf yields null. With the flag false an active card gets six
             * items, and with it true seven, in the order listed.
             */
            private fun getRegularCardActions(
                isEnabled: Boolean = true,
                isAddedToGooglePayVisible: Boolean = false,
            ): List<CardManagementItem> =  listOfNotNull(
                CardManagementItem(
                    groupType = GroupType.BRAIN,
                    action = CardAction.SPLITTER,
                    title = StringResourceIds.card_managementActionSplitterTitle,
                    description = StringResourceIds.card_managementActionSplitterSubtitle,
                    icon = DrawableRes.ic_splitter,
                    isEnabled = true,
                ),
                CardManagementItem(
                    groupType = GroupType.REGULAR,
                    action = CardAction.MANAGE_IN_GOOGLE_PAY,
                    title = StringResourceIds.card_managementActionGooglePay,
                    description = StringResourceIds.card_managementActionGooglePaySubtitle,
                    icon = DrawableRes.ic_card_wallet,
                    isEnabled = isEnabled,
                ).takeIf { isAddedToGooglePayVisible },
                CardManagementItem(
                    groupType = GroupType.REGULAR,
                    action = CardAction.FREEZE,
                    title = StringResourceIds.card_managementActionFreezeTitle,
                    description = StringResourceIds.card_managementActionFreezeSubtitle,
                    icon = DrawableRes.ic_snowflake,
                    isEnabled = isEnabled,
                ),
                CardManagementItem(
                    groupType = GroupType.REGULAR,
                    action = CardAction.SHOW_PIN,
                    title = StringResourceIds.card_managementActionPinTitle,
                    description = StringResourceIds.card_managementActionPinSubitle,
                    icon = DrawableRes.ic_keypad,
                    isEnabled = isEnabled,
                ),
                CardManagementItem(
                    groupType = GroupType.REGULAR,
                    action = CardAction.UNBLOCK_PIN,
                    title = StringResourceIds.card_managementActionUnblockPinTitle,
                    description = StringResourceIds.card_managementActionUnblockPinSubtitle,
                    icon = DrawableRes.ic_link,
                    isEnabled = isEnabled,
                ),
                CardManagementItem(
                    groupType = GroupType.REGULAR,
                    action = CardAction.REPLACE,
                    title = StringResourceIds.card_managementActionReplaceCardTitle,
                    description = StringResourceIds.card_managementActionReplaceCardSubTitle,
                    icon = DrawableRes.ic_card,
                    isEnabled = isEnabled,
                ),
                CardManagementItem(
                    groupType = GroupType.DANGER,
                    action = CardAction.CANCEL,
                    title = StringResourceIds.card_managementActionCancelCardTitle,
                    description = StringResourceIds.card_managementActionCancelCardSubtitle,
                    icon = DrawableRes.ic_no_entry,
                    isEnabled = isEnabled,
                ),
            )
        }

        /**
         * Reads none of this state's fields and returns only the rebuilt action list, not a new
         * State, so the caller has to put the list into a copy of the state itself. When shown,
         * the Google Pay entry sits second, right after SPLITTER.
         */
        fun addGPay(status: CardStatus, isAddedToGooglePayVisible: Boolean) = setActions(
            status = status,
            isAddedToGooglePayVisible = isAddedToGooglePayVisible
        )
    }

    /**
     * One-shot events for the card management screen. The nested NavigateTo sealed class is itself
     * an Effect and lets a when branch on every navigation target together.
     */
    sealed class Effect {
        object ShowCancellationConfirmation : Effect()

        object GenericError : Effect()
        object SplitterMessage : Effect()

        sealed class NavigateTo : Effect() {
            /**
             * shouldShowSuccess defaults to false when only the card id is given.
             */
            data class RevealPin(
                val cardId: String,
                val shouldShowSuccess: Boolean = false,
            ) : NavigateTo()
            data class HomeWithMessage(val message: Int) : NavigateTo()
            data class Order(val cardId: String) : NavigateTo()
            data class ReportLost(val cardId: String) : NavigateTo()
            data class UnblockPin(val cardId: String) : NavigateTo()
            object Back : NavigateTo()
            object Splitter : NavigateTo()
            object GooglePay : NavigateTo()
            object UserAuthorization : NavigateTo()
        }
    }
}
