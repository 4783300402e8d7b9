package accountremote

import accounts.AccountApi
import com.renterio.account.data.remote.raw.AccountRaw
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map

/**
 * Reads the user's accounts from the API; the response wrapper is unwrapped to its account list.
 */
class AccountRemoteDataSource(private val accountApi: AccountApi) {
    suspend fun getAccounts(includeCardPockets: Boolean): Either<Failure, List<AccountRaw>> =
        accountApi.getAccounts(includeCardPockets).map { it.accounts }
}
