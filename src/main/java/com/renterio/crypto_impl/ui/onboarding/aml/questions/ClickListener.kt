/*
 * Routes many unrelated UI, payment SDK and player callbacks through one object. Each interface
 * method casts target to the type it expects. Where a method has several cases, it picks a branch
 * by the numeric kind. handleRequest, onError, onActivityResult, onRightAction and invoke switch
 * on kind; the other methods ignore it and assume a single target type. A kind that matches no
 * branch falls to that method's else case, so a target of the wrong type shows up as a
 * ClassCastException when the callback fires, not at construction. Many branches forward to a
 * fragment's view model by emitting events in its viewModelScope or sending navigation.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.questions

import app.pricealerts.ui.PriceAlertsPagerAdapter
import android.os.Bundle
import android.os.IInterface
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import com.fentavio.peltedor.exoplayer2.common.g_2
import com.fentavio.peltedor.exoplayer2.common.j_2
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renterio.fundingsource_impl.ui.FundingSourceSetupContract
import com.renterio.fundingsource_impl.ui.FundingSourceSetupFragment
import com.renterio.investments.onBoarding.analytics.StockOnboardingAnalytics
import com.renterio.investments.onBoarding.domain.model.step.EmploymentDetailsStep
import com.renterio.investments.onBoarding.ui.step.employmentDetails.EmploymentDetailsFragment
import com.renterio.investments.pricealerts.alerts.ui.fragment.PriceAlertsFragment
import com.renterio.investments.pricealerts.alerts.ui.model.PriceAlertsTab
import com.renterio.investments.pricealerts.analytics.PriceAlertsAnalytics
import com.renterio.investments.pricealerts.setalert.ui.fragment.SetPriceAlertFragment
import com.renterio.investments.pricealerts.setalert.ui.model.PrefilledItem
import com.renterio.investments.stocks.investwithdraw.ui.fragment.BuyStocksOrderFragment
import com.renterio.investments.stocks.investwithdraw.ui.model.BuyStocksOrderView
import com.renterio.manual_linking.ui.analytics.VelleRenSourceEvents
import com.renterio.manual_linking.ui.details.VelleRenSourceDetailsEvent
import com.renterio.manual_linking.ui.details.VelleRenSourceDetailsFragment
import com.renterio.manual_linking.ui.directdebit.ExplainDirectDebitEvent
import com.renterio.manual_linking.ui.directdebit.VelleRenSourceExplainDirectDebitFragment
import com.renterio.onboarding.ui.enablebiometrics.EnableBiometricsUnlockFragment
import com.renterio.onboarding.ui.enablenotifications.EnableNotificationsFragment
import com.renterio.onboarding.ui.enablenotifications.ExitNotificationsStep
import com.renterio.onboarding.ui.enablenotifications.FinishOnboardingStep
import com.renterio.onboarding.ui.enablenotifications.GoToBiometricsStep
import com.renterio.onboarding.ui.enablenotifications.GoToPinStep
import com.renterio.onboarding.ui.enablenotifications.analytics.EnableNotificationsAnalytics
import com.renterio.platform.lifecycle.emitIn
import com.renterio.savers_impl.ui.payday.setup.PayDaySetupFragment
import com.renterio.savers_impl.ui.payday.setup.PayDaySetupNavigation
import com.renterio.sipp.ui.onboarding.addmissingprovider.AddMissingProviderEvent
import com.renterio.sipp.ui.onboarding.addmissingprovider.AddMissingProviderFragment
import com.renterio.sipp.ui.onboarding.addpension.AddPensionFragment
import com.renterio.splitter.ui.intro.SplitterIntroFragment
import com.renterio.splitter.ui.intro.SplitterIntroNavigation
import com.renterio.subscription_impl.view.fragments.SubscriptionsOptionsFragment
import com.renterio.support.view.SupportLauncher
import com.renterio.toast.CustomSnackBar
import com.renterio.ui.view.appbar.PlumToolbar
import com.renterio.ui.view.badge.PlumChipGroup
import com.samsung.android.sdk.samsungpay.v2.ErrorType
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest
import com.samsung.android.sdk.samsungpay.v2.SamsungPay
import com.samsung.android.sdk.samsungpay.v2.payment.EncryptionKeyListener
import com.samsung.android.sdk.samsungpay.v2.payment.MstManager
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentInfo
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager
import com.samsung.android.sdk.samsungpay.v2.payment.TransactionResultListener
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet
import formatting.formatPrice
import kotlinx.coroutines.flow.update
import listenerset.ListenerEvent
import mapped.MappedValue
import mapping.Mapper
import mapping.MapperInput
import player.PlayerCore
import playercues.PlayerCues
import playerinfo.PlayerInfo
import setpricealert.SetPriceAlertView
import state.ValueState
import strings.PriceAlertsStrings

/**
 * Shared callback object: [kind] selects what a callback does, [target] is the object it acts on.
 */
