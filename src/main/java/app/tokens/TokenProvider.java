/*
 * Declares clearing, asynchronous fetching through a Play services Task, and synchronous reading
 * of a string token.
 */
package app.tokens;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface TokenProvider {
    void clearToken();

    @NonNull
    Task<String> fetchToken();

    String getToken();
}
