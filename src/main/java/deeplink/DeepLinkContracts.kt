package deeplink

import app.navigation.api.DeepLinkSource

/*
 * The deep links other screens ask Koin for, one type a link (for example inject<LoginTarget>(), or a
 * definition's secondary type TransferInRoute::class). Each is a DeepLinkSource: its url and the
 * options to navigate with.
 */
interface DeepLinkEntry : DeepLinkSource
interface DeepLinkProvider : DeepLinkSource
interface DeepLinkTarget : DeepLinkSource
