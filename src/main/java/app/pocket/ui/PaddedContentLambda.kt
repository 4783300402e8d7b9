/*
 * A function object that hands WithdrawalInfoScreenKt.InfoContent a modifier built from its stored
 * modifier, the given padding values and its stored style, unless its flag check sends control to
 * composer.D instead.
 */
package app.pocket.ui

import B0.j_2
import N0.g_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.layout.t_2
import b0.s0_2
import b0.t0_2
import f0.i0_2
import withdrawal.ui.WithdrawalInfoScreenKt

internal class PaddedContentLambda(private val modifier: g_2, private val style: t0_2) :
    Function3<i0_2, j_2, Int, Unit> {
    override fun invoke(paddingValues: i0_2, composer: j_2, changed: Int) {
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = dirty or (if (composer.J(paddingValues)) 4 else 2)
        }
        // Example: a dirty value of 18 passes the mask, since 18 and 0x5b is 18.
        if ((dirty and 0x5b) == 18 && composer.i()) {
            composer.D()
        } else {
            WithdrawalInfoScreenKt.InfoContent(
                s0_2.b(o_2.h(t_2.d(modifier, 1.0f), paddingValues), style, false, 14),
                composer,
                0,
                0,
            )
        }
    }
}
