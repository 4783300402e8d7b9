/*
 * Converts CompleteCollectionDataRaw to and from JSON with Moshi, reading items through a list
 * adapter for CollectionItemRaw. fromJson records in a bit mask whether items was read. When it
 * was, the plain constructor runs. Otherwise the Kotlin default-arguments constructor is called by
 * reflection so the emptyList default applies. That constructor is looked up once and cached in a
 * field shared across calls.
 */
package com.renterio.discover.data.remote.raw

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Mirrors what Moshi codegen produces for [CompleteCollectionDataRaw]: `items` defaults to an empty
 * list when it is absent from the input; `toJson` always writes it.
 */
internal class CompleteCollectionDataRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompleteCollectionDataRaw>() {

    private val options: JsonReader.Options = JsonReader.Options.of("items")

    /**
     * newParameterizedType builds List<CollectionItemRaw>, so each element passes through the
     * adapter Moshi resolves for CollectionItemRaw.
     */
    private val itemsAdapter: JsonAdapter<List<CollectionItemRaw>> =
        moshi.adapter<List<CollectionItemRaw>>(
            Types.newParameterizedType(List::class.java, CollectionItemRaw::class.java),
            emptySet(),
            "items"
        )

    /**
     * Volatile makes a constructor cached by one thread visible to others; a race only repeats the
     * lookup and stores an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<CompleteCollectionDataRaw>? = null

    override fun fromJson(reader: JsonReader): CompleteCollectionDataRaw {
        var items: List<CollectionItemRaw>? = null
        // A set bit 0 means items still needs its default, and -1 starts with every bit set.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items = itemsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "items", reader)
                    // Clearing bit 0 records that items came from the input: -1 and 0xfffffffe
                    // yields 0xfffffffe, which is -2.
                    mask = mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means items was read, so it is non-null and the direct constructor
        // suffices. {"items":[]} takes this branch, and {} takes the other.
        return if (mask == 0xfffffffe.toInt()) {
            CompleteCollectionDataRaw(items = items!!)
        } else {
            // The synthetic constructor takes the declared parameters, the mask and a marker;
            // DEFAULT_CONSTRUCTOR_MARKER supplies the marker's type for the lookup.
            val localConstructor = constructorRef ?: CompleteCollectionDataRaw::class.java
                .getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // With mask -1, bit 0 tells the constructor to ignore the null items argument and use
            // emptyList(), and the marker argument is passed as null.
            localConstructor.newInstance(items, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CompleteCollectionDataRaw?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CompleteCollectionDataRaw)"
}
