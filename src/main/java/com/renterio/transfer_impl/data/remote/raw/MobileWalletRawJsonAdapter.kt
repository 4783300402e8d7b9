/*
 * Reads and writes MobileWalletRaw as a JSON object with the keys googlepay_data and type, handing
 * each value to an adapter taken from the Moshi instance at construction. fromJson walks the
 * object once and records the keys it sees in a bit mask. If type was present, it builds the
 * result with the plain constructor; otherwise a cached reflective constructor lets the class fill
 * in type's default. toJson always writes both keys, in a fixed order.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MobileWalletRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<MobileWalletRaw>() {
  /**
   * The index order here is what selectName returns and what the when branches below match on: 0
   * is googlepay_data and 1 is type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("googlepay_data", "type")

  private val googlePayAdapter: JsonAdapter<GooglePayRaw>

  private val typeAdapter: JsonAdapter<String>

  @Volatile
  private var constructorRef: Constructor<MobileWalletRaw>? = null
  override fun fromJson(reader: JsonReader): MobileWalletRaw {
    var googlePay: GooglePayRaw? = null
    var type: String? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> googlePay =
            googlePayAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "googlePay",
                "googlepay_data",
                reader
            )

        1 -> {
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "type", reader
          )
          // Only type owns a mask bit (value 2). googlePay has no bit, so it is never defaulted
          // and is checked for absence separately on both construction paths.
          mask0 = mask0 and 2.inv()
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bit 2 from -1 gives -3, which means type came from the JSON. A missing type leaves
    // the mask at -1 and takes the reflective path, which passes the mask on.
    if (mask0 == -3) {
      return MobileWalletRaw(
          googlePay = googlePay ?: throw Util.missingProperty("googlePay", "googlepay_data", reader),
          type = type as String
      )
    } else {
      // Missing values are filled in by the synthetic defaults constructor.
      val localConstructor: Constructor<MobileWalletRaw> = this.constructorRef
          ?: MobileWalletRaw::class.java.getDeclaredConstructor(GooglePayRaw::class.java,
              String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      return localConstructor.newInstance(
          googlePay ?: throw Util.missingProperty("googlePay", "googlepay_data", reader),
          type,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MobileWalletRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("googlepay_data")
    googlePayAdapter.toJson(writer, value.googlePay)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(MobileWalletRaw)".toString()
  }

  init {
    googlePayAdapter = moshi.adapter(GooglePayRaw::class.java, emptySet(),
        "googlePay"
    )
    typeAdapter = moshi.adapter(String::class.java, emptySet(), "type")
  }
}
