/*
 * The root of the delete result types, such as Completed, Failed and FailedPendingTransaction.
 */
package com.renterio.app.features.savings.view.models

sealed class DeleteNetworkStatus
