/*
 * Wraps Tap and Pay issuer calls, and each instance method builds a fresh IssuerApiClient from the
 * stored context. Most methods fill a TaskCall.Builder with a call object, a method key and
 * sometimes a required feature, then submit it through client.f(0, ...). The methods that take a
 * ResultCallback attach a Listener2 whose onComplete sends either the cast result to onSuccess or
 * a code from getErrorCode to onError. The methods that take an Activity submit and return without
 * observing the task. The two listener methods work with data-changed events under one shared type
 * string.
 */
package com.sybetra.mpp;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;

import apicalls.DiscardingListener;
import apicalls.ListenerBox;
import apicalls.Registration;
import apicalls.TaskCall;
import callbacks.Listener2;
import payapi.PayFeatures;
import payapi.TapAndPayApi;
import galvelia.internal.ActivityRequest;
import galvelia.internal.TokenQueryCall;
import galvelia.internal.IsTokenizedCall;
import galvelia.internal.ViewTokenCall;
import galvelia.internal.ListCardsCall;
import galvelia.internal.ActivityStringCall;
import galvelia.internal.GetStatusCall;
import galvelia.internal.PushTokenizeCall;
import galvelia.internal.ActivityTokenCall;
import galvelia.internal.ActivityCardCall;
import galvelia.internal.ClearCall;
import galvelia.internal.ReleaseCall;
import galvelia.internal.NoOpCallback;
import galvelia.IssuerApiClient;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tapandpay.issuer.IsTokenizedRequest;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tapandpay.issuer.ViewTokenRequest;
import com.google.android.gms.tasks.Task;

import java.util.List;

class GalveLiaClient {

    private static final String TAG = "b2";

    public static String getTag() {
        return TAG;
    }

    /**
     * Only the context is kept. No IssuerApiClient is reused between calls, so calls on one
     * instance share no client object.
     */
    private final Context context;

    public GalveLiaClient(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Uses GetStatusCall with method key 2109. onSuccess fires only when task.o() is true and
     * task.k() is non-null, with the value cast to String. A null value goes to onError, which may
     * then receive a null code, because getErrorCode only reads an ApiException.
     */
    public void getWalletId(final ResultCallback callback) {
        com.google.android.gms.common.api.a_2 api = TapAndPayApi.API;
        IssuerApiClient client = new IssuerApiClient(context);
        TaskCall.Builder builder = TaskCall.builder();
        builder.run = new GetStatusCall(client);
        builder.methodKey = 2109;
        client.f(0, builder.build()).c(new Listener2() {
            @Override
            public void onComplete(Task task) {
                GalveLiaClient.getTag();
                task.k();
                if (task.o() && task.k() != null) {
                    callback.onSuccess((String) task.k());
                } else {
                    callback.onError(GalveLiaClient.getErrorCode(task));
                }
            }
        });
    }

    /**
     * Requires PayFeatures.tokenQueries and uses method key 2163. Unlike getWalletId, only
     * task.o() is tested, so a null list can reach onSuccess. The raw List is passed on with no
     * element checks.
     */
    public void listTokenRequestors(final ResultCallback callback) {
        com.google.android.gms.common.api.a_2 api = TapAndPayApi.API;
        IssuerApiClient client = new IssuerApiClient(context);
        TaskCall.Builder builder = TaskCall.builder();
        builder.run = new ListCardsCall(client);
        builder.features = new Feature[]{PayFeatures.tokenQueries};
        builder.methodKey = 2163;
        client.f(0, builder.build()).c(new Listener2() {
            @Override
            public void onComplete(Task task) {
                GalveLiaClient.getTag();
                if (task.o()) {
                    callback.onSuccess((List) task.k());
                } else {
                    callback.onError(GalveLiaClient.getErrorCode(task));
                }
            }
        });
    }

    /**
     * Returns null when the task holds no ApiException, so ResultCallback.onError must accept a
     * null code.
     */
    public static Integer getErrorCode(Task task) {
        return extractStatusCode(task);
    }

    /**
     * Submits an ActivityRequest carrying the activity and requestCode under method key 2112. The
     * returned task is not observed, so nothing here reports a failure to the caller.
     */
    public void openWallet(Activity activity, int requestCode) {
        com.google.android.gms.common.api.a_2 api = TapAndPayApi.API;
        com.google.android.gms.common.api.c_2 client = new IssuerApiClient(context);
        TaskCall.Builder builder = TaskCall.builder();
        builder.run = new ActivityRequest(activity, requestCode);
        builder.methodKey = 2112;
        client.f(0, builder.build());
    }

    /**
     * Follows the same submit-only pattern as openWallet. The PushTokenizeRequest, activity and
     * requestCode go into a PushTokenizeCall with method key 2106.
     */
    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
        com.google.android.gms.common.api.a_2 api = TapAndPayApi.API;
        com.google.android.gms.common.api.c_2 client = new IssuerApiClient(context);
        TaskCall.Builder builder = TaskCall.builder();
        builder.run = new PushTokenizeCall(request, activity, requestCode);
        builder.methodKey = 2106;
        client.f(0, builder.build());
    }

