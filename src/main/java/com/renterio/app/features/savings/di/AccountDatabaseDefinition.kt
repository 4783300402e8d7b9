/*
 * Builds the Room database for savings accounts in the application context, stored under the file
 * name account-db, with its schema migrations registered.
 */
package com.renterio.app.features.savings.di

import androidx.room.Room

import com.renterio.app.features.savings.database.AccountDatabase
import com.renterio.app.features.savings.database.MIGRATION_1_2
import com.renterio.app.features.savings.database.MIGRATION_2_3
import com.renterio.app.features.savings.database.MIGRATION_3_4
import com.renterio.app.features.savings.database.MIGRATION_4_5
import com.renterio.app.features.savings.database.MIGRATION_5_6
import com.renterio.app.features.savings.database.MIGRATION_6_7
import com.renterio.app.features.savings.database.MIGRATION_7_8

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object AccountDatabaseDefinition :
	Function2<Scope, DefinitionParameters, AccountDatabase> {
	/**
	 * The seven single-step migrations let Room upgrade an existing file one version at a time by
	 * chaining them. A jump with no matching migration makes Room throw on open, since no
	 * destructive fallback is set.
	 */
	override fun invoke(scope: Scope, parameters: DefinitionParameters) =
		Room.databaseBuilder(
			scope.androidApplication(),
			AccountDatabase::class.java, "account-db"
		).addMigrations(
			MIGRATION_1_2,
			MIGRATION_2_3,
			MIGRATION_3_4,
			MIGRATION_4_5,
			MIGRATION_5_6,
			MIGRATION_6_7,
			MIGRATION_7_8
		).build()
}
