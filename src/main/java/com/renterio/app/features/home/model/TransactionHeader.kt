/*
 * Represents a header entry that shares the TransactionBase type with transactions, using its
 * header text as the id.
 */
package com.renterio.app.features.home.model

import com.renterio.banks.domain.models.TransactionBase

data class TransactionHeader(val header: String) : TransactionBase(header)
