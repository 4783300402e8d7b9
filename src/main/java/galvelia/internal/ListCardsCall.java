/*
 * Sends the remote service a request under transaction code 74 that carries only a
 * CardListCallback. The callback is built from the holder and the completion object.
 */
package galvelia.internal;

import android.os.Parcel;
import android.os.RemoteException;

public final class ListCardsCall implements G9.p_2 {
	public final TokenCallbackHolder holder;

	public ListCardsCall(TokenCallbackHolder holder) {
		super();
		this.holder = holder;
	}

	@Override
	public final void accept(Object client, Object completion) throws RemoteException {
		com.google.android.gms.common.internal.d_2 gmsClient = (GalveLiaClient)client;
		qa.j_2 completionSource = (qa.j_2)completion;
		RemoteServiceProxy proxy = (GalveLiaServiceProxy)gmsClient.z();
		CardListCallback callback = new CardListCallback(this.holder, completionSource);
		Parcel parcel = proxy.newRequestParcel();
		ParcelUtils.writeCallback(parcel, callback);
		// A remote exception in the reply is rethrown here, and both parcels are recycled
		// regardless.
		proxy.transactAndCheck(parcel, 74);
	}
}
