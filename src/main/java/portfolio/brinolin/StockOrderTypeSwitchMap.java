/*
 * Maps StockOrderTypeRaw ordinals to case numbers, BUY to 1 and SELL to 2; a constant missing at
 * runtime leaves its slot at 0 rather than failing initialization.
 */
package portfolio.brinolin;

import com.renterio.portfolio.data.remote.raw.StockOrderTypeRaw;

public final class StockOrderTypeSwitchMap {
    public static final int[] $SwitchMap$com$plum$portfolio$data$remote$raw$StockOrderTypeRaw;

    static {
        int[] iArr = new int[StockOrderTypeRaw.values().length];
        try {
            iArr[StockOrderTypeRaw.BUY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StockOrderTypeRaw.SELL.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$plum$portfolio$data$remote$raw$StockOrderTypeRaw = iArr;
    }
}
