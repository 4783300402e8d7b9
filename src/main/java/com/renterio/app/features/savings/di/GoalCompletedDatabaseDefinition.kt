/*
 * Builds the Room database for completed goals in the application context, stored under the file
 * name goal-completed-db, separate from the account database.
 */
package com.renterio.app.features.savings.di

import androidx.room.Room

import com.renterio.app.features.savings.database.GoalCompletedDatabase

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object GoalCompletedDatabaseDefinition :
    Function2<Scope, DefinitionParameters, GoalCompletedDatabase> {
    /**
     * No migrations are registered, so changing this database's schema version without adding one
     * makes Room throw when it opens.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        Room.databaseBuilder(
            scope.androidApplication(),
            GoalCompletedDatabase::class.java, "goal-completed-db"
        ).build()
}
