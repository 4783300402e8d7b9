/*
 * Converts a JSON signup object to and from InviteSignupsRaw, using one String adapter for five
 * text fields and a List<PokeRaw> adapter for pokes. fromJson matches keys by their index in
 * options, skips unknown ones, and clears one mask bit for each property it reads. When all six
 * were read it uses the primary constructor; otherwise it uses the defaults constructor, which is
 * looked up once and cached in constructorRef. toJson writes the six keys in a fixed order and
 * rejects a null value.
 */
package com.renterio.invite_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InviteSignupsRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InviteSignupsRaw>() {
    /**
     * Volatile so the cached constructor is visible across threads; a concurrent first call only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<InviteSignupsRaw>? = null

    /**
     * selectName returns the position in this list, so reordering these names requires reordering
     * the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("created_at", "name", "status", "pokes", "allowed_poke", "id")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "created_at",
        )

    /**
     * The parameterized type lets Moshi build a list adapter that delegates each element to the
     * PokeRaw adapter.
     */
    private val pokesAdapter: JsonAdapter<List<PokeRaw>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PokeRaw::class.java),
            emptySet(),
            "pokes",
        )

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("InviteSignupsRaw").append(')') }

    override fun fromJson(reader: JsonReader): InviteSignupsRaw {
        var createdAt: String? = null
        var name: String? = null
        var status: String? = null
        var pokes: List<PokeRaw>? = null
        var allowedPoke: String? = null
        var id: String? = null

        reader.beginObject()
        // Each bit still set marks a property that was absent and takes its default
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }

                2 -> {
                    status = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }

                3 -> {
                    pokes = pokesAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }

                4 -> {
                    allowedPoke = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }

                5 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }

                -1 -> {
                    // Consumes an unrecognized key and its value so the loop continues with the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // all properties were present, so the primary constructor is enough
        if (mask == -64) {
            return InviteSignupsRaw(
                createdAt,
                name,
                status,
                pokes,
                allowedPoke,
                id,
            )
        }

        // else, look up the synthetic defaults constructor once and call it with the mask
        val localConstructor: Constructor<InviteSignupsRaw> =
            this.constructorRef ?: InviteSignupsRaw::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // For example, with "pokes" and "id" absent, bits 3 and 5 stay set, so the mask is -64 | 8
        // | 32 = -24. The constructor uses the declared defaults for those two fields and the
        // passed values for the rest, and the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            createdAt,
            name,
            status,
            pokes,
            allowedPoke,
            id,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: InviteSignupsRaw?,
    ) {
        // A null value throws; use nullSafe on this adapter to emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null fields still have their key written; the writer's serializeNulls setting decides
        // whether the pair appears in the output.
        writer.beginObject()

        writer.name("created_at")
        stringAdapter.toJson(writer, value.created_at)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("status")
        stringAdapter.toJson(writer, value.status)

        writer.name("pokes")
        pokesAdapter.toJson(writer, value.pokes)

        writer.name("allowed_poke")
        stringAdapter.toJson(writer, value.allowed_poke)

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.endObject()
    }
}
