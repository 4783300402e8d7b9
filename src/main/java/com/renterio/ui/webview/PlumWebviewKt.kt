/*
 * Mutable top-level HTTP header names, exposed to Java through the PlumWebviewKt class.
 */
@file:JvmName("PlumWebviewKt")

package com.renterio.ui.webview

var HEADERS_CONTENT_TYPE = "Content-Type"
var HEADERS_ACCEPT = "Accept"
var HEADERS_AUTHORIZATION = "Authorization"
