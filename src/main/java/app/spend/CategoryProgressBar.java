package app.spend;

import B0.j_2;
import N0.g_2;
import remote.image.BackgroundBoxKt;
import com.renterio.spend.domain.models.spendTracker.SpendCategoryDetails;
import com.renterio.spend.domain.models.spendTracker.SpendCategoryDetailsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Progress bar background tinted from the category colour.
 */
public final class CategoryProgressBar implements Function2 {
    public final g_2 modifier;
    public final SpendCategoryDetails details;

    public CategoryProgressBar(g_2 modifier, SpendCategoryDetails details) {
        this.modifier = modifier;
        this.details = details;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        j_2 composer = (j_2) o1;
        int changed = ((Number) o2).intValue();
        // The body is skipped only when (changed & 11) == 2 and composer.i() is true. For example,
        // changed = 6 gives 2.
        if ((changed & 11) == 2 && composer.i()) {
            composer.D();
            return Unit.INSTANCE;
        }

        // The alpha of 0.2f matches the other two category progress bars. Change all three
        // together to keep them alike.
        long color = SpendCategoryDetailsKt.getBackgroundColorAlpha(details, 0.2f);
        BackgroundBoxKt.BackgroundBox(modifier, 0.0F, color, composer, 0, 4);

        return Unit.INSTANCE;
    }
}
