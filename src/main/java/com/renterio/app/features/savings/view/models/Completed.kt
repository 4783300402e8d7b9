/*
 * A successful delete result, recording whether the deleted account was an interest account.
 */
package com.renterio.app.features.savings.view.models

data class Completed(val wasInterestAccount: Boolean) : DeleteNetworkStatus()
