/*
 * Declares the account calls: three observers return a Flow that can emit many Either values, each
 * a Failure or the data, while the suspend calls each resolve once with a single Either.
 */
package statements

import com.renterio.account.domain.models.Account
import com.renterio.account.domain.models.AccountDefault
import com.renterio.account.domain.models.CreateAccount
import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.flow.Flow
import java.time.Month
import java.time.Year

/**
 * The user's accounts (pockets): observed from the local cache, which is synchronised with the
 * /v3/accounts API, and changed through that API.
 */
interface AccountRepository {
    fun observeAccounts(): Flow<Either<Failure, List<Account>>>

    /**
     * Emits one Account per value instead of a list, so a caller needs no search for it.
     */
    fun observePrimaryAccount(): Flow<Either<Failure, Account>>

    fun observeAccount(id: String): Flow<Either<Failure, Account>>

    suspend fun clearLocal(): Either<Failure, Unit>

    suspend fun createAccount(account: CreateAccount): Either<Failure, Account>

    /**
     * Takes the same CreateAccount shape as createAccount, together with the id of the account to
     * change.
     */
    suspend fun updateAccount(id: String, account: CreateAccount): Either<Failure, Account>

    suspend fun getPredefinedSuggestedPockets(): Either<Failure, List<AccountDefault>>

    suspend fun deleteAccount(id: String): Either<Failure, Any>

    /**
     * Statements cover one calendar month, given as java.time Month and Year, for the account with
     * this id.
     */
    suspend fun getStatements(id: String, month: Month, year: Year): Either<Failure, Statements>

    /**
     * Takes several ids in one call; success carries Unit, so the caller learns only success or a
     * Failure.
     */
    suspend fun convertAccounts(ids: List<String>): Either<Failure, Unit>
}
