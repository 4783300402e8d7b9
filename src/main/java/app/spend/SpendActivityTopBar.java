package app.spend;

import B0.j_2;
import com.renterio.ui.compose.appbar.AppBarKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.resources2.StringResourceIds2;

/**
 * Spend activity title bar with a back button that calls onBackClick.
 */
public final class SpendActivityTopBar implements Function2
{
    public final Function0<Unit> onBackClick;
    public SpendActivityTopBar(Function0<Unit> onBackClick)
    {
        this.onBackClick = onBackClick;
    }

    @Override
    public Object invoke(Object o1, Object o2)
    {
        j_2 composer = (j_2) o1;
        int i = ((Number) o2).intValue();
        // Returns early without drawing when (i & 11) == 2 and composer.i() is true.
        if ((i & 11) == 2 && composer.i()) {
            composer.D();
            return Unit.INSTANCE;
        }
        String title = n1.e_2.e(composer,
                StringResourceIds2.spend_spendActivityTitle);
        // Forces SpendScreens to initialise before backButtonContent is read.
        SpendScreens.Instance.getClass();
        // The width is fixed at 0.0F here, unlike TitleBarContent, which computes it.
        AppBarKt.showTitleToolbar(null, 0.0F, title, null, 0L, 0L, false, null, SpendScreens.backButtonContent, onBackClick, composer, 0x06000000, 0x000000FB);
        return Unit.INSTANCE;
    }
}
