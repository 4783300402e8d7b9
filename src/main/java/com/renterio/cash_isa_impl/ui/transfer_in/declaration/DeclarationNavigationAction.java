/*
 * Zero-argument callback that forwards one fixed DeclarationUiAction to onAction. The action is
 * chosen by an index set at construction: 0 is close, 1 is help, 2 is submit, and any other value
 * is clear. DeclarationTopBar builds it with indices 0 and 1.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.declaration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeclarationNavigationAction implements Function0 {
    // Selects which action is passed to $onAction
    public final int actionIndex;
    public final Function1 $onAction;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 function1 = this.$onAction;
        // Any index outside 0 to 2, including a negative one, falls to the default case. For
        // example, actionIndex 7 dispatches OnClearClicked.
        switch (this.actionIndex) {
            case 0:
                function1.invoke(DeclarationUiAction.OnCloseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                function1.invoke(DeclarationUiAction.OnHelpClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                function1.invoke(DeclarationUiAction.OnSubmitClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                function1.invoke(DeclarationUiAction.OnClearClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    public DeclarationNavigationAction(Function1 function1, int actionIndex) {
        this.actionIndex = actionIndex;
        this.$onAction = function1;
    }
}
