/*
 * Query keys and the fixed flavor value used to build onboarding requests.
 */
package com.renterio.app.features.investments.usecase

const val FLAVOR = "flavor"

const val ACCOUNT_TYPE = "account_type"

const val FLAVOR_FUND = "fund"
