package app.norsazo;

import com.ixsafen.android.sdk.capture.core.config.IxsafenNewConfig;
import com.ixsafen.android.sdk.capture.token.TokenExpirationHandler;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;

/**
 * Handler that the Ixsafen SDK calls when its token expires. It has no fields, so a serialized copy
 * carries no state.
 */
public final class IxsafenTokenRefresher implements TokenExpirationHandler, Serializable {
    /**
     * Hands the SDK's callback on unchanged. Nothing here checks it for null or calls it.
     */
    @Override
    public final void refreshToken(Function1 function1) {
        IxsafenNewConfig.Builder.a(function1);
    }
}
