/*
 * Gives the account layer access to stored accounts through AccountDao. Reads return Flows
 * straight from the DAO, so callers see later changes to the stored rows. Writes and deletes are
 * suspend calls run inside safeSuspendDatabaseCall, and they return Either values that hold a
 * Failure or Unit.
 */
package com.renterio.account.data.local

import com.renterio.account.domain.models.Account
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.safeSuspendDatabaseCall
import kotlinx.coroutines.flow.Flow
import account.interest.dao.AccountDao

class AccountDataSource(val accountDao: AccountDao) {
    fun observeAccounts(): Flow<List<Account>> = accountDao.getAll()

    fun observePrimaryAccount(): Flow<Account?> = accountDao.getPrimaryAccounts()

    fun observeAccount(id: String): Flow<Account?> = accountDao.getById(id)

    suspend fun deleteAccount(id: String): Either<Failure, Unit> = safeSuspendDatabaseCall {
        accountDao.deleteById(id)
    }

    suspend fun deleteAccounts(): Either<Failure, Unit> = safeSuspendDatabaseCall {
        accountDao.deleteAll()
    }

    /**
     * The return type is inferred from safeSuspendDatabaseCall, and only the rows whose ids are in
     * the given list are removed.
     */
    suspend fun deleteStaleAccounts(localAccountIds: List<String>) = safeSuspendDatabaseCall {
        accountDao.deleteByIds(localAccountIds)
    }

    suspend fun storeAccount(account: Account): Either<Failure, Unit> = safeSuspendDatabaseCall {
        accountDao.insert(account)
    }

    suspend fun storeAccounts(accountList: List<Account>): Either<Failure, Unit> = safeSuspendDatabaseCall {
        accountDao.insertAll(accountList)
    }
}
