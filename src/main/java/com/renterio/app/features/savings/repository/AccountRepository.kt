/*
 * Defines the savings account repository and its one implementation, which hands every call
 * straight to AccountDataStoreFactory without changing arguments or results. Account reads come
 * back as Flows for callers to collect. Creating, updating and deleting, and the goal-completion
 * calls, return an Either holding a Failure or the result. Goal-completion state is read, set and
 * removed per account ID, with separate calls to clear all accounts and all goals.
 */
package com.renterio.app.features.savings.repository

import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.models.AccountDefault
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.models.GoalCompleted
import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.flow.Flow

interface AccountRepository {
    suspend fun getPrimaryAccount(): Flow<Account>
    suspend fun getAccounts(): Flow<List<Account>>
    /**
     * The interface allows a null Account in the Flow, but the implementation below declares a
     * non-null type. Kotlin accepts that as an override because the type parameter of Flow is
     * covariant.
     */
    suspend fun getAccount(id: String): Flow<Account?>
    suspend fun deleteAllAccounts(): Either<Failure, Unit>
    suspend fun createAccount(createAccount: CreateAccount): Either<Failure, Account>
    suspend fun updateAccount(id: String, createAccount: CreateAccount): Either<Failure, Account>
    suspend fun getPredefinedSuggestedPockets(): Either<Failure, List<AccountDefault>>
    suspend fun deleteAccount(id: String): Either<Failure, Any>
    /**
     * A success holding null is allowed by this type, apart from a Failure, so callers have to
     * handle both cases.
     */
    suspend fun getGoalCompleted(accountID: String): Either<Failure, Boolean?>
    suspend fun setGoalCompleted(goalCompleted: GoalCompleted): Either<Failure, Unit>
    suspend fun deleteGoal(accountID: String): Either<Failure, Unit>
    suspend fun deleteAllGoals(): Either<Failure, Unit>

    /**
     * Holds no state beyond the factory, so the factory alone decides where each operation is
     * served from.
     */
    class AccountRepositoryImplementation constructor(
        private val accountDataStoreFactory: AccountDataStoreFactory,
    ) : AccountRepository {

        override suspend fun getPrimaryAccount(): Flow<Account> = accountDataStoreFactory.getPrimaryAccount()

        override suspend fun getAccounts(): Flow<List<Account>> = accountDataStoreFactory.getAccounts()

        override suspend fun getAccount(id: String): Flow<Account> = accountDataStoreFactory.getAccount(id)

        override suspend fun deleteAllAccounts(): Either<Failure, Unit> = accountDataStoreFactory.deleteAllAccounts()

        override suspend fun createAccount(createAccount: CreateAccount): Either<Failure, Account> = accountDataStoreFactory.createAccount(
            createAccount
        )

        override suspend fun updateAccount(id: String, createAccount: CreateAccount): Either<Failure, Account> = accountDataStoreFactory.updateAccount(
            id, createAccount
        )

        override suspend fun getPredefinedSuggestedPockets(): Either<Failure, List<AccountDefault>> = accountDataStoreFactory.getPredefinedSuggestedPockets()

        override suspend fun deleteAccount(id: String): Either<Failure, Any> = accountDataStoreFactory.deleteAccount(id)

        override suspend fun getGoalCompleted(accountID: String): Either<Failure, Boolean?> = accountDataStoreFactory.getGoalCompleted(accountID)

        override suspend fun setGoalCompleted(goalCompleted: GoalCompleted): Either<Failure, Unit> = accountDataStoreFactory.setGoalCompleted(goalCompleted)

        override suspend fun deleteGoal(accountID: String): Either<Failure, Unit> = accountDataStoreFactory.deleteGoal(accountID)

        override suspend fun deleteAllGoals(): Either<Failure, Unit> = accountDataStoreFactory.deleteAllGoals()

    }
}
