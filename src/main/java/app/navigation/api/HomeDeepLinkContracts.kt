package app.navigation.api

/*
 * The deep links the home toolbar asks Koin for (HomeToolbarActionsHandler: inject<YourAccountDestination>
 * and the rest), one type a link, like DeepLinkContracts.kt. Each is a DeepLinkSource: its url and the
 * options to navigate with.
 */
interface InviteDestination : DeepLinkSource
interface NotificationsDestination : DeepLinkSource
interface ReferralsDestination : DeepLinkSource
interface UpsellDestination : DeepLinkSource
interface YourAccountDestination : DeepLinkSource
