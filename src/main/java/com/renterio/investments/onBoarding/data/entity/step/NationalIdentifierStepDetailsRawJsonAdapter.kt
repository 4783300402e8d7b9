/*
 * Maps the details object of a national identifier step between JSON and
 * NationalIdentifierStepDetailsRaw. fromJson tracks in a bit mask which of "identifier" and
 * "can_concat" appeared. It builds the object directly when both did. Otherwise it calls a cached
 * reflective constructor, so the class supplies defaults for the missing ones.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [NationalIdentifierStepDetailsRaw].
 */
class NationalIdentifierStepDetailsRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NationalIdentifierStepDetailsRaw>() {

    private val options = JsonReader.Options.of("identifier", "can_concat")
    private val identifierAdapter: JsonAdapter<NationalIdentifierRaw?> = moshi.adapter(
        NationalIdentifierRaw::class.java,
        emptySet(),
        "identifier",
    )
    private val canConcatAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        java.lang.Boolean.TYPE,
        emptySet(),
        "can_concat",
    )

    /**
     * Cached so the constructor lookup is done once; a race between threads only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NationalIdentifierStepDetailsRaw>? = null

    override fun fromJson(reader: JsonReader): NationalIdentifierStepDetailsRaw {
        var identifier: NationalIdentifierRaw? = null
        var canConcat: Boolean = false
        // All bits start set. Bit 0 clears when identifier is read and bit 1 when can_concat is
        // read, and any bit left set makes the reflective constructor use that parameter's
        // default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit JSON null is kept and still clears bit 0, so it overrides the
                // default instead of falling back to it.
                0 -> { identifier = identifierAdapter.fromJson(reader); mask = mask and 0xfffffffe.toInt() }
                1 -> {
                    canConcat = canConcatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("can_concat", "can_concat", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing both bits turns -1 into -4. With only identifier present the mask stays -2, so
        // can_concat gets its default through the else branch.
        return if (mask == -4) {
            NationalIdentifierStepDetailsRaw(identifier, canConcat)
        } else {
            val localConstructor = constructorRef ?: NationalIdentifierStepDetailsRaw::class.java.getDeclaredConstructor(
                NationalIdentifierRaw::class.java,
                java.lang.Boolean.TYPE,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // The mask goes after the two fields and before the trailing null, which fills the
            // marker parameter of the constructor that applies defaults.
            localConstructor.newInstance(identifier, canConcat, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: NationalIdentifierStepDetailsRaw?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("identifier"); identifierAdapter.toJson(writer, value.identifier)
        writer.name("can_concat"); canConcatAdapter.toJson(writer, value.can_concat)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(NationalIdentifierStepDetailsRaw)"
}
