/*
 * Shared string constants for the investments web view: base hosts for each environment, key
 * names, relative page paths and the MIME type for PDF documents.
 */
package com.renterio.app.features.investments

const val WEBVIEW_PRODUCTION_API = "https://app.fintech.example"
const val WEBVIEW_STAGING_API = "https://app-staging.fintech.example"

const val WEBVIEW_KEY_VALUE = "webview"
const val API_TOKEN_KEY_VALUE = "api_token"
const val APP_ANDROID = "app-ios"

const val ONBOARDING_FUND_URL = "/investment/introduction"
const val DOCUMENTS_URL = "/documents"
const val PORTOFOLIO_URL = "/portfolio"

const val TYPE_PDF = "application/pdf"
