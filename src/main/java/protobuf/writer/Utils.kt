/*
 * Collects unrelated helpers: UTF-8 validation, compact hash-table access, hash mixing, set bulk
 * removal, a Compose border animation, a cursor column lookup and a type check. newTable sizes a
 * table whose element width readTableEntry and writeTableEntry hide, and findEntryIndex walks
 * chains through them. findInvalidUtf8Index passes a cut-off final sequence to
 * partialUtf8Codepoint, which uses encodeTwoBytes. unknownWriter is the only shared state.
 */
package protobuf.writer

import Ev.k_2
import Iv.c_2
import Sv.J_2
import X9.i0_2
import Xv.d_2
import Yu.l_2
import Z9.n6_2
import android.database.Cursor
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import bv.a0_2
import bv.e_2
import com.google.android.play.core.appupdate.f_2
import e0.g_2
import q0.a4_2

object Utils {

    /**
     * True if the check on type.I0().m() passes; otherwise, when that value is an a0_2, the result
     * of recursing on d_2.f of it.
     */
    fun isNonAnyType(type: J_2): Boolean {
        val klass1 = type.I0().m()
        if (klass1 != null && k_2.b(klass1) && c_2.g(klass1 as e_2) != l_2.g) return true
        val klass2 = (type.I0().m() as? a0_2)?.let { isNonAnyType(d_2.f(it)) }
        if (klass2 == true) return true
        return false
    }

    @JvmField
    var unknownWriter: UnknownWriter? = null

    /**
     * Checks only indices below length; length 0 checks nothing, and a length past elems.size
     * throws ArrayIndexOutOfBoundsException.
     */
    fun checkElementsNotNull(length: Int, elems: Array<Any?>) {
        for (i in 0 until length) {
            if (elems[i] == null) {
                throw NullPointerException("at index $i")
            }
        }
    }

    /**
     * Null yields 0. Each multiply runs in Long and is truncated to Int, which keeps the low 32
     * bits.
     */
    fun smearHash(x: Any?): Int {
        val h = x?.hashCode() ?: 0
        val h2 = (h * -862048943L).toInt()
        return (h2.rotateLeft(15) * 0x1B873593L).toInt()
    }

    /**
     * hashCode is a mask: table slots hold 1-based entry indices (0 is empty), and each hashes
     * element keeps hash bits above the mask plus the next entry's 1-based index within it. On a
     * match the entry is unlinked and its 0-based index returned; otherwise -1.
     */
    fun findEntryIndex(
        key: Any?,
        key2: Any?,
        hashCode: Int,
        table: Any,
        hashes: IntArray,
        keys: Array<Any?>,
        keys2: Array<Any?>?
    ): Int {
        var hash = n6_2.e(key)
        var slot = hash and hashCode
        var entryIndex = readTableEntry(slot, table)
        if (entryIndex == 0) {
            return -1
        }
        // Example: mask 7 and hash 0x2B give slot 3 and compared bits 0x28.
        hash = hash and hashCode.inv()
        var lastSlot = -1
        do {
            val entryIndex_ = entryIndex - 1
            if (hashes[entryIndex_] and hashCode.inv() == hash) {
                if (f_2.j(key, keys[entryIndex_]) && (keys2 == null || f_2.j(key2, keys2[entryIndex_]))) {
                    val next = hashes[entryIndex_] and hashCode
                    // A match at the chain head rewrites the table slot; otherwise only the
                    // previous entry's link bits change.
                    if (lastSlot == -1) {
                        writeTableEntry(slot, next, table)
                    } else {
                        hashes[lastSlot] = hashes[lastSlot] and hashCode.inv() or (next and hashCode)
                    }
                    return entryIndex_
                }
            }
            lastSlot = entryIndex_
            entryIndex = hashes[entryIndex_] and hashCode
        } while (entryIndex != 0)
        return -1
    }

