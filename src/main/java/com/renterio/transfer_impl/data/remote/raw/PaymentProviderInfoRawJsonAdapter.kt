/*
 * Converts PaymentProviderInfoRaw to and from a JSON object with terms and privacy_policy keys,
 * sharing one String adapter for both. Parsing clears one mask bit per key it sees. If both keys
 * arrive, the data class constructor is called directly; otherwise a cached reflective constructor
 * receives the mask, so absent fields take their empty-string defaults.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentProviderInfoRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentProviderInfoRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("terms", "privacy_policy")

  private val stringAdapter: JsonAdapter<String>

  /**
   * Set after the first object with a missing key; a race between threads at worst looks the
   * constructor up twice.
   */
  @Volatile
  private var constructorRef: Constructor<PaymentProviderInfoRaw>? = null
  override fun fromJson(reader: JsonReader): PaymentProviderInfoRaw {
    var terms: String? = null
    var privacyPolicy: String? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws instead of falling back to the default; only a missing
          // key is defaulted. A repeated key keeps its last value.
          terms = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms", "terms",
              reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          privacyPolicy =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privacy_policy",
                  "privacy_policy", reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives -1 & ~1 & ~2 = -4. With only terms present the mask is -2, so
    // privacy_policy becomes "".
    if (mask0 == -4) {
      return PaymentProviderInfoRaw(
          terms = terms as String,
          privacy_policy = privacyPolicy as String)
    } else {
      // Missing values are filled in by the synthetic defaults constructor.
      val localConstructor: Constructor<PaymentProviderInfoRaw> = this.constructorRef
          ?: PaymentProviderInfoRaw::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The trailing null fills the marker parameter that tells the defaults constructor apart
      // from the plain one.
      return localConstructor.newInstance(
          terms,
          privacyPolicy,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PaymentProviderInfoRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("terms")
    stringAdapter.toJson(writer, value.terms)
    writer.name("privacy_policy")
    stringAdapter.toJson(writer, value.privacy_policy)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(PaymentProviderInfoRaw)".toString()
  }

  init {
    stringAdapter = moshi.adapter(String::class.java, emptySet(),
        "terms"
    )
  }
}
