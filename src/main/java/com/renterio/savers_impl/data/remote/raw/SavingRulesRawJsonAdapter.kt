/*
 * Converts SavingRulesRaw to and from a JSON object with fifteen keys, all nullable. fromJson
 * walks the keys and stores each value in a private Raw accumulator. It also clears one bit of
 * mask0 for each key it sees, and toJson writes every property back under the same names. After
 * parsing, a mask with all fifteen low bits cleared means every key arrived, so the primary
 * constructor is called directly. Otherwise the Kotlin synthetic defaults constructor is looked up
 * once, cached in constructorRef, and given the mask so each still-set bit selects that
 * parameter's default. The options list, the Raw fields, the REQ constants and both constructor
 * argument lists must all keep the same order.
 */
package com.renterio.savers_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ### JsonAdapter for SavingRulesRaw
 *
 * **Notes:**
 * - All fields are nullable.
 * - toJson writes keys in a fixed order.
 * - Keys absent from the input fall back to the constructor defaults.
 */
class SavingRulesRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SavingRulesRaw>() {

    // JSON field → constructor parameter mapping.
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "fixed_amount",
            "whole_number_round_ups",
            "paused_until",
            "type",
            "id",
            "created_at",
            "mood",
            "user_enabled_at",
            "paused",
            "month_day",
            "week_day",
            "week_day_occurrence",
            "frequency",
            "disabled_before",
            "config"
        )

    // Nested object adapters.
    val fixedAmountAdapter: JsonAdapter<FixedAmountRaw> =
        moshi.adapter<FixedAmountRaw>(FixedAmountRaw::class.java, emptySet(), "fixed_amount")

    // Scalar adapters.
    val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "whole_number_round_ups")

    /**
     * One instance serves all nine string-valued keys, not only the key named in this call.
     */
    val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "paused_until")

    /**
     * Serves both month_day and week_day, just as booleanAdapter above serves both
     * whole_number_round_ups and paused. The boxed Integer type is requested because both target
     * fields are nullable Int?.
     */
    val intAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "month_day")

    // Complex nested model adapter.
    val configAdapter: JsonAdapter<SaverConfigRaw?> =
        moshi.adapter<SaverConfigRaw?>(SaverConfigRaw::class.java, emptySet(), "config")

    // Reflective constructor cache.
    @Volatile
    var constructorRef: Constructor<SavingRulesRaw>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(SavingRulesRaw)"

    // fromJson section

    override fun fromJson(reader: JsonReader): SavingRulesRaw? {
        // Local bag to accumulate parsed field values.
        val raw = Raw()

        // beginObject throws if the next token is not an object start, so a JSON null or array
        // here is an error rather than a null result.
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the position of the matched key in options, or -1 for an unknown
            // one, so each branch index below is tied to that list's order. Reordering options
            // without renumbering the branches would store values in the wrong fields.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown key — skip name and value.
                    reader.skipName()
                    // Both name and value are consumed so the reader lands on the next key.
                    // Leaving the value unread would make the next selectName see a value where it
                    // expects a name.
                    reader.skipValue()
                }

                // fixed_amount
                0 -> {
                    // A key present with a JSON null still reaches here, so the field gets an
                    // explicit null and its bit is cleared. The constructor default is then not
                    // used for that parameter.
                    raw.fixedAmount = fixedAmountAdapter.fromJson(reader)
                    // Clearing bit 0 records that fixed_amount appeared, and the and-with-inverse
                    // leaves the other bits untouched. A repeated key just overwrites the value
                    // and clears the same bit again.
                    raw.mask0 = raw.mask0 and REQ_1.inv()
                }

                // whole_number_round_ups
                1 -> {
                    raw.wholeNumberRoundUps = booleanAdapter.fromJson(reader)
                    raw.mask0 = raw.mask0 and REQ_2.inv()
                }

                // paused_until
                2 -> {
                    raw.pausedUntil = stringAdapter.fromJson(reader)
                    raw.mask0 = raw.mask0 and REQ_3.inv()
                }

                // type
                3 -> {
                    raw.type = stringAdapter.fromJson(reader)
                    raw.mask0 = raw.mask0 and REQ_4.inv()
                }

                // id
                4 -> {
                    raw.id = stringAdapter.fromJson(reader)
                    raw.mask0 = raw.mask0 and REQ_5.inv()
                }

                // created_at
                5 -> {
                    raw.createdAt = stringAdapter.fromJson(reader)
                    raw.mask0 = raw.mask0 and REQ_6.inv()
                }

                // mood
                6 -> {
                    raw.mood = stringAdapter.fromJson(reader)
                    raw.mask0 = raw.mask0 and REQ_7.inv()
                }

                // user_enabled_at
                7 -> {
                    raw.userEnabledAt = stringAdapter.fromJson(reader)
                    raw.mask0 = raw.mask0 and REQ_8.inv()
                }

                // paused
                8 -> {
                    raw.paused = booleanAdapter.fromJson(reader)
                    raw.mask0 = raw.mask0 and REQ_9.inv()
                }

                // month_day
                9 -> {
                    raw.monthDay = intAdapter.fromJson(reader)
                    raw.mask0 = raw.mask0 and REQ_10.inv()
                }

                // week_day
                10 -> {
                    raw.weekDay = intAdapter.fromJson(reader)
                    raw.mask0 = raw.mask0 and REQ_11.inv()
                }

                // week_day_occurrence
                11 -> {
                    raw.weekDayOccurrence = stringAdapter.fromJson(reader)
                    raw.mask0 = raw.mask0 and REQ_12.inv()
                }

                // frequency
                12 -> {
                    raw.frequency = stringAdapter.fromJson(reader)
                    raw.mask0 = raw.mask0 and REQ_13.inv()
                }

                // disabled_before
                13 -> {
                    raw.disabledBefore = stringAdapter.fromJson(reader)
                    raw.mask0 = raw.mask0 and REQ_14.inv()
                }

                // config
                14 -> {
                    raw.config = configAdapter.fromJson(reader)
                    raw.mask0 = raw.mask0 and REQ_15.inv()
                }

                else -> {
                    // Defensive default — nothing to do.
                    Unit
                }
            }
        }

        // Consumes the closing brace. At this point mask0 keeps one set bit for each key that
        // never appeared, plus the seventeen high bits left over from the initial -1.
        reader.endObject()

        // Example: if type and id were absent, bits 3 and 4 stay set, mask0 is 0xFFFF8018 rather
        // than 0xFFFF8000, and the else branch runs. There the synthetic constructor takes the
        // fifteen values, then mask0, then a null marker; bit i set means parameter i takes its
        // default, and the high bits have no parameter to refer to. constructorRef is volatile, so
        // concurrent first calls may each look the constructor up, but they store equivalent
        // results.
        return if (raw.mask0 == ALL_PRESENT) {
            // Every key was present → direct construction.
            SavingRulesRaw(
                fixed_amount = raw.fixedAmount,
                whole_number_round_ups = raw.wholeNumberRoundUps,
                paused_until = raw.pausedUntil,
                type = raw.type,
                id = raw.id,
                created_at = raw.createdAt,
                mood = raw.mood,
                user_enabled_at = raw.userEnabledAt,
                paused = raw.paused,
                month_day = raw.monthDay,
                week_day = raw.weekDay,
                week_day_occurrence = raw.weekDayOccurrence,
                frequency = raw.frequency,
                disabled_before = raw.disabledBefore,
                config = raw.config
            )
        } else {
            // Fallback to reflective constructor if any param is absent.
            val localConstructor = constructorRef ?: SavingRulesRaw::class.java
                .getDeclaredConstructor(
                    FixedAmountRaw::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    SaverConfigRaw::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }

            // Arg order must match the ctor signature above.
            localConstructor.newInstance(
                raw.fixedAmount,                            // 0
                raw.wholeNumberRoundUps,                    // 1
                raw.pausedUntil,                            // 2
                raw.type,                                   // 3
                raw.id,                                     // 4
                raw.createdAt,                              // 5
                raw.mood,                                   // 6
                raw.userEnabledAt,                          // 7
                raw.paused,                                 // 8
                raw.monthDay,                               // 9
                raw.weekDay,                                // 10
                raw.weekDayOccurrence,                      // 11
                raw.frequency,                              // 12
                raw.disabledBefore,                         // 13
                raw.config,                                 // 14
                raw.mask0,                                  // 15 (bitmask for defaults)
                null                                        // 16 (DefaultConstructorMarker)
            )
        }
    }

    // toJson section

    override fun toJson(writer: JsonWriter, value_: SavingRulesRaw?) {
        // A null value is rejected instead of being written as JSON null; callers wanting nullable
        // output use the nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Every property is handed to its adapter, null or not, under the same key names fromJson
        // reads, in options order.
        writer.beginObject()

        writer.name("fixed_amount")
        fixedAmountAdapter.toJson(writer, value_.fixed_amount)

        writer.name("whole_number_round_ups")
        booleanAdapter.toJson(writer, value_.whole_number_round_ups)

        writer.name("paused_until")
        stringAdapter.toJson(writer, value_.paused_until)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("created_at")
        stringAdapter.toJson(writer, value_.created_at)

        writer.name("mood")
        stringAdapter.toJson(writer, value_.mood)

        writer.name("user_enabled_at")
        stringAdapter.toJson(writer, value_.user_enabled_at)

        writer.name("paused")
        booleanAdapter.toJson(writer, value_.paused)

        writer.name("month_day")
        intAdapter.toJson(writer, value_.month_day)

        writer.name("week_day")
        intAdapter.toJson(writer, value_.week_day)

        writer.name("week_day_occurrence")
        stringAdapter.toJson(writer, value_.week_day_occurrence)

        writer.name("frequency")
        stringAdapter.toJson(writer, value_.frequency)

        writer.name("disabled_before")
        stringAdapter.toJson(writer, value_.disabled_before)

        writer.name("config")
        configAdapter.toJson(writer, value_.config)

        writer.endObject()
    }

    // Local mutable accumulator for parsing.
    private data class Raw(
        var fixedAmount: FixedAmountRaw? = null,
        var wholeNumberRoundUps: Boolean? = null,
        var pausedUntil: String? = null,
        var type: String? = null,
        var id: String? = null,
        var createdAt: String? = null,
        var mood: String? = null,
        var userEnabledAt: String? = null,
        var paused: Boolean? = null,
        var monthDay: Int? = null,
        var weekDay: Int? = null,
        var weekDayOccurrence: String? = null,
        var frequency: String? = null,
        var disabledBefore: String? = null,
        var config: SaverConfigRaw? = null,
        var mask0: Int = -1
    )

    companion object {
        /**
         * This is mask0 after every key has been seen. Starting from -1 (all 32 bits set),
         * clearing the fifteen low bits leaves 0xFFFF8000, so any other value means at least one
         * key was missing.
         */
        private const val ALL_PRESENT: Int = 0xFFFF8000.toInt()

        /**
         * REQ_n is 1 shl (n - 1), the bit for constructor parameter n - 1. REQ_1 is fixed_amount
         * and REQ_15 is config, matching the options order.
         */
        private const val REQ_1 = 1
        private const val REQ_2 = 2
        private const val REQ_3 = 4
        private const val REQ_4 = 8
        private const val REQ_5 = 16
        private const val REQ_6 = 32
        private const val REQ_7 = 64
        private const val REQ_8 = 128
        private const val REQ_9 = 256
        private const val REQ_10 = 512
        private const val REQ_11 = 1024
        private const val REQ_12 = 2048
        private const val REQ_13 = 4096
        private const val REQ_14 = 8192
        private const val REQ_15 = 16384
    }
}
