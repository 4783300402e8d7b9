/*
 * Function2 that draws the see-all button for the held PanelContent's seeAllState, or only calls
 * the first argument's D() when the guard below says to skip.
 */
package ui.compose;

import B0.j_2;

import investments.ui.seeall.SeeAllButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelContentLambda implements Function2 {
    public final PanelContent content;

    public PanelContentLambda(PanelContent panelContent) {
        this.content = panelContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        int intValue = ((Number) obj2).intValue();
        // The button is drawn unless the flags masked with 11 equal 2 and the first argument's i()
        // returns true. For example, flags 2 give 2 & 11 = 2 and can skip, while flags 3 give 3
        // and always draw.
        if ((intValue & 11) != 2 || !composer.i()) {
            SeeAllButton.showSeeAllButton(this.content.seeAllState, composer, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
