/*
 * A Moshi adapter for enum types that maps each constant to its @Json name, or to its declared
 * name when it has none. One map, built in the constructor, serves both reading and writing. The
 * companion factory returns this adapter for any enum raw type and null for other types, so Moshi
 * goes on to its other adapters.
 */
package com.renterio.rest.utils

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.Type

internal class EnumJsonAdapter<T : Enum<*>> private constructor(
    classOfT: Class<T>
) : JsonAdapter<T>() {

    /** The constants of type T in their JSON forms */
    private val names: Array<String>

    /** The constants of type T keyed by their JSON forms */
    private val valuesByName: LinkedHashMap<String, T> = LinkedHashMap()

    init {
        val constants = classOfT.enumConstants
        // These are placeholders that the loop overwrites in declaration order.
        names = Array(constants.size) { "" }
        try {
            for (i in constants.indices) {
                val constant: T = constants[i]
                // getField throws NoSuchFieldException when no public field matches the constant,
                // and that is rethrown below as an AssertionError.
                val annotation: Json? = classOfT.getField(constant.name).getAnnotation(Json::class.java)
                val name: String = annotation?.name ?: constant.name
                // If two constants share a JSON name, the later one replaces the earlier one in
                // the map.
                valuesByName[name] = constant
                names[i] = name
            }
        } catch (e: NoSuchFieldException) {
            throw AssertionError("Missing field in " + classOfT.name)
        }
    }

    override fun fromJson(reader: JsonReader): T? =
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<Nothing>()
        } else {
            // A string that matches no name gives null rather than an error.
            valuesByName[reader.nextString()]
        }

    override fun toJson(writer: JsonWriter, value: T?) {
        // This is a linear search for the first name whose constant equals value. A null value
        // writes JSON null.
        valuesByName.filterValues {
            value == it
        }.keys
            .firstOrNull()
            ?.let { writer.value(it) }
            ?: writer.nullValue()
    }

    companion object {
        /**
         * The annotations and the Moshi instance are ignored, so the choice rests on the raw type
         * alone.
         */
        val fallbackFactory = JsonAdapter.Factory { type, annotations, _ ->
            EnumJsonAdapter.factoryFor(type)
        }

        fun factoryFor(type: Type): EnumJsonAdapter<*>? {
            val rawType = Types.getRawType(type)
            @Suppress("UNCHECKED_CAST")
            return when {
                rawType.isEnum -> EnumJsonAdapter(rawType as Class<Enum<*>>)
                else -> null
            }
        }
    }
}
