/*
 * Checks that flipping one notification subscription through the view model reaches the stub
 * backend and comes back on a later fetch, with its frequency left as it was. The test starts the
 * stub backend and takes the view model from the Koin container. The loaded helper then polls the
 * view model's state until the list meets a condition. stopApp runs after each test so the next
 * one starts from a fresh app.
 */
package com.renterio.notifications_impl

import android.os.Looper
import com.renterio.app.settleUntil
import com.renterio.app.stopApp
import com.renterio.notifications_impl.domain.models.NotificationSubscriptions
import com.renterio.notifications_impl.view.NotificationsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {

    @After
    fun tearDown() = stopApp()

    /**
     * Repeats fetch, main-looper drain and check until the predicate holds, then returns the list
     * that passed; settleUntil decides how many rounds are tried.
     */
    private fun NotificationsViewModel.loaded(until: (List<NotificationSubscriptions>) -> Boolean): List<NotificationSubscriptions> {
        settleUntil {
            // Fetched again each round: the update is sent on its own coroutine and may land after a fetch.
            getNotifications()
            // Draining the main looper lets the fetch's result reach state before the predicate
            // reads it.
            shadowOf(Looper.getMainLooper()).idle()
            until(state.value.notifications)
        }
        return state.value.notifications
    }

    @Test
    fun switchingASubscriptionOnIsKeptByTheBackend() {
        StubBackend.start()
        val viewModel = GlobalContext.get().get<NotificationsViewModel>()
        val before = viewModel.loaded { it.isNotEmpty() }
        val insights = before.first { it.notificationType == "spending_insights" }
        // Kept so the update can ask for the opposite, and so the later wait can tell the new
        // value from the old one.
        val subscribed = insights.subscribed

        viewModel.updateNotificationSubscriptions("spending_insights", null, !subscribed)
        // Waits for the flipped value rather than any non-empty list, because the first fetch
        // after the update may still carry the old one.
        val after = viewModel.loaded { list -> list.any { it.notificationType == "spending_insights" && it.subscribed != subscribed } }

        val changed = after.first { it.notificationType == "spending_insights" }
        assertEquals(!subscribed, changed.subscribed)
        // The switch sends no frequency, so the one chosen before stays.
        assertEquals(insights.frequency, changed.frequency)
    }
}