    fun newTable(size: Int): Any {
        // Example: 256 gives a ByteArray, 512 a ShortArray, and 257 fails the check.
        require(size >= 2 && size <= 0x40000000 && Integer.highestOneBit(size) == size) { "must be power of 2 between 2^1 and 2^30: $size" }
        return when {
            size <= 1 shl 8 -> ByteArray(size)
            size <= 1 shl 16 -> ShortArray(size)
            else -> IntArray(size)
        }
    }

    /**
     * Reads are unsigned, so a stored byte -1 comes back as 255.
     */
    fun readTableEntry(index: Int, table: Any): Int {
        return when (table) {
            is ByteArray -> table[index].toInt() and 0xff
            is ShortArray -> table[index].toInt() and 0xffff
            else -> (table as IntArray)[index]
        }
    }

    /**
     * Values are truncated to the array width; 256 written to a ByteArray reads back as 0.
     */
    fun writeTableEntry(index: Int, entry: Int, table: Any) {
        when (table) {
            is ByteArray -> table[index] = entry.toByte()
            is ShortArray -> table[index] = entry.toShort()
            else -> (table as IntArray)[index] = entry
        }
    }



    /**
     * Returns 0 for complete valid UTF-8 in start until end, -1 for a malformed sequence, and
     * otherwise packed state for a sequence cut off at end. The signed lead byte picks the length:
     * below -32 two bytes, below -16 three, else four.
     */
    public fun findInvalidUtf8Index(start: Int, end: Int, input: ByteArray): Int {
        var i: Int = start
        while (i < end && input[i] >= 0) {
            i++
        }
        if (i >= end) return 0
        while (i < end) {
            val byte0: Int = input[i++].toInt()
            if (byte0 >= 0) {
                // It's ascii, continue forward until we reach a multi-byte sequence.
                continue
            }
            if (byte0 < -32) {
                // It's the start of a two-byte sequence.
                if (i >= end) {
                    return byte0
                }
                // Leads 0xc0 and 0xc1 only form overlong encodings, and the next byte must be a
                // continuation byte.
                if (byte0 < -62 || input[i] > -65 /*0xbf*/) {
                    return -1
                }
                i++
            } else if (byte0 < -16) {
                // It's the start of a three-byte sequence.
                if (i >= end - 1) {
                    // Example: input ending 0xe2 0x82 arrives here with one byte left and is
                    // packed by encodeTwoBytes.
                    return partialUtf8Codepoint(i, end, input)
                }
                val byte1: Int = input[i].toInt()
                // After 0xe0 the second byte must be at least 0xa0, and after 0xed below 0xa0,
                // ruling out overlong forms and surrogates.
                if (byte1 > -65 /*0xbf*/ ||
                    (byte0.toInt() == -32 && byte1 < -96) ||
                    (byte0.toInt()== -19 && byte1 >= -96)
                ) {
                    return -1
                }
                if (input[i + 1] > -65 /*0xbf*/) {
                    return -1
                }
                i += 2
            } else {
                // It's the start of a four-byte sequence.
                if (i >= end - 2) {
                    return partialUtf8Codepoint(i, end, input)
                }
                val byte1: Int = input[i].toInt()
                if (byte1 > -65 /*0xbf*/ ||
                    ((byte0 shl 28) + (byte1 + 112)) shr 30 != 0 ||
                    input[i + 1] > -65 /*0xbf*/
                ) {
                    return -1
                }
                if (input[i + 2] > -65 /*0xbf*/) {
                    return -1
                }
                i += 3
            }
        }
        return 0
    }

