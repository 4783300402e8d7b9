package com.renterio.home.di

import androidx.room.Room
import app.chat.repository.ChatRepository
import app.navigation.api.ContactsRepository
import app.navigation.api.InviteDestination
import app.navigation.api.NotificationsDestination
import app.navigation.api.ReferralsDestination
import app.network.ApiClientFactory
import app.referral.ReferralDeepLink
import app.referrals.ReferralsApi
import chat.deeplink.ChatDeepLink
import chat.messages.db.MessageDao
import chat.remote.ChatApiService
import com.renterio.chat.data.ChatRepositoryImpl
import com.renterio.chat.data.local.ChatLocalDataSource
import com.renterio.chat.data.local.database.ChatDatabase
import com.renterio.invite_impl.ui.InviteDeepLinkRoute
import com.renterio.referrals.repository.ReferralsRemoteDataSource
import com.renterio.referrals.repository.ReferralsRepository
import com.renterio.referrals.repository.ReferralsRepositoryImpl
import com.renterio.referrals.usecase.GetReferralsCtaSuspendedUseCase
import com.renterio.referrals.usecase.ReferralsDataUseCase
import com.renterio.referrals.usecase.ReferralsStatusUseCase
import com.renterio.widget.hometoolbar.HomeToolbarViewModel
import datasource.ChatDao
import datasource.ChatMessageDao
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.binds
import org.koin.dsl.module
import referrals.viewmodel.ReferralsInviteViewModel
import referrals.viewmodel.ReferralsViewModel

/**
 * The home screen's toolbar and what it resolves, made as the app's own definitions make them
 * (app/di14/ModuleDefinition.kt kind 15 for the view model; app/di11/IndexedDefinition.kt kinds 6,
 * 9, 12 and 13 for the referral call to action; app/di/featureModules/ModuleDefinitions.kt and
 * app/di/modules/LambdaDispatcher.kt case 19 with app/di7/ServiceDefinition.kt kinds 28 and 29 for
 * the support chat's repository). Those dispatchers also define every other part's classes and
 * compile only once all of them do.
 */
val homeToolbarModule = module {
    viewModel { HomeToolbarViewModel(get(), get(), get(), get(), get()) }

    factory { GetReferralsCtaSuspendedUseCase(get(), get()) }
    factory<ReferralsRepository> { ReferralsRepositoryImpl(get()) }
    factory { ReferralsRemoteDataSource(get()) }
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(ReferralsApi::class.java) }
    // The referral campaign behind the call to action (app/di11/IndexedDefinition.kt kinds 8, 10, 11, 14, 15).
    factory<ReferralsDestination> { (isExpired: Boolean) -> ReferralDeepLink(isExpired) }
    viewModel { ReferralsViewModel(get(), get()) }
    viewModel { params -> ReferralsInviteViewModel(params.get(), get(), get()) }
    factory { ReferralsDataUseCase(get()) }
    factory { ReferralsStatusUseCase(get()) }
    // The invite screen, where the toolbar's Invite friends, the referrals' contacts and the chat lead
    // (app/di14/ModuleDefinition.kt kind 27, InviteDeepLinkRoute's link).
    factory { InviteDeepLinkRoute() } binds arrayOf(InviteDestination::class, ContactsRepository::class)
    // The help button's support chat (app/di/featureModules/ModuleDefinitions.kt's ChatDeepLink, with the event's isModal).
    factory<NotificationsDestination> { (isModal: Boolean) -> ChatDeepLink(isModal) }

    factory<ChatRepository> { ChatRepositoryImpl(get(), get(), get()) }
    factory { ChatLocalDataSource(get()) }
    factory { ChatMessageDao(get()) }
    single { ChatDao() }
    single { ChatApiService(get()) }
    // One RoomDatabase opens the "chat-db" file, and the DAO below shares its connection.
    single { Room.databaseBuilder(androidApplication(), ChatDatabase::class.java, "chat-db").build() }
    single<MessageDao> { get<ChatDatabase>().chatMessageDao() }
}
