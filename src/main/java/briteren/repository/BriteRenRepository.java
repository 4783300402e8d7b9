package briteren.repository;

import com.renterio.cash_isa.domain.models.BriteRenCreationOptionsComponents;
import com.renterio.cash_isa.domain.models.BriteRenDetails;
import com.renterio.cash_isa.domain.models.BriteRenExplainerData;
import com.renterio.cash_isa.domain.models.BriteRenSignedCreationCriteria;
import com.renterio.cash_isa.domain.models.BriteRenTransferConditions;
import com.renterio.cash_isa.domain.models.BriteRenUserBalanceDetails;
import com.renterio.cash_isa.domain.models.BriteRenUserDetails;
import com.renterio.cash_isa.domain.models.BriteRenWithdrawalConfirmation;
import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.utilities.Amount;

import java.time.LocalDate;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

/**
 * Data access for the cash ISA. Each Object-returning call delivers an Either: a Failure on the
 * error side, otherwise the named model.
 */
public interface BriteRenRepository {

    /**
     * Synchronous lookup of a text key. Never returns null.
     */
    @NotNull
    String translate(@NotNull String key);

    /**
     * associatedGoalId ties the withdrawn amount to a goal. On success it yields a
     * BriteRenWithdrawalConfirmation.
     */
    Object withdraw(@NotNull Amount amount, @NotNull String associatedGoalId, @NotNull Continuation<? super Either<? extends Failure, BriteRenWithdrawalConfirmation>> continuation);

    Object getTransferConditions(@NotNull Continuation<? super Either<? extends Failure, BriteRenTransferConditions>> continuation);

    Object getUserBalanceDetails(@NotNull Continuation<? super Either<? extends Failure, BriteRenUserBalanceDetails>> continuation);

    Object getUserDetails(@NotNull Continuation<? super Either<? extends Failure, BriteRenUserDetails>> continuation);

    /**
     * Yields only a LocalDate, with no time or zone.
     */
    Object getDate(@NotNull Continuation<? super Either<? extends Failure, LocalDate>> continuation);

    Object getDetails(@NotNull Continuation<? super Either<? extends Failure, BriteRenDetails>> continuation);

    Object getExplainerData(@NotNull Continuation<? super Either<? extends Failure, BriteRenExplainerData>> continuation);

    /**
     * The signed criteria are sent as a whole. Success carries no payload, only Unit.
     */
    Object submitCreationCriteria(@NotNull BriteRenSignedCreationCriteria criteria, @NotNull Continuation<? super Either<? extends Failure, Unit>> continuation);

    Object getCreationOptions(@NotNull Continuation<? super Either<? extends Failure, BriteRenCreationOptionsComponents>> continuation);
}
