/*
 * Two-method callback for an OkHttp Call: onFailure receives the IOException, and onResponse
 * receives the Response and may throw IOException.
 */
package app.socket;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public interface HttpCallback {
    void onFailure(@NotNull Call call, @NotNull IOException e);

    void onResponse(@NotNull Call call, @NotNull Response response) throws IOException;
}
