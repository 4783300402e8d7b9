/*
 * Converts between JSON objects with snake_case keys and InstitutionRaw for Moshi, reading and
 * writing all sixteen properties as nullable values. fromJson matches each key to its index in
 * options and records in a bitmask which keys were seen. If every key appeared, it calls the
 * constructor directly. Otherwise it goes through a reflectively found default-arguments
 * constructor, so absent properties get their declared defaults, and that constructor is looked up
 * once and cached in constructorRef. toJson writes every key in the same order as the options
 * list.
 */
package com.renterio.banks_impl.data.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstitutionRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstitutionRaw>() {
    /**
     * Position in this list is the index selectName returns, so each when branch and mask bit in
     * fromJson depends on it; inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "country", "requires_consent",
        "display_name", "primary_color",
        "name", "logo",
        "logo_path", "secondary_color",
        "is_open_banking", "ask_for_consent",
        "faster_payments_supported",
        "provider", "status",
        "sort_code", "vrp_supported",
        "default_consent_duration"
    )
    /**
     * One adapter per value type is shared by every field of that type, and all three are
     * nullable, so a JSON null reads as null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "country"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "requiresConsent"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "defaultConsentDuration"
    )

    @Volatile
    private var constructorRef: Constructor<InstitutionRaw>? = null

    /**
     * Capacity 36 is exactly the length of the built text, GeneratedJsonAdapter(InstitutionRaw).
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("InstitutionRaw").append(')')
    }

    override fun fromJson(reader: JsonReader): InstitutionRaw {
        var country: String? = null
        var requiresConsent: Boolean? = null
        var displayName: String? = null
        var primaryColor: String? = null
        var name: String? = null
        var logo: String? = null
        var logoPath: String? = null
        var secondaryColor: String? = null
        var isOpenBanking: Boolean? = null
        var askForConsent: Boolean? = null
        var fasterPaymentsSupported: Boolean? = null
        var provider: String? = null
        var status: String? = null
        var sortCode: String? = null
        var vrpSupported: Boolean? = null
        @Suppress("LocalVariableName")
        var default_consent_duration: Int? = null

        // Each bit cleared marks a field that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any key not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with value null still clears its bit, so the constructor
                    // receives null rather than the property's default.
                    country = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    requiresConsent = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    primaryColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    logo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    logoPath = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    secondaryColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    isOpenBanking = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
                9 -> {
                    askForConsent = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }
                10 -> {
                    fasterPaymentsSupported = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000400.inv()
                }
                11 -> {
                    provider = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000800.inv()
                }
                12 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00001000.inv()
                }
                13 -> {
                    sortCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00002000.inv()
                }
                14 -> {
                    vrpSupported = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00004000.inv()
                }
                15 -> {
                    default_consent_duration = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00008000.inv()
                }
                -1 -> {
                    // Unknown keys and their whole values, nested objects included, are skipped so
                    // extra server fields don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -65536 is 0xFFFF0000, with all sixteen low bits cleared, meaning every known key
        // appeared and no defaults are needed. If only logo was absent, bit 5 stays set, mask is
        // 0xFFFF0020, and the else branch runs.
        if (mask == -65536) {
            return InstitutionRaw(
                country = country,
                requiresConsent = requiresConsent,
                displayName = displayName,
                primaryColor = primaryColor,
                name = name,
                logo = logo,
                logoPath = logoPath,
                secondaryColor = secondaryColor,
                isOpenBanking = isOpenBanking,
                askForConsent = askForConsent,
                fasterPaymentsSupported = fasterPaymentsSupported,
                provider = provider,
                status = status,
                sortCode = sortCode,
                vrpSupported = vrpSupported,
                defaultConsentDuration = default_consent_duration
            )
        } else {
            // Kotlin's synthetic default constructor takes the 16 properties, then an Int mask
            // whose set bits select default values, then a marker parameter; these types must
            // match the declared property types in order or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<InstitutionRaw> =
                this.constructorRef ?:
                InstitutionRaw::class.java.getDeclaredConstructor(
                    String::class.java, Boolean::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // Values for absent keys are passed as null but ignored, because their set mask bit
            // makes the constructor use the default; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                country,
                requiresConsent,

                displayName,
                primaryColor,
                name,
                logo,
                logoPath,
                secondaryColor,
                isOpenBanking,
                askForConsent,
                fasterPaymentsSupported,
                provider,
                status,
                sortCode,
                vrpSupported,
                default_consent_duration,
                mask,
                null
            )
        }
    }

    /**
     * A null InstitutionRaw is rejected here rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: InstitutionRaw?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All 16 keys are written on every call even when the property is null; whether a
        // null-valued key shows in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("country")
        nullableStringAdapter.toJson(writer,value_.country)
        writer.name("requires_consent")
        nullableBooleanAdapter.toJson(writer,value_.requiresConsent)

        writer.name("display_name")
        nullableStringAdapter.toJson(writer,value_.displayName)
        writer.name("primary_color")
        nullableStringAdapter.toJson(writer,value_.primaryColor)
        writer.name("name")
        nullableStringAdapter.toJson(writer,value_.name)
        writer.name("logo")
        nullableStringAdapter.toJson(writer,value_.logo)
        writer.name("logo_path")
        nullableStringAdapter.toJson(writer,value_.logoPath)
        writer.name("secondary_color")
        nullableStringAdapter.toJson(writer,value_.secondaryColor)
        writer.name("is_open_banking")
        nullableBooleanAdapter.toJson(writer,value_.isOpenBanking)
        writer.name("ask_for_consent")
        nullableBooleanAdapter.toJson(writer,value_.askForConsent)
        writer.name("faster_payments_supported")
        nullableBooleanAdapter.toJson(writer,value_.fasterPaymentsSupported)
        writer.name("provider")
        nullableStringAdapter.toJson(writer,value_.provider)
        writer.name("status")
        nullableStringAdapter.toJson(writer,value_.status)
        writer.name("sort_code")
        nullableStringAdapter.toJson(writer,value_.sortCode)
        writer.name("vrp_supported")
        nullableBooleanAdapter.toJson(writer,value_.vrpSupported)
        writer.name("default_consent_duration")
        nullableIntAdapter.toJson(writer,value_.defaultConsentDuration)

        writer.endObject()
    }
}
