package markethours.data;

import com.renterio.investments.markethours.domain.model.MarketHours;
import com.renterio.investments.markethours.domain.model.MarketHoursType;

import kotlin.Unit;

import lw.l0_2;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface MarketHoursRepository {
    /**
     * Returns a stream for one type. It yields null while no row of that type exists.
     */
    @NotNull
    l0_2 observeByType(@NotNull MarketHoursType marketHoursType);

    /**
     * Suspends until the row is written inside its own transaction.
     */
    Object saveMarketHours(@NotNull MarketHours marketHours, @NotNull Continuation<? super Unit> continuation);
}
