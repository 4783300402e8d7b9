package com.renterio.account.data.local

import com.renterio.account.domain.models.Account
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.safeSuspendDatabaseCall
import account.interest.dao.AccountDao

class AccountDataSource(private val accountDao: AccountDao) {
    /**
     * Each DAO call is wrapped so the outcome comes back as an Either, with Failure on the left.
     */
    suspend fun deleteAccount(id: String): Either<Failure, Unit> = safeSuspendDatabaseCall {
        accountDao.deleteById(id)
    }

    suspend fun deleteAccounts(): Either<Failure, Unit> = safeSuspendDatabaseCall {
        accountDao.deleteAll()
    }

    /**
     * staledAccount holds ids for deleteByIds; the return type is inferred from that call.
     */
    suspend fun deleteStaleAccounts(staledAccount: ArrayList<String>) = safeSuspendDatabaseCall {
        accountDao.deleteByIds(staledAccount)
    }

    suspend fun storeAccount(account: Account): Either<Failure, Unit> = safeSuspendDatabaseCall {
        accountDao.insert(account)
    }

    suspend fun storeAccounts(accountList: List<Account>): Either<Failure, Unit> = safeSuspendDatabaseCall {
        accountDao.insertAll(accountList)
    }
}
