/*
 * Renders one row of an investment card list in Compose: the index picks a CardItem, whose fund
 * yield, or else average annual return, becomes the return text and matching label, with neither
 * giving empty text and label. A tier icon is looked up, a selection callback is remembered per
 * onSelect and item, and all of it goes to ValueListItem. Each branch runs in its own replaceable
 * group so the composer can tell branches apart between recompositions.
 */
package app.ui.collection;

import B0.Composer;

import app.evletix.ui.ValueListItemKt;
import app.resources2.StringResourceIds2;

import com.renterio.investments.discover.domain.model.CardItem;
import com.renterio.onboarding.ui.common.components.countrypicker.CountryPickerCallback;

import investing.ReturnTextKt;
import investing.TierIcons;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import n1.e_2;

import q1.b_2;

public final class InvestCardItemContent implements Function3 {
    public final Function1<String, Unit> onSelect;
    public final List items;

    public InvestCardItemContent(List items, Function1 onSelect) {
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // With bits 0xe clear the index's state is unknown, so composer.changed decides: 4 if
        // changed, 2 if not. Skipping needs 18 after masking with 0x5b; flags 16 with an unchanged
        // index give 16 | 2 = 18, so a skipping composer keeps the row.
        if ((((changedFlags & 0xe) == 0 ? changedFlags | (composer.changed(index) ? 4 : 2) : changedFlags) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // index must lie within items and that element must be a CardItem, or this throws.
            final CardItem item = (CardItem) this.items.get(index);
            String name = item.getName();
            String logo = item.getLogo();
            composer.startReplaceableGroup(-878167802);
            b_2 returnText;
            // Fund yield wins when both figures exist; the label block repeats the same tests so
            // text and label come from the same figure.
            if (item.getFundYield() != null) {
                composer.startReplaceableGroup(-138154452);
                // true is passed only for the fund yield, false for the average return.
                returnText = ReturnTextKt.returnText(item.getFundYield(), true, composer, 0);
                composer.endReplaceableGroup();
            } else if (item.getAvgAnnualReturn() != null) {
                composer.startReplaceableGroup(-138149812);
                returnText = ReturnTextKt.returnText(item.getAvgAnnualReturn(), false, composer, 2);
                composer.endReplaceableGroup();
            } else {
                // The empty group still opens and closes so this branch keeps its own group key
                // like the others.
                composer.startReplaceableGroup(-138147978);
                composer.endReplaceableGroup();
                // With neither figure present, returnText is not called and the text is built from
                // an empty string.
                returnText = new b_2("", null, null, 6, null);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-264474421);
            String returnLabel;
            if (item.getFundYield() != null) {
                composer.startReplaceableGroup(1364992470);
                returnLabel = e_2.e(composer, StringResourceIds2.exploreMyFunds_variableNetReturn);
                composer.endReplaceableGroup();
            } else if (item.getAvgAnnualReturn() != null) {
                composer.startReplaceableGroup(1364995566);
                returnLabel = e_2.e(composer, StringResourceIds2.exploreMyFunds_avgReturn);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1364997606);
                composer.endReplaceableGroup();
                returnLabel = new String();
            }
            composer.endReplaceableGroup();
            Integer tierIcon = TierIcons.iconFor(item.getTier());
            composer.startReplaceableGroup(1206305085);
            final Function1<String, Unit> onSelect = this.onSelect;
            // The non-short-circuit | makes both changed calls run on every pass, keeping the
            // composer's recorded slots in step.
            boolean invalid = composer.changed(onSelect) | composer.changed(item);
            Object callback = composer.rememberedValue();
            // A new callback with onSelect and this item is built only when either changed or
            // nothing is remembered yet; otherwise the stored one is reused and cast to Function0
            // below.
            if (invalid || callback == Composer.Companion.Empty) {
                callback = new CountryPickerCallback(23, onSelect, item);
                composer.updateRememberedValue(callback);
            }
            composer.endReplaceableGroup();
            ValueListItemKt.ValueListItem(name, logo, returnText, returnLabel, null, tierIcon, 1, (Function0) callback, composer, 1572864);
        }
        return Unit.INSTANCE;
    }
}
