package navigation

import app.navigation.api.DeepLinkSource

/*
 * The deep links the home screen and its widgets ask Koin for (HomeFragmentNavigateTo*Inject,
 * WealthEffectCollector, ActionEffectCollector, brain ExternalActionsEffect), one type a link, like DeepLinkContracts.kt.
 */
interface AccountsDestination : DeepLinkSource
interface ActivityDestination : DeepLinkSource
interface BrainDestination : DeepLinkSource
interface BrainRecurringTabDestination : DeepLinkSource
interface CardDestination : DeepLinkSource
interface CryptoDestination : DeepLinkSource
interface DeeplinkDestination : DeepLinkSource
interface DepositDestination : DeepLinkSource
interface ExtraFeedbackDestination : DeepLinkSource
interface InvestmentsDestination : DeepLinkSource
interface ManuallyLinkedAccountDestination : DeepLinkSource
interface PensionsDestination : DeepLinkSource
interface PeriodicRiskOverviewDestination : DeepLinkSource
interface SaverDestination : DeepLinkSource
interface SavingsDestination : DeepLinkSource
