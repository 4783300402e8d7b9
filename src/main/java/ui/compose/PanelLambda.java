/*
 * Function2 that calls ListItemKt.ListItemSlot with a PanelContentLambda over the same
 * PanelContent. The lambda is first wrapped by b_2.b together with the first argument and the
 * fixed key -1608021902.
 */
package ui.compose;

import B0.j_2;

import J0.b_2;

import remote.image.ListItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelLambda implements Function2 {
    public final PanelContent content;

    public PanelLambda(PanelContent panelContent) {
        this.content = panelContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        int intValue = ((Number) obj2).intValue();
        // Uses the same guard as PanelContentLambda: only flags whose value masked with 11 equals
        // 2, combined with i() returning true, take the D() branch instead of placing the slot.
        if ((intValue & 11) != 2 || !composer.i()) {
            ListItemKt.ListItemSlot(b_2.b(composer, -1608021902, new PanelContentLambda(this.content)), composer, 6);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
