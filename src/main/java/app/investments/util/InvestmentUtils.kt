/*
 * Collects unrelated helpers: two-digit formatting, a coroutine wrapper that swallows one
 * exception type, a luminance contrast ratio, the last element of an integer progression, a sample
 * collection state, bit mixing, a lazily created store of request handlers, and compact hash-table
 * primitives. In that table, keys holds 1-based indices with 0 meaning empty, and metadata packs a
 * hash prefix with a next-entry link that findKeyIndex walks.
 */
@file:Suppress("NOTHING_TO_INLINE")

package app.investments.util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import com.google.android.gms.internal.measurement.m2_2
import com.renterio.discover.ui.collection.CompleteCollectionState
import com.renterio.investments_api.domain.models.AssetTier
import com.renterio.investments_api.models.InvestmentAsset
import com.renterio.investments_api.models.InvestmentAssetIcon
import com.renterio.utilities.Amount
import hashing.HashSmearing
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.Currency
import kotlin.math.max
import kotlin.math.min

object InvestmentUtils {
    @JvmField
    var store: AssetRepository? = null

    @JvmStatic
    fun Long.formatTwoDigits(): String {
        val stringify = this.toString()
        // A single character gets "0" prepended: 5 becomes "05". Negative values are at least two
        // characters and stay unchanged.
        return if (stringify.length == 1) "0" + stringify else stringify
    }

    /**
     * Calls predicate once and runs block on its result inside a coroutineScope, so block's child
     * coroutines finish before the call returns. A throw of the caught type ends the call quietly;
     * any other exception propagates.
     */
    @JvmStatic
    suspend fun <T> runWithRetry(
        predicate: () -> T,
        block: suspend (T) -> Unit,
    ) {
        try {
            coroutineScope {
                block(predicate())
            }
        } catch (e: c0.g_2) {
            // Ignored.
        }
    }

    /**
     * Lays predictableColor over the blend and compares luminances, each plus 0.05. The result
     * runs from 1 to 21; opaque white over black gives 1.05 / 0.05 = 21.
     */
    @JvmStatic
    fun calculateContrastRatio(
        foregroundColor: Color,
        alphaUnit: Float,
        predictableColor: Color,
        tunedColor: Color
    ): Float {
        val compositeColor = foregroundColor.copy(alpha = alphaUnit).compositeOver(tunedColor)
        val first = predictableColor.compositeOver(compositeColor).luminance() + 0.05f
        val second = compositeColor.luminance() + 0.05f
        return max(first, second) / min(first, second)
    }

    /**
     * Gives the last value reached by stepping from start without passing end. Start 0, end 10 and
     * step 3 give 10 - (1 - 0) mod 3 = 9, while start 1 gives 10.
     */
    @JvmStatic
    fun getProgressionLastElement(start: kotlin.Int, end: kotlin.Int, step: kotlin.Int): kotlin.Int {
        return if (step > 0) {
            if (start >= end) end else
                end - (end.mod(step) - start.mod(step)).mod(step)
        } else if (step < 0) {
            // Start 10, end 0 and step -3 give 0 + (1 - 0) mod 3 = 1, the last of 10, 7, 4 and 1.
            if (start <= end) end else
                end + (start.mod(-step) - end.mod(-step)).mod(-step)
        } else {
            throw IllegalArgumentException("Step is zero.")
        }
    }

    @JvmStatic
    fun createSampleCollection(isLoading: Boolean = false, isError: Boolean = false) = MutableStateFlow(
        CompleteCollectionState(
            collectionName = "Tech Stocks",
            isLoading = isLoading,
            isError = isError,
            assets = listOf(
                InvestmentAsset(
                    icon = InvestmentAssetIcon("", AssetTier.PREMIUM),
                    title = "Nvidia",
                    subTitle = "NVD",
                    price = Amount(66.06, currency = Currency.getInstance("USD")),
                    changePercentage = 3.14
                ),
                InvestmentAsset(
                    icon = InvestmentAssetIcon("", AssetTier.BASIC),
                    title = "Tesla",
                    subTitle = "TSL",
                    price = Amount(456.78, currency = Currency.getInstance("USD")),
                    changePercentage = -13.37
                ),
                InvestmentAsset(
                    icon = InvestmentAssetIcon("", AssetTier.BASIC),
                    title = "Apple",
                    subTitle = "APL",
                    price = Amount(314.00, currency = Currency.getInstance("USD")),
                    changePercentage = 0.0
                ),
            )
        )
    ).asStateFlow()

