/*
 * Converts LinkedAccountLite to and from a JSON object with Moshi, keyed by its nine property
 * names. fromJson matches each name against the options table and hands the value to one of the
 * shared per-type adapters. It rejects JSON null for every field except accountType. It then calls
 * the constructor directly, or, when accountType never appeared, uses a cached reflective
 * constructor that takes a bit mask. toJson writes all nine keys in a fixed order, and the
 * constructor cache is the only state kept between calls.
 */
package com.renterio.banks.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class LinkedAccountLiteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkedAccountLite>() {
    /**
     * Positions here are the indices selectName returns and fromJson's when branches 0 to 8 match
     * on, so reordering or inserting a name must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "logo", "balance",
            "accountType", "id", "isExpired", "expirationDays", "isCloseToExpire",
            "isManuallyLinked")

    /**
     * One String adapter serves name, logo, id and expirationDays in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(Amount::class.java,
            emptySet(), "balance")

    /**
     * Unlike the other adapters, a null result from this one is accepted, so accountType may be
     * JSON null.
     */
    private val nullableExternalAccountTypeAdapter: JsonAdapter<ExternalAccountType?> =
            moshi.adapter(ExternalAccountType::class.java, emptySet(), "accountType")

    /**
     * Uses the primitive boolean type and is shared by isExpired, isCloseToExpire and
     * isManuallyLinked.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isExpired")

    /**
     * Filled on first need and reused; volatile makes one thread's lookup visible to others, and
     * concurrent first calls just each store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LinkedAccountLite>? = null

    /**
     * The capacity 39 equals the length of the produced text, so the builder never grows.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("LinkedAccountLite").append(')')
    }

    /**
     * Fields may arrive in any order; a name seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): LinkedAccountLite {
        var name: String? = null
        var logo: String? = null
        var balance: Amount? = null
        var accountType: ExternalAccountType? = null
        var id: String? = null
        var isExpired: Boolean? = null
        var expirationDays: String? = null
        var isCloseToExpire: Boolean? = null
        var isManuallyLinked: Boolean? = null
        // Starts as all ones (-1), and a cleared bit marks a constructor parameter that was
        // supplied; only bit 3, for accountType, is ever cleared here.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails at once with the reader's path, instead of later
                    // as a missing property.
                    if (name == null) {
                        throw unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    logo = stringAdapter.fromJson(reader)
                    if (logo == null) {
                        throw unexpectedNull("logo", "logo", reader)
                    }
                }
                2 -> {
                    balance = amountAdapter.fromJson(reader)
                    if (balance == null) {
                        throw unexpectedNull("balance", "balance", reader)
                    }
                }
                3 -> {
                    accountType = nullableExternalAccountTypeAdapter.fromJson(reader)
                    // Clears bit 3 (value 8) even when the value is JSON null, so an explicit null
                    // is passed on rather than replaced by a default; -1 and 0xfffffff7 gives
                    // 0xfffffff7.
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                }
                5 -> {
                    isExpired = booleanAdapter.fromJson(reader)
                    if (isExpired == null) {
                        throw unexpectedNull("isExpired", "isExpired", reader)
                    }
                }
                6 -> {
                    expirationDays = stringAdapter.fromJson(reader)
                    if (expirationDays == null) {
                        throw unexpectedNull("expirationDays",
                                "expirationDays", reader)
                    }
                }
                7 -> {
                    isCloseToExpire = booleanAdapter.fromJson(reader)
                    if (isCloseToExpire == null) {
                        throw unexpectedNull("isCloseToExpire",
                                "isCloseToExpire", reader)
                    }
                }
                8 -> {
                    isManuallyLinked = booleanAdapter.fromJson(reader)
                    if (isManuallyLinked == null) {
                        throw unexpectedNull("isManuallyLinked",
                                "isManuallyLinked", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come first because the reader still sits on the unmatched
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only if accountType was present; otherwise mask is still -1 and the reflective
        // branch runs.
        if (mask == 0xfffffff7.toInt()) {
            if (name == null) {
                throw missingProperty("name", "name", reader)
            }
            if (logo == null) {
                throw missingProperty("logo", "logo", reader)
            }
            if (balance == null) {
                throw missingProperty("balance", "balance", reader)
            }
            if (id == null) {
                throw missingProperty("id", "id", reader)
            }
            if (isExpired == null) {
                throw missingProperty("isExpired", "isExpired", reader)
            }
            if (expirationDays == null) {
                throw missingProperty("expirationDays",
                        "expirationDays", reader)
            }
            if (isCloseToExpire == null) {
                throw missingProperty("isCloseToExpire",
                        "isCloseToExpire", reader)
            }
            if (isManuallyLinked == null) {
                throw missingProperty("isManuallyLinked",
                        "isManuallyLinked", reader)
            }

            // Every parameter is known here, so the plain constructor runs without reflection.
            return LinkedAccountLite(
                    name = name,
                    logo = logo,
                    balance = balance,
                    accountType = accountType,
                    id = id,
                    isExpired = isExpired,
                    expirationDays = expirationDays,
                    isCloseToExpire = isCloseToExpire,
                    isManuallyLinked = isManuallyLinked
            )
        } else {
            // Looks up Kotlin's default-argument constructor: the nine properties, then the Int
            // mask and a marker; bits still set in the mask select declared defaults, so with -1
            // accountType takes its default.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<LinkedAccountLite> =
                this.constructorRef ?:
            LinkedAccountLite::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Amount::class.java,
                    ExternalAccountType::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // These checks run after the constructor lookup, so a missing field still fails with
            // missingProperty and the reader's path.
            if (name == null) {
                throw missingProperty("name", "name", reader)
            }
            if (logo == null) {
                throw missingProperty("logo", "logo", reader)
            }
            if (balance == null) {
                throw missingProperty("balance", "balance", reader)
            }
            if (id == null) {
                throw missingProperty("id", "id", reader)
            }
            if (isExpired == null) {
                throw missingProperty("isExpired", "isExpired", reader)
            }
            if (expirationDays == null) {
                throw missingProperty("expirationDays",
                        "expirationDays", reader)
            }
            if (isCloseToExpire == null) {
                throw missingProperty("isCloseToExpire",
                        "isCloseToExpire", reader)
            }
            if (isManuallyLinked == null) {
                throw missingProperty("isManuallyLinked",
                        "isManuallyLinked", reader)
            }
            // Passes the mask unchanged and null for the marker slot.
            return localConstructor.newInstance(name, logo, balance,
                    accountType, id, isExpired, expirationDays,
                    isCloseToExpire, isManuallyLinked, mask,
                    null)
        }
    }

    /**
     * Writes keys in the options order; accountType is always named, and its nullable adapter
     * decides how a null value is written.
     */
    override fun toJson(writer: JsonWriter, value_: LinkedAccountLite?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("logo")
        stringAdapter.toJson(writer, value_.logo)
        writer.name("balance")
        amountAdapter.toJson(writer, value_.balance)
        writer.name("accountType")
        nullableExternalAccountTypeAdapter.toJson(writer, value_.accountType)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("isExpired")
        booleanAdapter.toJson(writer, value_.isExpired)
        writer.name("expirationDays")
        stringAdapter.toJson(writer, value_.expirationDays)
        writer.name("isCloseToExpire")
        booleanAdapter.toJson(writer, value_.isCloseToExpire)
        writer.name("isManuallyLinked")
        booleanAdapter.toJson(writer, value_.isManuallyLinked)
        writer.endObject()
    }
}
