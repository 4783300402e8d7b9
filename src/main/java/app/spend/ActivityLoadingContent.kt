/*
 * Composable content lambda that ignores its animated-visibility scope and renders the transaction
 * list for the given state, with zero passed as the changed flags.
 */
package app.spend

import com.renterio.spend.ui.models.spendTracker.SpendActivityView
import kotlin.jvm.functions.Function3

public class ActivityLoadingContent(public val state: SpendActivityView.State) : Function3<Z.C_2, B0.j_2, Int, Unit> {
    public override operator fun invoke(`$this$AnimatedVisibility`: Z.C_2, composer: B0.j_2, changed: Int) {
        SpendTrackerScreensKt.renderTransactionList(state, composer, 0)
    }
}
