package navigation

import app.navigation.api.DeepLinkSource

/*
 * The deep links other screens ask Koin for, one type a link (for example inject<LoginTarget>(), or a
 * definition's secondary type TransferInRoute::class). Each is a DeepLinkSource: its url and the
 * options to navigate with.
 */
interface ContactCustomerSupport : DeepLinkSource
interface DeepLink : DeepLinkSource
interface DeepLinkDestination : DeepLinkSource
interface DeepLinkProvider : DeepLinkSource
interface EtfDeepLink : DeepLinkSource
interface FundsDeepLink : DeepLinkSource
interface NavigationRoute : DeepLinkSource
interface OnSuccessHandler : DeepLinkSource
interface PayDayDestination : DeepLinkSource
interface RainyDayDestination : DeepLinkSource
interface ResumeFundsDeepLink : DeepLinkSource
interface RoundUpsDestination : DeepLinkSource
interface WeeklySaverDestination : DeepLinkSource
interface PinResetDestination : DeepLinkSource
