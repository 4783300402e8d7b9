/*
 * Converts Institution to and from JSON with Moshi, using one delegate adapter per property type,
 * each taken from the Moshi instance at construction. Reading matches each key against a fixed
 * name table and records in a bit mask which of the fifteen properties were present. If all were
 * present it calls the primary constructor; otherwise it calls Kotlin's default-argument
 * constructor, found by reflection and cached, so absent properties take the defaults declared in
 * Institution. Explicit JSON nulls are rejected for every property except sortCode. Writing emits
 * every property under the same names the reader accepts.
 */
package com.renterio.banks.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Per-read state lives in fromJson's locals; the only field changed after construction is the
 * cached constructor, so one instance can serve many reads.
 */
class InstitutionJsonAdapter(moshi: Moshi) : JsonAdapter<Institution>() {
    /**
     * The position of each name here is the value selectName returns, the case number in fromJson,
     * and the mask bit it clears; reordering this list without changing the cases and constructor
     * arguments would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country",
        "requiresConsent", "displayName", "primaryColor", "name", "logo", "secondaryColor",
        "isOpenBanking", "askForConsent", "supportsFasterPayments", "provider", "status",
        "sortCode", "isVrpSupported", "defaultConsentDuration")

    /**
     * One String adapter serves all seven non-null String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "country")

    /**
     * Adapter for the primitive boolean type, shared by the five Boolean properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "requiresConsent")

    private val institutionStatusAdapter: JsonAdapter<InstitutionStatus> =
        moshi.adapter(InstitutionStatus::class.java, emptySet(), "status")

    /**
     * Kept apart from stringAdapter for its nullable type; sortCode is the only property whose
     * JSON null is accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "sortCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "defaultConsentDuration")

    /**
     * Caches the reflectively found default-argument constructor; the volatile field lets a
     * reference stored by one thread be seen by others, so the lookup normally runs once per
     * adapter.
     */
    @Volatile
    private var constructorRef: Constructor<Institution>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Institution").append(')')
    }

    override fun fromJson(reader: JsonReader): Institution {
        // Locals start as placeholders; for an absent property the placeholder is still passed to
        // the default-argument constructor, which ignores it because that property's mask bit is
        // set.
        var country: String? = null
        // This false never becomes the value of a missing requiresConsent: the mask routes that
        // case to the declared default of true, as it does for askForConsent.
        var requiresConsent: Boolean? = false
        var displayName: String? = null
        var primaryColor: String? = null
        var name: String? = null
        var logo: String? = null
        var secondaryColor: String? = null
        var isOpenBanking: Boolean? = false
        var askForConsent: Boolean? = false
        var supportsFasterPayments: Boolean? = false
        var provider: String? = null
        var status: InstitutionStatus? = null
        var sortCode: String? = null
        var isVrpSupported: Boolean? = false
        var defaultConsentDuration: Int? = 0

        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        // Throws if the next token does not start an object.
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns an index into options, or -1 for any key not listed; a repeated
            // key is read again and its later value wins, with its bit simply staying cleared.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes a whole nested object or array.
                    reader.skipValue()
                }
                0 -> {
                    country = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null throws here instead of falling back to the default;
                    // only a missing key uses the default.
                    if (country == null) {
                        throw Util.unexpectedNull("country", "country", reader)
                    }

                    // Case i clears bit i, the value 1 shl i; for example, logo at index 5 clears
                    // 32 and defaultConsentDuration at index 14 clears 16384.
                    mask = mask and 1.inv()
                }
                1 -> {
                    requiresConsent = this.booleanAdapter.fromJson(reader)
                    if (requiresConsent == null) {
                        throw Util.unexpectedNull("requiresConsent", "requiresConsent", reader)
                    }

                    mask = mask and 2.inv()
                }
                2 -> {
                    displayName = this.stringAdapter.fromJson(reader)
                    if (displayName == null) {
                        throw Util.unexpectedNull("displayName", "displayName", reader)
                    }

                    mask = mask and 4.inv()
                }
                3 -> {
                    primaryColor = this.stringAdapter.fromJson(reader)
                    if (primaryColor == null) {
                        throw Util.unexpectedNull("primaryColor", "primaryColor", reader)
                    }

                    mask = mask and 8.inv()
                }
                4 -> {
                    name = this.stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }

                    mask = mask and 16.inv()
                }
                5 -> {
                    logo = this.stringAdapter.fromJson(reader)
                    if (logo == null) {
                        throw Util.unexpectedNull("logo", "logo", reader)
                    }

                    mask = mask and 32.inv()
                }
                6 -> {
                    secondaryColor = this.stringAdapter.fromJson(reader)
                    if (secondaryColor == null) {
                        throw Util.unexpectedNull("secondaryColor", "secondaryColor", reader)
                    }

                    mask = mask and 64.inv()
                }
                7 -> {
                    isOpenBanking = this.booleanAdapter.fromJson(reader)
                    if (isOpenBanking == null) {
                        throw Util.unexpectedNull("isOpenBanking", "isOpenBanking", reader)
                    }

                    mask = mask and 128.inv()
                }
                8 -> {
                    askForConsent = this.booleanAdapter.fromJson(reader)
                    if (askForConsent == null) {
                        throw Util.unexpectedNull("askForConsent", "askForConsent", reader)
                    }

                    mask = mask and 256.inv()
                }
                9 -> {
                    supportsFasterPayments = this.booleanAdapter.fromJson(reader)
                    if (supportsFasterPayments == null) {
                        throw Util.unexpectedNull("supportsFasterPayments",
                            "supportsFasterPayments", reader)
                    }

                    mask = mask and 512.inv()
                }
                10 -> {
                    provider = this.stringAdapter.fromJson(reader)
                    if (provider == null) {
                        throw Util.unexpectedNull("provider", "provider", reader)
                    }

                    mask = mask and 1024.inv()
                }
                11 -> {
                    // A status string that names no InstitutionStatus constant makes Moshi's enum
                    // adapter throw.
                    status = this.institutionStatusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }

                    mask = mask and 2048.inv()
                }
                12 -> {
                    // No null check: an explicit null is kept and still clears bit 12, which gives
                    // the same result as the default null.
                    sortCode = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    isVrpSupported = this.booleanAdapter.fromJson(reader)
                    if (isVrpSupported == null) {
                        throw Util.unexpectedNull("isVrpSupported", "isVrpSupported", reader)
                    }

                    mask = mask and 8192.inv()
                }
                14 -> {
                    defaultConsentDuration = this.intAdapter.fromJson(reader)
                    if (defaultConsentDuration == null) {
                        throw Util.unexpectedNull("defaultConsentDuration",
                            "defaultConsentDuration", reader)
                    }

                    mask = mask and 16384.inv()
                }
            }
        }

        // Consumes the closing brace, leaving the reader after this object for any enclosing
        // adapter.
        reader.endObject()
        // 0xFFFF8000 has bits 15 to 31 set and bits 0 to 14 clear, which is what -1 becomes once
        // all fifteen keys have been seen. In that case each non-null local was either assigned a
        // non-null value or its case threw, so none of the !! below can fail.
        if (mask == 0xFFFF8000.toInt()) {
            // All parameters match the parameters in the constructor and we can call it directly
            return Institution(
                country!!,
                requiresConsent!!,
                displayName!!,
                primaryColor!!,
                name!!,
                logo!!,
                secondaryColor!!,
                isOpenBanking!!,
                askForConsent!!,
                supportsFasterPayments!!,
                provider!!,
                status!!,
                sortCode,
                isVrpSupported!!,
                defaultConsentDuration!!
            )
        } else {
            // The default-argument constructor takes the fifteen properties, then an Int mask in
            // which a set bit means use the declared default, then a marker parameter. The first
            // Int in the list is defaultConsentDuration and the second is the mask.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
                ?: Institution::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    InstitutionStatus::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: JSON lacking only logo and status leaves bits 5 and 11 set, so mask is
            // 0xFFFF8000 or 32 or 2048. The constructor then uses "" for logo and SUPPORTED for
            // status and takes every other value from the locals. The trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                country,
                requiresConsent,
                displayName,
                primaryColor,
                name,
                logo,
                secondaryColor,
                isOpenBanking,
                askForConsent,
                supportsFasterPayments,
                provider,
                status,
                sortCode,
                isVrpSupported,
                defaultConsentDuration,
                mask,
                null
            )
        }
    }

    /**
     * Writes all fifteen properties in options order, each through the delegate adapter the reader
     * uses. Reading the output back takes the all-present path unless a null sortCode was omitted.
     * Whether that null is written or dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Institution?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("country")
        this.stringAdapter.toJson(writer, value_.country)
        writer.name("requiresConsent")
        this.booleanAdapter.toJson(writer, value_.requiresConsent)
        writer.name("displayName")
        this.stringAdapter.toJson(writer, value_.displayName)
        writer.name("primaryColor")
        this.stringAdapter.toJson(writer, value_.primaryColor)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("logo")
        this.stringAdapter.toJson(writer, value_.logo)
        writer.name("secondaryColor")
        this.stringAdapter.toJson(writer, value_.secondaryColor)
        writer.name("isOpenBanking")
        this.booleanAdapter.toJson(writer, value_.isOpenBanking)
        writer.name("askForConsent")
        this.booleanAdapter.toJson(writer, value_.askForConsent)
        writer.name("supportsFasterPayments")
        this.booleanAdapter.toJson(writer, value_.supportsFasterPayments)
        writer.name("provider")
        this.stringAdapter.toJson(writer, value_.provider)
        writer.name("status")
        this.institutionStatusAdapter.toJson(writer, value_.status)
        writer.name("sortCode")
        this.nullableStringAdapter.toJson(writer, value_.sortCode)
        writer.name("isVrpSupported")
        this.booleanAdapter.toJson(writer, value_.isVrpSupported)
        writer.name("defaultConsentDuration")
        this.intAdapter.toJson(writer, value_.defaultConsentDuration)
        writer.endObject()
    }
}
