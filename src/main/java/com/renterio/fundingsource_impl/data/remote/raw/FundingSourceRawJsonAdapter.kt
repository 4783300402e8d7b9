/*
 * Converts FundingSourceRaw to and from JSON for Moshi. fromJson reads each recognised key through
 * a per-type delegate adapter, records in a bit mask which optional keys appeared, and then
 * chooses between the primary constructor and Kotlin's synthetic defaults constructor. toJson
 * writes all thirteen properties in a fixed key order.
 */
package com.renterio.fundingsource_impl.data.remote.raw

import com.renterio.utilities.AmountRaw
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class FundingSourceRawJsonAdapter(moshi: Moshi) : JsonAdapter<FundingSourceRaw>() {
    /**
     * The position of each name here is the index that selectName returns, so this order must stay
     * in step with the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("account_number", "routing_number", "iban", "bic_swift", "name", "institution", "mandates", "verification_required", "is_verified", "available_funds", "currency", "created_at", "is_manual")
    /**
     * One String? adapter serves all five optional text fields, while currency and createdAt use
     * the non-null stringAdapter below.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "accountNumber")
    private val institutionRawAdapter: JsonAdapter<InstitutionRaw?> = moshi.adapter(InstitutionRaw::class.java, emptySet(), "institution")
    private val nullableListOfMandateRawAdapter: JsonAdapter<List<MandateRaw>?> = moshi.adapter(Types.newParameterizedType(List::class.java, MandateRaw::class.java), emptySet(), "mandates")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "verificationRequired")
    private val nullableAmountRawAdapter: JsonAdapter<AmountRaw?> = moshi.adapter(AmountRaw::class.java, emptySet(), "availableFunds")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currency")
    /**
     * Looked up with the primitive boolean type because isManual is a non-null Boolean with no
     * default.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isManual")

    @Volatile
    private var constructorRef: Constructor<FundingSourceRaw>? = null

    /**
     * Local variables start as null, so a required key that never appears is still null after the
     * loop and triggers missingProperty when the object is built.
     */
    public override fun fromJson(reader: JsonReader): FundingSourceRaw {
        var accountNumber: String? = null
        var routingNumber: String? = null
        var iban: String? = null
        var bicSwift: String? = null
        var name: String? = null
        var institution: InstitutionRaw? = null
        var mandates: List<MandateRaw>? = null
        var verificationRequired: Boolean? = null
        var isVerified: Boolean? = null
        var availableFunds: AmountRaw? = null
        var currency: String? = null
        var createdAt: String? = null
        var isManual: Boolean? = null
        // Each cleared bit marks an optional property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key has its name and value skipped, so extra fields in the
                    // payload are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    accountNumber = nullableStringAdapter.fromJson(reader)
                    // Bit 0 belongs to accountNumber; the ten optional properties use bits 0
                    // through 9 in declaration order.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    routingNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    iban = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    bicSwift = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    institution = institutionRawAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    mandates = nullableListOfMandateRawAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    verificationRequired = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    isVerified = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    availableFunds = nullableAmountRawAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                // A required key that is present but explicitly null fails here with
                // unexpectedNull, while a key that is absent fails later with missingProperty.
                // None of the three required branches touches mask0.
                10 -> currency = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("currency", "currency", reader)
                11 -> createdAt = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("createdAt", "created_at", reader)
                12 -> isManual = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("isManual", "is_manual", reader)
            }
        }
        reader.endObject()
        // Starting from -1 (all bits set), clearing bits 0 to 9 leaves -1024. If only iban is
        // absent, bit 2 stays set, so mask0 is -1020 and decoding takes the defaults-constructor
        // branch.
        if (mask0 == -1024) {
            // All optional properties were present, so the primary constructor can be used.
            return FundingSourceRaw(
                accountNumber = accountNumber,
                routingNumber = routingNumber,
                iban = iban,
                bicSwift = bicSwift,
                name = name,
                institution = institution,
                mandates = mandates,
                verificationRequired = verificationRequired,
                isVerified = isVerified,
                availableFunds = availableFunds,
                currency = currency ?: throw com.squareup.moshi.internal.Util.missingProperty("currency", "currency", reader),
                createdAt = createdAt ?: throw com.squareup.moshi.internal.Util.missingProperty("createdAt", "created_at", reader),
                isManual = isManual ?: throw com.squareup.moshi.internal.Util.missingProperty("isManual", "is_manual", reader),
            )
        } else {
            // Some optional properties were missing, so the defaults constructor fills them in.
            val localConstructor: Constructor<FundingSourceRaw> = this.constructorRef
                ?: FundingSourceRaw::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    InstitutionRaw::class.java,
                    List::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    AmountRaw::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The synthetic constructor takes the thirteen values, then mask0 and a null marker.
            // For each optional property whose bit is still set, it applies the declared default,
            // so the null passed in that position is ignored.
            return localConstructor.newInstance(
                accountNumber,
                routingNumber,
                iban,
                bicSwift,
                name,
                institution,
                mandates,
                verificationRequired,
                isVerified,
                availableFunds,
                currency ?: throw com.squareup.moshi.internal.Util.missingProperty("currency", "currency", reader),
                createdAt ?: throw com.squareup.moshi.internal.Util.missingProperty("createdAt", "created_at", reader),
                isManual ?: throw com.squareup.moshi.internal.Util.missingProperty("isManual", "is_manual", reader),
                mask0,
                null,
            )
        }
    }

    /**
     * Serialising a null FundingSourceRaw throws; callers that need null output must wrap this
     * adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: FundingSourceRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written with its key, including nullable ones, and the delegates
        // receive null values directly.
        writer.beginObject()
        writer.name("account_number")
        nullableStringAdapter.toJson(writer, value_.accountNumber)
        writer.name("routing_number")
        nullableStringAdapter.toJson(writer, value_.routingNumber)
        writer.name("iban")
        nullableStringAdapter.toJson(writer, value_.iban)
        writer.name("bic_swift")
        nullableStringAdapter.toJson(writer, value_.bicSwift)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("institution")
        institutionRawAdapter.toJson(writer, value_.institution)
        writer.name("mandates")
        nullableListOfMandateRawAdapter.toJson(writer, value_.mandates)
        writer.name("verification_required")
        nullableBooleanAdapter.toJson(writer, value_.verificationRequired)
        writer.name("is_verified")
        nullableBooleanAdapter.toJson(writer, value_.isVerified)
        writer.name("available_funds")
        nullableAmountRawAdapter.toJson(writer, value_.availableFunds)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("is_manual")
        booleanAdapter.toJson(writer, value_.isManual)
        writer.endObject()
    }

    /**
     * The builder capacity of 38 matches the length of the result,
     * "GeneratedJsonAdapter(FundingSourceRaw)".
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("FundingSourceRaw")
        append(')')
    }
}
