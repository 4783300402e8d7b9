/*
 * Opens the Room database for saving rules, built on the Android application context taken from
 * the Koin scope.
 */
package com.renterio.app.features.brain.di

import androidx.room.Room
import com.renterio.app.features.brain.database.SAVING_RULES_MIGRATION_1_2
import com.renterio.app.features.brain.database.SavingRulesDatabase
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object SavingRulesDatabaseDefinition : (Scope, DefinitionParameters) -> SavingRulesDatabase {
    /**
     * The file name stays fixed as saving_rules-db; the migration from schema 1 to 2 lets an
     * existing version-1 file be upgraded in place rather than failing when Room opens it.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SavingRulesDatabase = Room
        .databaseBuilder(
            scope.androidApplication(),
            SavingRulesDatabase::class.java,
            "saving_rules-db"
        )
        .addMigrations(SAVING_RULES_MIGRATION_1_2)
        .build()
}
