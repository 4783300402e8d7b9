/*
 * Zero-argument callback bound to a BrainActions target and an action id; invoking it maps the id
 * to onDismiss or onConfirm and returns Unit.
 */
package app.home.header;

import com.renterio.home.ui.home.brain.BrainActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrainAction implements Function0 {
    public final int actionId;
    public final BrainActions brain;

    public BrainAction(BrainActions brainActions, int actionId) {
        this.actionId = actionId;
        this.brain = brainActions;
    }

    @Override
    public final Object invoke() {
        int actionId1 = actionId;
        BrainActions brain = this.brain;
        // Ids 0 and 1 both dismiss; any other value, such as 2 or -1, confirms.
        switch (actionId1) {
            case 0:
                brain.onDismiss();
                return Unit.INSTANCE;
            case 1:
                brain.onDismiss();
                return Unit.INSTANCE;
            default:
                brain.onConfirm();
                return Unit.INSTANCE;
        }
    }
}
