/*
 * Converts AboutYouStepDetailsRaw to and from a JSON object with the keys "address" and
 * "date_of_birth" using Moshi. fromJson reads the keys in any order, hands each value to its own
 * property adapter, and records in a bit mask which properties arrived. When both arrived it calls
 * the primary constructor directly; otherwise it looks up the Kotlin defaults constructor by
 * reflection, caches it, and passes the mask so that absent properties take their declared
 * defaults. toJson always writes both keys.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AboutYouStepDetailsRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AboutYouStepDetailsRaw>() {
    /**
     * The order of these names fixes the indexes selectName returns: 0 for "address" and 1 for
     * "date_of_birth", which must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address",
        "date_of_birth",
    )

    /**
     * Nested adapters are resolved once, when this adapter is built, and reused for every read and
     * write.
     */
    private val addressAdapter: JsonAdapter<AboutYouStepDetailsAddressRaw> =
        moshi.adapter<AboutYouStepDetailsAddressRaw>(
            AboutYouStepDetailsAddressRaw::class.java,
            emptySet(),
            "address",
        )

    private val dateOfBirthAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "date_of_birth",
    )

    /**
     * Volatile so that a constructor found by one thread is seen by others; two threads that race
     * both look up and store the same constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<AboutYouStepDetailsRaw>? = null

    override fun fromJson(reader: JsonReader): AboutYouStepDetailsRaw {
        // Starts with all bits set; bit 0 is cleared when address is read and bit 1 when
        // date_of_birth is read, so with both present the mask is -1 & ~1 & ~2 = 0xfffffffc.
        var mask0 = -1
        var address: AboutYouStepDetailsAddressRaw? = null
        var dateOfBirth: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    address = addressAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here rather than falling back to the
                    // default value.
                    if (address == null) {
                        throw Util.unexpectedNull(
                            "address",
                            "address",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    dateOfBirth = dateOfBirthAdapter.fromJson(reader)
                    if (dateOfBirth == null) {
                        throw Util.unexpectedNull(
                            "date_of_birth",
                            "date_of_birth",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits are cleared only after a non-null value was stored, so the casts below always
        // succeed.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters present, invoke constructor.
            return AboutYouStepDetailsRaw(
                address = address as AboutYouStepDetailsAddressRaw,
                date_of_birth = dateOfBirth as String,
            )
        }
        // Example: with only address present the mask is 0xfffffffd; bit 1 still set tells the
        // defaults constructor to use its own date_of_birth, and the trailing null fills the
        // marker parameter.
        val localConstructor: Constructor<AboutYouStepDetailsRaw> = this.cachedConstructor
            ?: AboutYouStepDetailsRaw::class.java.getDeclaredConstructor(
                AboutYouStepDetailsAddressRaw::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.cachedConstructor = it }
        return localConstructor.newInstance(
            address,
            dateOfBirth,
            mask0,
            null,
        )
    }

    /**
     * Non-null values only; callers wanting null support must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AboutYouStepDetailsRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.name("date_of_birth")
        dateOfBirthAdapter.toJson(writer, value_.date_of_birth)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AboutYouStepDetailsRaw)"
}