    /**
     * High input bits reach the low bits that a power-of-two mask keeps, and Int overflow wraps.
     * The top-level Any?.smeared does the same mixing on hashCode, with null mapped to 0.
     */
    @JvmStatic
    fun Int.smeared(): Int {
        var h = this
        h *= -862048943 // 0xcc9e2d51.toInt()
        // h = Integer.rotateLeft(h, 15) inlined
        h = h shl 15 or (h ushr 17)
        h *= 461845907 // 0x1b873593
        return h
    }

    @JvmStatic
    @Synchronized
    fun getHandler(key: String): RequestHandler {
        val builder = RequestBuilder()
        builder.key = key
        builder.enabled = true
        val flags = (builder.setFlags.toInt() or 1).toByte()
        builder.count = 1
        builder.setFlags = (flags.toInt() or 2).toByte()
        val request = builder.build()
        // Creating the store inside this lock means concurrent first calls share one store. The
        // cast throws if the store returns another type.
        return synchronized(InvestmentUtils::class.java) {
            // Created lazily on first use
            if (store == null) {
                store = AssetRepository(null)
            }
            store!!.get(request) as RequestHandler
        }
    }
}

internal inline fun Any?.smeared() =
    Integer.rotateLeft((this?.hashCode() ?: 0) * -862048943, 15) * 461845907

internal fun checkNonNegative(size: kotlin.Int, counterDesc: kotlin.String) {
    require(size >= 0) { "$counterDesc cannot be negative but was: $size" }
}

/**
 * Picks the narrowest array for the size: 256 gives a ByteArray, 512 a ShortArray and 131072 an
 * IntArray. Sizes such as 0, 3 or 2^31 throw.
 */
internal inline fun createTable(expectedSize: kotlin.Int): Any {
    return when {
        expectedSize < 2 || expectedSize > (1 shl 30) || expectedSize != expectedSize.takeHighestOneBit() -> {
            throw IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + expectedSize)
        }

        expectedSize <= (1 shl 8) -> ByteArray(expectedSize)
        expectedSize <= (1 shl 16) -> ShortArray(expectedSize)
        else -> IntArray(expectedSize)
    }
}

/**
 * Reads are unsigned, so a stored 255 comes back as 255, not -1. setEntry keeps only the low 8 or
 * 16 bits.
 */
internal fun getEntry(index: kotlin.Int, table: Any): kotlin.Int {
    return if (table is ByteArray)
        table[index].toInt() and 0xFF
    else if (table is ShortArray)
        table[index].toInt() and 0xFFFF
    else
        (table as IntArray)[index]
}

internal fun setEntry(index: kotlin.Int, value: kotlin.Int, table: Any) {
    if (table is ByteArray) table[index] = value.toByte() else if (table is ShortArray) table[index] =
        value.toShort() else (table as IntArray)[index] = value
}

/**
 * Returns the 0-based index of the matching entry after unlinking it from its chain, or -1 when
 * nothing matches.
 */
internal fun findKeyIndex(
    key: Any?, value: Any?, mask: kotlin.Int, keys: Any, metadata: IntArray,
    presenceArray: Array<Any?>, presenceArrayValues: Array<Any?>?
): kotlin.Int {
    val hash = HashSmearing.smearedHash(key)
    val keyHash = hash and mask
    var index = getEntry(keyHash, keys)
    if (index == 0) return -1
    // The high hash bits stored in each metadata entry filter candidates cheaply before the m2_2.g
    // checks.
    val hashPrefix = hash and mask.inv()
    var previousIndex = -1
    while (true) {
        val current = index - 1
        val entry = metadata[current]
        if ((entry and mask.inv()) == hashPrefix && m2_2.g(key, presenceArray[current]) && (presenceArrayValues == null || m2_2.g(value, presenceArrayValues[current]))) {
            val next = entry and mask
            // unlink the entry
            if (previousIndex == -1) setEntry(keyHash, next, keys) else {
                // Removing the head rewrites the bucket itself. Otherwise the predecessor keeps
                // its hash prefix and takes the removed entry's next link.
                metadata[previousIndex] =
                    (next and mask) or (metadata[previousIndex] and mask.inv())
            }
            return current
        }
        index = entry and mask
        if (index == 0) return -1
        previousIndex = current
    }
}
