/*
 * Gives a transaction's direction; TransactionAmount.empty() pairs an empty amount with NONE.
 */
package com.renterio.activity_feed.domain.models

enum class Direction { INCOMING, NONE; }
