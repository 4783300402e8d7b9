/*
 * Converts between JSON objects and ExternalAccountRaw with Moshi, mapping sixteen snake_case keys
 * to constructor arguments. fromJson reads each known key through one of three shared nullable
 * adapters and records in a bit mask which keys appeared. It then calls the primary constructor
 * when every key appeared, or a cached reflective defaults constructor otherwise. toJson writes
 * all sixteen keys back in the same fixed order. The only mutable state is the cached constructor,
 * so one instance can serve repeated calls.
 */
package com.renterio.banks_impl.data.models

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
class ExternalAccountRawJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalAccountRaw>() {
    /**
     * Cache for the defaults constructor, filled on the first read that has a missing key. It is
     * volatile so other threads see the stored reference, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ExternalAccountRaw>? = null

    /**
     * Key order matters: selectName returns the index of the matched key, and fromJson uses that
     * index both as its branch number and as the bit it clears in the mask. Adding or reordering a
     * key means updating all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "is_primary", "account_number", "active", "available_balance", "currency",
        "current_balance", "name", "refreshed_at", "routing_number", "type",
        "funding_source_status", "can_be_funding_source", "created_at", "bic_swift", "iban")

    /**
     * Reused for all eleven string keys, not just id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "id")

    /**
     * Uses the boxed Boolean type so a JSON null yields a null property. Shared by is_primary,
     * active and can_be_funding_source.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, setOf(), "is_primary")

    /**
     * Handles both balance keys. How an AmountRaw is read depends on whatever adapter Moshi
     * resolves for that type.
     */
    private val nullableAmountRawAdapter: JsonAdapter<AmountRaw?> =
        moshi.adapter(AmountRaw::class.java, setOf(), "available_balance")

    override fun toString(): String = "GeneratedJsonAdapter(ExternalAccountRaw)"

    /**
     * Every local starts as null, so an absent key and a key sent as JSON null both leave null
     * here; only the mask tells them apart.
     */
    override fun fromJson(reader: JsonReader): ExternalAccountRaw {
        var id: String? = null
        var isPrimary: Boolean? = null
        var accountNumber: String? = null
        var active: Boolean? = null
        var availableBalance: AmountRaw? = null
        var currency: String? = null
        var currentBalance: AmountRaw? = null
        var name: String? = null
        var refreshedAt: String? = null
        var routingNumber: String? = null
        var type: String? = null
        var fundingSourceStatus: String? = null
        var canBeFundingSource: Boolean? = null
        var createdAt: String? = null
        var bicSwift: String? = null
        var iban: String? = null

        // All 32 bits start set, and branch n clears bit n, so the low 16 bits record which keys
        // were seen. Example: an object with only id and name clears bits 0 and 7, leaving the
        // other fourteen low bits set.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped along with its whole value, including nested
                    // objects, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // If a key repeats, the later value overwrites the earlier one, and clearing
                    // an already cleared bit changes nothing.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    isPrimary = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    accountNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    active = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    availableBalance = nullableAmountRawAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    currentBalance = nullableAmountRawAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    refreshedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    routingNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    fundingSourceStatus = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    canBeFundingSource = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    bicSwift = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffbfff.toInt()
                }
                15 -> {
                    iban = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffff7fff.toInt()
                }
            }
        }
        reader.endObject()

        // All low 16 bits cleared means every key appeared at least once, even if some of the
        // values were null.
        if (mask == 0xffff0000.toInt()) {
            // Every property was present, so the primary constructor can be used directly.
            return ExternalAccountRaw(
                id, isPrimary, accountNumber, active, availableBalance, currency, currentBalance,
                name, refreshedAt, routingNumber, type, fundingSourceStatus, canBeFundingSource,
                createdAt, bicSwift, iban)
        } else {
            // Reads the volatile field once into a local so the null check and the later use see
            // the same reference.
            val localConstructor: Constructor<ExternalAccountRaw>? = constructorRef

            // Missing properties: use the synthetic defaults constructor, looked up once and cached.
            val constructor = localConstructor ?: ExternalAccountRaw::class.java.getDeclaredConstructor(
                String::class.java, Boolean::class.javaObjectType, String::class.java,
                Boolean::class.javaObjectType, AmountRaw::class.java, String::class.java,
                AmountRaw::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Boolean::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // The defaults constructor takes the mask after the regular arguments and uses the
            // declared default for each parameter whose bit is still set. The trailing null fills
            // the marker slot. Example: without iban, bit 15 stays set and iban gets its default
            // rather than the null held here.
            return constructor.newInstance(
                id, isPrimary, accountNumber, active, availableBalance, currency, currentBalance,
                name, refreshedAt, routingNumber, type, fundingSourceStatus, canBeFundingSource,
                createdAt, bicSwift, iban, mask, null)

        }
    }

    /**
     * Writes keys in the same order as options, passing each property to its shared adapter
     * whether it is null or not.
     */
    override fun toJson(writer: JsonWriter, value_: ExternalAccountRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("is_primary")
        nullableBooleanAdapter.toJson(writer, value_.is_primary)
        writer.name("account_number")
        nullableStringAdapter.toJson(writer, value_.account_number)
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value_.active)
        writer.name("available_balance")
        nullableAmountRawAdapter.toJson(writer, value_.available_balance)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("current_balance")
        nullableAmountRawAdapter.toJson(writer, value_.current_balance)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("refreshed_at")
        nullableStringAdapter.toJson(writer, value_.refreshed_at)
        writer.name("routing_number")
        nullableStringAdapter.toJson(writer, value_.routing_number)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("funding_source_status")
        nullableStringAdapter.toJson(writer, value_.funding_source_status)
        writer.name("can_be_funding_source")
        nullableBooleanAdapter.toJson(writer, value_.can_be_funding_source)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.created_at)
        writer.name("bic_swift")
        nullableStringAdapter.toJson(writer, value_.bic_swift)
        writer.name("iban")
        nullableStringAdapter.toJson(writer, value_.iban)
        writer.endObject()
    }
}
