/*
 * Reads and writes TransferRaw as a JSON object with five optional keys; one String adapter serves
 * source, destination and method. fromJson accepts null for every key and marks each key it saw in
 * a five-bit mask. When all five appear it calls the constructor directly; otherwise the cached
 * reflective constructor gets the mask, so unseen fields take their null defaults. toJson emits
 * every key in the same order as the options list.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransferRawJsonAdapter(moshi: Moshi) : JsonAdapter<TransferRaw>() {
  /**
   * The selectName indices 0 to 4 follow this order and must stay aligned with the when branches
   * and with mask bits 1, 2, 4, 8 and 0x10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "source",
      "destination", "method", "mobile_wallet_metadata")

  private val amountRawAdapter: JsonAdapter<AmountRaw?>

  private val stringAdapter: JsonAdapter<String?>

  private val mobileWalletAdapter: JsonAdapter<MobileWalletRaw?>

  @Volatile
  private var constructorRef: Constructor<TransferRaw>? = null
  override fun fromJson(reader: JsonReader): TransferRaw {
    var amount: AmountRaw? = null
    var source: String? = null
    var destination: String? = null
    var method: String? = null
    var mobileWallet: MobileWalletRaw? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // There is no null check here: an explicit null is stored and still clears the bit,
          // which yields the same null as the default would.
          amount = amountRawAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          source = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          destination = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          method = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          mobileWallet = mobileWalletAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All five bits cleared gives -32. For example, having only amount and method present gives -1
    // & ~1 & ~8 = -10, so the reflective path runs.
    if (mask0 == -32) {
      return TransferRaw(
          amount = amount,
          source = source,
          destination = destination,
          method = method,
          mobileWallet = mobileWallet
      )
    } else {
      // Missing values are filled in by the synthetic defaults constructor.
      val localConstructor: Constructor<TransferRaw> = this.constructorRef
          ?: TransferRaw::class.java.getDeclaredConstructor(AmountRaw::class.java,
              String::class.java, String::class.java, String::class.java,
              MobileWalletRaw::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      return localConstructor.newInstance(
          amount,
          source,
          destination,
          method,
          mobileWallet,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TransferRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountRawAdapter.toJson(writer, value.amount)
    writer.name("source")
    stringAdapter.toJson(writer, value.source)
    writer.name("destination")
    stringAdapter.toJson(writer, value.destination)
    writer.name("method")
    stringAdapter.toJson(writer, value.method)
    writer.name("mobile_wallet_metadata")
    // Null properties are passed to the adapters too, so whether their keys end up in the output
    // depends on how those adapters and the writer handle null.
    mobileWalletAdapter.toJson(writer, value.mobileWallet)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(TransferRaw)".toString()
  }

  init {
    amountRawAdapter = moshi.adapter(AmountRaw::class.java, emptySet(),
        "amount")
    stringAdapter = moshi.adapter(String::class.java, emptySet(),
        "source")
    mobileWalletAdapter = moshi.adapter(MobileWalletRaw::class.java, emptySet(), "mobileWallet")
  }
}
