/*
 * Builds Koin definition lambdas. Each one takes the resolving Scope and the caller's
 * ParametersHolder and returns one object for the banks or account layers. Values read with
 * component1 to component3 come from the caller by position. Every scope.get() takes its type from
 * the constructor slot it fills, so each such type must be resolvable from the scope. The objects
 * chain together: Room databases supply DAOs, DAOs feed local data sources, and those feed
 * repositories and use cases.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition lambdas for the banks and account modules.
object DefinitionFactory {
    /**
     * The caller must pass an Institution first and a String second, because the parameters are
     * read by position and type. A missing or differently typed value fails when the definition is
     * resolved.
     */
    fun definition_0() = { scope: Scope, params: ParametersHolder ->
        val institution = params.component1<com.renterio.banks.domain.models.Institution>()
        val argument = params.component2<String>()
        com.renterio.banks_impl.ui.consent.ConsentViewModel(institution, scope.get(), scope.get(), scope.get(), argument)
    }

    /**
     * The String parameter is read second but passed as the first constructor argument. The third
     * parameter's type comes from its constructor slot, not from an explicit type argument.
     */
    fun definition_1() = { scope: Scope, params: ParametersHolder ->
        val auth = params.component1<com.renterio.banks.domain.models.OtpAuth>()
        val argument = params.component2<String>()
        com.renterio.banks_impl.ui.otp.touch.InstitutionTouchOtpViewModel(argument, scope.get(), scope.get(), auth, params.component3(), scope.get())
    }

    /**
     * Takes a single dependency from the scope, as the wrapper in the next definition does.
     */
    fun definition_2() = { scope: Scope, params: ParametersHolder ->
        institutions.InstitutionsRepositoryHolder(scope.get())
    }

    fun definition_3() = { scope: Scope, params: ParametersHolder ->
        institutions.InstitutionsRepositoryWrapper(scope.get())
    }

    /**
     * The dispatcher comes from the CommonTags constant rather than from the scope, so it cannot
     * be swapped through Koin.
     */
    fun definition_4() = { scope: Scope, params: ParametersHolder ->
        com.renterio.banks_impl.data.InstitutionsRepositoryImpl(app.coroutine2.CommonTags.dispatcher, scope.get(), scope.get())
    }

    fun definition_5() = { scope: Scope, params: ParametersHolder ->
        com.renterio.banks_impl.data.local.InstitutionLocalDataSource(scope.get())
    }

    /**
     * The DAO comes from whatever InstitutionDatabase the scope resolves, which is the Room
     * database built in the next definition.
     */
    fun definition_6() = { scope: Scope, params: ParametersHolder ->
        scope.get<com.renterio.banks_impl.data.local.InstitutionDatabase>().getInstitutionDao()
    }

    /**
     * The database file is named "institutions" and is opened with the Application context taken
     * from the scope.
     */
    fun definition_7() = { scope: Scope, params: ParametersHolder ->
        androidx.room.Room.databaseBuilder(scope.get<android.app.Application>(), com.renterio.banks_impl.data.local.InstitutionDatabase::class.java, "institutions").apply {
            // Only the 1→2 and 4→5 steps have migrations. For any other step, such as 2→3,
            // fallbackToDestructiveMigration makes Room drop and recreate the tables, and the
            // stored institutions are lost.
            addMigrations(com.renterio.banks_impl.data.local.InstitutionMigrations.migration1To2, com.renterio.banks_impl.data.local.InstitutionMigrations.migration4To5)
            fallbackToDestructiveMigration()
        }.build()
    }

    /**
     * The HTTP client comes from the NoRetryApiClientFactory with network.EmptyList, and the
     * BankConsentApi interface is created from that client.
     */
    fun definition_8() = { scope: Scope, params: ParametersHolder ->
        scope.get<app.network.NoRetryApiClientFactory>().buildClient(network.EmptyList).create(com.renterio.banks_impl.data.remote.BankConsentApi::class.java)
    }

    /**
     * Expects three positional parameters in this order: Boolean, Boolean, String.
     */
    fun definition_9() = { scope: Scope, params: ParametersHolder ->
        com.renterio.banks_impl.ui.institutionlist.InstitutionListDeepLink(params.component1<Boolean>(), params.component2<Boolean>(), params.component3<String>())
    }

    /**
     * Expects three positional parameters in this order: String, String, Int.
     */
    fun definition_10() = { scope: Scope, params: ParametersHolder ->
        linking.LinkingSuccess(params.component1<String>(), params.component2<String>(), params.component3<Int>())
    }

    fun definition_11() = { scope: Scope, params: ParametersHolder ->
        com.renterio.banks.domain.usecases.RepositoryUseCase(scope.get())
    }

    fun definition_12() = { scope: Scope, params: ParametersHolder ->
        accounts.InterestInfoService(scope.get())
    }

    fun definition_13() = { scope: Scope, params: ParametersHolder ->
        accounts.InterestTermsService(scope.get())
    }

    fun definition_14() = { scope: Scope, params: ParametersHolder ->
        accounts.InterestInfoRequest(scope.get())
    }

    fun definition_15() = { scope: Scope, params: ParametersHolder ->
        com.renterio.account.data.local.InterestLocalDataSource(scope.get())
    }

    /**
     * The file is named "account-db", separate from the institutions database.
     */
    fun definition_16() = { scope: Scope, params: ParametersHolder ->
        androidx.room.Room.databaseBuilder(scope.get<android.app.Application>(), com.renterio.account.data.local.database.AccountDatabase::class.java, "account-db").apply {
            // The registered steps cover 1 through 10, 13→14 and 15→17. Upgrades that cross 10→13
            // or 14→15 have no path in this list.
            addMigrations(account.interest.dao.AccountMigrations.migration1To2, account.interest.dao.AccountMigrations.migration2To3, account.interest.dao.AccountMigrations.migration3To4, account.interest.dao.AccountMigrations.migration4To5, account.interest.dao.AccountMigrations.migration5To6, account.interest.dao.AccountMigrations.migration6To7, account.interest.dao.AccountMigrations.migration7To8, account.interest.dao.AccountMigrations.migration8To9, account.interest.dao.AccountMigrations.migration9To10, account.interest.dao.AccountMigrations.migration13To14, account.interest.dao.AccountMigrations.migration15To16, account.interest.dao.AccountMigrations.migration16To17)
            // Only downgrades wipe the data. An upgrade with no registered path makes Room throw
            // instead of recreating the tables.
            fallbackToDestructiveMigrationOnDowngrade()
        }.build()
    }

    fun definition_17() = { scope: Scope, params: ParametersHolder ->
        accounts.InterestTermsRequest(scope.get())
    }

    fun definition_18() = { scope: Scope, params: ParametersHolder ->
        com.renterio.account.data.local.InterestTermsLocalDataSource(scope.get())
    }

    fun definition_19() = { scope: Scope, params: ParametersHolder ->
        com.renterio.account.data.InterestRepositoryImpl(scope.get(), scope.get(), scope.get())
    }

    fun definition_20() = { scope: Scope, params: ParametersHolder ->
        com.renterio.account.data.InterestTermsRepositoryImpl(scope.get(), scope.get(), scope.get())
    }

    /**
     * The 300000L value is fixed here and cannot be set by the caller's parameters.
     */
    fun definition_21() = { scope: Scope, params: ParametersHolder ->
        com.renterio.account.data.TimedCache(300000L)
    }

    /**
     * This DAO and the two that follow all come from the single AccountDatabase that the scope
     * resolves.
     */
    fun definition_22() = { scope: Scope, params: ParametersHolder ->
        scope.get<com.renterio.account.data.local.database.AccountDatabase>().getAccountDao()
    }

    fun definition_23() = { scope: Scope, params: ParametersHolder ->
        scope.get<com.renterio.account.data.local.database.AccountDatabase>().getInterestProductDao()
    }

    fun definition_24() = { scope: Scope, params: ParametersHolder ->
        scope.get<com.renterio.account.data.local.database.AccountDatabase>().getInterestTermsDao()
    }

    fun definition_25() = { scope: Scope, params: ParametersHolder ->
        com.renterio.account.data.local.AccountDataSource(scope.get())
    }

    fun definition_26() = { scope: Scope, params: ParametersHolder ->
        com.renterio.account.data.AccountRepositoryImpl(scope.get(), scope.get(), scope.get())
    }

    /**
     * Takes three dependencies resolved from the scope, just as the account repository above does.
     */
    fun definition_27() = { scope: Scope, params: ParametersHolder ->
        com.renterio.account.data.AccountSynchronizer(scope.get(), scope.get(), scope.get())
    }

    fun definition_28() = { scope: Scope, params: ParametersHolder ->
        com.renterio.account.domain.usecases.GetPrimaryAccountUseCase(scope.get())
    }

    fun definition_29() = { scope: Scope, params: ParametersHolder ->
        com.renterio.account.domain.usecases.AccountUseCase(scope.get())
    }
}
