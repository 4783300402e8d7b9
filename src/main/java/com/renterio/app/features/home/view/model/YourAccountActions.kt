/*
 * Closed set of actions from the account screen, so a when over it can be exhaustive. Every case
 * except GoToManageSubscription is a singleton; that case carries the SubscriptionView to manage.
 */
package com.renterio.app.features.home.view.model

import com.renterio.app.features.subscription.view.models.SubscriptionView

sealed class YourAccountActions {

    object GoToUpdateDetails : YourAccountActions()

    data class GoToManageSubscription(val subscriptionView: SubscriptionView) :
        YourAccountActions()

    object GoToNotifications : YourAccountActions()

    object GoToSecurity : YourAccountActions()

    object GoToPrivacy : YourAccountActions()

    object GoToDocuments : YourAccountActions()

    object DoLogout : YourAccountActions()

    object DoCloseAccount : YourAccountActions()

    object GoToSubscriptions : YourAccountActions()

    object ShowInfo: YourAccountActions()

    object ShowHelp: YourAccountActions()

    object GoBack: YourAccountActions()
}