    /** Returns the packed state of a truncated multi-byte sequence, or -1 if it is malformed. */
    fun partialUtf8Codepoint(start: Int, totalLengthIncludeHeader: Int, input: ByteArray): Int {
        val startIndex: Int = start
        // The lead byte sits just before start; zero to two continuation bytes follow it.
        val firstByte: Int = input[startIndex - 1].toInt()
        // Callers pass 0, 1 or 2 bytes after the lead; any other count throws AssertionError.
        val length: Int = totalLengthIncludeHeader - startIndex
        when (length) {
            0 ->
                // A lead byte of 0xf4 or above is invalid.
                return if (firstByte > -12) {
                    -1
                } else {
                    firstByte
                }
            1 -> return encodeTwoBytes(firstByte, input[startIndex].toInt())
            2 -> {
                val secondByte: Int = input[startIndex].toInt()
                val thirdByte: Int = input[startIndex + 1].toInt()
                // The lead byte must be below 0xf4 and both following bytes must be
                // continuation bytes (at most 0xbf); the three are packed into one value.
                return if ((firstByte <= -12 && secondByte <= -65 /*0xbf*/ && thirdByte <= -65 /*0xbf*/)) {
                    firstByte xor (secondByte shl 8) xor (thirdByte shl 16)
                } else {
                    -1
                }
            }
            else -> throw AssertionError()
        }
    }

    /**
     * A lead above 0xf4 (-12), or a next byte that is not a continuation byte, gives -1; otherwise
     * the two bytes are combined by xor.
     */
    fun encodeTwoBytes(b0: Int, b1: Int): Int {
        return if ((b0 > -12 || b1 > -65 /*0xbf*/)) {
            (-1)
        } else {
            b0 xor (b1 shl 8)
        }
    }

    /**
     * Returns value + 1 for 0 to 5 and 1 otherwise: 3 gives 4, and 9 gives 1.
     */
    fun findOrdinalValue(value: Int): Int {
        val table = intArrayOf(1, 2, 3, 4, 5, 6)
        for (i in table.indices) {
            if (table[i] - 1 == value) {
                return table[i]
            }
        }
        return 1
    }

    /**
     * When enabled, the width animates over 150 ms toward the pressed or default width, picked by
     * the state g_2.a returns; when disabled it stays at the default. The brush colour is the
     * value of the state colors.h returns.
     */
    @Composable
    fun animatedTint (
        enabled: Boolean,
        selected: Boolean,
        interactionSource: InteractionSource,
        colors: a4_2,
        pressedBorderWidth: Dp,
        defaultBorderWidth: Dp

    ): State<BorderStroke> {
        val isPressed = g_2.a(interactionSource)

        val buttonColor = colors.h(enabled, selected, interactionSource)

        val targetBorderWidth = if (isPressed.value) pressedBorderWidth else defaultBorderWidth

        val animatedBorderWidth = if (enabled) {
            animateDpAsState(
                targetValue = targetBorderWidth,
                animationSpec = tween(
                    durationMillis = 150
                ),
            )
        } else {
            rememberUpdatedState(defaultBorderWidth)
        }


        return rememberUpdatedState(
            BorderStroke(
                width = animatedBorderWidth.value,
                brush = SolidColor(buttonColor.value)
            )
        )

    }

    /**
     * Uses the collection from zza() when other is an i0_2. Returns true if anything was removed,
     * so an empty other gives false.
     */
    fun MutableSet<Any?>.removeAllFrom(other: Collection<Any?>): Boolean {
        var flag = false
        var on1: Collection<Any?> = other

        if (other is i0_2<*>) {
            @Suppress("UNCHECKED_CAST")
            on1 = other.zza() as Collection<Any?>
        }
        // Against a larger Set, probing it once per element here takes fewer steps, and
        // iterator.remove keeps removal during iteration legal.
        if (on1 is Set<*> && on1.size > size) {
            val iterator = iterator()
            while (iterator.hasNext()) if
                    (on1.contains(iterator.next())) {
                iterator.remove()
                flag = true
            }
        } else {
            for (`val` in on1) {
                if (remove(`val`)) flag = true
            }
        }
        return flag
    }

    /**
     * Any failure of getColumnIndexOrThrow, such as a missing column, becomes null.
     */
    fun getColumnIndexOrNull(cursor: Cursor, columnName: String): Int? {
        return try { cursor.getColumnIndexOrThrow(columnName) } catch (e: Throwable) { null }

    }
}
