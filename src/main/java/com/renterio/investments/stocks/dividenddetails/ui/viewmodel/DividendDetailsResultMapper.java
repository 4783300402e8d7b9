/*
 * Adapts two result handlers to one single-argument function: the mode picks whether the argument
 * goes on as a StockDividend to onDividendLoaded or as a Failure to onLoadFailed, and both get the
 * stored host.
 */
package com.renterio.investments.stocks.dividenddetails.ui.viewmodel;

import com.renterio.core.Failure;
import com.renterio.investments.stocks.dividenddetails.domain.model.StockDividend;

import kotlin.jvm.functions.Function1;

public final class DividendDetailsResultMapper implements Function1 {
    /**
     * This is set once in the constructor, and the argument passed to invoke must be of the type
     * this mode casts it to.
     */
    public final int mode;
    public final StockDividendDetailsHost owner;

    public DividendDetailsResultMapper(StockDividendDetailsHost host, int i) {
        this.mode = i;
        this.owner = host;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // mode 0 handles a loaded dividend, any other mode a failure
        switch (this.mode) {
            case 0:
                return StockDividendDetailsViewModel$getStockDividendDetails$1.onDividendLoaded(this.owner, (StockDividend) obj);
            default:
                return StockDividendDetailsViewModel$getStockDividendDetails$1.onLoadFailed(this.owner, (Failure) obj);
        }
    }
}
