/*
 * Serializes the two directions as short string labels instead of enum names, through a custom
 * KSerializer. The companion holds one shared serializer instance and the STRING descriptor that
 * the serializer reports. serialize writes each constant's label, and deserialize maps a read
 * string back to a constant.
 */
package app.animation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = AnimationDirection.AnimationDirectionSerializer::class)
enum class AnimationDirection(val label: String) {
    Ascending("asc"),
    Descending("desc");
    companion object {
        internal val serializer = AnimationDirectionSerializer()
        private val descriptor = PrimitiveSerialDescriptor("AnimationDirection", PrimitiveKind.STRING)
    }

    internal class AnimationDirectionSerializer : KSerializer<AnimationDirection> {
        // Anything other than "asc" is read as Descending
        override fun deserialize(decoder: Decoder): AnimationDirection {
            // Matching is exact and case-sensitive, so "ASC" or "" decode to Descending.
            return when(decoder.decodeString()) {
                "asc" -> Ascending
                else -> Descending
            }
        }

        override val descriptor: SerialDescriptor get() = AnimationDirection.descriptor

        override fun serialize(encoder: Encoder, value: AnimationDirection) {
            // Ascending writes "asc", which deserialize reads back unchanged.
            encoder.encodeString(value.label)
        }

    }
}
