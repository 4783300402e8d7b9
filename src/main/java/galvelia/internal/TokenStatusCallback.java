/*
 * Receives a TokenStatus from the service, which GalveLiaCallbacksStub delivers for callback code
 * 20. It passes the status and its Status to ResultHelper.complete along with the completion
 * object stored at construction.
 */
package galvelia.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.TokenStatus;

import gmsapi.ResultHelper;

public final class TokenStatusCallback extends BaseCallbackStub {
	public final qa.j_2 completionSource;

	public TokenStatusCallback(TokenCallbackHolder holder, qa.j_2 completionSource) {
		super();
		this.completionSource = completionSource;
	}

	@Override
	public final void onTokenStatus(Status status, TokenStatus tokenStatus) {
		ResultHelper.complete(status, tokenStatus, this.completionSource);
	}
}