    /**
     * ActivityCardCall takes transactionId before tokenId, the reverse of this method's parameter
     * order, so keep that order when editing. Uses method key 2105, and the result is not
     * observed.
     */
    public void startPayment(final Activity activity, final String tokenId, final int transactionId,
                             final int requestCode) {
        com.google.android.gms.common.api.a_2 api = TapAndPayApi.API;
        com.google.android.gms.common.api.c_2 client = new IssuerApiClient(context);
        TaskCall.Builder builder = TaskCall.builder();
        builder.run = new ActivityCardCall(transactionId, tokenId, activity, requestCode);
        builder.methodKey = 2105;
        client.f(0, builder.build());
    }

    /**
     * ActivityTokenCall receives its arguments in this order: the wallet id, the credential, its
     * network, the token network, the activity and requestCode. Uses method key 2101, and the task
     * is not observed.
     */
    public void requestAddCard(Activity activity,
                               String rawCredential,
                               int rawCredentialWalletId,
                               String rawCredentialNetwork,
                               int rawTokenNetwork,
                               int requestCode) {
        com.google.android.gms.common.api.a_2 api = TapAndPayApi.API;
        com.google.android.gms.common.api.c_2 client = new IssuerApiClient(context);
        TaskCall.Builder builder = TaskCall.builder();
        builder.run = new ActivityTokenCall(rawCredentialWalletId, rawCredential, rawCredentialNetwork,
                rawTokenNetwork, activity, requestCode);
        builder.methodKey = 2101;
        client.f(0, builder.build());
    }

    /**
     * Unregisters the data-changed listener by its listener key.
     *
     * @param listener The listener to remove
     */
    public void addDataChangedListener(TapAndPayApi.DataChangeListener listener) {
        com.google.android.gms.common.api.a_2 api = TapAndPayApi.API;
        com.google.android.gms.common.api.c_2 client = new IssuerApiClient(context);
        com.google.android.gms.common.internal.m_2.j(listener, "Listener must not be null");
        com.google.android.gms.common.internal.m_2.f("galveLiaDataChangedListener", "Listener type must not be empty");
        // The key pairs the listener with the same "galveLiaDataChangedListener" type string that
        // addDataChangedListenerWithLooper gives its ListenerBox. The key goes to client.e with
        // method key 2152, and a DiscardingListener is attached to what that call returns.
        client.e(new ListenerBox.Key<>(listener, "galveLiaDataChangedListener"), 2152).q(new DiscardingListener());
    }

    /**
     * Returns the status code when the task failed with an ApiException, otherwise null.
     *
     * @param task The task that is being checked
     */
    private static Integer extractStatusCode(Task task) {
        // A null from task.j() fails the instanceof test just as a non-API exception does, so both
        // yield null. The code is read from the ApiException's status.
        Exception e = task.j();
        if (e instanceof ApiException) {
            return ((ApiException) e).a.getStatusCode();
        }
        return null;
    }

    /**
     * Uses ClearCall with method key 2103 and follows the same rule as getWalletId. onSuccess
     * needs task.o() to be true and task.k() to be non-null, with the value cast to String.
     */
    public void getDeviceId(final ResultCallback callback) {
        com.google.android.gms.common.api.a_2 api = TapAndPayApi.API;
        IssuerApiClient client = new IssuerApiClient(context);
        TaskCall.Builder builder = TaskCall.builder();
        builder.run = new ClearCall(client);
        builder.methodKey = 2103;
        client.f(0, builder.build()).c(new Listener2() {
            @Override
            public void onComplete(Task task) {
                GalveLiaClient.getTag();
                if (task.o() && task.k() != null) {
                    callback.onSuccess((String) task.k());
                } else {
                    callback.onError(GalveLiaClient.getErrorCode(task));
                }
            }
        });
    }

