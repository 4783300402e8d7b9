/*
 * Builds the internal extra-feedback deep-link URL carrying the given id, with DeepLinkRoutes
 * members delegated to DeepLinkHolder.
 */
package app.feedback.link

import app.navigation.api.DeepLinkRoutes
import app.navigation.api.DeepLinkSource

class ExtraFeedbackDeepLink(id: String) : DeepLinkSource, DeepLinkRoutes by DeepLinkRoutes.DeepLinkHolder {
    override val url: String = "exampleapp://app.example/_app/internal-links/extra-feedback?id=$id"
}
