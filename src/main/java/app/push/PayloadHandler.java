/*
 * Callback that receives a JSON payload together with its X1_2 event.
 */
package app.push;

import com.onesignal.X1_2;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public interface PayloadHandler {
    void handlePayload(@NotNull JSONObject json, @NotNull X1_2 event);
}
