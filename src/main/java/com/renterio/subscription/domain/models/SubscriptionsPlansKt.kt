/*
 * Names the Room table used by the SubscriptionsPlans entity.
 */
package com.renterio.subscription.domain.models

const val SUBSCRIPTION_PLANS_TABLE_NAME = "sub_plans"
