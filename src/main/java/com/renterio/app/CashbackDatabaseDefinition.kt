/*
 * Opens the Room database file named cashback-db with the application context. The DAO definitions
 * resolve this database from the scope.
 */
package com.renterio.app

import androidx.room.Room
import com.renterio.app.features.cashback.database.CashbackDatabase
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * fallbackToDestructiveMigration makes Room drop and recreate the tables when no migration covers
 * a version change, so stored rows are lost instead of the open failing.
 */
val CashbackDatabaseDefinition
    get() = { scope: Scope, _: DefinitionParameters ->
        Room.databaseBuilder(
            scope.androidApplication(),
            CashbackDatabase::class.java,
            "cashback-db"
        ).fallbackToDestructiveMigration()
            .build()
    }
