/*
 * Builds the Room IncomeDatabase for Koin on the application context, which needs Koin started
 * with an Android application.
 */
package com.renterio.app.features.budgetcontrol.di

import androidx.room.Room
import com.renterio.app.features.budgetcontrol.database.IncomeDatabase
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IncomeDatabaseDefinition : Function2<Scope, ParametersHolder, IncomeDatabase> {
    /**
     * The name "income-db" picks the stored database file, so changing it points the app at a
     * different file.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): IncomeDatabase = Room.databaseBuilder(
        scope.androidApplication(),
        IncomeDatabase::class.java,
        "income-db"
    ).build()
}
