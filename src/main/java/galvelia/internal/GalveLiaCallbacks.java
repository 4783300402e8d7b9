/*
 * Declares eight result callbacks, each taking a Status with one typed value, a bare Status, or
 * nothing. GalveLiaCallbacksStub decodes incoming transactions into these calls, and callback
 * classes such as StringCallback override only the one they need.
 */
package galvelia.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.TokenStatus;

/**
 * Callbacks the stub forwards from the service. GalveLiaCallbacksStub dispatches only to these,
 * and each may throw RemoteException.
 */
public interface GalveLiaCallbacks extends IInterface {
	/**
	 * Reached from transaction code 9, whose Status is read but not passed here.
	 */
	void onDone() throws RemoteException;

	void onReferenceResult(Status status, String reference) throws RemoteException;

	void onStringResult(Status status, String value) throws RemoteException;

	void onTokenInfos(Status status, TokenInfo[] tokenInfos) throws RemoteException;

	void onTokenStatus(Status status, TokenStatus tokenStatus) throws RemoteException;

	void onBooleanResult(Status status, boolean value) throws RemoteException;

	void onStatus(Status status) throws RemoteException;

	/**
	 * Reached from code 10, which has no payload.
	 */
	void onComplete() throws RemoteException;
}
