/*
 * Packs the arguments of one of two composables into shared untyped slots tagged by variant, so
 * one Function2 class can call either showToolbarWithDefaults or AllowanceSummary. The two public
 * constructors fix each slot's content, and invoke casts each slot back to the type its
 * constructor stored. In variant 0 the slot named modifier holds a Function0, while the layout
 * modifier lives in layoutModifier.
 */
package com.renterio.ui.compose.appbar

import briteren.AllowanceSummary
import com.renterio.utilities.Amount
import java.util.Locale

class AppBarContentWrapper private constructor(
    val variant: Int,
    val layoutModifier: N0.g_2?,
    val size: Float,
    val param: Any?,
    val ref: Any?,
    val extra: Any?,
    val modifier: Any?,
    val changed: Int,
    val defaults: Int
) : Function2<B0.j_2, Int, Unit> {

    constructor(
        layoutModifier: N0.g_2?,
        size: Float,
        param: Function2<*, *, *>?,
        ref: Function2<*, *, *>?,
        extra: Function2<*, *, *>?,
        modifier: Function0<*>?,
        changed: Int,
        defaults: Int
    ) : this(0, layoutModifier, size, param, ref, extra, modifier, changed, defaults)

    /**
     * Variant 1 puts locale in param, taxYear in ref, allowance in extra and limitRemaining in
     * modifier. The casts in invoke rely on exactly this order, and a mismatch throws
     * ClassCastException.
     */
    constructor(
        locale: Locale,
        taxYear: String,
        allowance: Amount,
        limitRemaining: Amount,
        size: Float,
        layoutModifier: N0.g_2?,
        changed: Int,
        defaults: Int
    ) : this(1, layoutModifier, size, locale, taxYear, allowance, limitRemaining, changed, defaults)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: B0.j_2, changedFlags: Int) {
        when (variant) {
            // Both branches pass changed with bit 0 set through B0.c_2.I. The changedFlags
            // argument of invoke is never read.
            0 -> showToolbarWithDefaults(
                layoutModifier,
                size,
                param as Function2<B0.j_2, Int, Unit>?,
                ref as Function2<B0.j_2, Int, Unit>?,
                extra as Function2<B0.j_2, Int, Unit>?,
                modifier as Function0<Unit>?,
                composer,
                B0.c_2.I(changed or 1),
                defaults
            )
            else -> AllowanceSummary(
                param as Locale,
                ref as String,
                extra as Amount,
                modifier as Amount,
                size,
                layoutModifier,
                composer,
                B0.c_2.I(changed or 1),
                defaults
            )
        }
    }
}
