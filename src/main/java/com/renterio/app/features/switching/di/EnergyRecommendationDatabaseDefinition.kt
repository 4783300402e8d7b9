/*
 * Creates the Room RecommendationDatabase that the DAO definition reads from. It uses the
 * application context and the file name recommendation-db.
 */
package com.renterio.app.features.switching.di

import androidx.room.Room

import com.renterio.app.features.switching.database.RecommendationDatabase


import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object EnergyRecommendationDatabaseDefinition : Function2<Scope, DefinitionParameters, RecommendationDatabase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RecommendationDatabase {
        // The builder runs with default options. Changing the name recommendation-db would make
        // Room open a different database file.
        return Room.databaseBuilder(
            scope.androidApplication(),
            RecommendationDatabase::class.java,
            "recommendation-db"
        ).build()
    }
}
