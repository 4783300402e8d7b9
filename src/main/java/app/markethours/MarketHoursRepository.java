/*
 * Returns a Flow for a given market hours type, each item an Either holding a Failure or
 * MarketHours.
 */
package app.markethours;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.investments.markethours.domain.model.MarketHours;
import com.renterio.investments.markethours.domain.model.MarketHoursType;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface MarketHoursRepository {
    @NotNull
    Flow<Either<Failure, MarketHours>> fetchMarketHours(@NotNull MarketHoursType marketHoursType);
}
