package deeplinks

import app.navigation.api.DeepLinkSource

/*
 * The deep links other screens ask Koin for, one type a link. Each is a DeepLinkSource: its url and
 * the options to navigate with.
 */
interface DeepLink : DeepLinkSource
