/*
 * Declares private host names for the production and staging web-view environments.
 */
@file:JvmName("ChatMessageActionsKt")

package com.renterio.chat.ui.models

private const val WEBVIEW_PRODUCTION_API = "app.moneyapp.example"
private const val WEBVIEW_STAGING_API = "app-staging.moneyapp.example"
