/*
 * Singleton content lambda that calls TopBar.showTopBar with 0.0f, two ToolbarAction objects built
 * from 5 and 6, and true. The exception is when the flags masked with 11 equal 2 and composer.i()
 * is true; then it only calls composer.D().
 */
package app.ui.intro;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

import subscription.ToolbarAction;

import unit.Dp;

public final class LoadingIconContent implements Function2 {

    public static final LoadingIconContent INSTANCE = new LoadingIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 11) != 2 || !composer.i()) {
            Dp.Companion dpCompanion = Dp.Companion;
            TopBar.showTopBar(0.0f, new ToolbarAction(5), new ToolbarAction(6), true, composer, 3510);
            return Unit.INSTANCE;
        }
        composer.D();
        return Unit.INSTANCE;
    }
}
