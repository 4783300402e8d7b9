/*
 * Composable content lambda that shows the error screen for a spend activity state, passing in the
 * state's reload click handler so the user can retry.
 */
package app.spend

import com.renterio.spend.ui.models.spendTracker.SpendActivityView
import app.error.ErrorScreenKt
import kotlin.jvm.functions.Function3

public class ErrorRetryContent(public val state: SpendActivityView.State) : Function3<Z.C_2, B0.j_2, Int, Unit> {
    public override operator fun invoke(`$this$AnimatedVisibility`: Z.C_2, composer: B0.j_2, changed: Int) {
        // The handler is read from the state on each call, so the error screen always gets the
        // current state's reload action.
        val onReloadClicked: () -> Unit = state.clickEvents.onReloadClicked
        ErrorScreenKt.ErrorScreen(
            onReloadClicked,
            androidx.compose.foundation.layout.o_2.m(N0.g_2.a_6, 17f, 104f, 17f, 0.0f, 8),
            0,
            null,
            null,
            0,
            null,
            null,
            composer,
            0,
            252
        )
    }
}
