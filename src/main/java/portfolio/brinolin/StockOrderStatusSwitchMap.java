/*
 * Builds a lookup table from each StockOrderStatusRaw ordinal to a fixed case number from 1 to 12,
 * filled once when the class loads. Switch code indexes it by ordinal and branches on the number.
 */
package portfolio.brinolin;

import com.renterio.portfolio.data.remote.raw.StockOrderStatusRaw;

public final class StockOrderStatusSwitchMap {
    public static final int[] $SwitchMap$com$plum$portfolio$data$remote$raw$StockOrderStatusRaw;

    static {
        // Sized to the enum's runtime length; any slot not set below stays 0, which matches no
        // case.
        int[] iArr = new int[StockOrderStatusRaw.values().length];
        // Each assignment is guarded alone: if a constant is absent at runtime, NoSuchFieldError
        // leaves its slot at 0 and class initialization still finishes, so the remaining entries
        // are set.
        try {
            iArr[StockOrderStatusRaw.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StockOrderStatusRaw.PENDING_TRANSFER.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StockOrderStatusRaw.CREATED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StockOrderStatusRaw.IN_PROGRESS.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // For example, SUBMITTED maps to case 5 whatever its ordinal is.
            iArr[StockOrderStatusRaw.SUBMITTED.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StockOrderStatusRaw.RESERVED.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StockOrderStatusRaw.SOLD.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StockOrderStatusRaw.PAID.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StockOrderStatusRaw.COMPLETED.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StockOrderStatusRaw.FAILED.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StockOrderStatusRaw.ERRORED.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StockOrderStatusRaw.CANCELLED.ordinal()] = 12;
        } catch (NoSuchFieldError unused) {
        }
        // Assigned only after every entry is written, so readers see the full table.
        $SwitchMap$com$plum$portfolio$data$remote$raw$StockOrderStatusRaw = iArr;
    }
}
