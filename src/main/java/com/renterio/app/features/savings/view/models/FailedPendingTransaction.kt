/*
 * A singleton delete result for the pending-transaction failure case.
 */
package com.renterio.app.features.savings.view.models

object FailedPendingTransaction : DeleteNetworkStatus()
