package com.renterio.education

import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.education.domain.GetUserSegmentsUseCase
import com.renterio.education.domain.UserSegments
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The user's segments that pick discover's educational stories, behind the educational video feature. */
@RunWith(RobolectricTestRunner::class)
class UserSegmentsTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun withTheEducationalVideoFeatureTheSegmentsComeFromTheBackend() = runBlocking {
        startSignedIn("educational_video")
        val segments = GlobalContext.get().get<GetUserSegmentsUseCase>().invoke()
        assertEquals(Either.Right(UserSegments(listOf("new_investor"))), segments)
    }

    @Test
    fun withoutTheFeatureTheUserHasNoAccess() = runBlocking {
        startSignedIn()
        assertEquals(Either.Left(Failure.NoAccess), GlobalContext.get().get<GetUserSegmentsUseCase>().invoke())
    }
}
