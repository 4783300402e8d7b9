/*
 * Maps nine screen placements to lowercase snake-case strings for kotlinx.serialization.
 * PositionSerializer writes a constant's value text and reads it back through an explicit string
 * match, so the wire form is that text rather than the enum name: Center is written as "center",
 * not "Center".
 */
package app.animation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = Position.PositionSerializer::class)
enum class Position(val value: String) {
    TopLeft("top_left"),
    TopCenter("top_center"),
    TopRight("top_right"),
    Left("left"),
    Center("center"),
    Right("right"),
    BottomLeft("bottom_left"),
    BottomCenter("bottom_center"),
    BottomRight("bottom_right");

    object PositionSerializer : KSerializer<Position?> {
        /**
         * Declared as a primitive string kind, so formats such as JSON treat a Position as a bare
         * string field.
         */
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("Position", PrimitiveKind.STRING)
        override fun serialize(encoder: Encoder, value: Position?) {
            if (value != null) {
                encoder.encodeString(value.value)
            }
        }

        // Unknown values decode to null
        override fun deserialize(decoder: Decoder): Position? {
            // The branches repeat each constant's value text by hand, so a new constant or a
            // changed value must be mirrored here or it reads back as null.
            return when (decoder.decodeString()) {
                "top_left" -> TopLeft
                "top_center" -> TopCenter
                "top_right" -> TopRight
                "left" -> Left
                "center" -> Center
                "right" -> Right
                "bottom_left" -> BottomLeft
                "bottom_center" -> BottomCenter
                "bottom_right" -> BottomRight
                else -> null
            }
        }
    }

}
