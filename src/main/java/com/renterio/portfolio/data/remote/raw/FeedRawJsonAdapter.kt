/*
 * Converts between JSON objects and FeedRaw. fromJson reads keys in any order into locals and
 * hands each value to a per-type adapter from the shared Moshi instance. A bit mask records which
 * of the six keys appeared. If all six appeared, it calls the primary constructor. Otherwise it
 * calls Kotlin's synthetic defaults constructor, looked up once and cached, so missing keys get
 * FeedRaw's declared defaults. toJson writes all six keys in declaration order.
 */
package com.renterio.portfolio.data.remote.raw

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeedRawJsonAdapter(moshi: Moshi) : JsonAdapter<FeedRaw>() {

    /**
     * Filled by the first call that needs defaults; volatile so other threads see it. Two racing
     * lookups just store equivalent constructors.
     */
    @Volatile
    private var cachedConstructor: Constructor<FeedRaw>? = null

    /**
     * List order fixes the indices selectName returns, 0 for id through 5 for display_data, and -1
     * for any other key; the when branches below depend on it.
     */
    private val options = JsonReader.Options.of(
        "id", "hidden_at", "item_type", "product_flavor", "feed_id", "display_data"
    )
    /**
     * One String adapter serves both id and feed_id; a JSON null it returns is rejected by their
     * branches, since both properties are non-null.
     */
    private val idAdapter: JsonAdapter<String>                            = moshi.adapter(String::class.java,             emptySet(), "id")
    private val hiddenAtAdapter: JsonAdapter<String?>                     = moshi.adapter(String::class.java,             emptySet(), "hidden_at")
    private val itemTypeAdapter: JsonAdapter<FeedTypeRaw?>                = moshi.adapter(FeedTypeRaw::class.java,        emptySet(), "item_type")
    private val productFlavorAdapter: JsonAdapter<FeedProductFlavorRaw?>  = moshi.adapter(FeedProductFlavorRaw::class.java, emptySet(), "product_flavor")
    private val displayDataAdapter: JsonAdapter<FeedDisplayDataRaw>       = moshi.adapter(FeedDisplayDataRaw::class.java, emptySet(), "display_data")

    override fun fromJson(reader: JsonReader): FeedRaw {
        var id:             String?             = null
        var hiddenAt:       String?             = null
        var itemType:       FeedTypeRaw?        = null
        var productFlavor:  FeedProductFlavorRaw? = null
        var feedId:         String?             = null
        var displayData:    FeedDisplayDataRaw? = null

        // Bit i matches option index i. Example: an object with only id and feed_id clears bits 0
        // and 4, leaving -18 (0xFFFFFFEE), so bits 1, 2, 3 and 5 select defaults.
        var mask = -1 // cada bit a 1 = campo ausente (se usa el valor por defecto)

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Nullable fields in branches 1 to 3 accept null and still clear their bit, so an
                // explicit null overrides the default rather than being treated as absent.
                0 -> { id               = idAdapter.fromJson(reader)      ?: throw Util.unexpectedNull("id",      "id",          reader); mask = mask and 1.inv() }
                1 -> { hiddenAt         = hiddenAtAdapter.fromJson(reader)   ; mask = mask and 2.inv() }
                2 -> { itemType         = itemTypeAdapter.fromJson(reader)   ; mask = mask and 4.inv() }
                3 -> { productFlavor    = productFlavorAdapter.fromJson(reader) ; mask = mask and 8.inv() }
                4 -> { feedId           = idAdapter.fromJson(reader)      ?: throw Util.unexpectedNull("feed_id", "feed_id",     reader); mask = mask and 0x10.inv() }
                5 -> { displayData      = displayDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display_data", "display_data", reader); mask = mask and 0x20.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Equals -64, all six low bits cleared; the casts below hold because each non-null branch
        // either assigned a value or threw.
        if (mask == 0b00111111.inv()) {
            // todos los campos presentes — llamar al constructor principal directamente
            return FeedRaw(
                id             = id as String,
                hidden_at      = hiddenAt,
                item_type      = itemType,
                product_flavor = productFlavor,
                feed_id        = feedId as String,
                display_data   = displayData as FeedDisplayDataRaw
            )
        }

        // Faltan campos: constructor sintético con la máscara de valores por defecto
        val ctor = cachedConstructor ?: FeedRaw::class.java
            .getDeclaredConstructor(
                String::class.java, String::class.java,
                FeedTypeRaw::class.java, FeedProductFlavorRaw::class.java,
                String::class.java, FeedDisplayDataRaw::class.java,
                Int::class.java, DefaultConstructorMarker::class.java
            ).also { cachedConstructor = it }
        // Arguments follow the parameter order, then the mask and a null marker; nulls at
        // still-set bits are replaced, e.g. an absent display_data becomes FeedDisplayDataRaw().
        return ctor.newInstance(id, hiddenAt, itemType, productFlavor, feedId, displayData, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: FeedRaw?) {
        // A null value cannot be written as an object; callers needing nullable output must wrap
        // the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id");             idAdapter.toJson(writer, value.id)
        writer.name("hidden_at");      hiddenAtAdapter.toJson(writer, value.hidden_at)
        writer.name("item_type");      itemTypeAdapter.toJson(writer, value.item_type)
        writer.name("product_flavor"); productFlavorAdapter.toJson(writer, value.product_flavor)
        writer.name("feed_id");        idAdapter.toJson(writer, value.feed_id)
        writer.name("display_data");   displayDataAdapter.toJson(writer, value.display_data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeedRaw)"
}
