/*
 * Routes card management screen events through one function object whose branch is fixed by kind
 * when it is built. Kind 0 takes a tapped CardAction and, by the view model's status ordinal, logs
 * an analytics event and then either starts the status toggle use case or writes a navigation or
 * message effect into viewModel.effect. Kind 1 renders a State: it colors the status bar, toolbar
 * and card header for the card's UI state, sets the Google Pay badge and progress bar, and
 * rebuilds the action list. The render branch wires that list to a new kind 0 handler, so taps
 * come back into this class. Any other kind consumes an Effect by navigating, opening deep links,
 * showing snackbars or a confirmation dialog.
 */
package com.renterio.card.ui.fragments

import cardmanagement.ui.CardManagementAdapter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.renterio.app.platform.lifecycle.ContextUtils
import app.cardactivation.DrawableIds
import app.cardactivation.ViewIds
import com.sybetra.mpp.MeaPushProvisioning
import com.renterio.card.analytics.CardActivation
import com.renterio.card.analytics.CardManagement
import com.renterio.card.domain.usecases.ToggleCardStatus
import com.renterio.card.ui.models.CardAction
import com.renterio.card.ui.models.CardManagementView
import com.renterio.card.ui.models.CardUIState
import com.renterio.card.ui.viewmodel.CardManagementCallback
import com.renterio.platform.extensions.applyStatusBarColor
import com.renterio.toast.SnackBarUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import logging.Logger
import app.navigation.api.CardOrderDeepLink
import app.navigation.api.SplitterDeepLink
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import app.deeplink.actions.SplitterActionParams
import org.koin.core.parameter.parametersOf
import org.koin.core.parameter.ParametersHolder
import app.resources.AttrResources
import app.resources.ColorResources
import app.resources.DimenResources
import app.resources.DrawableRes
import com.renterio.app.R.style as StyleResources
import app.resources2.StringResourceIds
import app.ui.util.ContextThemeUtils
import theme.ThemeAttrs

/**
 * Handles card management callbacks: [kind] 0 handles a tapped card action,
 * 1 renders a view state and any other value handles a view effect.
 */
