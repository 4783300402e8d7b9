/*
 * Reads and writes SavingProfileRaw as a JSON object with the keys save_in_overdraft,
 * overdraft_correction and user_overdraft_correction. fromJson walks the object once. It hands the
 * boolean to a boxed Boolean adapter and both correction objects to a single
 * OverdraftCorrectionRaw adapter from Moshi, while a bitmask records which keys appeared. When all
 * three appeared, the primary constructor is called. Otherwise a cached default-arguments
 * constructor fills in the missing ones. toJson writes all three keys in a fixed order.
 */
package com.renterio.brain.data.remote.raw

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavingProfileRawJsonAdapter(moshi: Moshi) : JsonAdapter<SavingProfileRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "save_in_overdraft",
        "overdraft_correction",
        "user_overdraft_correction"
    )

    /**
     * The boxed java.lang.Boolean type matches the nullable property and the constructor signature
     * looked up below.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "save_in_overdraft")

    /**
     * One adapter serves both correction keys because they share a type.
     */
    private val overdraftCorrectionAdapter: JsonAdapter<OverdraftCorrectionRaw?> =
        moshi.adapter(OverdraftCorrectionRaw::class.java, emptySet(), "overdraft_correction")

    @Volatile
    private var constructorRef: Constructor<SavingProfileRaw>? = null
    override fun toString(): String = "GeneratedJsonAdapter(SavingProfileRaw)"

    override fun fromJson(reader: JsonReader): SavingProfileRaw {
        var saveInOverdraft: Boolean? = null
        var overdraftCorrection: OverdraftCorrectionRaw? = null
        var userOverdraftCorrection: OverdraftCorrectionRaw? = null

        // Each property read clears its bit; set bits tell the synthetic constructor to use defaults.
        var constructorMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    constructorMask = constructorMask and 0x1.inv()
                    saveInOverdraft = booleanAdapter.fromJson(reader)
                }
                1 -> {
                    constructorMask = constructorMask and 0x2.inv()
                    overdraftCorrection = overdraftCorrectionAdapter.fromJson(reader)
                }
                2 -> {
                    constructorMask = constructorMask and 0x4.inv()
                    userOverdraftCorrection = overdraftCorrectionAdapter.fromJson(reader)

                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that is present with a JSON null still clears its bit, so the null is kept rather
        // than replaced by the default. For example, "save_in_overdraft": null gives a null field,
        // which toSavingProfile later turns into false. With only save_in_overdraft present, the
        // mask is -2 and its inverse is 1, not 7. Bits 1 and 2 stay set, so both corrections
        // default to null.
        return when (constructorMask.inv()) {
            MASK -> SavingProfileRaw(
                save_in_overdraft = saveInOverdraft,
                overdraft_correction = overdraftCorrection,
                user_overdraft_correction = userOverdraftCorrection
            )
            else -> {
                var local = constructorRef
                if (local == null) {
                    // The parameter types must follow the declared properties in order, then the
                    // Int mask and the marker. Adding or reordering a property requires changing
                    // this list and the newInstance arguments together.
                    local = SavingProfileRaw::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType,
                        OverdraftCorrectionRaw::class.java,
                        OverdraftCorrectionRaw::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    constructorRef = local
                }
                // The trailing null fills the marker parameter slot.
                local.newInstance(
                    saveInOverdraft,
                    overdraftCorrection,
                    userOverdraftCorrection,
                    constructorMask,
                    null
                )
            }
        }

    }

    override fun toJson(writer: JsonWriter, value_: SavingProfileRaw?) {
        // This rejects a null value just as the OverdraftCorrectionRaw adapter does.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("save_in_overdraft")
        booleanAdapter.toJson(writer, value_.save_in_overdraft)

        writer.name("overdraft_correction")
        overdraftCorrectionAdapter.toJson(writer, value_.overdraft_correction)

        writer.name("user_overdraft_correction")
        overdraftCorrectionAdapter.toJson(writer, value_.user_overdraft_correction)

        writer.endObject()
    }

    companion object {
        /**
         * 0x7 sets bits 0 to 2, one for each of the three properties.
         */
        private const val MASK: Int = 0 or 0 or 0x7
    }
}
