/*
 * Wraps the list of question and answer text pairs shown in an FAQ.
 */
package com.renterio.quasarex.ui.splash

internal data class FaqContent(
    val questionsAndAnswers: List<Pair<String, String>>
)
