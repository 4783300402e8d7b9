package accounts

import Ox.a_2
import Ox.b_2
import Ox.f_2
import Ox.o_2
import Ox.p_2
import Ox.s_2
import Ox.t_2

import com.renterio.account.data.remote.raw.AccountDefaultRaw
import com.renterio.account.data.remote.raw.AccountRaw
import com.renterio.account.data.remote.raw.AccountsResponseRaw
import com.renterio.account.data.remote.raw.ConvertAccountsBodyRaw
import com.renterio.account.data.remote.raw.CreateAccountRaw
import com.renterio.account.data.remote.raw.PocketStatementRaw
import com.renterio.core.Either
import com.renterio.core.Failure

import java.time.Year

/**
 * Every call returns an Either of Failure or the raw result, so callers must handle the Failure
 * side as well as the success value.
 */
interface AccountApi {

    @o_2("/v3/accounts")
    suspend fun createAccount(@a_2 createAccountRaw: CreateAccountRaw): Either<Failure, AccountRaw>

    @f_2("/v1/account_defaults")
    suspend fun getAccountDefaults(): Either<Failure, List<AccountDefaultRaw>>

    @f_2("/v3/accounts")
    suspend fun getAccounts(@t_2("include_card_pockets") includeCardPockets: Boolean): Either<Failure, AccountsResponseRaw>

    /**
     * The statement period is sent as a Year plus a separate month Int. The month gets no range
     * check here.
     */
    @o_2("/v2/accounts/{id}/statements")
    suspend fun getStatement(
        @s_2("id") id: String,
        @t_2("start_year") year: Year,
        @t_2("start_month") month: Int,
    ): Either<Failure, PocketStatementRaw>

    @o_2("/v1/pocket_conversion/interest_pocket")
    suspend fun convertAccounts(@a_2 body: ConvertAccountsBodyRaw): Either<Failure, Unit>

    /**
     * Reuses CreateAccountRaw as the body, on the same v3 path as createAccount with the id
     * appended.
     */
    @p_2("/v3/accounts/{id}")
    suspend fun updateAccount(
        @s_2("id") id: String,
        @a_2 createAccountRaw: CreateAccountRaw,
    ): Either<Failure, AccountRaw>

    @b_2("/v3/accounts/{id}")
    suspend fun deleteAccount(@s_2("id") id: String): Either<Failure, Unit>
}
