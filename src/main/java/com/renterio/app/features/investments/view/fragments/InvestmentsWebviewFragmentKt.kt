/*
 * Holds the request code the webview file chooser passes to startActivityForResult.
 */
@file:JvmName("InvestmentsWebviewFragmentKt")

package com.renterio.app.features.investments.view.fragments

const val REQUEST_TAKE_PHOTO = 502
