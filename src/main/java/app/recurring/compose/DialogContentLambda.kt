/*
 * Keeps every argument of one SetupState.Dialogs call so the Compose runtime can replay that call
 * as a (Composer, Int) function when its scope recomposes.
 */
package app.recurring.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.renterio.recurring_deposits_impl.ui.SetupState
import java.time.LocalDate

class DialogContentLambda(
    private val dialogScope: SetupState,
    private val enabled: Boolean,
    private val loading: Boolean,
    private val onDateSelect: (LocalDate) -> Unit,
    private val onCancelOrderClick: () -> Unit,
    private val onDateDismiss: () -> Unit,
    private val onCancelDismiss: () -> Unit,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    // Re-runs Dialogs with the captured arguments when its scope recomposes.
    override fun invoke(composer: Composer, changed: Int) {
        // The captured flags, with the low bit set and passed through updateChangedFlags, are used
        // here instead of the changed value this call receives.
        dialogScope.Dialogs(
            enabled,
            loading,
            onDateSelect,
            onCancelOrderClick,
            onDateDismiss,
            onCancelDismiss,
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}
