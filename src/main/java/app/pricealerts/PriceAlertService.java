/*
 * Contract for price alerts: alerts() returns a flow whose emissions each carry either a Failure
 * or a list of PriceAlert. createAlert and deleteAlert are suspend calls that take a String plus
 * the alert's details and complete with a Failure or Unit.
 */
package app.pricealerts;

import kotlin.coroutines.Continuation;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.investments.pricealerts.domain.model.AssetType;
import com.renterio.investments.pricealerts.domain.model.PriceAlert;
import com.renterio.utilities.Amount;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface PriceAlertService {

    @NotNull
    Flow<Either<Failure, List<PriceAlert>>> alerts();

    Object createAlert(@NotNull String str, @NotNull Amount amount, @NotNull AssetType assetType, @NotNull Continuation<? super Either<? extends Failure, Unit>> continuation);

    Object deleteAlert(@NotNull String str, @NotNull Continuation<? super Either<? extends Failure, Unit>> continuation);
}
