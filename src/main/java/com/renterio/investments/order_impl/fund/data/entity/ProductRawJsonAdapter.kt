package com.renterio.investments.order_impl.fund.data.entity

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Unknown keys are skipped. Each of the five known keys must appear with a non-null value, or
 * parsing fails.
 */
public class ProductRawJsonAdapter(
      moshi: Moshi
): JsonAdapter<ProductRaw>() {
     private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "logo_url", "quantity",
            "available_quantity")

     private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

     private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
            emptySet(), "quantity")


     override fun fromJson(reader: JsonReader): ProductRaw {
         var localId: String? = null
         var localName: String? = null
         var localLogoUrl: String? = null
         var localQuantity: Double? = null
         var localAvailableQuantity: Double? = null
        reader.beginObject()
         // A repeated key overwrites the earlier value, so the last occurrence wins.
         while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    localId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    localName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    localLogoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo_url",
                            "logo_url", reader)
                }
                3 -> {
                    // Both quantities share one adapter. A null value throws unexpectedNull, which
                    // is kept separate from an absent key.
                    localQuantity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity",
                            reader)
                }
                4 -> {
                    localAvailableQuantity = doubleAdapter.fromJson(reader) ?: throw Util
                            .unexpectedNull("available_quantity", "available_quantity", reader)
                }
            }
         }
        reader.endObject()
         // A key that never appeared is still null here and throws missingProperty. The error
         // names the first absent field in argument order.
         return ProductRaw(id = localId ?: throw Util.missingProperty("id", "id", reader), name =
             localName ?: throw Util.missingProperty("name", "name", reader), logo_url = localLogoUrl ?: throw
                Util.missingProperty("logo_url", "logo_url", reader), quantity = localQuantity ?: throw
                Util.missingProperty("quantity", "quantity", reader), available_quantity = localAvailableQuantity
             ?: throw Util.missingProperty("available_quantity", "available_quantity", reader))
    }

    override fun toJson(writer: JsonWriter, value: ProductRaw?) {
         if (value == null) {
                         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every field is written, and no null handling is needed because ProductRaw has no
            // nullable properties.
            writer.beginObject()
            writer.name("id")
            stringAdapter.toJson(writer, value.id)
            writer.name("name")
            stringAdapter.toJson(writer, value.name)
            writer.name("logo_url")
            stringAdapter.toJson(writer, value.logo_url)
            writer.name("quantity")
            doubleAdapter.toJson(writer, value.quantity)
            writer.name("available_quantity")
            doubleAdapter.toJson(writer, value.available_quantity)
            writer.endObject()
         }
    }

    public override fun toString(): String {
         // Capacity 32 is 21 for "GeneratedJsonAdapter(", 10 for "ProductRaw" and 1 for ")".
         return buildString(32) { append("GeneratedJsonAdapter(").append("ProductRaw").append(')') }
    }
}
