/*
 * Reads and writes BrainSolsaTiaFeaturesRaw as a JSON object holding two arrays, "active" and
 * "inactive". Both arrays go through one parameterized List adapter built in the constructor with
 * Types.newParameterizedType, so the same element adapter parses both lists. fromJson rejects a
 * null array with unexpectedNull and an absent one with missingProperty, the latter only after
 * endObject. toJson writes active, then inactive.
 */
package com.renterio.savers_impl.data.remote.raw.brain_data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class BrainSolsaTiaFeaturesRawJsonAdapter(moshi: Moshi) : JsonAdapter<BrainSolsaTiaFeaturesRaw>() {
    /**
     * selectName maps "active" to 0 and "inactive" to 1, the indexes the when branches below rely
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active", "inactive")
    /**
     * One List<SolsaTiaFeatureRaw> adapter serves both keys; element parsing goes to
     * whatever Moshi resolves for that type.
     */
    private val listAdapter: JsonAdapter<List<SolsaTiaFeatureRaw>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SolsaTiaFeatureRaw::class.java),
            emptySet(),
            "active"
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BrainSolsaTiaFeaturesRaw {
        // beginObject throws if the current token is not an object, for example when an array
        // arrives here instead.
        reader.beginObject()
        var active: List<SolsaTiaFeatureRaw>? = null
        var inactive: List<SolsaTiaFeatureRaw>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An empty array is accepted and yields an empty list. Only a JSON null or a
                // missing key fails.
                0 -> active = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("active", "active", reader)
                1 -> inactive = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("inactive", "inactive", reader)
            }
        }
        reader.endObject()
        return BrainSolsaTiaFeaturesRaw(
            active = active ?: throw Util.missingProperty("active", "active", reader),
            inactive = inactive ?: throw Util.missingProperty("inactive", "inactive", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: BrainSolsaTiaFeaturesRaw?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        listAdapter.toJson(writer, value_.active)
        writer.name("inactive")
        listAdapter.toJson(writer, value_.inactive)
        writer.endObject()
    }

    /**
     * Capacity 52 = 21 + 30 ("BrainSolsaTiaFeaturesRaw") + 1.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("BrainSolsaTiaFeaturesRaw").append(')')
    }
}
