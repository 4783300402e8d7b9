/*
 * Formats the held TransferDetails into a string each time it is invoked.
 */
package com.renterio.chat.ui

import com.renterio.transfer.domain.models.TransferDetails
import formatting.StringFormatter

class TransferDetailsInvoker(private val details: TransferDetails) : () -> String {
    override fun invoke() = StringFormatter.format(details)
}
