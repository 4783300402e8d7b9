/*
 * Compose content lambda that renders the logo of an inactive AER save card, skipping its group
 * when the changed flags and composer allow it.
 */
package app.pockets.ui;

import B0.Composer;

import com.renterio.pockets.ui.list.save.SaveCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaveSectionFooterContent implements Function2 {
    public final SaveCard.AerCard $section;

    public SaveSectionFooterContent(SaveCard.AerCard aerCard) {
        this.$section = aerCard;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A result of 2 after masking with 11 means no input changed and no recomposition is
        // forced, so with skipping enabled the group is left untouched.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The held card must be an InactiveAer; an active card throws ClassCastException at
            // this cast.
            BriteRenPocketKt.Logo(((SaveCard.AerCard.InactiveAer) this.$section).iconUrl, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
