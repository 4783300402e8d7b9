package app.navigation.api

/**
 * The subscription upsell deep link (made with the caller's source as its parameter), asked of
 * Koin by the spend tab and the savers; a DeepLinkSource like those of DeepLinkContracts.kt.
 */
interface SubscriptionDestination : DeepLinkSource
