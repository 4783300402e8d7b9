package app.navigation.api

/*
 * The deep links other screens ask Koin for, one type a link (for example inject<LoginTarget>(), or a
 * definition's secondary type TransferInRoute::class). Each is a DeepLinkSource: its url and the
 * options to navigate with.
 */
interface AccountsDeepLink : DeepLinkSource
interface AuthorizeNoSignupTarget : DeepLinkSource
interface AuthorizeSignupTarget : DeepLinkSource
interface AutomaticDeepLinkSpec : DeepLinkSource
interface BackPressedEvent : DeepLinkSource
interface BanksInstitutionBinding : DeepLinkSource
interface BiometricsStore : DeepLinkSource
interface BriteRenDepositLink : DeepLinkSource
interface BriteRenMaxWithdrawalsLink : DeepLinkSource
interface BriteRenOnboardingDestination : DeepLinkSource
interface CompleteCollectionNavigationTarget : DeepLinkSource
interface CreatePinTarget : DeepLinkSource
interface DeepLink : DeepLinkSource
interface DeepLinkDestination : DeepLinkSource
interface DeepLinkProvider : DeepLinkSource
interface DeepLinkProvider2 : DeepLinkSource
interface DeepLinkSource2 : DeepLinkSource
interface DeepLinkTarget : DeepLinkSource
interface DeepLinkWithTab : DeepLinkSource
interface DorneDexLink : DeepLinkSource
interface DorneDexPurposeLink : DeepLinkSource
interface EmailStore : DeepLinkSource
interface EvleTixSettings : DeepLinkSource
interface EvleTixSync : DeepLinkSource
interface FtwDeepLinkSpec : DeepLinkSource
interface FundTransactionDetailsDestination : DeepLinkSource
interface FundsOnboardingDestination : DeepLinkSource
interface InternalLink : DeepLinkSource
interface KycOverviewTasksRoute : DeepLinkSource
interface LoginTarget : DeepLinkSource
interface MapBuilder : DeepLinkSource
interface MmfCreationDestination : DeepLinkSource
interface NavigationTarget : DeepLinkSource
interface NavigationTarget2 : DeepLinkSource
interface OnboardingLink : DeepLinkSource
interface OnboardingTypes : DeepLinkSource
interface OnePennyDeepLinkSpec : DeepLinkSource
interface OverdraftLink : DeepLinkSource
interface PensionOnboardingRoute : DeepLinkSource
interface PocketConversionService : DeepLinkSource
interface PocketsAccountBinding : DeepLinkSource
interface PocketsCacheBinding : DeepLinkSource
interface PocketsFeedBinding : DeepLinkSource
interface PocketsLocalDataBinding : DeepLinkSource
interface PocketsRemoteDataBinding : DeepLinkSource
interface PocketsRepositoryBinding : DeepLinkSource
interface PocketsSyncBinding : DeepLinkSource
interface PocketsTimelineBinding : DeepLinkSource
interface PocketsTransactionBinding : DeepLinkSource
interface PocketsUseCaseBinding : DeepLinkSource
interface PortfolioDestination : DeepLinkSource
interface ReflectionFactory : DeepLinkSource
interface SetupSolsaTiaRepository : DeepLinkSource
interface SplitterDeepLink : DeepLinkSource
interface SplitterDestination : DeepLinkSource
interface SplitterIntroRouter : DeepLinkSource
interface StateFlow : DeepLinkSource
interface StockOrderDestination : DeepLinkSource
interface SubscriptionDestination : DeepLinkSource
interface SubscriptionSettingsUseCase : DeepLinkSource
interface SubscriptionStatusStore : DeepLinkSource
interface TabDeepLink : DeepLinkSource
interface TaldaVanStore : DeepLinkSource
interface TransferInRoute : DeepLinkSource
interface WidgetStore : DeepLinkSource
interface WithNavOptions : DeepLinkSource
