/*
 * Draws a title toolbar from inside a composable lambda. The toolbar gets a width computed from
 * the stored ScrollTracker, the shared icon content held in ComposableSingletons.cachedContent,
 * and the stored click callback, all drawn through the composer passed on each call.
 */
package app.calculator;

import com.renterio.ui.compose.appbar.AppBarKt;
import com.renterio.ui.compose.list_item.ListItemUtils;
import runtime.ComposeContext;
import scrolling.ScrollTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppBarContent implements Function2 {
    public final ScrollTracker $paddingValues;
    public final Function0<Unit> $onClick;

    public AppBarContent(ScrollTracker scrollTracker, Function0<Unit> function0) {
        this.$paddingValues = scrollTracker;
        this.$onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        int changed = ((Number) obj2).intValue();
        // The toolbar is drawn when the changed bits fail the skip test or the composer cannot
        // skip. Otherwise skipRest is called and nothing is drawn in this pass.
        if ((changed & 11) != 2 || !composer.canSkip()) {
            AppBarKt.showTitleToolbar(null, ListItemUtils.clampedWidthFromScope(this.$paddingValues), null, null, 0L, 0L, false, null, ComposableSingletons.cachedContent, this.$onClick, composer, 100663680, 249);
        } else {
            composer.skipRest();
        }
        return Unit.INSTANCE;
    }
}
