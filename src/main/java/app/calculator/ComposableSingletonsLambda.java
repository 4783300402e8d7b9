/*
 * A stateless composable body that draws the cross drawable as an icon tinted by the theme. Its
 * single INSTANCE is wrapped by ComposableSingletons.cachedContent.
 */
package app.calculator;

import app.resources.DrawableRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import painters.IconResources;
import runtime.ComposeContext;
import theming.ComposeModifierSource;
import widgets.IconRenderer;
import widgets.ThemeTokens;

public final class ComposableSingletonsLambda implements Function2 {
    /**
     * The class has no fields, so one shared instance serves every caller.
     */
    public static final ComposableSingletonsLambda INSTANCE = new ComposableSingletonsLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        int changed = ((Number) obj2).intValue();
        // Uses the same skip test as AppBarContent: it draws unless the changed bits allow
        // skipping and the composer can skip.
        if ((changed & 11) != 2 || !composer.canSkip()) {
            ThemeTokens themeTokens = ThemeTokens.instance;
            IconRenderer.render(IconResources.painterFor(composer, DrawableRes.ic_cross), "", null, ComposeModifierSource.iconTint(themeTokens, composer), composer, 56, 4);
        } else {
            composer.skipRest();
        }
        return Unit.INSTANCE;
    }
}
