package com.renterio.app.features.home.model

/**
 * The header text is passed to TransactionBase where a Transaction passes its id.
 */
data class TransactionHeader(val header: String) : TransactionBase(header)
