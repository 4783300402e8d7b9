package app.dorvavio.stocks;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.dorvavio.stocks.domain.models.StockInstrumentDetails;
import com.renterio.dorvavio.stocks.domain.models.StockInstrumentInfo;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import flow.Flow2;

import org.jetbrains.annotations.NotNull;

public interface StockInstrumentRepository {

	@NotNull
	Flow2<StockInstrumentDetails> fetchStockInstrumentDetails(@NotNull final String instrumentId);

	/**
	 * This is a suspend-style call that returns either its result or a suspension marker. The ids
	 * form a Set, so a duplicate id is never requested twice.
	 */
	Object fetchStockInstrumentInfos(
		@NotNull final Set<String> instrumentIds,
		@NotNull final Continuation<? super Either<? extends Failure, ? extends List<StockInstrumentInfo>>> continuation
	);
}
