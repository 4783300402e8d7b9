/*
 * Sends a request type and a token id, then a TokenStatusCallback, to the remote service under
 * transaction code 22. The callback is built from the holder and the completion object; accept
 * waits for the binder reply.
 */
package galvelia.internal;

import android.os.Parcel;
import android.os.RemoteException;

public final class TokenQueryCall implements G9.p_2 {
	public final TokenCallbackHolder holder;
	public final int requestType;
	public final String tokenId;

	public TokenQueryCall(TokenCallbackHolder holder, int requestType, String tokenId) {
		super();
		this.holder = holder;
		this.requestType = requestType;
		this.tokenId = tokenId;
	}

	@Override
	public final void accept(Object client, Object completion) throws RemoteException {
		com.google.android.gms.common.internal.d_2 gmsClient = (GalveLiaClient)client;
		qa.j_2 completionSource = (qa.j_2)completion;
		RemoteServiceProxy proxy = (GalveLiaServiceProxy)gmsClient.z();
		TokenStatusCallback callback = new TokenStatusCallback(this.holder, completionSource);
		Parcel parcel = proxy.newRequestParcel();
		// The int comes before the string, and reordering them would misalign every field the
		// service reads.
		parcel.writeInt(this.requestType);
		parcel.writeString(this.tokenId);
		ParcelUtils.writeCallback(parcel, callback);
		proxy.transactAndCheck(parcel, 22);
	}
}
