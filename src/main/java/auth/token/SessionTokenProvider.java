/*
 * Declares the one method through which callers obtain a session Token.
 */
package auth.token;

import com.ixsafen.api.client.token.Token;

public interface SessionTokenProvider {

    Token provideToken();
}
