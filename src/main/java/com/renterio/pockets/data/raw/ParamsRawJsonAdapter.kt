package com.renterio.pockets.data.raw

import com.renterio.utilities.AmountRaw

import java.lang.reflect.Constructor

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

import com.squareup.moshi.internal.Util

class ParamsRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParamsRaw>() {
    /**
     * Caches the defaults constructor found by reflection. Volatile makes one thread's lookup
     * visible to the others. A racing thread may repeat the lookup.
     */
    @Volatile
    var constructorRef: Constructor<ParamsRaw>? = null

    /**
     * The order here fixes the indexes 0 to 5 that selectName returns to the when below.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "status",
        "saver_literal",
        "amount",
        "automatic",
        "description",
    )

    val idAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * Reused for saver_literal and description because all three are nullable Strings.
     */
    val statusAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "status",
    )

    val amountAdapter: JsonAdapter<AmountRaw?> = moshi.adapter(
        AmountRaw::class.java,
        emptySet(),
        "amount",
    )

    val automaticAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "automatic",
    )

    override fun fromJson(
        reader: JsonReader
    ): ParamsRaw {
        var id: String? = null

        var status: String? = null

        var saverLiteral: String? = null

        var amount: AmountRaw? = null

        var automatic: Boolean? = null

        var description: String? = null

        // All bits start set. Bits 1 to 5 stand for status through description, and each is
        // cleared when its key is read. Bit 0 is never cleared because id has no default.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null id throws here. An absent id throws missingProperty when
                    // the object is built.
                    id = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    status = statusAdapter.fromJson(reader)

                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    saverLiteral = statusAdapter.fromJson(reader)

                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    amount = amountAdapter.fromJson(reader)

                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    automatic = automaticAdapter.fromJson(reader)

                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    description = statusAdapter.fromJson(reader)

                    mask0 = mask0 and 0x20.inv()
                }
            }
        }

        reader.endObject()

        // -63 is -1 with bits 1 to 5 (value 62) cleared. That happens only when all five optional
        // keys were present, so the plain constructor can be used.
        return if (mask0 == -63) {
            ParamsRaw(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                status = status,
                saver_literal = saverLiteral,
                amount = amount,
                automatic = automatic,
                description = description,
            )
        } else {

            // The signature is the six fields, then the int mask, then the marker type. The mask
            // tells the constructor which fields take their declared defaults.
            val localConstructor: Constructor<ParamsRaw> =

                this.constructorRef ?: ParamsRaw::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    AmountRaw::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {

                    this.constructorRef = it
                }

            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                status,
                saverLiteral,
                amount,
                automatic,
                description,
                mask0,

                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ParamsRaw?
    ) {
        // A null value is refused here. Nullable writes must go through nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        idAdapter.toJson(writer, value.id)

        writer.name("status")
        statusAdapter.toJson(writer, value.status)

        writer.name("saver_literal")
        statusAdapter.toJson(writer, value.saver_literal)

        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)

        writer.name("automatic")
        automaticAdapter.toJson(writer, value.automatic)

        writer.name("description")
        statusAdapter.toJson(writer, value.description)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ParamsRaw)"
}
