/*
 * Reads and writes RegularExpenseTransactionRaw as a JSON object with keys id, amount and date,
 * using a shared String adapter and an AmountRaw adapter. fromJson records seen keys in a bit mask
 * and skips unknown keys. When a key is missing, it uses a defaults constructor that is found by
 * reflection and cached in constructorRef; otherwise it calls the three-argument constructor
 * directly.
 */
package com.renterio.regulars_impl.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegularExpenseTransactionRawJsonAdapter(moshi: Moshi) : JsonAdapter<RegularExpenseTransactionRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "amount", "date")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val amountRawAdapter: JsonAdapter<AmountRaw?> = moshi.adapter(AmountRaw::class.java, emptySet(), "amount")
    @Volatile
    private var constructorRef: Constructor<RegularExpenseTransactionRaw>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "RegularExpenseTransactionRaw" + ")"
    }

    override fun fromJson(reader: JsonReader): RegularExpenseTransactionRaw? {
        reader.beginObject()
        var id: String? = null
        var amount: AmountRaw? = null
        var date: String? = null
        // Bits 0x1, 0x2 and 0x4 are cleared as id, amount and date are seen.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    amount = amountRawAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    date = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // Every property was present, so no constructor defaults are needed.
        if (mask == -8) {
            return RegularExpenseTransactionRaw(
                id,
                amount,
                date
            )
        } else {
            // Looked up once and stored; a concurrent first call may repeat the lookup.
            var localConstructor: Constructor<RegularExpenseTransactionRaw>? = this.constructorRef
            if (localConstructor == null) {
                localConstructor = RegularExpenseTransactionRaw::class.java.getDeclaredConstructor(
                    String::class.java,
                    AmountRaw::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType as Class<Int>,
                    Util.DEFAULT_CONSTRUCTOR_MARKER as Class<Any>
                )
                this.constructorRef = localConstructor
            }
            // The mask tells the constructor which parameters to default, and the final null fills
            // the marker parameter.
            return localConstructor!!.newInstance(
                id,
                amount,
                date,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RegularExpenseTransactionRaw?) {
        // Null is refused, so the adapter must be wrapped in nullSafe() to write it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("amount")
        amountRawAdapter.toJson(writer, value.amount)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.endObject()
    }
}
