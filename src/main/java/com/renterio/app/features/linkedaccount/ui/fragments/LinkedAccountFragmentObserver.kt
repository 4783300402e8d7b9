/*
 * Applies values emitted for the linked account screen to the fragment's views, with the mode
 * given at construction deciding how each value is cast and handled. Mode 0 hands paged
 * transactions to the list adapter, mode 1 shows error feedback, mode 2 performs navigation, mode
 * 3 toggles loading, and any other mode renders the full account info. The info path fills the
 * title, card, logo, status chip, buttons, error alert, balance and VRP banner from one
 * LinkedAccountInfoView. Each value is cast without a check, so the mode must match the type of
 * the observed source.
 */
package com.renterio.app.features.linkedaccount.ui.fragments

import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import com.renterio.app.IdResources
import com.renterio.app.features.linkedaccount.ui.model.LinkedAccountAdditionalCTA
import com.renterio.app.features.linkedaccount.ui.model.LinkedAccountEvents
import com.renterio.app.features.linkedaccount.ui.model.LinkedAccountInfoView
import com.renterio.app.features.linkedaccount.ui.model.LinkedAccountNavigations
import com.renterio.toast.SnackBarUtils
import datetime.formatDaysAgo
import datetime.nowIso8601Utc
import datetime.parseIsoMillis
import app.resources.ColorResources
import app.resources.DimenResources
import designsystem.resolveLocale
import expiry.ExpirationData
import io.intercom.android.sdk.Intercom
import app.listeners.ClickDispatcher
import localization.StringKeys
import app.navigation.api.VrpFlowDependency
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import app.recurring.compose.InitialValueProvider
import strings.StringUtils
import app.ui.transactions.TransactionsAdapter
import app.ui.util.ColorParser
import app.ui.util.ContextThemeUtils
import app.ui.util.ImageLoaders
import app.ui.util.show
import kotlin.math.abs
import kotlin.math.floor

