/*
 * Builds a title toolbar on each call. The title text comes from the resource id in titleRes, the
 * width from dimensions, and the icon from IconComposables.closeIconLambda, which is passed next
 * to onClick.
 */
package app.compose.lambdas;

import B0.j0_2;
import B0.j_2;
import com.renterio.ui.compose.appbar.AppBarKt;
import com.renterio.ui.compose.list_item.ListItemUtils;
import g0.G_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleBarContent implements Function2 {
    public final G_2 dimensions;
    public final Function0<Unit> onClick;
    public final j0_2 titleRes;

    public TitleBarContent(G_2 dimensions, Function0<Unit> onClick, j0_2 titleRes) {
        this.dimensions = dimensions;
        this.onClick = onClick;
        this.titleRes = titleRes;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        j_2 composer = (j_2)p1;
        int changed = ((Number)p2).intValue();
        // Same skip test as the icon lambdas: changed 2 with composer.i() true calls composer.D()
        // and no toolbar is built.
        if ((changed & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            float width = ListItemUtils.clampedWidth(dimensions);
            String title = n1.e_2.e(composer, titleRes.getIntValue());
            IconComposables.instance.getClass();
            AppBarKt.showTitleToolbar(null, width, title, null, 0L, 0L, false, null, IconComposables.closeIconLambda, onClick, composer, 100663296, 249);
        }

        return Unit.INSTANCE;
    }
}
