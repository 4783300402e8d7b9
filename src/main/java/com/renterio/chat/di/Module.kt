package com.renterio.chat.di

import com.renterio.chat.ui.viewmodels.ChatMessageActionsViewModel
import com.renterio.chat.ui.viewmodels.ChatViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

val chatModule = module {
    // viewModelOf resolves every constructor parameter from Koin, so each dependency must be
    // declared in a loaded module.
    viewModelOf(::ChatViewModel)
    viewModelOf(::ChatMessageActionsViewModel)
}
