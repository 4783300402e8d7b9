/*
 * Receives a string result from the service and passes its Status and value, with the stored
 * completion object, to ResultHelper.complete. ClearCall creates one per request.
 */
package galvelia.internal;

import com.google.android.gms.common.api.Status;

import gmsapi.ResultHelper;

public final class StringCallback extends BaseCallbackStub {
	public final qa.j_2 completionSource;

	public StringCallback(TokenCallbackHolder holder, qa.j_2 completionSource) {
		super();
		this.completionSource = completionSource;
	}

	@Override
	public final void onStringResult(Status status, String value) {
		ResultHelper.complete(status, value, this.completionSource);
	}
}
