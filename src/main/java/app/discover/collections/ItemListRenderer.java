/*
 * Renders one section by index: called with an index, a j_2 and a bitmask, it takes the ListHolder
 * at that index in sections and passes its list and the String click callback to
 * CollectionSections.SectionItems.
 */
package app.discover.collections;

import B0.j_2;

import com.renterio.ui.compose.utils.ComposeUtilsKt;
import com.renterio.ui.compose.utils.ListHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ItemListRenderer implements Function3 {

    public final List sections;
    public final Function1<String, Unit> onItemClick;

    public ItemListRenderer(List list, Function1 function1) {
        this.sections = list;
        this.onItemClick = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object indexObject, Object composerObject, Object changedObject) {
        int index = ((Number) indexObject).intValue();
        j_2 composer = (j_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Record whether the index changed, then skip when nothing changed and skipping is allowed.
        if ((changed & 14) == 0) {
            changed |= composer.c(index) ? 4 : 2;
        }
        // 91 keeps bits 0, 1, 3, 4 and 6. Example: changed 16 with composer.c(index) false becomes
        // 18, 18 & 91 is 18, so composer.D() runs when composer.i() is true; changed 0 becomes 2
        // or 4 and always renders.
        if ((changed & 91) != 18 || !composer.i()) {
            List list = ((ListHolder) this.sections.get(index)).list;
            ComposeUtilsKt.checkList(list);
            CollectionSections.SectionItems(list, this.onItemClick, composer, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
