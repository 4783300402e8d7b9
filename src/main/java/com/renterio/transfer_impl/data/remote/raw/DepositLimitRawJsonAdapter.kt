/*
 * Converts DepositLimitRaw to and from JSON with Moshi. fromJson walks the object's keys, matches
 * each one by its index in options, and passes each value to a child adapter. upper and lower must
 * be present and non-null, method and lifetime may be absent or null, and unknown keys are
 * skipped. Whether lifetime was seen decides between the plain constructor and a cached reflective
 * one that applies its default. toJson writes all four fields in a fixed order.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST")
internal class DepositLimitRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DepositLimitRaw>() {

    /**
     * Looked up the first time an input omits lifetime, then reused; concurrent first calls may
     * each look it up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DepositLimitRaw>? = null

    /**
     * This order fixes the indices selectName returns, so the when branches below must keep the
     * same numbering.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "method",
            "upper",
            "lower",
            "lifetime",
        )

    private val methodAdapter: JsonAdapter<DepositMethodRaw?> =
        moshi.adapter(
            DepositMethodRaw::class.java,
            emptySet(),
            "method"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "upper"
        )

    private val lifetimeAdapter: JsonAdapter<LifetimeRaw?> =
        moshi.adapter(
            LifetimeRaw::class.java,
            emptySet(),
            "lifetime"
        )

    override fun fromJson(reader: JsonReader): DepositLimitRaw {
        reader.beginObject()

        var method: DepositMethodRaw? = null
        var upper: Int? = null
        var lower: Int? = null
        var lifetime: LifetimeRaw? = null
        // Bits left set mark constructor parameters that fall back to their defaults
        var mask0 = -1

        // A key that repeats in the input overwrites its earlier value, so the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                // An explicit null is kept as null, and no mask bit changes because method has no
                // default.
                0 -> method = methodAdapter.fromJson(reader)

                1 -> {
                    // A JSON null here throws a JsonDataException naming the field rather than
                    // storing null.
                    val value = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("upper", "upper", reader)
                    upper = value
                }

                2 -> {
                    val value = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lower", "lower", reader)
                    lower = value
                }

                3 -> {
                    lifetime = lifetimeAdapter.fromJson(reader)
                    // Clears bit 3 (value 8), which is lifetime's position among the constructor
                    // parameters, so lifetime counts as supplied even when its JSON value was
                    // null.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    // After selectName returns -1 the unknown name is still unconsumed, so both
                    // the name and its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Only lifetime has a default, so the mask equals 0xfffffff7 exactly when lifetime was
        // read. For example, input with lifetime turns -1 into 0xfffffff7 and takes this direct
        // path, while input without it leaves the mask at -1 and goes to the reflective branch.
        if (mask0 == 0xfffffff7.toInt()) {
            return DepositLimitRaw(
                method = method,
                upper = upper
                    ?: throw Util.missingProperty("upper", "upper", reader),
                lower = lower
                    ?: throw Util.missingProperty("lower", "lower", reader),
                lifetime = lifetime
            )
        } else {
            // Missing optional values go through the synthetic defaults constructor
            val localConstructor: Constructor<DepositLimitRaw> =
                this.constructorRef
                    ?: DepositLimitRaw::class.java.getDeclaredConstructor(
                        DepositMethodRaw::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        LifetimeRaw::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }

            // The mask and the null marker fill the defaults constructor's extra parameters; with
            // bit 3 still set, lifetime takes its declared null.
            return localConstructor.newInstance(
                method,
                upper
                    ?: throw Util.missingProperty("upper", "upper", reader),
                lower
                    ?: throw Util.missingProperty("lower", "lower", reader),
                lifetime,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: DepositLimitRaw?
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in " +
                        ".nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("method")
        methodAdapter.toJson(writer, value.method)

        writer.name("upper")
        intAdapter.toJson(writer, value.upper)

        writer.name("lower")
        intAdapter.toJson(writer, value.lower)

        // Whether a null method or lifetime is actually emitted depends on the writer's
        // serializeNulls setting.
        writer.name("lifetime")
        lifetimeAdapter.toJson(writer, value.lifetime)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(DepositLimitRaw)"
}
