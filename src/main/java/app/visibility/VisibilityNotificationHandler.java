package app.visibility;

import com.onesignal.Q1_2;
import com.onesignal.g1_2;

public final class VisibilityNotificationHandler implements Q1_2.y_2 {
    // Hands null to the event as soon as one registered visibility is visible
    @Override
    public void a(g1_2 notification) {
        // If no entry is visible, the loop ends without calling notification.a.
        for (Visibility2 visibility : Visibility2.VisibilityRegistry.visibilities) {
            if (visibility.isVisible()) {
                notification.a(null);
                return;
            }
        }
    }
}
