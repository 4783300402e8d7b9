/*
 * Local store for Account records: writes and deletes suspend, while reads return Flows instead of
 * suspending.
 */
package account.interest.dao

import com.renterio.account.domain.models.Account
import kotlinx.coroutines.flow.Flow

interface AccountDao {
    suspend fun deleteAll()

    suspend fun deleteById(id: String)

    suspend fun deleteByIds(list: List<String>)

    fun getAll(): Flow<List<Account>>

    fun getById(id: String): Flow<Account?>

    /**
     * Yields a single nullable Account, not a list.
     */
    fun getPrimaryAccounts(): Flow<Account?>

    suspend fun insert(account: Account)

    suspend fun insertAll(list: List<Account>)
}
