/*
 * Holds three optional integer settings (frequency, max, start) and converts them to and from any
 * kotlinx.serialization format with a hand-written serializer. The class gives value equality,
 * hashing and a text form over all three fields. Its nested Serializer describes the fields by
 * index 0, 1 and 2. Decoding collects whichever fields appear, and encoding writes only the
 * non-null ones unless the format asks for defaults. Any absent field comes back as null.
 */
package app.animation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@Serializable(with = NudgeSettings.Serializer::class)
class NudgeSettings(
    val frequency: Int? = null,
    val max: Int? = null,
    val start: Int? = null
) {
    /**
     * Two instances are equal only when all three fields match; null matches only null, so two
     * all-null instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NudgeSettings) return false

        if (frequency != other.frequency) return false
        if (max != other.max) return false
        if (start != other.start) return false

        return true
    }

    /**
     * Null counts as 0, and each step multiplies by 31. For frequency=1, max=null, start=2: 1,
     * then 31*1+0=31, then 31*31+2=963.
     */
    override fun hashCode(): Int {
        var result = frequency?.hashCode() ?: 0
        result = 31 * result + (max?.hashCode() ?: 0)
        result = 31 * result + (start?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PeltedorNudgeSettings(frequency=$frequency, max=$max, start=$start)"
    }

    /**
     * The element indices 0, 1 and 2 must stay in the same order across the descriptor,
     * childSerializers, deserialize and serialize.
     */
    @OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
    object Serializer : GeneratedSerializer<NudgeSettings> {
        // All three properties are optional
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("com.fentavio.peltedor.data.PeltedorNudgeSettings") {
                element("frequency", Int.serializer().nullable.descriptor, isOptional = true)
                element("max", Int.serializer().nullable.descriptor, isOptional = true)
                element("start", Int.serializer().nullable.descriptor, isOptional = true)
            }

        /**
         * The array position matches each element's descriptor index, and every field uses the
         * nullable Int serializer.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                Int.serializer().nullable,
                Int.serializer().nullable,
                Int.serializer().nullable
            )
        }

        override fun deserialize(decoder: Decoder): NudgeSettings {
            val descriptor = descriptor
            val dec = decoder.beginStructure(descriptor)
            var decIndex: Int
            var decFrequency: Int? = null
            var decMax: Int? = null
            var decStart: Int? = null

            // Fields arrive in whatever order the format gives until DECODE_DONE, and any field
            // never seen stays null. The current value is passed back in when a field is decoded.
            do {
                decIndex = dec.decodeElementIndex(descriptor)

                when (decIndex) {
                    CompositeDecoder.DECODE_DONE -> {
                        // no more
                    }
                    0 -> {
                        decFrequency = dec.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), decFrequency)
                    }
                    1 -> {
                        decMax = dec.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), decMax)
                    }
                    2 -> {
                        decStart = dec.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), decStart)
                    }
                    else -> {
                        // Any index beyond the three declared elements is rejected.
                        throw SerializationException("An unknown field for index $decIndex")
                    }
                }
            } while (decIndex != CompositeDecoder.DECODE_DONE)

            // The structure is closed only after the loop has consumed DECODE_DONE.
            dec.endStructure(descriptor)

            return NudgeSettings(
                decFrequency,
                decMax,
                decStart
            )
        }

        override fun serialize(encoder: Encoder, value: NudgeSettings) {
            val descriptor = descriptor
            val output = encoder.beginStructure(descriptor)

            // A null field is skipped unless the format requests defaults, so NudgeSettings(max =
            // 5) writes only max, and decoding restores the other two as null.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.frequency != null) {
                output.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.frequency)
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.max != null) {
                output.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.max)
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.start != null) {
                output.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.start)
            }

            output.endStructure(descriptor)
        }
    }
}
