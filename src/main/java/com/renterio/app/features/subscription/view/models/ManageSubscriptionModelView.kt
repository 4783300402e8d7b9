/*
 * Names two variants of the manage-subscription view, SIMPLE and MANAGE.
 */
package com.renterio.app.features.subscription.view.models

enum class ManageSubscriptionModelView {
    SIMPLE, MANAGE;
}
