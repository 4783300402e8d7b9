package app.spend;

import B0.j_2;
import remote.image.BackgroundBoxKt;
import com.renterio.spend.domain.models.spendTracker.SpendCategoryDetails;
import com.renterio.spend.domain.models.spendTracker.SpendCategoryDetailsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Same colour as CategoryProgressBar, but with no modifier. It passes null and uses 5 as the last
 * argument where the others use 4.
 */
public final class CategoryProgressBarDefault implements Function2 {
    public final SpendCategoryDetails details;

    public CategoryProgressBarDefault(SpendCategoryDetails details) {
        this.details = details;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        j_2 composer = (j_2) o1;
        int i = ((Number) o2).intValue();
        // When (i & 11) == 2 and composer.i() is true, it returns without drawing.
        if ((i & 11) == 2 && composer.i()) {
            composer.D();
            return Unit.INSTANCE;
        }

        long colorAlpha = SpendCategoryDetailsKt.getBackgroundColorAlpha(details, 0.2f);
        BackgroundBoxKt.BackgroundBox(null, 0.0f, colorAlpha, composer, 0, 5);

        return Unit.INSTANCE;
    }
}
