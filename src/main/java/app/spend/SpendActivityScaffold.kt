/*
 * Renders the spend activity body inside a scaffold slot as three animated-visibility panels
 * chosen by the state's flags. The error panel shows while showError is true, the loading panel
 * shows while isLoading is true, and the content panel shows only when both are false. The first
 * two panels build their modifier from the incoming padding, while the third passes null. Each
 * panel builds its own enter and exit transitions with the same arguments.
 */
package app.spend

import com.renterio.spend.ui.models.spendTracker.SpendActivityView
import kotlin.jvm.functions.Function3

public class SpendActivityScaffold(public val state: SpendActivityView.State) : Function3<f0.i0_2, B0.j_2, Int, Unit> {
    public override operator fun invoke(padding: f0.i0_2, composer: B0.j_2, changed: Int) {
        var dirty = changed
        // If the bits masked by 0xe are zero, the caller gave no change information for padding.
        // The composer is then asked, and 4 is recorded when composer.J(padding) is true,
        // otherwise 2.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.J(padding)) 4 else 2)
        }
        // Skip recomposition when the padding is unchanged and the composer allows skipping
        if ((dirty and 0x5b) == 18 && composer.i()) {
            composer.D()
        } else {
            val showError = state.showError
            val errorEnter = Z.O_2.d(null, 0.0f, 3)
            val errorExit = Z.O_2.e(null, 3)
            val modifier = N0.g_2.a_6
            androidx.compose.animation.a_2.f(
                showError,
                androidx.compose.foundation.layout.o_2.i(modifier, padding.a()),
                errorEnter,
                errorExit,
                null,
                J0.b_2.b(composer, -225275241, ErrorRetryContent(state)),
                composer,
                200064,
                16
            )
            val loading = state.isLoading
            val loadingModifier = androidx.compose.foundation.layout.o_2.i(modifier, padding.a())
            val loadingEnter = Z.O_2.d(null, 0.0f, 3)
            val loadingExit = Z.O_2.e(null, 3)
            androidx.compose.animation.a_2.f(
                loading,
                loadingModifier,
                loadingEnter,
                loadingExit,
                null,
                SpendScreens.draggableItemContent,
                composer,
                200064,
                16
            )
            // If showError and isLoading are both true, the first two panels are visible together
            // and this one stays hidden.
            androidx.compose.animation.a_2.f(
                !state.isLoading && !state.showError,
                null,
                Z.O_2.d(null, 0.0f, 3),
                Z.O_2.e(null, 3),
                null,
                J0.b_2.b(composer, -867620849, ActivityLoadingContent(state)),
                composer,
                200064,
                18
            )
        }
    }
}
