/*
 * Creates the Room LoanAcquisitionDatabase in the application context under the file name
 * loan_acquisition-db. This file is separate from the recommendation database file.
 */
package com.renterio.app.features.switching.di

import androidx.room.Room

import com.renterio.app.features.switching.database.LoanAcquisitionDatabase

import kotlin.jvm.functions.Function2

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LoanAcquisitionDatabaseDefinition : Function2<Scope, DefinitionParameters, LoanAcquisitionDatabase> {
    /**
     * The parameters argument is unused. Each invocation builds a new Room instance, so how often
     * that happens depends on how this definition is registered.
     */
    override fun invoke(scope: Scope,it: DefinitionParameters): LoanAcquisitionDatabase {
        return Room.databaseBuilder(
            scope.androidApplication(),
            LoanAcquisitionDatabase::class.java,
            "loan_acquisition-db"
        ).build()
    }
}
