package app.markethours;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.investments.markethours.domain.model.MarketHours;
import com.renterio.investments.markethours.domain.model.MarketHoursType;

import lw.f_2;

import org.jetbrains.annotations.NotNull;

public interface MarketHoursRepository {
    @NotNull
    f_2<Either<Failure, MarketHours>> fetchMarketHours(@NotNull MarketHoursType marketHoursType);
}
