/*
 * Holds one file-private string constant for this file.
 */
package com.renterio.app.features.savings.view.viewmodel

private const val EMOJI_LOG_ISSUE = "EMOJI_ISSUE"
