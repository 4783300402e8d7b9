/*
 * Builds two lookup tables during class initialization that map enum ordinals to small case
 * numbers, one for SortInvestmentsOption and one for InvestmentType.
 */
package app.sort;

import com.renterio.portfolio.ui.overview.investments.SortInvestmentsOption;
import com.renterio.dorvavio.common.domain.models.InvestmentType;

public final class InvestmentBrinoLin {
    public static final int[] $SwitchMap$com$plum$portfolio$ui$overview$investments$SortInvestmentsOption;

    public static final int[] $SwitchMap$com$plum$dorvavio$common$domain$models$InvestmentType;

    static {
        // The table is sized by the enum's constant count at runtime; any constant not listed
        // below keeps the value 0.
        int[] numArr = new int[SortInvestmentsOption.values().length];
        // If a constant is absent at runtime, NoSuchFieldError is caught here, so that slot stays
        // 0 and class initialization does not fail.
        try {
            numArr[SortInvestmentsOption.CURRENT_VALUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            numArr[SortInvestmentsOption.ALPHABETICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        // At this point CURRENT_VALUE maps to 1 and ALPHABETICAL maps to 2.
        $SwitchMap$com$plum$portfolio$ui$overview$investments$SortInvestmentsOption = numArr;
        // The same scheme applies here: FUND maps to 1 and STOCK maps to 2.
        int[] numArr2 = new int[InvestmentType.values().length];
        try {
            numArr2[InvestmentType.FUND.ordinal()] = 1;
        } catch (NoSuchFieldError e3) {
        }
        try {
            numArr2[InvestmentType.STOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e4) {
        }
        $SwitchMap$com$plum$dorvavio$common$domain$models$InvestmentType = numArr2;
    }
}
