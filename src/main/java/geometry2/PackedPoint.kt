package geometry2

/**
 * An x/y coordinate packed into a [Long]: x in the high 32 bits, y in the
 * low 32 bits, each the raw [Float] bits of the coordinate.
 */
@JvmInline value class PackedPoint(val packed: Long) {
    override fun toString(): String = describe(packed)

    companion object {
        // toInt keeps only the low 32 bits of the shifted value, so sign extension from shr never
        // reaches the float.
        fun unpackX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
        // The mask keeps the low 32 bits; a y with its sign bit set still unpacks as negative.
        fun unpackY(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

        // Each half is reinterpreted as raw float bits, not converted numerically, so NaN and
        // negative zero come back unchanged.
        fun describe(packed: Long) = "Point(x=${unpackX(packed)}, y=${unpackY(packed)})"
    }
}
