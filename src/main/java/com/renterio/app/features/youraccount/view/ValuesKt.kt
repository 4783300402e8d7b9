/*
 * Groups string constants: app store page links, the feedback mail address, web view hosts for
 * staging and production, a documents path, the app package id, and key names for web view and API
 * token values.
 */
@file:JvmName("ValuesKt")

package com.renterio.app.features.youraccount.view

const val URI_MARKET_PAGE = "market://details?id=com.fintech.app"

const val URI_PLAYSTORE_PAGE = "https://play.google.com/store/apps/details?id=com.fintech.app"

const val FEEDBACK_EMAIL = "feedback@fintech.example"

const val WEBVIEW_STAGING_API = "https://app-staging.fintech.example"

const val WEBVIEW_PRODUCTION_API = "https://app.fintech.example"

const val DOCUMENTS_URL = "/documents"

const val APP_PACKAGE = "com.fintech.app"

const val APP_ANDROID = "app-android"

const val WEBVIEW_KEY_VALUE = "webview"

const val API_TOKEN_KEY_VALUE = "api_token"
