/*
 * Declares the chat feature's Koin bindings: two view models built on demand, singleton use cases
 * and service, and a repository made fresh on each lookup. Koin infers each bare get() argument's
 * type from the constructor, so that type must be declared in some loaded module or resolution
 * throws.
 */
package com.renterio.app

import androidx.lifecycle.ViewModelStoreOwner
import com.renterio.app.features.chat.repository.ChatRepository
import com.renterio.app.features.chat.service.ChatService
import com.renterio.app.features.chat.usecase.GetChatDetailsUseCase
import com.renterio.app.features.chat.usecase.GetChatMessagesUseCase
import com.renterio.app.features.chat.usecase.SendChatMessagesUseCase
import com.renterio.app.features.chat.usecase.UpdateChatDetailsUseCase
import com.renterio.app.features.chat.view.viewmodels.ChatMessageActionsViewModel
import com.renterio.app.features.chat.view.viewmodels.ChatViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val chatModule = module {
    // The ViewModelStoreOwner is not in the graph, so callers must pass it with parametersOf, or
    // resolution fails.
    viewModel { (owner: ViewModelStoreOwner) -> ChatViewModel(get<GetChatDetailsUseCase>(), owner) }
    viewModel {
        ChatMessageActionsViewModel(
            get<GetChatMessagesUseCase>(), get<SendChatMessagesUseCase>(),
            get<UpdateChatDetailsUseCase>()
        )
    }
    single { GetChatDetailsUseCase(get()) }
    single { GetChatMessagesUseCase(get()) }
    single { SendChatMessagesUseCase(get()) }
    single { UpdateChatDetailsUseCase(get()) }
    single { ChatService(get()) }
    // Because the use cases are singles, any of them taking this repository keeps the one instance
    // made at its first creation.
    factory<ChatRepository> { ChatRepository.ChatDetailsNetworkCall(get()) }
}
