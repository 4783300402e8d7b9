/*
 * A stateless singleton preview that renders a sample paused saver item through
 * WidgetContentKt.showItemView. The item uses fixed title and description text and an AUTOMATIC
 * saver automation type.
 */
package com.renterio.home.ui.home.brain.components.content;

import com.renterio.savers.ui.SaverTypeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaverRulePreviewComposable implements Function2 {

    public static final SaverRulePreviewComposable INSTANCE = new SaverRulePreviewComposable();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // A fresh sample item is built on every non-skipped invocation, and its description is
            // longer than its title. The two nulls after it are passed unchanged.
            WidgetContentKt.showItemView(new ItemView.PausedSaverItem("Automatic", "Top saving rule with very long description", new AutomationType.SaverAutomation(SaverTypeView.AUTOMATIC)), null, null, composer, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
