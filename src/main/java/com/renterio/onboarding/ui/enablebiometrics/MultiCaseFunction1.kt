/*
 * Runs one of many unrelated callbacks through a single Function1, chosen by caseIndex.
 * capturedTarget is the object the chosen case acts on, and the invoke argument is the value
 * passed to the callback. Each branch casts both to the types that case expects, so a target or
 * argument of the wrong type throws ClassCastException. Most cases do one of three things: fill a
 * Compose lazy list, push a value into a view model or view, or navigate from a fragment, and then
 * return Unit. Cases 3, 12, 13, 23 and 24 to 26 return a computed value instead.
 */
package com.renterio.onboarding.ui.enablebiometrics

import app.regulars.ui.AmountData
import analytics.track
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.renterio.config.models.Config
import com.renterio.config.models.Feature
import com.renterio.core.Failure
import com.renterio.onboarding.ui.common.otpentry.OtpEntryAction
import com.renterio.onboarding.ui.signup.aboutyousummary.ModelMapper
import com.renterio.onboarding.ui.signup.otpentry.SignupOtpEntryFragment
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.pockets.ui.conversion.selection.ConversionSelectionComposables
import com.renterio.pockets.ui.conversion.selection.PocketConversionItem
import com.renterio.pockets.ui.conversion.selection.PocketHolder
import com.renterio.pockets.ui.conversion.selection.PocketsSelectionState
import com.renterio.savers.domain.models.SavingRule
import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.savers_impl.ui.automatic.mood.MoodState
import com.renterio.savers_impl.ui.automatic.mood.MoodViewModel
import com.renterio.savers_impl.ui.calendar_challenges.models.CalendarChallengeView
import com.renterio.savers_impl.ui.calendar_challenges.onepenny.OnePennyAnalytics.Property.Actions
import com.renterio.savers_impl.ui.calendar_challenges.onepenny.OnePennyAnalytics.Property.Pages
import com.renterio.savers_impl.ui.calendar_challenges.onepenny.OnePennyChallengeTapEvent
import com.renterio.savers_impl.ui.calendar_challenges.onepenny.OnePennyChallengeViewModel
import com.renterio.sipp.domain.models.TitleOption
import com.renterio.sipp.ui.onboarding.aboutyou.EmploymentTypeView
import com.renterio.sipp.ui.onboarding.chooseemploymentstatus.ChooseEmploymentStatusFragment
import com.renterio.sipp.ui.onboarding.choosepensionprovider.ChoosePensionProviderEvent
import com.renterio.sipp.ui.onboarding.choosepensionprovider.ChoosePensionProviderFragment
import com.renterio.sipp.ui.onboarding.choosetitle.ChooseTitleFragment
import com.renterio.spend.ui.models.SpendAccountsView
import com.renterio.spend.ui.models.SpendView
import com.renterio.spend.ui.screens.balances.AccountsErrorItem
import com.renterio.spend.ui.screens.balances.AccountsItem
import com.renterio.spend.ui.screens.balances.BalancesComposables
import com.renterio.spend.ui.screens.balances.LatestTransactionsItem
import com.renterio.spend.ui.screens.spend.SpendOverviewContent
import com.renterio.spend.ui.screens.spend.SpendSmarterTitleItem
import com.renterio.splitter.ui.intro.SplitterIntroEvent
import com.renterio.splitter.ui.intro.SplitterIntroFragment
import com.renterio.splitter.ui.intro.SplitterIntroFragmentDirections
import com.renterio.subscription.domain.models.BillingInformation
import com.renterio.subscription.domain.models.Invoice
import com.renterio.subscription.domain.models.Invoices
import com.renterio.subscription.domain.models.Subscription
import com.renterio.subscription.domain.models.SubscriptionDetails
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import com.renterio.subscription_impl.data.remote.entities.SubscriptionsPlansRaw
import com.renterio.subscription_impl.view.models.confirmation.ConfirmationView
import com.renterio.subscription_impl.view.models.upsell.SubscriptionUpsellView
import com.renterio.subscription_impl.view.ui.confirmation.components.TimelineEntryItem
import com.renterio.support.usecase.UpdateIntercomUseCase
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.user.data.remote.UserDataStoreFactory
import com.renterio.watchlist.domain.models.Watchlist
import com.renterio.watchlist_impl.ui.details.SearchActions
import com.renterio.watchlist_impl.ui.edit.WatchlistEditViewModel
import com.renterio.youraccount_impl.view.SecurityFragment
import app.binding5.EducationBinding
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.blocks.messengercard.CardWebView
import io.intercom.android.sdk.identity.AppConfig
import io.intercom.android.sdk.imageloader.WallpaperLoader
import io.intercom.android.sdk.m5.data.IntercomEvent
import io.intercom.android.sdk.overlay.OverlayPresenter
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlinx.coroutines.flow.update
import mode.DisplayMode
import app.navigation.api.PostOnboardingDeepLink
import app.navigation.api.PostOnboardingPurposeDeepLink
import app.navigation.api.WelcomeSaverDeepLink
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import progress.ProgressParams
import resize.ResizeController
import app.resources.AttrResources
import app.splitter.ViewIds
import app.ui.util.ContextThemeUtils
import upsell.UpsellComposables
import upsell.preview.UpsellHeaderItem
import upsell.preview.UpsellPricingItem

