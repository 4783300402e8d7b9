/*
 * Reads and writes the five legal link strings of LegalStuffStepOptionsLinksRaw as a JSON object
 * through Moshi. fromJson matches each key against the options table and reads its value with one
 * shared String adapter. It also clears one bit of mask0 for each key it finds, and the final mask
 * decides between the plain constructor and a cached reflective defaults constructor. toJson
 * always writes all five keys, in the table's order.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [LegalStuffStepOptionsLinksRaw].
 *
 * @see LegalStuffStepOptionsLinksRaw
 */
class LegalStuffStepOptionsLinksRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LegalStuffStepOptionsLinksRaw>() {
  /**
   * Key order here fixes the index that selectName returns, so the when branches 0 to 4 and their
   * mask bits must follow this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t_and_c", "privacy_notice",
      "order_handling_policy", "risk_warning", "alpaca_docs_link")

  /**
   * One String adapter is shared by all five fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "t_and_c")

  @Volatile
  private var constructorRef: Constructor<LegalStuffStepOptionsLinksRaw>? = null

  public override fun fromJson(reader: JsonReader): LegalStuffStepOptionsLinksRaw {
    var tAndC: String? = null
    var privacyNotice: String? = null
    var orderHandlingPolicy: String? = null
    var riskWarning: String? = null
    var alpacaDocsLink: String? = null
    // Starts with every bit set; each key found clears its own bit, so a bit still set marks a
    // parameter that must take its Kotlin default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // t_and_c
          tAndC = stringAdapter.fromJson(reader)
          // An explicit JSON null is rejected here instead of falling back to the default, which
          // only an absent key gets.
          if (tAndC == null) throw Util.unexpectedNull("t_and_c", "t_and_c", reader)
          // Clears bit 0 (value 1); the later branches clear bits 1 to 4 with 0xfffffffd,
          // 0xfffffffb, 0xfffffff7 and 0xffffffef. A repeated key overwrites the variable and
          // clears the same bit again.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // privacy_notice
          privacyNotice = stringAdapter.fromJson(reader)
          if (privacyNotice == null) throw Util.unexpectedNull("privacy_notice", "privacy_notice",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // order_handling_policy
          orderHandlingPolicy = stringAdapter.fromJson(reader)
          if (orderHandlingPolicy == null) throw Util.unexpectedNull("order_handling_policy",
              "order_handling_policy", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // risk_warning
          riskWarning = stringAdapter.fromJson(reader)
          if (riskWarning == null) throw Util.unexpectedNull("risk_warning", "risk_warning", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // alpaca_docs_link
          alpacaDocsLink = stringAdapter.fromJson(reader)
          if (alpacaDocsLink == null) throw Util.unexpectedNull("alpaca_docs_link",
              "alpaca_docs_link", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A key outside the table is consumed with its whole value, so the loop resumes at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, which happens only when all five keys were
    // read; for example, a missing risk_warning leaves bit 3 set, mask0 ends as 0xffffffe8 and the
    // reflective path runs.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters were present, invoke the primary constructor.
      @Suppress("UNCHECKED_CAST")
      LegalStuffStepOptionsLinksRaw(
          tAndC = tAndC as String,
          privacyNotice = privacyNotice as String,
          orderHandlingPolicy = orderHandlingPolicy as String,
          riskWarning = riskWarning as String,
          alpacaDocsLink = alpacaDocsLink as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("DEPRECATION")
      var localConstructor: Constructor<LegalStuffStepOptionsLinksRaw>? = constructorRef
      if (localConstructor == null) {
        // Looks up the Kotlin defaults constructor: the five strings, then the int mask, then the
        // marker; the set mask bits tell it which passed nulls to replace with defaults.
        localConstructor = LegalStuffStepOptionsLinksRaw::class.java.getDeclaredConstructor(String::
            class.java, String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      // The trailing null fills the marker parameter.
      localConstructor.newInstance(tAndC, privacyNotice, orderHandlingPolicy, riskWarning,
          alpacaDocsLink, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: LegalStuffStepOptionsLinksRaw?):
      Unit {
    if (value == null) {
      // Nullable values must go through a nullSafe wrapper; this adapter writes only non-null
      // objects.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t_and_c")
    stringAdapter.toJson(writer, value.tAndC)
    writer.name("privacy_notice")
    stringAdapter.toJson(writer, value.privacyNotice)
    writer.name("order_handling_policy")
    stringAdapter.toJson(writer, value.orderHandlingPolicy)
    writer.name("risk_warning")
    stringAdapter.toJson(writer, value.riskWarning)
    writer.name("alpaca_docs_link")
    stringAdapter.toJson(writer, value.alpacaDocsLink)
    writer.endObject()
  }

  /**
   * 51 is the exact length of the result: 21 for the prefix, 29 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("LegalStuffStepOptionsLinksRaw").append(')') }
}
