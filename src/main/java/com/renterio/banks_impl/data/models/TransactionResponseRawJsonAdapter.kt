/*
 * Reads and writes TransactionResponseRaw as JSON with Moshi, decoding the transactions list
 * through a List<TransactionRaw> adapter and pagination through a PaginationRaw adapter, both
 * taken from the supplied Moshi. A two-bit mask tracks which names appeared and decides between
 * the primary constructor and a cached reflective defaults constructor.
 */
package com.renterio.banks_impl.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransactionResponseRawJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionResponseRaw>() {
    /**
     * Filled when an object missing a property is first read, and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<TransactionResponseRaw>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("transactions", "pagination")

    /**
     * Types.newParameterizedType keeps the element type, so each list element is decoded as a
     * TransactionRaw.
     */
    private val nullableListOfTransactionRawAdapter: JsonAdapter<List<TransactionRaw>?> =
        moshi.adapter(
                Types.newParameterizedType(
                        List::class.java,
                        TransactionRaw::class.java
                ),
        emptySet(),
            "transactions"
        )
    private val nullablePaginationRawAdapter: JsonAdapter<PaginationRaw?> =
        moshi.adapter(
                PaginationRaw::class.java,
        emptySet(),
            "pagination"
        )

    override fun fromJson(reader: JsonReader): TransactionResponseRaw {
        var transactions: List<TransactionRaw>? = null
        var pagination: PaginationRaw? = null
        // Each set bit marks a property that was not read and keeps its default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Names other than transactions and pagination return -1 and are dropped together with
            // their values.
            when (reader.selectName(options)) {
                0 -> {
                    transactions = nullableListOfTransactionRawAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    pagination = nullablePaginationRawAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // Clearing bits 0 and 1 of -1 gives -4, reached only when both names appeared; an object
        // with only pagination leaves mask at -3.
        if (mask == -4) {
            return TransactionResponseRaw(
                transactions = transactions,
                pagination = pagination
            )
        }
        // Some properties were missing: let the synthetic defaults constructor fill them in.
        val constructor: Constructor<TransactionResponseRaw> = this.constructorRef
            ?: TransactionResponseRaw::class.java.getDeclaredConstructor(
                List::class.java, PaginationRaw::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the constructor parameter order, then the mask and a null marker.
        return constructor.newInstance(transactions, pagination, mask, null)
    }

    /**
     * Throws on a null value; wrap with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value_: TransactionResponseRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactions")
        nullableListOfTransactionRawAdapter.toJson(writer, value_.transactions)
        writer.name("pagination")
        nullablePaginationRawAdapter.toJson(writer, value_.pagination)
        writer.endObject()
    }

    /**
     * Capacity 44 matches the length of GeneratedJsonAdapter(TransactionResponseRaw) exactly.
     */
    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(")
            append("TransactionResponseRaw")
            append(')')
        }
}
