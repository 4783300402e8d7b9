/*
 * Holds chat view constants; the action resolver opens the news URL.
 */
package com.renterio.app.features.chat.view

const val API_TOKEN_KEY_VALUE = "api_token"
const val PLUM_NEWS_URL = "https://news.example"
const val APP_ANDROID = "app-android"
