package app.stocks;

import kotlin.coroutines.Continuation;

import com.renterio.dorvavio.stocks.domain.models.StockInstrumentDetails;
import com.renterio.dorvavio.stocks.domain.models.StockInstrumentInfo;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Storage for stock instruments: full details keyed by symbol, and lighter info records.
 */
public interface StockInstrumentStore {

    Object countAll(@NotNull Continuation continuation);

    /**
     * In StockInstrumentRoomStore this yields null when no row has the symbol.
     */
    Object findBySymbol(@NotNull String str, @NotNull Continuation<? super StockInstrumentDetails> continuation);

    /**
     * Only matching symbols come back, and their order follows the database, not the list.
     */
    Object findBySymbols(@NotNull List<String> list, @NotNull Continuation<? super List<StockInstrumentInfo>> continuation);

    /**
     * In StockInstrumentRoomStore an existing row that conflicts is replaced instead of failing.
     */
    Object insert(@NotNull StockInstrumentDetails stockInstrumentDetails, @NotNull Continuation<? super Unit> continuation);

    Object insertInfos(@NotNull List<StockInstrumentInfo> list, @NotNull Continuation<? super Unit> continuation);
}
