package optin

import app.navigation.api.DeepLinkRoutes
import app.navigation.api.NotificationSettingsLink

/**
 * The notifications module's deep link (app/di11/IndexedDefinition.kt kind 0): the notification
 * settings screen, which the support chat's manage-preferences button opens.
 */
class NotificationSubscriptionsFactory : NotificationSettingsLink, DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination {
    override val url: String = "exampleapp://app.example/_app/deep-links/notification-settings"
}
