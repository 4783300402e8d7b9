/*
 * Sets ticked on the first feature of a type; null counts as false.
 */
package com.renterio.app.features.subscription.view.models

fun List<SubscriptionTickAbleFeatureView>.updateTickOnItem(type: SubscriptionTickAbleFeaturesEnum, ticked: Boolean?) {
    firstOrNull{ it.type == type }?.ticked = ticked?: false
}
