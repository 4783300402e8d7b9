/*
 * Opens the Room database for regular expenses, which is stored under the name regulars-db in the
 * app's private storage.
 */
package com.renterio.app

import androidx.room.Room
import com.renterio.app.features.regulars.database.RegularExpensesDatabase
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object RegularsDatabaseSingle : (Scope, DefinitionParameters) -> RegularExpensesDatabase {
    override fun invoke(scope: Scope, definition: DefinitionParameters): RegularExpensesDatabase {
        // Each invocation builds a new RoomDatabase object over the same file. No migrations or
        // other options are set before build.
        return Room.databaseBuilder(
            scope.androidApplication(),
            RegularExpensesDatabase::class.java,
            "regulars-db",
        ).build()
    }
}
