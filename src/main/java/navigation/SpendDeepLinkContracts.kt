package navigation

import app.navigation.api.DeepLinkSource

/*
 * The deep links the spend tab asks Koin for (inject<EditRegularDestination>(),
 * inject<NaughtyRuleDestination>()), each a DeepLinkSource like those of DeepLinkContracts.kt.
 */
interface EditRegularDestination : DeepLinkSource
interface NaughtyRuleDestination : DeepLinkSource
