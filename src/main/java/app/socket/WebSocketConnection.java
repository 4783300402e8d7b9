/*
 * Contract to send text or close with a code and reason, each returning a boolean.
 */
package app.socket;

import org.jetbrains.annotations.NotNull;

public interface WebSocketConnection {
    boolean close(int code, String reason);

    boolean send(@NotNull String text);
}