/**
 * Both fields are fixed at construction, so an instance always runs the same branch. The code
 * gives no way to check that capturedTarget matches caseIndex, so the object that builds the
 * instance must pair them correctly.
 */
class MultiCaseFunction1(val capturedTarget: Any?, val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Index 22 is handled after the if block. Every other index returns from inside the when, and
     * an index with no branch of its own falls to the else branch.
     */
    public override fun invoke(o: Any?): Any? {
        // Only caseIndex 22 skips this block and reaches the upsell list code at the end of the
        // method.
        if (this.caseIndex != 22) {
            // One Unit value is shared as the return of every branch that only has side effects.
            val unit: Unit = Unit
            return when (this.caseIndex) {
                0 -> {
                    // Case 0 maps each navigation target of the biometrics screen to an action,
                    // and the when covers every enum constant that appears here.
                    val enableBiometricsUnlockFragment = this.capturedTarget as EnableBiometricsUnlockFragment
                    val enableBiometricsNavigation = o as EnableBiometricsNavigation
                    when (enableBiometricsNavigation) {
                        // The home-screen target does not navigate; it asks the fragment to lock.
                        EnableBiometricsNavigation.NAVIGATE_TO_HOME_SCREEN -> enableBiometricsUnlockFragment.requestLock()
                        EnableBiometricsNavigation.NAVIGATE_TO_POST_ONBOARDING -> {
                            // Koin's inject gives a lazy delegate, so the deep link is resolved
                            // from the fragment's Koin scope only when the next line reads it.
                            val deepLink: PostOnboardingDeepLink by enableBiometricsUnlockFragment.inject()
                            navigateToDeepLinkWithDefaults(enableBiometricsUnlockFragment.findNavController(), deepLink)
                        }
                        EnableBiometricsNavigation.NAVIGATE_TO_POST_ONBOARDING_PURPOSE -> {
                            val deepLink: PostOnboardingPurposeDeepLink by enableBiometricsUnlockFragment.inject()
                            navigateToDeepLinkWithDefaults(enableBiometricsUnlockFragment.findNavController(), deepLink)
                        }
                        EnableBiometricsNavigation.NAVIGATE_TO_WELCOME_SAVER -> {
                            val deepLink: WelcomeSaverDeepLink by enableBiometricsUnlockFragment.inject()
                            navigateToDeepLinkWithDefaults(enableBiometricsUnlockFragment.findNavController(), deepLink)
                        }
                        EnableBiometricsNavigation.NAVIGATE_TO_ENABLE_NOTIFICATIONS -> {
                            // The fragment's three navigation arguments are passed on unchanged,
                            // so the notifications screen gets the same purpose, welcome-saver and
                            // onboarding flags.
                            enableBiometricsUnlockFragment.findNavController().navigate(
                                EnableBiometricsUnlockFragmentDirections.ActionEnableNotifications(
                                    enableBiometricsUnlockFragment.args.hasPurposeScreen,
                                    enableBiometricsUnlockFragment.args.hasWelcomeSaver,
                                    enableBiometricsUnlockFragment.args.fromOnboarding
                                )
                            )
                        }
                    }
                    unit
                }
                1 -> {
                    // Each countdown tick's remaining time is wrapped in an action for the view
                    // model rather than applied to the view directly.
                    val remainingTime = o as Long
                    val signupOtpEntryFragment = this.capturedTarget as SignupOtpEntryFragment
                    signupOtpEntryFragment.viewModel.onAction(OtpEntryAction.CountDownTimerChange(remainingTime))
                    unit
                }
                2 -> {
                    val lazyListScope = o as LazyListScope
                    val pocketsSelectionState = this.capturedTarget as PocketsSelectionState
                    // The header item is added before the pocket rows, so it always sits at the
                    // top of the list.
                    lazyListScope.item(content = ConversionSelectionComposables.header)
                    val list: List<PocketHolder> = pocketsSelectionState.pockets.items
                    @Suppress("UNCHECKED_CAST")
                    val keySelector = ModelMapper(14) as (PocketHolder) -> Any
                    lazyListScope.items(list, key = keySelector) { pocket ->
                        PocketConversionItem(pocket, pocketsSelectionState)
                    }
                    unit
                }
                3 -> {
                    val savingRules = o as List<SavingRule>
                    val savingRuleType = this.capturedTarget as SavingRuleType
                    // This case returns the rule itself. If several rules share the type, the
                    // earliest one in the list wins. If none matches, first throws
                    // NoSuchElementException.
                    savingRules.first { it.type == savingRuleType }
                }
                4 -> {
                    val failure = o as Failure
                    val moodViewModel = this.capturedTarget as MoodViewModel
                    // The message may be null, and it is passed on as null rather than replaced.
                    val errorMessage = failure.errorMessageOrNull
                    // The failure becomes a MoodState.Error event published on the view model's
                    // uiEvents.
                    moodViewModel.uiEvents.publish(MoodState.Error(errorMessage))
                    unit
                }
                5 -> {
                    val failure = o as Failure
                    val onePennyChallengeViewModel = this.capturedTarget as OnePennyChallengeViewModel
                    val effects = onePennyChallengeViewModel.effects
                    val scope = onePennyChallengeViewModel.viewModelScope
                    val errorMessage = failure.errorMessageOrNull
                    // The error effect is emitted before the analytics event is tracked.
                    effects.emitInScope(scope, CalendarChallengeView.Effect.Error(errorMessage))
                    // The tracked event carries the main page and the error action as its
                    // properties, so failures are counted apart from taps.
                    onePennyChallengeViewModel.analytics.track(
                        OnePennyChallengeTapEvent,
                        listOf(Pages.MAIN, Actions.ERROR)
                    )
                    unit
                }
                6 -> {
                    val selectedEmploymentType = o as EmploymentTypeView
                    val chooseEmploymentStatusFragment = this.capturedTarget as ChooseEmploymentStatusFragment
                    val viewModel = chooseEmploymentStatusFragment.viewModel
                    // MutableStateFlow.update applies the copy atomically, retrying if the state
                    // changes concurrently. Only selectedItem changes; every other field keeps its
                    // value.
                    viewModel.state.update { it.copy(selectedItem = selectedEmploymentType) }
                    unit
                }
                7 -> {
                    val providerName = o as String
                    val choosePensionProviderFragment = this.capturedTarget as ChoosePensionProviderFragment
                    val viewModel = choosePensionProviderFragment.viewModel
                    // The chosen provider name goes out as a navigation event, emitted in the view
                    // model's scope.
                    viewModel.events.emitInScope(
                        viewModel.viewModelScope,
                        ChoosePensionProviderEvent.Navigation.ProviderSelected(providerName)
                    )
                    unit
                }
                8 -> {
                    val selectedTitle = o as TitleOption
                    val chooseTitleFragment = this.capturedTarget as ChooseTitleFragment
                    val viewModel = chooseTitleFragment.viewModel
                    // Only selectedTitle is replaced in the state copy, and the update is atomic
                    // just as in case 6.
                    viewModel.state.update { it.copy(selectedTitle = selectedTitle) }
                    unit
                }
                9 -> {
                    val lazyListScope = o as LazyListScope
                    val state = this.capturedTarget as SpendAccountsView.State
                    val onAccountsReloadClick = state.onClickEvent.onAccountsReloadClick
                    // The header is always the first item, whatever the state of the accounts.
                    lazyListScope.item(content = BalancesComposables.header)
                    // Loading is checked before showError, so if both are true the loading item is
                    // shown and the error item is not.
                    if (state.accounts.loading) {
                        lazyListScope.item(content = BalancesComposables.loading)
                    } else if (state.accounts.showError) {
                        // The error item receives the reload callback, so a retry goes back
                        // through the state's click handlers.
                        lazyListScope.item { AccountsErrorItem(onAccountsReloadClick) }
                    } else {
                        lazyListScope.item { AccountsItem(state) }
                    }
                    val onTransactionsReloadClick = state.onClickEvent.onTransactionsReloadClick
                    val onLatestTransactionsSeeAllClick = state.onClickEvent.onLatestTransactionsSeeAllClick
                    // The latest-transactions item is added after whichever accounts item was
                    // chosen, and it is added in all three states.
                    lazyListScope.item {
                        LatestTransactionsItem(state, onTransactionsReloadClick, onLatestTransactionsSeeAllClick)
                    }
                    unit
                }
                10 -> {
                    val lazyListScope = o as LazyListScope
                    val state = this.capturedTarget as SpendView.State
                    // The overview content comes first, followed by the spend-smarter title with
                    // its click action.
                    lazyListScope.item { SpendOverviewContent(state) }
                    val spendSmarterState = state.spendSmarterState
                    val onSpendSmarterItemClick = state.actions.onSpendSmarterItemClick
                    lazyListScope.item { SpendSmarterTitleItem(spendSmarterState, onSpendSmarterItemClick) }
                    unit
                }
                11 -> {
                    val splitterIntroEvent = o as SplitterIntroEvent
                    val splitterIntroFragment = this.capturedTarget as SplitterIntroFragment
                    // Dismiss navigates into the splitter graph with the argument true.
                    // NavigateToSetup uses action-only directions, which carry no arguments.
                    when (splitterIntroEvent) {
                        is SplitterIntroEvent.Dismiss -> {
                            splitterIntroFragment.findNavController().navigate(
                                SplitterIntroFragmentDirections.ActionSplitterIntroFragmentToNavGraphSplitter(true)
                            )
                        }
                        is SplitterIntroEvent.NavigateToSetup -> {
                            splitterIntroFragment.findNavController()
                                .navigate(ActionOnlyNavDirections(ViewIds.action_splitterIntroFragment_to_investmentSuccessFragment))
                        }
                    }
                    unit
                }
                12 -> {
                    val subscriptions = o as List<Subscription>
                    val subscriptionDetails = this.capturedTarget as SubscriptionDetails
                    // Only the first subscription is used. For an empty list the result is
                    // BillingInformation(name, null), so no invoices are shown.
                    val subscription = subscriptions.firstOrNull()
                    if (subscription == null) {
                        BillingInformation(subscriptionDetails.name, null)
                    } else {
                        val name = subscriptionDetails.name
                        val price = subscription.price
                        val product = subscription.product
                        val nextBillingDate = subscription.nextBillingDate
                        // The upcoming invoice is built from the first subscription's price, next
                        // billing date and product.
                        val invoice = Invoice(price, nextBillingDate, product)
                        // Example: a first subscription with price P, date D and product X gives
                        // Invoices(Invoice(P, D, X), that subscription's own invoices).
                        BillingInformation(name, Invoices(invoice, subscription.invoices))
                    }
                }
                13 -> {
                    val subscriptionsPlansRaw = o as SubscriptionsPlansRaw
                    // This case returns the mapped plans, with the upsell source taken from
                    // capturedTarget.
                    subscriptionsPlansRaw.toSubscriptionsPlans(this.capturedTarget as SubscriptionUpsellSource)
                }
                14 -> {
                    val lazyListScope = o as LazyListScope
                    val timeline = this.capturedTarget as ConfirmationView.Timeline
                    // itemsIndexed supplies zero-based positions, so a timeline of three entries
                    // renders indices 0, 1 and 2. Each item also receives the whole timeline.
                    lazyListScope.itemsIndexed(timeline.list) { index, entry ->
                        TimelineEntryItem(index, entry, timeline)
                    }
                    unit
                }
                15 -> {
                    val config = o as Config
                    val updateIntercomUseCase = this.capturedTarget as UpdateIntercomUseCase
                    // The flag is true if LIVE_INTERCOM appears in the list at least once. An
                    // empty flag list gives false.
                    val liveIntercom = config.featureFlags.any { it == Feature.LIVE_INTERCOM }
                    // Three custom attributes are built from the config: the country code, the
                    // live-Intercom flag and the vulnerable flag.
                    val attributes = UserAttributes.Builder()
                        .withCustomAttribute("country_code", config.countryCode)
                        .withCustomAttribute("live_intercom", liveIntercom)
                        .withCustomAttribute("vulnerable", config.vulnerable)
                        .build()
                    // The attributes are applied to the Intercom user held by the use case.
                    updateIntercomUseCase.intercom.updateUser(attributes)
                    unit
                }
                16 -> {
                    val layoutResult = o as TextLayoutResult
                    // The width is written through the shared IntRef rather than returned, so the
                    // caller reads it from element after layout.
                    val modifiedWidth = this.capturedTarget as Ref.IntRef
                    // Width of the widest line, rounded up
                    modifiedWidth.element = (0 until layoutResult.lineCount).maxOf { line ->
                        ceil(layoutResult.getLineRight(line) - layoutResult.getLineLeft(line)).toInt()
                    }
                    unit
                }
                17 -> {
                    val userDataStoreFactory = this.capturedTarget as UserDataStoreFactory
                    // The Unit argument is cast only to check its type; its value is not used.
                    o as Unit
                    // Every call resets the stored lastUpdateTime to zero.
                    userDataStoreFactory.lastUpdateTime = 0L
                    unit
                }
                18 -> {
                    val query = o as String
                    val searchActions = this.capturedTarget as SearchActions
                    // Each query string is forwarded as it arrives, with no trimming or filtering
                    // here.
                    searchActions.onQueryChange(query)
                    unit
                }
                19 -> {
                    val watchlist = o as Watchlist
                    val watchlistEditViewModel = this.capturedTarget as WatchlistEditViewModel
                    // Icon, name and assets are copied from the incoming watchlist, and every
                    // other field of the edit state keeps its value.
                    watchlistEditViewModel.state.update {
                        it.copy(icon = watchlist.icon, name = watchlist.name, assets = watchlist.assets)
                    }
                    unit
                }
                20 -> {
                    val biometricsStatus = o as BiometricsStatus
                    val securityFragment = this.capturedTarget as SecurityFragment
                    // Each biometrics status maps to one switch position: ENABLED turns it on and
                    // DISABLED turns it off.
                    when (biometricsStatus) {
                        BiometricsStatus.ENABLED -> securityFragment.updateBiometricsSwitch(true)
                        BiometricsStatus.DISABLED -> securityFragment.updateBiometricsSwitch(false)
                    }
                    unit
                }
                21 -> {
                    // Only the argument's type is checked; the Boolean value itself is ignored.
                    o as Boolean
                    // The target must be a DisplayMode.Clickable, because any other DisplayMode
                    // throws ClassCastException at the cast below.
                    val displayMode = this.capturedTarget as DisplayMode
                    (displayMode as DisplayMode.Clickable).onClick()
                    unit
                }
                23 -> {
                    // The delta is a proposed size change. The case returns the part of it that
                    // the controller's own size took.
                    val delta = o as Float
                    val resizeController = this.capturedTarget as ResizeController
                    // currentSize is the size the controller would have if it took the whole
                    // delta.
                    val currentSize = resizeController.sizeState.floatValue + delta
                    val limit = resizeController.limitState.floatValue
                    // The limit may be negative, so the allowed range lies between zero and the limit
                    val coerceIn = currentSize.coerceIn(if (limit > 0.0f) 0.0f..limit else limit..0.0f)
                    val sizeState = resizeController.sizeState
                    // previousScale is the part of the delta the size can absorb inside the
                    // allowed range.
                    val previousScale: Float = coerceIn - sizeState.floatValue
                    // The size is read here before updateSize runs, so the value passed equals the
                    // clamped size.
                    resizeController.updateSize(sizeState.floatValue + previousScale)
                    // Whatever the size could not absorb is passed to each resizable as its scale.
                    // If nothing is left over, the resizables are not touched.
                    val currentScale: Float = delta - previousScale
                    if (currentScale != 0.0f) {
                        val it = resizeController.resizables.iterator()
                        while (it.hasNext()) {
                            it.next().setScale(currentScale)
                        }
                    }
                    // Example: size 10, limit 20, delta 15 gives a clamped size of 20, a consumed
                    // part of 10 and a leftover of 5, and 10 is returned. With delta 5 nothing is
                    // clamped, the leftover is 0 and 5 is returned. A negative limit mirrors these
                    // numbers below zero.
                    if (currentSize != coerceIn) previousScale else delta
                }
                24 -> {
                    // Cases 24 to 26 pass the target and argument to Intercom SDK class members
                    // and return the call's result unchanged.
                    CardWebView.a(this.capturedTarget as CardWebView, o as IntercomEvent)
                }
                25 -> {
                    WallpaperLoader.b(this.capturedTarget as ImageView, o as Drawable)
                }
                26 -> {
                    OverlayPresenter.b(this.capturedTarget as OverlayPresenter, o as AppConfig)
                }
                27 -> {
                    val progressParams = o as ProgressParams
                    val button: View = this.capturedTarget as PlumMaterialButton
                    // The colour is resolved from the iconSecondary theme attribute through the
                    // button's context, so it follows the theme the button is shown in.
                    progressParams.progressColor = ContextCompat.getColor(
                        button.context,
                        ContextThemeUtils.resolveResourceId(button.context, AttrResources.iconSecondary)
                    )
                    progressParams.gravity = 2
                    unit
                }
                28 -> {
                    val hideStory = o as Boolean
                    val educationBinding = this.capturedTarget as EducationBinding
                    // GONE takes the story root out of the layout entirely, so the surrounding
                    // views reflow. VISIBLE brings it back.
                    educationBinding.flStoryRoot.visibility = if (hideStory) View.GONE else View.VISIBLE
                    unit
                }
                else -> {
                    // This branch handles every index with no branch of its own. An unexpected
                    // index therefore reaches this point and casts its values to String and
                    // AmountData.
                    val amount = o as String
                    val amountData = this.capturedTarget as AmountData
                    amountData.onAmountChanged(amount)
                    unit
                }
            }
        }
        // Reached only for caseIndex 22. This case adds three items in a fixed order: the header,
        // then pricing, then the footer.
        val lazyListScope = o as LazyListScope
        val showUpsell = this.capturedTarget as SubscriptionUpsellView.State.ShowUpsell
        // The header and pricing items both read the same ShowUpsell state, so they always render
        // from one snapshot of the upsell data.
        lazyListScope.item { UpsellHeaderItem(showUpsell) }
        lazyListScope.item { UpsellPricingItem(showUpsell) }
        lazyListScope.item(content = UpsellComposables.footer)
        return Unit
    }
}
