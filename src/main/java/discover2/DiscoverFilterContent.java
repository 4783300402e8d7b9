/*
 * Supplies the content of a discover filter list item. Unless skipped, it wraps a
 * FilterChipsContent, built from the stored filter info and FilterViewHolder, in b_2.b under a
 * fixed key. It then hands the result to ListItemKt.ListItemSlot.
 */
package discover2;

import B0.j_2;

import J0.b_2;

import com.renterio.investments_api.ui.models.DiscoverFilterInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import remote.image.ListItemKt;

public final class DiscoverFilterContent implements Function2 {
    public final DiscoverFilterInfo $filterInfo;
    /**
     * Despite its name, this holds a FilterViewHolder, which is passed unchanged to each new
     * FilterChipsContent.
     */
    public final FilterViewHolder $onSelect;

    public DiscoverFilterContent(DiscoverFilterInfo discoverFilterInfo, FilterViewHolder filterViewHolder) {
        this.$filterInfo = discoverFilterInfo;
        this.$onSelect = filterViewHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // A fresh FilterChipsContent is created on every call that does not skip. The value 6
            // is passed as ListItemSlot's final argument.
            ListItemKt.ListItemSlot(b_2.b(composer, -1291370990, new FilterChipsContent(this.$filterInfo, this.$onSelect)), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
