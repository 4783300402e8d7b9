/*
 * Function2 that captures an EditRegularView.State. Unless the flag test leads to composer.D(), it
 * passes that state's onHelpClicked event to EditRegularScreenKt.confirmAction.
 */
package app.regulars.ui;

import com.renterio.regulars_impl.ui.models.EditRegularView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditRegularHelpLambda implements Function2 {
    public final EditRegularView.State state;

    public EditRegularHelpLambda(EditRegularView.State state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // The handler is read from the state on every invoke, not once at construction.
            EditRegularScreenKt.confirmAction(this.state.getClickEvents().getOnHelpClicked(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
