/*
 * Holds composable lambdas that are built once and shared as singletons, each created through
 * composableLambdaInstance with its own fixed key. One draws a warning chip inside an animated
 * visibility block. Another renders the set-up content from a fixed Cash ISA sample state. The
 * init block wraps that card in a Surface, so it depends on the card already being assigned.
 */
package app.recurring.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.Res
import app.ui.content.ColorSchemes
import app.ui.content.TextChip
import com.renterio.recurring_deposits.domain.models.SolsaTiaFeatureType
import com.renterio.recurring_deposits.ui.models.RecurringDepositInfo
import com.renterio.recurring_deposits_impl.ui.SetupState

internal object ComposableSingletons {

    /**
     * Content for an AnimatedVisibility block, since its receiver is AnimatedVisibilityScope. It
     * has no skip check, so it composes its chip every time it is invoked and ignores both the
     * scope and the changed flags.
     */
    val sufficientFundsWarning: ComposableLambda =
        composableLambdaInstance(
            2093597167,
            false,
        ) { _: AnimatedVisibilityScope, composer: Composer, _: Int ->
            val tmp0_modifier = Modifier.padding(16.dp)
            val tmp1_text =
                stringResource(composer, Res.string.mmf_solsaTiaSufficientFundsWarning)
            // The chip uses the selected colour scheme and has 16dp of padding around it.
            TextChip(
                tmp1_text,
                tmp0_modifier,
                0f,
                null,
                null,
                ColorSchemes.selectedColors(composer),
                null,
                0f,
                null,
                composer,
                48,
                476,
            )
            Unit
        }

    val briteRenCard: ComposableLambda =
        composableLambdaInstance(-820385869, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.skipping) {
                // The state is fixed: feature "Cash ISA", card ending "1234", CASH_ISA type and
                // not loading. The card therefore always shows the same populated content rather
                // than live data.
                SetupContent(
                    SetupState(
                        recurringDepositInfo = RecurringDepositInfo(
                            featureName = "Cash ISA",
                            last4 = "1234",
                            featureType = SolsaTiaFeatureType.CASH_ISA,
                        ),
                        isLoading = false,
                    ),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    8,
                    126,
                )
            } else {
                // When skipping, the card's previous output stays in place and SetupContent is not
                // called.
                composer.skipToGroupEnd()
            }
            Unit
        }

    /**
     * Kotlin runs object initialisers in textual order, so briteRenCard must be declared above this
     * block or Surface would receive null.
     */
    init {
        composableLambdaInstance(1153553263, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.skipping) {
                // 1572864 is 3 shl 19: the flag that marks Surface's content slot, briteRenCard, as
                // static.
                Surface(
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    0f,
                    briteRenCard,
                    composer,
                    1572864,
                    63,
                )
            } else {
                // This follows the same skip rule as briteRenCard: when nothing has changed,
                // neither Surface nor its card is run again.
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
