package com.renterio.chat.di

import chat.ChatRepositoryHolder
import chat.ChatRepositoryWrapper
import chat.GetMessagesByButton
import com.renterio.account.domain.usecases.GetPrimaryAccountUseCase
import com.renterio.chat.ui.viewmodels.ChatMessageActionsViewModel
import com.renterio.chat.ui.viewmodels.ChatViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

val chatModule = module {
    // viewModelOf resolves every constructor parameter from Koin, so each dependency must be
    // declared in a loaded module.
    viewModelOf(::ChatViewModel)
    viewModelOf(::ChatMessageActionsViewModel)
    // The chat's use cases, as app/di/featureModules/ModuleDefinitions.kt defines them (the
    // ChatRepository they hold comes from homeToolbarModule).
    single { ChatRepositoryHolder(get()) }
    single { GetMessagesByButton(get()) }
    single { ChatRepositoryWrapper(get()) }
    // As app/di/definitions/DefinitionFactory.kt makes it, for the chat's deposit button.
    factory { GetPrimaryAccountUseCase(get()) }
}
