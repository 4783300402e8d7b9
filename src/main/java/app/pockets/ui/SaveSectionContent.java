/*
 * Compose content lambda that shows the logo of an active AER save card, or skips its group when
 * nothing relevant changed.
 */
package app.pockets.ui;

import B0.Composer;

import com.renterio.pockets.ui.list.save.SaveCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaveSectionContent implements Function2 {
    public final SaveCard.AerCard $section;

    public SaveSectionContent(SaveCard.AerCard aerCard) {
        this.$section = aerCard;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The masked changed value equals 2 when the caller marks inputs unchanged and forces
        // nothing; if the composer can also skip, the earlier output is kept.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only an ActiveAer card works here; any other AerCard subtype fails this cast with
            // ClassCastException.
            BriteRenPocketKt.Logo(((SaveCard.AerCard.ActiveAer) this.$section).iconUrl, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
