/*
 * Response carrying an optional id and a required settlement estimate string, plus conversion to
 * the domain TransferResponse.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.renterio.transfer_impl.domain.model.TransferResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class TransferResponseRaw(
  val id: String?,
  @Json(name = "settlement_estimate")
  val settlementEstimate: String,
) {
  companion object {
    fun toTransferResponse(it: TransferResponseRaw): TransferResponse {
      // LocalDate.parse expects ISO yyyy-MM-dd text and throws DateTimeParseException otherwise; a
      // null id becomes empty.
      val settlementEstimate = LocalDate.parse(it.settlementEstimate)
      return TransferResponse(
          settlementEstimate,
          it.id ?: "",
      )
    }
  }
}
