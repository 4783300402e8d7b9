/*
 * Reads and writes ConsentedInstitutionRaw with Moshi, handing each field to its own adapter.
 * fromJson walks the object's keys and records in a bit mask which of the four properties
 * appeared. When all four appeared it calls the primary constructor; otherwise it calls a
 * reflective defaults constructor, so absent fields keep their Kotlin defaults. toJson writes
 * every field by name in a fixed order.
 */
package com.renterio.banks_impl.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(markerClass = arrayOf(ExperimentalStdlibApi::class))
internal class ConsentedInstitutionRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConsentedInstitutionRaw>() {
    /**
     * Key order fixes the index that selectName returns, and each index owns the mask bit at the
     * same position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("institution", "accounts",
        "meta", "syncing")

    private val nullableSimpleInstitutionRawAdapter: JsonAdapter<SimpleInstitutionRaw?> =
        moshi.adapter<SimpleInstitutionRaw?>(SimpleInstitutionRaw::class.java,
        emptySet(), "institution")

    private val nullableListOfConsentedAccountRawAdapter:
            JsonAdapter<List<ConsentedAccountRaw>?> =
        moshi.adapter<List<ConsentedAccountRaw>?>(Types.newParameterizedType(List::class.java,
        ConsentedAccountRaw::class.java), emptySet(), "accounts")

    private val nullableConsentedMetaRawAdapter: JsonAdapter<ConsentedMetaRaw?> =
        moshi.adapter<ConsentedMetaRaw?>(ConsentedMetaRaw::class.java, emptySet(), "meta")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "syncing")

    /**
     * The defaults constructor is looked up on the first object that lacks a property and then
     * cached; concurrent first calls may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<ConsentedInstitutionRaw>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ConsentedInstitutionRaw").append(')')
    }

    override fun fromJson(reader: JsonReader): ConsentedInstitutionRaw {
        var institution: SimpleInstitutionRaw? = null
        var accounts: List<ConsentedAccountRaw>? = null
        var meta: ConsentedMetaRaw? = null
        var syncing: Boolean? = false
        // Starts with all bits set. Bit i is cleared once property i, in options order, is read,
        // so a set bit means that value was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra JSON fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // institution
                    institution = nullableSimpleInstitutionRawAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // accounts
                    accounts = nullableListOfConsentedAccountRawAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // meta
                    meta = nullableConsentedMetaRawAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // syncing
                    syncing = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("syncing", "syncing", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Reading all four keys clears exactly bits 0 to 3, which leaves 0xfffffff0.
        if (mask0 == 0xfffffff0.toInt()) {
            // Every property was present in the JSON
            return ConsentedInstitutionRaw(
                institution = institution,
                accounts = accounts,
                meta = meta,
                syncing = syncing!!,
            )
        }
        val localConstructor: Constructor<ConsentedInstitutionRaw> =
            this.constructorRef ?:
            ConsentedInstitutionRaw::class.java.getDeclaredConstructor(
                SimpleInstitutionRaw::class.java,
                List::class.java, ConsentedMetaRaw::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask tells the constructor which parameters take their defaults. For example, with
        // only accounts present, mask0 is 0xfffffffd, so institution becomes
        // SimpleInstitutionRaw(), meta becomes null and syncing becomes false. An explicit JSON
        // null for institution stays null instead.
        return localConstructor.newInstance(
            institution,
            accounts,
            meta,
            syncing,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConsentedInstitutionRaw?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each field's name is written in the same order as options, and writing its value is left
        // to that field's adapter.
        beginObject()
        name("institution")
        nullableSimpleInstitutionRawAdapter.toJson(writer, value_.institution)
        name("accounts")
        nullableListOfConsentedAccountRawAdapter.toJson(writer, value_.accounts)
        name("meta")
        nullableConsentedMetaRawAdapter.toJson(writer, value_.meta)
        name("syncing")
        booleanAdapter.toJson(writer, value_.syncing)
        endObject()
    }
}
