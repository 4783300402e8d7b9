/*
 * Maps a JSON object with five string link members to LegalStuffStepOptionsLinks and back using
 * Moshi. fromJson decodes each known member with one shared string adapter and clears a mask bit
 * per member read. If all five were read, the data class constructor is called directly. Otherwise
 * the Kotlin defaults constructor fills each missing member with its empty-string default, and its
 * reflective lookup is cached in constructorRef. toJson writes all five members in declaration
 * order.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LegalStuffStepOptionsLinksJsonAdapter(moshi: Moshi) :
    JsonAdapter<LegalStuffStepOptionsLinks>() {
    /**
     * The order here fixes the selectName indices 0 to 4 handled in fromJson, so reordering the
     * names means renumbering the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "tAndC", "privacyNotice",
            "orderHandlingPolicy", "riskWarning", "alpacaDocsLink"
        )

    /**
     * One adapter instance decodes and encodes all five members.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "tAndC")

    @Volatile
    private var constructorRef: Constructor<LegalStuffStepOptionsLinks>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(LegalStuffStepOptionsLinks)"

    public override fun fromJson(reader: JsonReader): LegalStuffStepOptionsLinks {
        reader.beginObject()
        var tAndC: String? = null
        var privacyNotice: String? = null
        var orderHandlingPolicy: String? = null
        var riskWarning: String? = null
        var alpacaDocsLink: String? = null
        // Bits 0 to 4 follow the option indices: reading a member clears its bit, and a bit left
        // set means that member was missing.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any member throws instead of using the empty-string default;
                    // only an absent key gets the default.
                    tAndC = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tAndC", "tAndC", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    privacyNotice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privacyNotice",
                        "privacyNotice", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    orderHandlingPolicy = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("orderHandlingPolicy", "orderHandlingPolicy", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    riskWarning = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("riskWarning", "riskWarning", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    alpacaDocsLink = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("alpacaDocsLink", "alpacaDocsLink", reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // All five bits cleared leaves 0xffffffe0, and the casts hold because every local was then
        // assigned. For example, with only tAndC and riskWarning present the mask is -1 and ~1 and
        // ~8 = 0xfffffff6, so the other branch runs and the three missing members become empty
        // strings.
        if (mask0 == 0xffffffe0.toInt()) {
            return LegalStuffStepOptionsLinks(
                tAndC = tAndC as String,
                privacyNotice = privacyNotice as String,
                orderHandlingPolicy = orderHandlingPolicy as String,
                riskWarning = riskWarning as String,
                alpacaDocsLink = alpacaDocsLink as String
            )
        } else {
            // The parameter list must match the constructor's five strings, then the int mask,
            // then the marker type, or the lookup fails.
            val localConstructor: Constructor<LegalStuffStepOptionsLinks> = this.constructorRef ?:
            LegalStuffStepOptionsLinks::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Missing members are passed as null, and the set mask bits make the constructor
            // replace them with defaults; the marker argument is always null.
            return localConstructor.newInstance(tAndC, privacyNotice, orderHandlingPolicy,
                riskWarning, alpacaDocsLink, mask0, null)
        }
    }

    /**
     * A null value is rejected rather than written as JSON null; output always contains all five
     * keys, empty strings included.
     */
    public override fun toJson(writer: JsonWriter, value_: LegalStuffStepOptionsLinks?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tAndC")
        stringAdapter.toJson(writer, value_.tAndC)
        writer.name("privacyNotice")
        stringAdapter.toJson(writer, value_.privacyNotice)
        writer.name("orderHandlingPolicy")
        stringAdapter.toJson(writer, value_.orderHandlingPolicy)
        writer.name("riskWarning")
        stringAdapter.toJson(writer, value_.riskWarning)
        writer.name("alpacaDocsLink")
        stringAdapter.toJson(writer, value_.alpacaDocsLink)
        writer.endObject()
    }
}