class ClickListener(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : PlumToolbar.ToolbarActionListener, TabLayoutMediator.TabConfigurationStrategy, CustomSnackBar.LeftButtonListener,
    PlumChipGroup.OverallCheckedListener, CustomSnackBar.RightClickListener, ActivityResultCallback<Any?>,
    PartnerRequest.RequestExecutor, PartnerRequest.ErrorCatcher, ListenerEvent<j_2.d_2>,
    Mapper.Function<MapperInput, MappedValue> {

    /**
     * Kind 19 passes an amount target to PaymentManager.m, and kind 16 passes a SamsungPay target
     * to SamsungPay.g. Any other kind treats target as a CustomSheet for PaymentManager.b.
     */
    override fun handleRequest(partner: IInterface, partnerRequest: PartnerRequest) {
        when (this.kind) {
            19 -> PaymentManager.m(target as PaymentInfo.Amount, partner, partnerRequest)
            16 -> SamsungPay.g(target as SamsungPay, partner, partnerRequest)
            else -> PaymentManager.b(target as CustomSheet, partner, partnerRequest)
        }
    }

    /**
     * Kind 10 expects the result to be a Boolean permission grant. Every other kind passes the raw
     * result on unchanged.
     */
    override fun onActivityResult(result: Any?) {
        when (this.kind) {
            10 -> {
                val granted = result as Boolean
                val viewModel = (target as EnableNotificationsFragment).viewModel
                viewModel.notificationPermission.onResult(granted)
                viewModel.trackButtonClick(
                    EnableNotificationsAnalytics.Pages.NOTIFICATIONS_PROMPT,
                    if (granted) EnableNotificationsAnalytics.Buttons.ALLOW else EnableNotificationsAnalytics.Buttons.NOT_ALLOW
                )
                // Set whether the user allowed or refused, so the answered flag is stored on both
                // outcomes.
                viewModel.sharedPrefs.putBoolean("notifications_dialog_answered", true)
                // Order matters. Outside onboarding the screen exits even if steps are pending,
                // and biometrics comes before PIN. For example, an onboarding flow with both steps
                // pending goes to GoToBiometricsStep.
                val destination = when {
                    !viewModel.isOnboardingFlow -> ExitNotificationsStep
                    viewModel.isBiometricsStepPending -> GoToBiometricsStep
                    viewModel.isPinStepPending -> GoToPinStep
                    else -> FinishOnboardingStep
                }
                viewModel.navigation.send(destination)
            }
            // Forwards the result to the callback currently held in the state.
            else -> ((target as ValueState<*>).value as (Any?) -> Unit).invoke(result)
        }
    }

    /**
     * Fires on a change in either direction, because isChecked is not read. A chip whose tag is
     * not a PrefilledItem does nothing.
     */
    override fun onCheckedChanged(chip: Chip, isChecked: Boolean) {
        val fragment = target as SetPriceAlertFragment
        val tag = chip.tag
        if (tag is PrefilledItem) {
            val viewModel = fragment.viewModel
            // Logs the item's value under "other". It then asks the view to prefill the price,
            // formatted with two fraction digits and no sign.
            val properties = mapOf("other" to tag.value.toString())
            viewModel.analytics.trackEvent(PriceAlertsAnalytics.Events.PRICE_ALERT_SCREEN_TAP, properties)
            viewModel.effects.emitIn(
                viewModel.viewModelScope,
                SetPriceAlertView.Effect.PrefillPrice(formatPrice(tag.price, fractionDigits = 2, showSign = false))
            )
        }
    }

    /**
     * Kinds 17 and 18 send the error to MstManager with a transaction-result or encryption-key
     * listener target. Kinds 20 and 21 send it to PaymentManager with a card-info or
     * transaction-info listener. Any other kind expects a custom-sheet transaction-info listener.
     */
    override fun onError(errorType: ErrorType, statusCode: Int, bundle: Bundle?) {
        when (this.kind) {
            17 -> MstManager.f(target as TransactionResultListener, errorType, statusCode, bundle)
            18 -> MstManager.a(target as EncryptionKeyListener, errorType, statusCode, bundle)
            20 -> PaymentManager.k(target as PaymentManager.CardInfoListener, errorType, statusCode, bundle)
            21 -> PaymentManager.i(target as PaymentManager.TransactionInfoListener, errorType, statusCode, bundle)
            else -> PaymentManager.r(target as PaymentManager.CustomSheetTransactionInfoListener, errorType, statusCode, bundle)
        }
    }

    override fun onLeftAction() {
        val fragment = target as PriceAlertsFragment
        // Clearing the field after dismissing lets later code treat a null snackbar as none
        // showing.
        fragment.snackbar?.dismiss()
        fragment.snackbar = null
    }

    /**
     * Each listed kind maps to one fragment type's toolbar or snackbar action. Any kind not listed
     * here ends in the SubscriptionsOptionsFragment branch, and a target of another type fails the
     * cast.
     */
    override fun onRightAction() {
        when (this.kind) {
            0 -> {
                val viewModel = (target as AmlQuestionsFragment).viewModel
                viewModel.events.emitIn(viewModel.viewModelScope, AmlQuestionsEvent.ToolbarActionClicked)
            }
            1 -> {
                val viewModel = (target as FundingSourceSetupFragment).viewModel
                viewModel.events.emitIn(viewModel.viewModelScope, FundingSourceSetupContract.Event.ToolbarActionClicked)
            }
            2 -> {
                val viewModel = (target as EmploymentDetailsFragment).viewModel
                // Sets loading before submitting, so the screen shows progress while the skipped
                // EmploymentDetailsStep is sent; that step carries the step from the screen's
                // arguments. The skip tap is logged afterwards.
                viewModel.state.update { it.copy(isLoading = true) }
                viewModel.submitStep(EmploymentDetailsStep(isSkipped = true, step = viewModel.args.step))
                viewModel.analytics.trackEvent(
                    StockOnboardingAnalytics.Event.STOCK_ONBOARDING_TAP,
                    mapOf(
                        "button_name" to StockOnboardingAnalytics.Button.SKIP.value,
                        "source" to StockOnboardingAnalytics.Source.STOCK_ONBOARDING_SCREEN_EMPLOYMENT_DETAILS.value
                    )
                )
            }
            7 -> {
                val viewModel = (target as VelleRenSourceDetailsFragment).viewModel
                viewModel.trackDetailsButtonClick(VelleRenSourceEvents.Buttons.LEARN_MORE)
                viewModel.detailsEvents.emitIn(
                    viewModel.viewModelScope,
                    VelleRenSourceDetailsEvent.Navigation.LearnMore()
                )
            }
            8 -> {
                val viewModel = (target as VelleRenSourceExplainDirectDebitFragment).viewModel
                viewModel.trackDirectDebitButtonClick(VelleRenSourceEvents.Buttons.LEARN_MORE)
                viewModel.directDebitEvents.emitIn(
                    viewModel.viewModelScope,
                    ExplainDirectDebitEvent.Navigation.LearnMore()
                )
            }
            9 -> {
                val viewModel = (target as EnableBiometricsUnlockFragment).viewModel
                val sharedPrefs = viewModel.sharedPrefs
                // Declining biometrics turns fingerprint unlock off and PIN unlock on, before
                // navigating to whatever nextDestination returns.
                sharedPrefs.putBoolean("fingerprint_unlock", false)
                sharedPrefs.putBoolean("pin_unlock", true)
                viewModel.navigation.send(viewModel.nextDestination())
            }
            11 -> (target as PayDaySetupFragment).viewModel.navigation.send(PayDaySetupNavigation.ToolbarActionClicked)
            12 -> {
                val viewModel = (target as AddMissingProviderFragment).viewModel
                viewModel.events.emitIn(viewModel.viewModelScope, AddMissingProviderEvent.ToolbarActionClicked)
            }
            // The only branch here that does not go through a view model. requireContext throws if
            // the fragment is not attached.
            13 -> SupportLauncher.openSupport((target as AddPensionFragment).requireContext())
            14 -> (target as SplitterIntroFragment).viewModel.navigation.send(SplitterIntroNavigation.ToolbarActionClicked)
            else -> (target as SubscriptionsOptionsFragment).viewModel.onToolbarActionClicked()
        }
    }

    /**
     * Ignores kind. Asks the order screen to dismiss the payment-method update warning.
     */
    override fun onRightClick() {
        val viewModel = (target as BuyStocksOrderFragment).viewModel
        viewModel.effects.emitIn(viewModel.viewModelScope, BuyStocksOrderView.Effect.DismissPaymentMethodUpdateWarning)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val adapter = target as PriceAlertsPagerAdapter
        // position indexes the adapter's tabs list, so it must be within that list's bounds. ASSET
        // takes the adapter's asset title, and ALL reads a string resource through the adapter's
        // context.
        val title = when (adapter.tabs[position]) {
            PriceAlertsTab.ASSET -> adapter.assetTitle
            PriceAlertsTab.ALL -> adapter.context.getString(PriceAlertsStrings.allKey)
        }
        tab.text = title
    }

    /**
     * Ignores the input and always returns target as the mapped result.
     */
    override fun apply(input: MapperInput): MappedValue = target as MappedValue

    /**
     * Kinds 26 to 28 pass target to the listener directly. Any other kind expects a
     * PlayerCore.InnerListener and passes the metadata of the PlayerCore reached through its
     * this$0 field.
     */
    override fun invoke(listener: j_2.d_2) {
        when (this.kind) {
            26 -> listener.W(target as g_2)
            27 -> listener.f0(target as PlayerInfo)
            28 -> listener.v(target as PlayerCues)
            else -> listener.W((target as PlayerCore.InnerListener).`this$0`.metadata)
        }
    }
}
