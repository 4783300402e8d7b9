/*
 * Room DAO for the account table. It reads all accounts, one account by id or the account flagged
 * as primary, counts rows, deletes one or all rows, and upserts single accounts or lists.
 */
package com.renterio.app.features.savings.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.app.features.savings.models.Account

@Dao
interface AccountDao {
    @Query("SELECT * FROM account")
    suspend fun getAccounts(): List<Account>

    /**
     * Returns null when no row has the given id.
     */
    @Query("SELECT * FROM account WHERE id = :id")
    suspend fun getAccount(id: String): Account?

    @Query("SELECT * FROM account WHERE isPrimary = 1")
    suspend fun getPrimaryAccount(): Account?

    @Query("SELECT COUNT(*) FROM account")
    suspend fun countAccount(): Int

    /**
     * Deleting an id that is not present changes nothing.
     */
    @Query("DELETE FROM account WHERE id = :id")
    suspend fun deleteAccount(id: String)

    @Query("DELETE FROM account")
    suspend fun deleteAccounts()

    /**
     * With REPLACE, a row with the same primary key is removed and the new one written, so insert
     * works as an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(account: Account)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(accountList: List<Account>)
}
