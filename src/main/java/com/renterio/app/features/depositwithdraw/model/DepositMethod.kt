/*
 * Lists the two ways a deposit request can be fulfilled.
 */
package com.renterio.app.features.depositwithdraw.model

enum class DepositMethod { DIRECT_DEBIT, INSTANT_DEPOSIT }
