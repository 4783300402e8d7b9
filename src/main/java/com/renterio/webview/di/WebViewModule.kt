package com.renterio.webview.di

import com.renterio.webview.models.Cookie
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import viewmodel.WebViewViewModel

/** The web view screen's view model, made with the fragment's (title, url, cookie) parameters. */
val webViewModule = module {
    viewModel { params -> WebViewViewModel(params[0], params[1], params.values.getOrNull(2) as Cookie?) }
}
