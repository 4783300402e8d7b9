package app.recurring.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.Scaffold2;

import runtime.Composer;

// Wraps the section content in a scaffold.
public final class ButtonRowLambda implements Function2<Composer, Integer, Unit> {
    public static final ButtonRowLambda INSTANCE = new ButtonRowLambda();

    public ButtonRowLambda() {
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        Composer composer2 = composer;
        // Only the value 2 under mask 0xb, with a skipping composer, skips drawing.
        if ((changed.intValue() & 0xb) == 2 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Draws SolsaTiaComposables.sectionContent inside the scaffold; that field has
            // to be set before this runs.
            Scaffold2.scaffold(null, null, 0L, 0L, null, 0.0f, SolsaTiaComposables.sectionContent, composer2, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
