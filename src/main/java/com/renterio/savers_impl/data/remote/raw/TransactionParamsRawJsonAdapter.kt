/*
 * Reads and writes TransactionParamsRaw as a JSON object with eight keys. Each value is handed to
 * a Moshi adapter that is fetched once in the constructor. fromJson accepts the keys in any order,
 * skips unknown ones and records in a bitmask which keys appeared. When all eight were seen it
 * calls the constructor directly; otherwise it uses a default-filling constructor found by
 * reflection and keeps that constructor for later calls.
 */
package com.renterio.savers_impl.data.remote.raw

import com.squareup.moshi.internal.Util
import com.renterio.utilities.AmountRaw
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TransactionParamsRawJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionParamsRaw>() {
    /**
     * The position of each name here is the number selectName returns. fromJson maps that number
     * to both a when branch and a mask bit, so this order must match both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "amount", "automatic", "saver_literal", "status", "id", "saver_runs", "transfer")
    /**
     * This one adapter serves description, saver_literal, status and id. The last argument only
     * labels the lookup in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")
    private val amountRawAdapter: JsonAdapter<AmountRaw> = moshi.adapter(AmountRaw::class.java, emptySet(), "amount")
    /**
     * javaObjectType requests java.lang.Boolean rather than the primitive type, so automatic can
     * stay null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "automatic")
    private val saverRunsListAdapter: JsonAdapter<List<SaverRunsRaw>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SaverRunsRaw::class.java), emptySet(), "saver_runs")
    private val transferRawAdapter: JsonAdapter<TransferRaw?> = moshi.adapter(TransferRaw::class.java, emptySet(), "transfer")

    /**
     * Set by the first fromJson call that needs default filling. Concurrent first calls may each
     * look it up and store an equivalent Constructor.
     */
    @Volatile
    private var constructorCache: Constructor<TransactionParamsRaw>? = null

    override fun toJson(writer: JsonWriter, value_: TransactionParamsRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("amount")
        amountRawAdapter.toJson(writer, value_.amount)
        writer.name("automatic")
        booleanAdapter.toJson(writer, value_.automatic)
        writer.name("saver_literal")
        stringAdapter.toJson(writer, value_.saver_literal)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("saver_runs")
        saverRunsListAdapter.toJson(writer, value_.saver_runs)
        writer.name("transfer")
        transferRawAdapter.toJson(writer, value_.transfer)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): TransactionParamsRaw? {
        reader.beginObject()
        var description: String? = null
        var amount: AmountRaw? = null
        var automatic: Boolean? = null
        var saverLiteral: String? = null
        var status: String? = null
        var id: String? = null
        // -1 has every bit set. Reading the key at options index i clears bit i even when its
        // value is null, so a bit that is still set marks a key missing from the JSON.
        var mask: Int = -1
        var saverRuns: List<SaverRunsRaw>? = null
        var transfer: TransferRaw? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for any name outside options. Both the name and its
                    // whole value, however deeply nested, are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    amount = amountRawAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    automatic = booleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    saverLiteral = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    status = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    saverRuns = saverRunsListAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    transfer = transferRawAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFF00 is a Long literal; toInt turns it into -256, the mask with only the low eight
        // bits cleared. JSON holding only description and amount leaves 0xFFFFFFFC and takes the
        // else branch.
        return if (mask == 0xFFFFFF00.toInt()) {
            TransactionParamsRaw(
                description = description,
                amount = amount,
                automatic = automatic,
                saver_literal = saverLiteral,
                status = status,
                id = id,
                saver_runs = saverRuns,
                transfer = transfer,
            )
        } else {
            // These types must match TransactionParamsRaw's constructor parameters in order,
            // followed by the Int mask and DefaultConstructorMarker. If that class's parameters
            // change and this list does not, the lookup throws NoSuchMethodException.
            val constructor = constructorCache ?: TransactionParamsRaw::class.java.getDeclaredConstructor(String::class.java, AmountRaw::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java, List::class.java, TransferRaw::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorCache = it }
            constructor.newInstance(
                description,
                amount,
                automatic,
                saverLiteral,
                status,
                id,
                saverRuns,
                transfer,
                mask,
                null,
            )
        }
    }

    override fun toString(): String {
        // 42 is the exact final length: 20 + 1 + 20 + 1 characters.
        return buildString(42) {
            append("GeneratedJsonAdapter")
            append('(')
            append("TransactionParamsRaw")
            append(')')
        }
    }
}