    /**
     * TokenQueryCall receives operation and uniqueReferenceIdentifier unchanged, under method key
     * 2102. A non-null result is cast to TokenStatus, and a null result goes to onError.
     */
    public void getTokenStatus(int operation, String uniqueReferenceIdentifier,
                               final ResultCallback callback) {
        com.google.android.gms.common.api.a_2 api = TapAndPayApi.API;
        IssuerApiClient client = new IssuerApiClient(context);
        TaskCall.Builder builder = TaskCall.builder();
        builder.run = new TokenQueryCall(client, operation, uniqueReferenceIdentifier);
        builder.methodKey = 2102;
        client.f(0, builder.build()).c(new Listener2() {
            @Override
            public void onComplete(Task task) {
                GalveLiaClient.getTag();
                if (task.o() && task.k() != null) {
                    callback.onSuccess((TokenStatus) task.k());
                } else {
                    callback.onError(GalveLiaClient.getErrorCode(task));
                }
            }
        });
    }

    /**
     * Requires PayFeatures.tokenQueries and uses method key 2164. Only task.o() is tested, so
     * onSuccess may receive a null Boolean, and a caller that unboxes it would throw
     * NullPointerException.
     */
    public void isTokenized(IsTokenizedRequest tokenRef, final ResultCallback callback) {
        com.google.android.gms.common.api.a_2 api = TapAndPayApi.API;
        IssuerApiClient client = new IssuerApiClient(context);
        TaskCall.Builder builder = TaskCall.builder();
        builder.run = new IsTokenizedCall(client, tokenRef);
        builder.features = new Feature[]{PayFeatures.tokenQueries};
        builder.methodKey = 2164;
        client.f(0, builder.build()).c(new Listener2() {
            @Override
            public void onComplete(Task task) {
                GalveLiaClient.getTag();
                if (task.o()) {
                    callback.onSuccess((Boolean) task.k());
                } else {
                    callback.onError(GalveLiaClient.getErrorCode(task));
                }
            }
        });
    }

    /**
     * Requires PayFeatures.viewToken and uses method key 2160. Assigning features after methodKey
     * changes nothing, because both are builder fields set before build() is called. Only task.o()
     * is tested before the cast to PendingIntent.
     */
    public void viewToken(ViewTokenRequest request, final ResultCallback callback) {
        com.google.android.gms.common.api.a_2 api = TapAndPayApi.API;
        IssuerApiClient client = new IssuerApiClient(context);
        TaskCall.Builder builder = TaskCall.builder();
        builder.run = new ViewTokenCall(client, request);
        builder.methodKey = 2160;
        builder.features = new Feature[]{PayFeatures.viewToken};
        client.f(0, builder.build()).c(new Listener2() {
            @Override
            public void onComplete(Task task) {
                GalveLiaClient.getTag();
                if (task.o()) {
                    callback.onSuccess((PendingIntent) task.k());
                } else {
                    callback.onError(GalveLiaClient.getErrorCode(task));
                }
            }
        });

    }

    /**
     * ActivityStringCall receives type, tokenId, activity and code in that order, under method key
     * 2104. No listener is attached.
     */
    public void startVerification(final Activity activity, final String tokenId, final int type,
                                  final int code) {
        com.google.android.gms.common.api.a_2 api = TapAndPayApi.API;
        com.google.android.gms.common.api.c_2 client = new IssuerApiClient(context);
        TaskCall.Builder builder = TaskCall.builder();
        builder.run = new ActivityStringCall(type, tokenId, activity, code);
        builder.methodKey = 2104;
        client.f(0, builder.build());
    }

    /**
     * Registers the listener for data-changed events on the client's looper.
     *
     * @param listener Listener to call.
     */
    public void addDataChangedListenerWithLooper(TapAndPayApi.DataChangeListener listener) {
        // The client's looper must be non-null. The holder ties the listener to that looper under
        // "galveLiaDataChangedListener". Registration uses ReleaseCall to register and
        // NoOpCallback to unregister, with methodKey 2155.
        com.google.android.gms.common.api.a_2 api = TapAndPayApi.API;
        com.google.android.gms.common.api.c_2 client = new IssuerApiClient(context);
        com.google.android.gms.common.internal.m_2.j(listener, "Listener must not be null");
        Looper looper = client.f;
        com.google.android.gms.common.internal.m_2.j(looper, "Looper must not be null");
        // Each call makes a new client, holder and registration. Calling this method twice
        // therefore submits two separate holders under the same type string.
        ListenerBox holder = new ListenerBox<>(looper, listener, "galveLiaDataChangedListener");
        Registration.Builder registration = new Registration.Builder<>(null);
        registration.holder = holder;
        registration.register = new ReleaseCall(holder);
        registration.unregister = NoOpCallback.INSTANCE;
        registration.methodKey = 2155;
        client.d(registration.build());
    }
}
