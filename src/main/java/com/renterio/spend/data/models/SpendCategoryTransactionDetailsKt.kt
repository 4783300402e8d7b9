/*
 * Holds the table name used by the SpendCategoryTransactionDetails entity's annotation.
 */
@file:JvmName("SpendCategoryTransactionDetailsKt")

package com.renterio.spend.data.models

internal const val SPEND_TRACKER_TRANSACTION_DETAILS_TABLE_NAME = "spend_tracker_transaction_details"
