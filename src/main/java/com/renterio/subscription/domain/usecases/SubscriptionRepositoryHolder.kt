package com.renterio.subscription.domain.usecases

import subscription.data.SubscriptionRepository

/**
 * Holds one SubscriptionRepository and adds no behaviour of its own.
 */
class SubscriptionRepositoryHolder(val repository: SubscriptionRepository)
