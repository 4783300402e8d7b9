/*
 * Creates the Room database for budget control status, from which the DAO definition obtains its
 * DAO.
 */
package com.renterio.app.features.budgetcontrol.di

import android.content.Context
import androidx.room.Room
import com.renterio.app.features.budgetcontrol.database.BudgetControlStatusDatabase
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

//region BudgetControlStatusDatabase definition

internal object BudgetControlStatusDatabaseDefinition
    : (Scope, ParametersHolder) -> BudgetControlStatusDatabase {

    //region override methods

    override fun invoke(scope: Scope, params: ParametersHolder): BudgetControlStatusDatabase {
        // Uses the application context so the database is not tied to the lifetime of any single
        // screen.
        val context: Context = scope.androidApplication()

        // The name is the database file on disk, so changing it leaves existing stored status
        // behind in the old file.
        return Room.databaseBuilder(
            context,
            BudgetControlStatusDatabase::class.java,
            "budgetcontrolstatus-db"
        ).build()
    }
    //endregion
}

//endregion
