/*
 * Groups the supported interest products, the ones eligible for creation, and the maximum rate as
 * text.
 */
package com.renterio.account.domain.models

data class InterestProducts(val supportedInterestTypes: List<InterestProduct>,
                            val eligibleAccountsForCreation: List<InterestProduct>,
                            val maximumRate: String)
