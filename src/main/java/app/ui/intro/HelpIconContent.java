/*
 * Stateless singleton that draws the ic_help drawable through ImageKt.a, loaded by
 * painterResource. When its Number flags masked with 11 equal 2 and composer.i() is true, it calls
 * composer.D() and draws nothing.
 */
package app.ui.intro;

import foundation.ImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import res.PainterResources;

import app.resources.DrawableRes;

import runtime.Composer;

public final class HelpIconContent implements Function2 {
    public static final HelpIconContent INSTANCE = new HelpIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 11) != 2 || !composer.i()) {
            ImageKt.a(PainterResources.painterResource(composer, DrawableRes.ic_help), null, null, null, null, 0.0f, null, composer, 56, 124);
            return Unit.INSTANCE;
        }
        composer.D();
        return Unit.INSTANCE;
    }
}
