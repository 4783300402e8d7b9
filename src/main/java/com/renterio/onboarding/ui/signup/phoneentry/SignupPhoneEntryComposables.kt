/*
 * Holds composable lambda instances, each built once from a lambda class under a fixed integer
 * key, with false meaning the instance is not tracked. SnackbarHostLambda reads
 * snackbarHostContent and is itself wrapped as contentScreenContent; the three private screen
 * instances wrap the fixed-state screen classes.
 */
package com.renterio.onboarding.ui.signup.phoneentry

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object SignupPhoneEntryComposables {
    val snackbarHostContent: @Composable (SnackbarData) -> Unit =
        composableLambdaInstance(-1707464235, false, ErrorSnackbarLambda()) as @Composable (SnackbarData) -> Unit
    val contentScreenContent: @Composable (SnackbarHostState) -> Unit =
        composableLambdaInstance(-1212903294, false, SnackbarHostLambda()) as @Composable (SnackbarHostState) -> Unit
    private val contentScreenPreview: ComposableLambda =
        composableLambdaInstance(-788917297, false, ContentScreenLambda())
    private val loadingScreenPreview: ComposableLambda =
        composableLambdaInstance(1202071212, false, LoadingScreenLambda())
    private val errorScreenPreview: ComposableLambda =
        composableLambdaInstance(-877750176, false, ErrorScreenLambda())
}
