/*
 * Wraps a header string as a TransactionBase by passing it to the base constructor.
 */
package com.renterio.banks_impl.domain.models

import com.renterio.banks.domain.models.TransactionBase

data class TransactionHeader(val header: String) : TransactionBase(header)
