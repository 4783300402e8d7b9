/*
 * Holds the production and staging web view host names as file-private constants.
 */
@file:JvmName("ChatMessageActionsKt")

package com.renterio.app.features.chat.view.models

private const val WEBVIEW_PRODUCTION_API = "app.company.example"

private const val WEBVIEW_STAGING_API = "app-staging.company.example"