class CardManagementHandler(
    private val fragment: CardManagementFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * Each branch casts input to the type it expects, so a wrong kind/input pairing throws
     * ClassCastException before anything else runs.
     */
    override fun invoke(input: Any?) {
        // Hidden views take no layout space.
        val hidden = View.GONE
        when (kind) {
            0 -> {
                // Unchecked cast: a null or non-CardAction input fails here, not in the status
                // switch.
                val action = input as CardAction
                // The view model's state, effect, use case and card id are read once per tap; only
                // the toggle params re-read viewModel.status.
                val viewModel = fragment.viewModel
                val status = viewModel.status
                val liveState = viewModel.state
                val toggle = viewModel.toggleActiveCardStatusUseCase
                val cardId = viewModel.cardId
                val effects = viewModel.effect
                // The available actions depend on the card status
                when (status.ordinal) {
                    // Ordinal 1 is the only status that offers freeze, PIN reveal, PIN unblock,
                    // replacement and direct splitter navigation.
                    1 -> when (action) {
                        CardAction.FREEZE -> {
                            viewModel.trackEvent(
                                CardManagement.Event.TAP_FREEZE_CARD,
                                listOf(CardManagement.Page.MANAGEMENT, CardManagement.Button.FREEZE)
                            )
                            // If the live state is null, copy is skipped and null is written back,
                            // so the flags below are set only when a state already exists.
                            val current = liveState.value
                            // Loading is shown and actions made unclickable before the request
                            // starts; once kind 1 renders this state, the new adapter receives
                            // areActionsClickable false.
                            liveState.value = current?.copy(isLoading = true, areActionsClickable = false)
                            // The toggle runs in viewModelScope, so it is tied to the view model's
                            // lifetime, and its outcome goes to CardManagementCallback with kind
                            // 1.
                            toggle.invoke(
                                ToggleCardStatus.Params(cardId, viewModel.status),
                                viewModel.viewModelScope,
                                onResult = CardManagementCallback(viewModel, 1)
                            )
                        }
                        CardAction.SHOW_PIN -> {
                            viewModel.trackEvent(
                                CardManagement.Event.TAP_SHOW_PIN,
                                listOf(CardManagement.Page.MANAGEMENT, CardManagement.Button.SHOW_PIN)
                            )
                            // The card id travels inside the effect; the effect branch pairs it
                            // with the effect's shouldShowSuccess flag when it navigates to PIN
                            // reveal.
                            effects.value = CardManagementView.Effect.NavigateTo.RevealPin(cardId)
                        }
                        CardAction.UNBLOCK_PIN -> {
                            viewModel.trackEvent(
                                CardManagement.Event.TAP_UNBLOCK_PIN,
                                listOf(CardManagement.Page.MANAGEMENT, CardManagement.Button.UNBLOCK_PIN)
                            )
                            effects.value = CardManagementView.Effect.NavigateTo.UnblockPin(cardId)
                        }
                        CardAction.CANCEL -> {
                            viewModel.trackEvent(
                                CardManagement.Event.TAP_CANCEL,
                                listOf(CardManagement.Page.MANAGEMENT, CardManagement.Button.CANCEL)
                            )
                            // Cancelling does not go straight to cancellation here; it first emits
                            // UserAuthorization, which the effect branch turns into the
                            // authorization graph.
                            effects.value = CardManagementView.Effect.NavigateTo.UserAuthorization
                        }
                        CardAction.MANAGE_IN_GOOGLE_PAY -> {
                            viewModel.trackEvent(
                                CardManagement.Event.TAP_GPAY,
                                listOf(CardManagement.Page.MANAGEMENT, CardManagement.Button.GPAY)
                            )
                            effects.value = CardManagementView.Effect.NavigateTo.GooglePay
                        }
                        // Unlike every other action in this status, SPLITTER logs no analytics
                        // event and emits direct navigation rather than a message.
                        CardAction.SPLITTER -> {
                            effects.value = CardManagementView.Effect.NavigateTo.Splitter
                        }
                        // REPLACE logs a reissue event and emits an Order effect; the effect
                        // branch resolves that into a card order deep link for the same card id.
                        CardAction.REPLACE -> {
                            viewModel.trackEvent(
                                CardManagement.Event.TAP_REISSUE,
                                listOf(CardManagement.Page.MANAGEMENT, CardManagement.Button.REISSUE_CARD)
                            )
                            effects.value = CardManagementView.Effect.NavigateTo.Order(cardId)
                        }
                        else -> {}
                    }
                    // Ordinal 2 swaps freeze for unfreeze and adds report lost; its events use the
                    // FROZEN_CARD page except cancel and Google Pay, which keep MANAGEMENT.
                    2 -> when (action) {
                        CardAction.CANCEL -> {
                            viewModel.trackEvent(
                                CardManagement.Event.TAP_CANCEL,
                                listOf(CardManagement.Page.MANAGEMENT, CardManagement.Button.CANCEL)
                            )
                            effects.value = CardManagementView.Effect.NavigateTo.UserAuthorization
                        }
                        CardAction.MANAGE_IN_GOOGLE_PAY -> {
                            viewModel.trackEvent(
                                CardManagement.Event.TAP_GPAY,
                                listOf(CardManagement.Page.MANAGEMENT, CardManagement.Button.GPAY)
                            )
                            effects.value = CardManagementView.Effect.NavigateTo.GooglePay
                        }
                        CardAction.SPLITTER -> {
                            // Here SPLITTER only shows a message; its snackbar button later emits
                            // the same Splitter navigation that ordinal 1 emits directly.
                            effects.value = CardManagementView.Effect.SplitterMessage
                        }
                        CardAction.UNFREEZE -> {
                            viewModel.trackEvent(
                                CardManagement.Event.TAP_UNFREEZE,
                                listOf(CardManagement.Page.FROZEN_CARD, CardManagement.Button.UNFREEZE)
                            )
                            // Same loading guard as freeze: the state copy flips isLoading on and
                            // clickability off before the shared toggle call.
                            val current = liveState.value
                            liveState.value = current?.copy(isLoading = true, areActionsClickable = false)
                            // Freeze and unfreeze share one use case call; the params carry the
                            // current status, which is the only input that differs between them.
                            toggle.invoke(
                                ToggleCardStatus.Params(cardId, viewModel.status),
                                viewModel.viewModelScope,
                                onResult = CardManagementCallback(viewModel, 1)
                            )
                        }
                        CardAction.REPORT_LOST -> {
                            viewModel.trackEvent(
                                CardManagement.Event.TAP_REPORT_LOST,
                                listOf(CardManagement.Page.FROZEN_CARD, CardManagement.Button.REPORT_LOST)
                            )
                            effects.value = CardManagementView.Effect.NavigateTo.ReportLost(cardId)
                        }
                        else -> {}
                    }
                    // Ordinal 3 reacts only to SPLITTER, answering with the message effect; every
                    // other action is ignored.
                    3 -> when (action) {
                        CardAction.SPLITTER -> {
                            effects.value = CardManagementView.Effect.SplitterMessage
                        }
                        else -> {}
                    }
                    else -> throw IllegalStateException(
                        "Card management screen opened while card in " + status + " status."
                    )
                }
                return
            }
            1 -> {
                // A null state renders nothing at all, leaving the previous UI in place.
                val state = input as CardManagementView.State?
                if (state != null) {
                    val cardUIState = state.cardUIState
                    when (cardUIState) {
                        CardUIState.ACTIVE -> {
                            val binding = fragment.binding
                            // One resolved color is passed for both color arguments of
                            // setStatusMessage; in ACTIVE it is colorOnPrimary, in the other two
                            // states textDefault.
                            val textColor = ContextThemeUtils.resolveDataValue(ContextUtils.getContext(binding), ThemeAttrs.colorOnPrimary)
                            val activity = fragment.activity
                            if (activity != null) {
                                // activity is null once the fragment is detached, and then only
                                // the status bar tint is skipped; the rest of the render still
                                // runs.
                                activity.applyStatusBarColor(
                                    ContextCompat.getColor(ContextUtils.getContext(binding), ColorResources.brand_dark_op90)
                                )
                            }
                            fragment.setStatusMessage(StringResourceIds.card_managementActive, textColor, textColor)
                            val bottomSeparator = binding.vBottomSeparator
                            // The bottom separator is visible only in FROZEN; ACTIVE and CANCELLED
                            // both hide it.
                            bottomSeparator.setVisibility(View.GONE)
                            fragment.applyToolbarColors(
                                ContextThemeUtils.resolveDataValue(ContextUtils.getContext(binding), ThemeAttrs.colorSecondaryVariant),
                                ContextThemeUtils.resolveDataValue(ContextUtils.getContext(binding), ThemeAttrs.colorOnSecondary)
                            )
                            // Only ACTIVE reads dim_16 for the header's fourth argument; FROZEN
                            // and CANCELLED pass 0.0f.
                            val dimension = fragment.resources.getDimension(DimenResources.dim_16)
                            fragment.styleCardHeader(
                                DrawableRes.background_gradient_card_rotated_90,
                                ColorResources.lime_light,
                                DrawableIds.ic_card_chip_active,
                                dimension
                            )
                        }
                        CardUIState.FROZEN -> {
                            val binding = fragment.binding
                            // FROZEN and CANCELLED share text color, status bar color and toolbar
                            // colors; they differ only in message, separator visibility and header
                            // resources.
                            val textColor = ContextThemeUtils.resolveDataValue(ContextUtils.getContext(binding), AttrResources.textDefault)
                            val activity = fragment.activity
                            if (activity != null) {
                                activity.applyStatusBarColor(
                                    ContextThemeUtils.resolveDataValue(ContextUtils.getContext(binding), ThemeAttrs.colorSurface)
                                )
                            }
                            fragment.setStatusMessage(StringResourceIds.card_managementFrozen, textColor, textColor)
                            val bottomSeparator = binding.vBottomSeparator
                            bottomSeparator.setVisibility(View.VISIBLE)
                            fragment.applyToolbarColors(
                                ContextThemeUtils.resolveDataValue(ContextUtils.getContext(binding), AttrResources.createCardBackgroundColor),
                                ContextThemeUtils.resolveDataValue(ContextUtils.getContext(binding), ThemeAttrs.colorPrimary)
                            )
                            fragment.styleCardHeader(
                                DrawableIds.background_gradient_card_rotated_90_spirulina,
                                ColorResources.spirulina_dark,
                                DrawableIds.ic_card_chip_frozen,
                                0.0f
                            )
                        }
                        // CANCELLED uses a rounded smoke background and grey_mid instead of a
                        // gradient, with its own chip icon.
                        CardUIState.CANCELLED -> {
                            val binding = fragment.binding
                            val textColor = ContextThemeUtils.resolveDataValue(ContextUtils.getContext(binding), AttrResources.textDefault)
                            val activity = fragment.activity
                            if (activity != null) {
                                activity.applyStatusBarColor(
                                    ContextThemeUtils.resolveDataValue(ContextUtils.getContext(binding), ThemeAttrs.colorSurface)
                                )
                            }
                            fragment.setStatusMessage(StringResourceIds.card_managementCancelled, textColor, textColor)
                            val bottomSeparator = binding.vBottomSeparator
                            bottomSeparator.setVisibility(View.GONE)
                            fragment.applyToolbarColors(
                                ContextThemeUtils.resolveDataValue(ContextUtils.getContext(binding), AttrResources.createCardBackgroundColor),
                                ContextThemeUtils.resolveDataValue(ContextUtils.getContext(binding), ThemeAttrs.colorPrimary)
                            )
                            fragment.styleCardHeader(
                                DrawableRes.background_smoke_dark_rounded10,
                                ColorResources.grey_mid,
                                DrawableIds.ic_card_chip_cancelled,
                                0.0f
                            )
                        }
                    }
                    // The badge is styled after the state switch, so it applies the same way for
                    // all three card states.
                    val addedToGooglePay = fragment.binding.addedInclude.root
                    addedToGooglePay.setVisibility(if (state.isAddedToGooglePayVisible) View.VISIBLE else hidden)
                    // The badge can be visible yet disabled: it is enabled only for ACTIVE, so a
                    // frozen card that is in Google Pay shows it inactive.
                    addedToGooglePay.setEnabled(state.cardUIState == CardUIState.ACTIVE)
                    val binding = fragment.binding
                    val pbLoading = binding.pbLoading
                    // hidden is GONE, so the progress bar frees its space when loading ends.
                    pbLoading.setVisibility(if (state.isLoading) View.VISIBLE else hidden)
                    // A new adapter is built on every render, with a fresh kind 0 handler, so
                    // clickability always follows the latest state; a tap while
                    // areActionsClickable is false never reaches the action branch.
                    val adapter = CardManagementAdapter(
                        state.actions,
                        state.areActionsClickable,
                        CardManagementHandler(fragment, 0)
                    )
                    binding.actionsList.setAdapter(adapter)
                }
                return
            }
            else -> {
                // Object effects are matched with == and effects that carry data with is; the
                // chain order matters only for the final fallback.
                val effect = input as CardManagementView.Effect
                val fragment = this.fragment
                if (effect == CardManagementView.Effect.NavigateTo.Back) {
                    // Back pops only the top destination of this fragment's nav controller.
                    fragment.findNavController().popBackStack()
                } else if (effect is CardManagementView.Effect.NavigateTo.RevealPin) {
                    val navController = fragment.findNavController()
                    val cardId = effect.cardId
                    val shouldShowSuccess = effect.shouldShowSuccess
                    navController.navigate(AuthorizationDirections.ToPinRevealWithCard(cardId, shouldShowSuccess))
                } else if (effect is CardManagementView.Effect.NavigateTo.ReportLost) {
                    // ReportLost is logged and goes nowhere; ordinal 2's REPORT_LOST tap ends
                    // here.
                    Logger.log("Invalid action")
                } else if (effect is CardManagementView.Effect.NavigateTo.UnblockPin) {
                    val navController = fragment.findNavController()
                    val cardId = effect.cardId
                    navController.navigate(AuthorizationDirections.ToUnblockPin(cardId))
                } else if (effect == CardManagementView.Effect.GenericError) {
                    val message = fragment.getString(StringResourceIds.tryAgainLaterKey)
                    SnackBarUtils.showErrorWithOffset(fragment, message, null, 6)
                } else if (effect == CardManagementView.Effect.NavigateTo.UserAuthorization) {
                    val navController = fragment.findNavController()
                    val value = CardActivation.Source.PIN_REVEAL.value
                    // Both CANCEL branches arrive here, and the authorization graph is entered
                    // with the PIN_REVEAL source value.
                    navController.navigate(AuthorizationDirections.ToGlobalAuthorizationGraph(value))
                } else if (effect == CardManagementView.Effect.ShowCancellationConfirmation) {
                    val context = fragment.context
                    // Without a context, meaning the fragment is detached, no confirmation dialog
                    // is shown and the effect is dropped.
                    if (context != null) {
                        // The positive button runs CardManagementClickListener; the negative
                        // button has no listener, so tapping it only dismisses the dialog.
                        MaterialAlertDialogBuilder(context, StyleResources.PlumTheme_MaterialAlertDialog_Reverse)
                            .setTitle(fragment.getString(StringResourceIds.card_cancelDialogTitle))
                            .setMessage(fragment.getString(StringResourceIds.card_cancelDialogMessage))
                            .setPositiveButton(
                                fragment.getString(StringResourceIds.card_cancelDialogCancel),
                                CardManagementClickListener(fragment)
                            )
                            .setNegativeButton(
                                fragment.getString(StringResourceIds.card_cancelDialogAbort),
                                null
                            ).show()
                    }
                } else if (effect is CardManagementView.Effect.NavigateTo.HomeWithMessage) {
                    // effect.message is a string resource id, resolved while the fragment is still
                    // attached, before the back stack pops.
                    val message = fragment.getString(effect.message)
                    SnackBarUtils.showSuccessWithOffset(fragment, message, null, 6)
                    // Passing true pops cardPocketFragment itself as well as everything above it.
                    fragment.findNavController().popBackStack(ViewIds.cardPocketFragment, true)
                } else if (effect == CardManagementView.Effect.NavigateTo.GooglePay) {
                    val activity = fragment.activity
                    if (activity != null) {
                        // runCatching swallows any exception from the Google Pay hand-off and
                        // discards the result, so a failure leaves the user on this screen
                        // silently.
                        runCatching {
                            MeaPushProvisioning.GooglePay.sendUserToGooglePay(activity)
                        }
                    }
                } else if (effect == CardManagementView.Effect.NavigateTo.Splitter) {
                    // The splitter link's parameters, as InitialValueProvider's case 27 builds them.
                    val provider = { parametersOf(SplitterActionParams(false, null, false, false, "card_management")) }
                    // inject returns a lazy; reading lazy.value on the next line resolves the deep
                    // link at once with the provider's parameters.
                    val lazy = fragment.inject<SplitterDeepLink>(parameters = provider)
                    navigateToDeepLinkWithDefaults(fragment.findNavController(), lazy.value)
                } else if (effect == CardManagementView.Effect.SplitterMessage) {
                    val message = fragment.getString(StringResourceIds.card_cancelledOrFrozenSplitterToastText)
                    val buttonText = fragment.getString(StringResourceIds.splitter_editButtonText)
                    // The snackbar is stored on the fragment so the button lambda can dismiss and
                    // clear it; showing a new one replaces the stored reference.
                    fragment.snackbar = SnackBarUtils.showWithRightButton(
                        fragment,
                        message,
                        {
                            // As FragmentClickListener.onRightAction does: the snackbar goes,
                            // then the splitter opens.
                            fragment.snackbar?.dismiss()
                            fragment.snackbar = null
                            // The button emits Splitter, the same effect ordinal 1 emits directly,
                            // so both paths end at the splitter deep link branch above.
                            fragment.viewModel.effect.value = CardManagementView.Effect.NavigateTo.Splitter
                        },
                        buttonText,
                    )
                } else {
                    // Order is the last effect handled; any other effect type reaching this point
                    // throws NoWhenBranchMatchedException.
                    if (effect !is CardManagementView.Effect.NavigateTo.Order) {
                        throw NoWhenBranchMatchedException()
                    }
                    val cardId = effect.cardId
                    val argumentSupplier = ArgumentSupplier(cardId, 1)
                    // The supplier's result is cast to ParametersHolder when Koin resolves the
                    // lazy, so a different return type fails at lazy.value.
                    val lazy = fragment.inject<CardOrderDeepLink>(parameters = { argumentSupplier() as ParametersHolder })
                    navigateToDeepLinkWithDefaults(fragment.findNavController(), lazy.value)
                }
                return
            }
        }
    }
}
