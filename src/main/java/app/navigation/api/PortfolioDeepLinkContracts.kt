package app.navigation.api

/*
 * The deep links the portfolio overview asks Koin for (inject<FundInstrumentDestination> { parametersOf(params) }
 * and the like), one type a link, like those in DeepLinkContracts.kt.
 */
interface FundInstrumentDestination : DeepLinkSource
interface StockInstrumentDestination : DeepLinkSource
interface WatchlistDestination : DeepLinkSource
interface StocksOnboardingDestination : DeepLinkSource
