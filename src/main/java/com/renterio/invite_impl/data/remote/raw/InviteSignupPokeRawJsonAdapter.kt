/*
 * Converts a JSON object with id, created_at and type to and from InviteSignupPokeRaw through one
 * shared String adapter. fromJson clears a mask bit for each known key it reads and skips all
 * other keys. With all three keys present it calls the primary constructor; otherwise it calls the
 * cached defaults constructor, which fills the absent fields from their declared defaults. toJson
 * writes the three keys in a fixed order.
 */
package com.renterio.invite_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InviteSignupPokeRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InviteSignupPokeRaw>() {
    /**
     * Cached after the first use; volatile so that other threads see the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<InviteSignupPokeRaw>? = null

    /**
     * The index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "created_at", "type")

    /**
     * One adapter reads and writes all three fields.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("InviteSignupPokeRaw").append(')') }

    override fun fromJson(reader: JsonReader): InviteSignupPokeRaw {
        var id: String? = null
        var createdAt: String? = null
        var type: String? = null

        reader.beginObject()
        // Each bit still set marks a property that was absent and takes its default
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }

                1 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }

                2 -> {
                    type = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }

                -1 -> {
                    reader.skipName()
                    // An unknown key is skipped together with its value, so parsing continues at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // all properties were present, so the primary constructor is enough
        if (mask == -8) {
            return InviteSignupPokeRaw(
                id,
                createdAt,
                type,
            )
        }

        // else, look up the synthetic defaults constructor once and call it with the mask
        val localConstructor: Constructor<InviteSignupPokeRaw> =
            this.constructorRef ?: InviteSignupPokeRaw::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // For example, if "type" is absent, bit 2 stays set and the mask is -4 rather than -8, so
        // this path runs and type takes its default.
        return localConstructor.newInstance(
            id,
            createdAt,
            type,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: InviteSignupPokeRaw?,
    ) {
        // A null value throws; wrap the adapter with nullSafe to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("created_at")
        stringAdapter.toJson(writer, value.created_at)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.endObject()
    }
}
