/*
 * Builds the Room LostMoneyDatabase on the Android application context, under the database name
 * "lostmoneytiles-db".
 */
package com.renterio.app.features.switching.di

import androidx.room.Room
import com.renterio.app.features.switching.database.LostMoneyDatabase
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LostMoneyDatabaseDefinition : Lambda<LostMoneyDatabase>(2), Function2<Scope, DefinitionParameters,
        LostMoneyDatabase> {
    /**
     * Each invoke builds a new database object; androidApplication throws if Koin was started
     * without an Android context.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LostMoneyDatabase =
            Room.databaseBuilder(scope.androidApplication(), LostMoneyDatabase::class.java,
                    "lostmoneytiles-db").build()
}
