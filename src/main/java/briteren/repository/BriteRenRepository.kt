package briteren.repository

import com.renterio.cash_isa.domain.models.BriteRenCreationOptionsComponents
import com.renterio.cash_isa.domain.models.BriteRenDetails
import com.renterio.cash_isa.domain.models.BriteRenExplainerData
import com.renterio.cash_isa.domain.models.BriteRenSignedCreationCriteria
import com.renterio.cash_isa.domain.models.BriteRenTransferConditions
import com.renterio.cash_isa.domain.models.BriteRenUserBalanceDetails
import com.renterio.cash_isa.domain.models.BriteRenUserDetails
import com.renterio.cash_isa.domain.models.BriteRenWithdrawalConfirmation
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.utilities.Amount
import java.time.LocalDate

/**
 * Data access for the cash ISA. Each suspending call delivers an Either: a Failure on the
 * error side, otherwise the named model.
 */
interface BriteRenRepository {
    /**
     * Synchronous lookup of a text key. Never returns null.
     */
    fun translate(key: String): String

    /**
     * associatedGoalId ties the withdrawn amount to a goal. On success it yields a
     * BriteRenWithdrawalConfirmation.
     */
    suspend fun withdraw(amount: Amount, associatedGoalId: String): Either<Failure, BriteRenWithdrawalConfirmation>

    suspend fun getTransferConditions(): Either<Failure, BriteRenTransferConditions>

    suspend fun getUserBalanceDetails(): Either<Failure, BriteRenUserBalanceDetails>

    suspend fun getUserDetails(): Either<Failure, BriteRenUserDetails>

    /**
     * Yields only a LocalDate, with no time or zone.
     */
    suspend fun getDate(): Either<Failure, LocalDate>

    suspend fun getDetails(): Either<Failure, BriteRenDetails>

    suspend fun getExplainerData(): Either<Failure, BriteRenExplainerData>

    /**
     * The signed criteria are sent as a whole. Success carries no payload, only Unit.
     */
    suspend fun submitCreationCriteria(criteria: BriteRenSignedCreationCriteria): Either<Failure, Unit>

    suspend fun getCreationOptions(): Either<Failure, BriteRenCreationOptionsComponents>
}