class LinkedAccountFragmentObserver(
    val input: LinkedAccountFragment,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val transactions = value as PagingData<Any>
                // Data arriving ends the loading state: the section title replaces its shimmer
                // placeholder and the loading indicator is hidden.
                input.transactionsTextView.text = input.getString(StringKeys.latestTransactionsTitleKey)
                input.transactionsTextView.hideShimmer()
                input.showLoading(false)
                val adapter = input.transactionsRecyclerView.adapter
                // Only a TransactionsAdapter receives the page. With any other adapter or none,
                // the data is dropped, but the title and loading state are still updated.
                if (adapter is TransactionsAdapter) {
                    // Submitting against the view lifecycle ties paging to the fragment's view
                    // rather than to the fragment itself.
                    @Suppress("UNCHECKED_CAST")
                    (adapter as PagingDataAdapter<Any, *>).submitData(input.viewLifecycleOwner.lifecycle, transactions)
                }
            }
            1 -> {
                when (value as LinkedAccountEvents) {
                    // After the snackbar, a general error disables every interactive control on
                    // the screen. Nothing in this class enables them again.
                    LinkedAccountEvents.ERROR -> {
                        SnackBarUtils.show(input, input.getString(StringKeys.pleaseTryAgainKey), null)
                        input.accountStatusChip.isEnabled = false
                        input.relinkPlumMaterialButton.isEnabled = false
                        input.linkedAccountCardView.isEnabled = false
                        input.mainButton.isEnabled = false
                        input.unlinkAccountButton.isEnabled = false
                    }
                    // A failed relink call only shows the snackbar and leaves the controls usable.
                    LinkedAccountEvents.RE_LINK_API_FAILED -> {
                        SnackBarUtils.show(input, input.getString(StringKeys.pleaseTryAgainKey), null)
                    }
                }
            }
            2 -> {
                // Each navigation event maps to one destination, and events that carry data pass
                // that payload as the destination's argument.
                when (val navigations = value as LinkedAccountNavigations) {
                    is LinkedAccountNavigations.CannotRelinkAction ->
                        input.findNavController().navigate(
                            LinkedAccountFragmentDirections.actionNewLinkedAccountFragmentToFundingSourceNotSupported(
                                navigations.fundingSourceNotSupportedView
                            )
                        )
                    is LinkedAccountNavigations.ReinstateDirectDebitAction ->
                        input.findNavController().navigate(
                            LinkedAccountFragmentDirections.actionNewLinkedAccountFragmentToReinstateDirectDebit(
                                navigations.bankDisplayName
                            )
                        )
                    is LinkedAccountNavigations.SwitchToMainAccountAction ->
                        input.findNavController().navigate(
                            LinkedAccountFragmentDirections.actionNewLinkedAccountFragmentToSwitchToMainAccount(
                                navigations.externalAccountID
                            )
                        )
                    is LinkedAccountNavigations.UnlinkAccountAction ->
                        input.findNavController().navigate(
                            LinkedAccountFragmentDirections.actionNewLinkedAccountFragmentToUnlinkAccount(
                                navigations.linkedAccount
                            )
                        )
                    LinkedAccountNavigations.ChangeBank ->
                        input.findNavController().navigate(
                            ActionOnlyNavDirections(IdResources.action_newLinkedAccountFragment_to_nav_graph_institution_list)
                        )
                    // Instead of navigating, this opens the Intercom message composer prefilled
                    // with the broken mandate support text.
                    LinkedAccountNavigations.ChatToHuman ->
                        Intercom.client()
                            .displayMessageComposer(input.getString(StringKeys.directDebitMandateBrokenSupportKey))
                    LinkedAccountNavigations.Back -> input.findNavController().popBackStack()
                    LinkedAccountNavigations.Vrp -> {
                        // Koin resolves this dependency lazily, when it is first read on the next
                        // line to build the deep link navigation.
                        val vrpFlowDependency: VrpFlowDependency by input.inject(parameters = InitialValueProvider(10))
                        navigateToDeepLinkWithDefaults(input.findNavController(), vrpFlowDependency)
                    }
                    is LinkedAccountNavigations.ShowAccountType ->
                        input.findNavController().navigate(
                            LinkedAccountFragmentDirections.actionNewLinkedAccountFragmentToAccountType(
                                navigations.isPrimary
                            )
                        )
                    is LinkedAccountNavigations.ReAuthenticationAction ->
                        input.findNavController().navigate(
                            LinkedAccountFragmentDirections.actionNewLinkedAccountFragmentToReAuthentication(
                                null,
                                navigations.linkedAccount
                            )
                        )
                }
            }
            3 -> {
                // A mode 3 value must be a Boolean, and it is passed straight to the loading
                // toggle.
                input.showLoading(value as Boolean)
            }
            else -> onInfoChanged(value as LinkedAccountInfoView)
        }
    }

    /**
     * Optional sections are only touched when their data is non-null. A null section leaves
     * whatever an earlier call showed, for example a main button that was already made visible.
     */
    private fun onInfoChanged(data: LinkedAccountInfoView) {
        // The bank name is only the default title; a non-null errorTitle further down overwrites
        // it.
        input.linkedAccountTitle.text = data.bankName
        val linkedAccountCardView = input.linkedAccountCardView
        val accountTitle = data.accountName

        // Relative time since the last balance update
        val lastUpdatedAt = data.lastUpdatedAt
        val minutePostfix = StringUtils.concat(" ", input.getString(StringKeys.minsAgoKey))
        val hourPostfix = StringUtils.concat(" ", input.getString(StringKeys.hoursAgoKey))
        val dayPostfix = StringUtils.concat(" ", input.getString(StringKeys.daysAgoKey))
        val monthPostfix = StringUtils.concat(" ", input.getString(StringKeys.monthsAgoKey))
        val yearPostfix = " " + input.getString(StringKeys.yearsAgoKey)
        // This is the age of the last update in milliseconds, taken from the current UTC time and
        // the ISO lastUpdatedAt string.
        val difference = abs(parseIsoMillis(nowIso8601Utc()) - parseIsoMillis(lastUpdatedAt))
        val timeAgo = if (difference < 0L) {
            StringUtils.concat("0", minutePostfix)
        } else {
            val minutes = floor((difference / 60000L).toDouble()).toInt()
            // Each unit is floored, and each bucket includes its upper bound. Exactly 60 minutes
            // shows as 60 minutes, while 90 minutes falls through and floors to 1 hour.
            if (minutes <= 60) {
                "$minutes$minutePostfix"
            } else {
                val hours = floor(minutes / 60.0).toInt()
                // 24 hours still shows as hours. 51 hours (3060 minutes) falls through and floors
                // to 2 days.
                if (hours <= 24) {
                    "$hours$hourPostfix"
                } else {
                    val days = floor(hours / 24.0).toInt()
                    if (days <= 30) {
                        "$days$dayPostfix"
                    } else {
                        // Months are 30-day blocks and years are 12 of those. So 365 days gives 12
                        // months, while 400 days gives 13 months and shows as 1 year.
                        val months = floor(days / 30.0).toInt()
                        if (months <= 12) "$months$monthPostfix" else "${floor(months / 12.0).toInt()}$yearPostfix"
                    }
                }
            }
        }
        // The relative time is placed into the localized last balance update sentence that the
        // card displays.
        val lastBalanceUpdateAT = input.getString(StringKeys.lastBalanceUpdatedKey, timeAgo)
        val color = ColorParser.parse(data.color)
        // The card receives the same logo as the header image, plus the expiration, with
        // linkingDuration converted to text.
        linkedAccountCardView.bindData(accountTitle, lastBalanceUpdateAT, data.logo, color, ExpirationData(data.expiration, data.linkingDuration.toString()))
        ImageLoaders.loadImage(
            input.bankLogoImageView,
            data.logo,
            input.resources.getDimensionPixelSize(DimenResources.dim_96),
            null,
            null
        )
        input.accountStatusChip.text = input.getString(data.statusChipTextRes)

        data.mainCTA?.let { mainCTA ->
            input.mainButton.text = input.getString(mainCTA.titleStringRes)
            // The dispatcher is given the CTA object itself, so a click acts on the action from
            // this snapshot.
            input.mainButton.setOnClickListener(ClickDispatcher(16, input, mainCTA))
            input.mainButton.show()
        }

        data.additionalCTA?.let { additionalCTA ->
            input.relinkPlumMaterialButton.apply {
                // The additional button always gets the danger background. ConfirmWithBank is the
                // only variant whose title takes a format argument, the bank name.
                setBackgroundColor(ContextThemeUtils.resolveColor(context, ColorResources.danger_light))
                text = when (additionalCTA) {
                    is LinkedAccountAdditionalCTA.ConfirmWithBank ->
                        input.getString(additionalCTA.titleStringRes, additionalCTA.bankName)
                    else ->
                        input.getString(additionalCTA.titleStringRes)
                }
                setOnClickListener(ClickDispatcher(17, input, additionalCTA))
                show()
            }
        }

        // Unlike the CTA buttons, the unlink button is shown or hidden on every call.
        input.unlinkAccountButton.isVisible = data.canUnlink

        data.linkErrorView?.let { linkErrorView ->
            val errorAlertView = input.errorMessageView
            // The format arguments shift with the expiration. With one, the formatted days come
            // first and the account name second; without one, the account name is the only
            // argument.
            val formattedDate =
                linkErrorView.expiration?.let { formatDaysAgo(it, " ${input.getString(StringKeys.daysKey)}") }
            val errorText = formattedDate?.let {
                input.getString(
                    linkErrorView.errorStringRes,
                    formattedDate,
                    linkErrorView.accountName
                )
            } ?: run {
                input.getString(
                    linkErrorView.errorStringRes,
                    linkErrorView.accountName
                )
            }

            errorAlertView.setText(errorText)
            errorAlertView.setState(linkErrorView.state)
            errorAlertView.show()
            // The danger icon appears together with the error alert and is likewise never hidden
            // here.
            input.dangerIcon.show()
        }

        data.amountsView?.let { amountsView ->
            val moneySubtitleText = input.linkedAccountSubtitle
            // The balance is formatted with the locale resolved from the subtitle view, then
            // wrapped in the localized available amount text.
            val availableAmount =
                amountsView.availableBalance.formatCurrency(moneySubtitleText.resolveLocale())
            moneySubtitleText.text = input.getString(
                StringKeys.availableAmountKey,
                availableAmount
            )
            moneySubtitleText.show()
        }

        val status = data.connectionStatus
        // The card's connection state is refreshed on every call, whatever the optional sections
        // contain.
        input.linkedAccountCardView.setPlumLinkedAccountState(status.cardViewStatus)

        // An error title replaces the bank name set at the top of this method.
        data.errorTitle?.let {
            input.linkedAccountTitle.text = input.getString(it.titleStringRes)
        }

        // Manage VRP Banner visibility
        val shouldShowVrpBanner = data.shouldShowVrpBanner
        input.vrpBanner.apply {
            if (shouldShowVrpBanner) {
                // The banner's content is only set when it should show. It is disposed when the
                // view tree's lifecycle is destroyed, so it does not outlive the fragment's view.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    // The URI handler is read inside composition so the CTA callback can pass it
                    // to the click action built on each tap.
                    val uriHandler = LocalUriHandler.current

                    VrpUpsellBanner(
                        input = VrpUpsellBannerInput(
                            banner = VrpUpsellBannerInput.Banner.LinkedAccount
                        ),
                        onDismiss = {},
                        onCtaClick = {
                            PremiumCTAClick(
                                context = input.requireActivity(),
                                period = PremiumPlanPeriodProvider.getPeriodForP1A(),
                                action = ClickAction.Button,
                                deepLinkOverride = ButtonDeeplink.VRP(source = VRPEntrySource.LinkedAccountSettings)
                            )(uriHandler)
                        }
                    )
                }
            }
            // Visibility follows the flag on every call. When the flag is false the banner is
            // hidden, but any content set earlier stays in place.
            isVisible = shouldShowVrpBanner
        }
    }
}
