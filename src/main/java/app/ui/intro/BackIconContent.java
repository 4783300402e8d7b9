/*
 * Stateless singleton that draws the ic_back drawable, loaded by painterResource, through
 * ImageKt.a. When the Number flags masked with 11 equal 2 and composer.i() is true, it calls
 * composer.D() instead and draws nothing.
 */
package app.ui.intro;

import foundation.ImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import res.PainterResources;

import app.resources.DrawableRes;

import runtime.Composer;

public final class BackIconContent implements Function2 {

    public static final BackIconContent INSTANCE = new BackIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 11) != 2 || !composer.i()) {
            ImageKt.a(PainterResources.painterResource(composer, DrawableRes.ic_back), null, null, null, null, 0.0f, null, composer, 56, 124);
            return Unit.INSTANCE;
        }
        composer.D();
        return Unit.INSTANCE;
    }
}
