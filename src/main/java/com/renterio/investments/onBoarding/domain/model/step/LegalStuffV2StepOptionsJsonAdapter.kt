package com.renterio.investments.onBoarding.domain.model.step

import java.lang.reflect.Constructor
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Types
import com.squareup.moshi.internal.Util

class LegalStuffV2StepOptionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegalStuffV2StepOptions>() {

    /**
     * Positions 0 to 3 map to bits 0 to 3 of the mask below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title",
            "signature",
            "links",
            "info")

    private val stringAdapter:
        JsonAdapter<String> =
        moshi.adapter(String::class.java,
            emptySet(),
            "title")

    private val listOfLegalStuffStepOptionsLinkAdapter:
        JsonAdapter<List<LegalStuffStepOptionsLink>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java,
                LegalStuffStepOptionsLink::class.java
        ),
            emptySet(),
            "links")

    private val nullableListOfLegalStuffStepOptionsInfoItemAdapter:
        JsonAdapter<List<LegalStuffStepOptionsInfoItem>?> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java,
                LegalStuffStepOptionsInfoItem::class.java
        ),
            emptySet(),
            "info")

    /**
     * Capacity 45 is 21 for "GeneratedJsonAdapter(", 23 for the class name and 1 for ")".
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("LegalStuffV2StepOptions").append(')')
        }

    override fun fromJson(reader: JsonReader):
            LegalStuffV2StepOptions {
        var title: String? = null
        var signature: String? = null
        var links: List<LegalStuffStepOptionsLink>? = null
        var info: List<LegalStuffStepOptionsInfoItem>? = null
        // Same as -1; each of the four defaulted fields clears its own bit when read.
        var mask0 = 0x0000_0000.inv()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for title, signature or links throws rather than using the
                    // default.
                    title =
                        this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title",
                            "title",
                            reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    signature =
                        this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("signature",
                            "signature",
                            reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }
                2 -> {
                    links =
                        this.listOfLegalStuffStepOptionsLinkAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("links",
                            "links",
                            reader)
                    mask0 = mask0 and 0x0000_0004.inv()
                }
                3 -> {
                    // Unlike the others, an explicit null is accepted here, and it still clears
                    // bit 3.
                    info =
                        this.nullableListOfLegalStuffStepOptionsInfoItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0008.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four keys were present. Example: only title present gives mask
        // 0xfffffffe, so signature becomes "", links an empty list and info null.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LegalStuffV2StepOptions(
                title = title as String,
                signature = signature as String,
                links = links as List<LegalStuffStepOptionsLink>,
                info = info)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<LegalStuffV2StepOptions> =
                this.constructorRef ?:
                LegalStuffV2StepOptions::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java,
                        List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Null title, signature or links are passed here only when their bits are still set,
            // so the constructor replaces them with defaults.
            return localConstructor.newInstance(title, signature,
                links, info, mask0,

                null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
                        value_: LegalStuffV2StepOptions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("signature")
        this.stringAdapter.toJson(writer, value_.signature)
        writer.name("links")
        this.listOfLegalStuffStepOptionsLinkAdapter.toJson(writer, value_.links)
        // Info is always written, as JSON null when absent.
        writer.name("info")
        this.nullableListOfLegalStuffStepOptionsInfoItemAdapter.toJson(writer, value_.info)
        writer.endObject()
    }

    @Volatile
    private var constructorRef:
            Constructor<LegalStuffV2StepOptions>? = null
}
