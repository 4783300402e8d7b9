/*
 * Converts institution JSON objects to InstitutionRaw and back with Moshi. fromJson reads the
 * seven snake_case keys by their position in options and tracks, in a bit mask, which of logo,
 * display_name and name appeared. It then calls either the normal constructor or a Kotlin
 * default-arguments constructor, found by reflection, that receives the mask. The three Boolean
 * flags must be present and non-null on both paths.
 */
package com.renterio.fundingsource_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InstitutionRawJsonAdapter(moshi: Moshi) : JsonAdapter<InstitutionRaw>() {

    /**
     * The index of each name here is what selectName returns, so reordering these strings means
     * renumbering the when branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "logo",
        "primary_color",
        "display_name",
        "name",
        "is_open_banking",
        "faster_payments_supported",
        "vrp_supported",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "logo")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isOpenBanking")

    @Volatile
    private var cachedConstructor: Constructor<InstitutionRaw>? = null

    override fun fromJson(reader: JsonReader): InstitutionRaw {
        var logo: String? = null
        var primaryColor: String? = null
        var displayName: String? = null
        var name: String? = null
        var isOpenBanking: Boolean? = null
        var fasterPaymentsSupported: Boolean? = null
        var vrpSupported: Boolean? = null
        // Starts with every bit set; reading logo, display_name or name clears bit 0, 2 or 3, and
        // a bit still set later tells the default constructor to use that parameter's default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { logo = stringAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { primaryColor = stringAdapter.fromJson(reader) }
                2 -> { displayName = stringAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { name = stringAdapter.fromJson(reader); mask = mask and 8.inv() }
                4 -> {
                    isOpenBanking = booleanAdapter.fromJson(reader)
                    // An explicit JSON null for a flag fails here, while a missing key fails only
                    // after the object ends, through missingProperty.
                    if (isOpenBanking == null) throw Util.unexpectedNull("isOpenBanking", "is_open_banking", reader)
                }
                5 -> {
                    fasterPaymentsSupported = booleanAdapter.fromJson(reader)
                    if (fasterPaymentsSupported == null) throw Util.unexpectedNull("fasterPaymentsSupported", "faster_payments_supported", reader)
                }
                6 -> {
                    vrpSupported = booleanAdapter.fromJson(reader)
                    if (vrpSupported == null) throw Util.unexpectedNull("vrpSupported", "vrp_supported", reader)
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // logo, display_name and name were all read, so no default values are needed
        if (mask == -14) {
            // The check above works out as -1 with bit 1 cleared giving -2, then bit 4 giving -6,
            // then bit 8 giving -14; the flags still throw if their keys never appeared.
            return InstitutionRaw(
                logo       = logo,
                primaryColor        = primaryColor,
                displayName = displayName,
                name = name,
                isOpenBanking = isOpenBanking ?: throw Util.missingProperty("isOpenBanking", "is_open_banking", reader),
                fasterPaymentsSupported = fasterPaymentsSupported ?: throw Util.missingProperty("fasterPaymentsSupported", "faster_payments_supported", reader),
                vrpSupported = vrpSupported ?: throw Util.missingProperty("vrpSupported", "vrp_supported", reader),
            )
        }

        // Reached when logo, display_name or name was absent; the parameter list is the seven
        // properties, then the Int mask and the marker type, the shape of Kotlin's synthetic
        // default-arguments constructor.
        val ctor = cachedConstructor
            ?: InstitutionRaw::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.java, Boolean::class.java, Boolean::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { cachedConstructor = it }

        // Arguments whose mask bit is still set are replaced by their declared defaults inside the
        // constructor; the final null fills the marker slot.
        return ctor.newInstance(
            logo, primaryColor, displayName, name,
            isOpenBanking ?: throw Util.missingProperty("isOpenBanking", "is_open_banking", reader),
            fasterPaymentsSupported ?: throw Util.missingProperty("fasterPaymentsSupported", "faster_payments_supported", reader),
            vrpSupported ?: throw Util.missingProperty("vrpSupported", "vrp_supported", reader),
            mask, null,
        )
    }

    override fun toJson(writer: JsonWriter, value: InstitutionRaw?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("logo"); stringAdapter.toJson(writer, value.logo)
        writer.name("primary_color"); stringAdapter.toJson(writer, value.primaryColor)
        writer.name("display_name"); stringAdapter.toJson(writer, value.displayName)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("is_open_banking"); booleanAdapter.toJson(writer, value.isOpenBanking)
        writer.name("faster_payments_supported"); booleanAdapter.toJson(writer, value.fasterPaymentsSupported)
        writer.name("vrp_supported"); booleanAdapter.toJson(writer, value.vrpSupported)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("InstitutionRaw").append(")")
    }
}
