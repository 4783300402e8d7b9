/*
 * Wires the contacts, invite-signup and invite features into Koin. Each feature gets a database
 * singleton, its DAO, a cache store and a remote store, a data-store factory holding both, and a
 * repository assembled from those pieces. Resolution is lazy, so a definition can reference one
 * declared later, as the signup and invite factories do with their stores. Databases, DAOs, stores
 * and use cases are shared single instances, while repositories and the qualified contact sources
 * are rebuilt on every lookup. Both remote invite stores share one InviteService, which is built
 * from an APIService resolved from the container.
 */
package com.renterio.app

import com.renterio.app.features.home.database.ContactsDao
import com.renterio.app.features.home.database.ContactsDatabase
import com.renterio.app.features.home.database.InviteDao
import com.renterio.app.features.home.database.InviteDatabase
import com.renterio.app.features.home.database.InviteSignupsDao
import com.renterio.app.features.home.database.InviteSignupsDatabase
import com.renterio.app.features.home.repository.ContactCursorData
import com.renterio.app.features.home.repository.ContactCursorDataStore
import com.renterio.app.features.home.repository.ContactDataCache
import com.renterio.app.features.home.repository.ContactsCacheDataStore
import com.renterio.app.features.home.repository.ContactsDataStoreFactory
import com.renterio.app.features.home.repository.ContactsRepository
import com.renterio.app.features.home.repository.InviteCacheDataStore
import com.renterio.app.features.home.repository.InviteDataStoreFactory
import com.renterio.app.features.home.repository.InviteRemoteDataStore
import com.renterio.app.features.home.repository.InviteRepository
import com.renterio.app.features.home.repository.InviteSignupsCacheDataStore
import com.renterio.app.features.home.repository.InviteSignupsDataStoreFactory
import com.renterio.app.features.home.repository.InviteSignupsRemoteDataStore
import com.renterio.app.features.home.repository.InviteSignupsRepository
import com.renterio.app.features.home.service.InviteService
import com.renterio.app.features.home.usecase.ContactsUseCase
import com.renterio.app.features.home.usecase.DeleteContactsUseCase
import com.renterio.app.features.home.usecase.DeleteInviteSignupUseCase
import com.renterio.app.features.home.usecase.DeleteInviteUseCase
import com.renterio.app.features.home.usecase.InviteSignupsPokeUseCase
import com.renterio.app.features.home.usecase.InviteSignupsUseCase
import com.renterio.app.features.home.usecase.InviteUseCase
import com.renterio.app.features.home.usecase.RefreshContactsUseCase
import com.renterio.app.features.home.view.viewmodels.ContactsViewModel
import com.renterio.app.features.home.view.viewmodels.InviteViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Being internal, this module must be loaded by the Koin startup in the same Kotlin module, and
 * the androidContext() calls below throw unless that startup supplied an Android context.
 */
internal val inviteModule = module {
    // ViewModels
    viewModel { ContactsViewModel() }
    // viewModel definitions tie each instance to the requesting screen's ViewModel store, so a
    // screen keeps the same instance across configuration changes.
    viewModel { InviteViewModel() }

    // Contacts-related dependencies
    single { ContactsDatabase.getInstance(context = androidContext()) }
    // The DAO comes from the database singleton, so every consumer of ContactsDao works against
    // that one database instance.
    single { get<ContactsDatabase>().getContactsDao() }
    single { ContactsUseCase() }
    single { RefreshContactsUseCase() }
    single { DeleteContactsUseCase() }
    single { ContactsCacheDataStore(contactsDao = get<ContactsDao>()) }
    single {
        ContactCursorDataStore(context = androidContext())
    }

    // These two are registered only under qualifiers, so a get without the matching name fails to
    // resolve. Because they are factories, each repository receives fresh objects.
    factory(qualifier = named(name = "localContactsData")) { ContactDataCache() }
    factory(qualifier = named(name = "remoteContactsData")) {
        ContactCursorData(
            context = androidContext()
        )
    }

    // As a single, this factory and the two stores it holds live as long as the container.
    single {
        ContactsDataStoreFactory(
            cache = get<ContactsCacheDataStore>(),
            remote = get<ContactCursorDataStore>()
        )
    }

    // Each injection builds a new repository, but its factory argument is the shared singleton, so
    // repositories differ only in their qualified contact sources.
    factory {
        ContactsRepository(
            localDataSource = get<ContactDataCache>(qualifier = named(name = "localContactsData")),
            remoteDataSource = get<ContactCursorData>(qualifier = named(name = "remoteContactsData")),
            factory = get<ContactsDataStoreFactory>()
        )
    }

    //Contacts Signup related Dependencies
    single { InviteSignupsDatabase.getInstance(context = androidContext()) }
    single { get<InviteSignupsDatabase>().getInviteSignupsDao() }
    // Declared before its cache and remote stores. This works because Koin resolves them only when
    // the factory is first requested.
    single {
        InviteSignupsDataStoreFactory(
            cache = get<InviteSignupsCacheDataStore>(),
            remote = get<InviteSignupsRemoteDataStore>()
        )
    }
    single { InviteSignupsCacheDataStore(inviteSignupsDao = get<InviteSignupsDao>()) }
    // This remote store and InviteRemoteDataStore receive the same single InviteService, so any
    // state that service holds is shared between the two features.
    single {
        InviteSignupsRemoteDataStore(
            contactsListService = get<InviteService>()
        )
    }

    //Contacts Signup useCases
    factory {
        // Like ContactsRepository, it is built anew on every request, but over the shared signup
        // stores.
        InviteSignupsRepository(
            localDatabase = get<InviteSignupsCacheDataStore>(),
            remote = get<InviteSignupsRemoteDataStore>(),
            factory = get<InviteSignupsDataStoreFactory>()
        )
    }

    single { InviteSignupsUseCase() }
    single { DeleteInviteSignupUseCase() }

    // InviteContacts
    single { InviteDatabase.getInstance(context = androidContext()) }
    single { get<InviteDatabase>().getInviteDao() }
    single {
        InviteDataStoreFactory(
            cache = get<InviteCacheDataStore>(),
            remote = get<InviteRemoteDataStore>()
        )
    }
    single { InviteCacheDataStore(inviteDao = get<InviteDao>()) }
    single {
        InviteRemoteDataStore(
            contactsListService = get<InviteService>()
        )
    }

    //Invite Contacts UseCases
    factory {
        InviteRepository(
            localDatabase = get<InviteCacheDataStore>(),
            remote = get<InviteRemoteDataStore>(),
            factory = get<InviteDataStoreFactory>()
        )
    }
    // These use cases are constructed without arguments, so no dependencies are passed to them
    // from this module.
    single { InviteUseCase() }
    single { DeleteInviteUseCase() }
    single { InviteSignupsPokeUseCase() }


    // Invite service
    single { InviteService(apiService = get<APIService>()) }
}
