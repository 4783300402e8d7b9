/*
 * Turns raw HTTP responses from the token-management service into Result objects for its
 * subclasses. handleResponse reads the trace id header and parses the body as a RemoteResponse
 * envelope. A server error is mapped through RemoteErrorMapper; otherwise the envelope goes to the
 * subclass's parseResponseData and the returned object is validated. Every request built on it is
 * a POST to the configured or default base URL followed by "/" and the request label's tag.
 */
package com.sybetra.mpp;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.List;
import java.util.Map;

abstract class BaseTokenRequest extends BaseRequest {

    private static final String TAG = "f1";
    /**
     * Static, so it holds the Gson passed to the most recently constructed request of any
     * subclass, and every handleResponse parses the envelope with that one.
     */
    private static Gson sharedGson = null;

    public BaseTokenRequest(final JsonPayload payload, @NonNull final Gson gson) {
        super(payload, new SecureHeadersProvider(), new HttpResponseReader(), new NetworkErrorMapper(), gson);
        sharedGson = gson;
    }

    @Override
    public Result handleResponse(final HttpResponse httpResponse) {

        if (httpResponse == null) {
            // A missing response yields null, not a failure Result.
            return null;
        }

        final String traceId = getTraceId(httpResponse.getHeaders());

        try {
            final RemoteResponse remoteResponse =
                    (RemoteResponse) fromJsonBytes(httpResponse.getBody(), RemoteResponse.class, sharedGson);
            remoteResponse.setTraceId(traceId);

            if (remoteResponse.hasError()) {
                final MppError mppError = RemoteErrorMapper.fromRemoteError(remoteResponse.getError(), traceId);
                return new Result().setFailure(mppError);
            }
            return parseResponse(remoteResponse);

        } catch (JsonSyntaxException | IOException exception) {
            MppLogger.logError(TAG, exception);
            // JSON and IO errors while reading the envelope become error 507 carrying the trace
            // id, with the exception's cause appended.
            return new Result().setFailure(
                    new MppErrorImpl(507, "Failed to process received remote response. " + exception.getCause(), traceId));
        }
    }

    @Override
    public String getUrl() {
        String urlBase = getBaseUrl();
        if (urlBase == null) {
            urlBase = "https://api.payments.example/mpp/tokenmanage/v1";
        }
        // For example, a base ending in /v1 and the asset label give a URL ending in /v1/asset.
        return urlBase + "/" + getRequestLabel().getTag();
    }

    public String getTraceId(Map<String, List<String>> headers) {
        if (headers != null) {
            List<String> values = headers.get("Mea-Trace-Id");
            // Only the first value of an exactly matching Mea-Trace-Id key is used; null is
            // returned when the headers, the key or its values are absent.
            if (values != null && values.size() > 0) {
                return values.get(0);
            }
        }
        return null;
    }

    @Override
    public MeaHttpMethod getHttpMethod() {
        return MeaHttpMethod.POST;
    }

    public String getBaseUrl() {
        String baseURL = null;
        try {
            baseURL = ConfigReader.getClientConfig().getMppConfig().getEnvironment().getUrl();
        } catch (MppException e) {
            // no configured URL, getUrl() falls back to the default one
        }
        return baseURL;
    }

    private Result parseResponse(final RemoteResponse remoteResponse) {
        try {
            final Object response = parseResponseData(remoteResponse);

            // parseResponseData must return a Validatable, or this cast throws. A non-null
            // validation error becomes the failure.
            final MppError error = ((Validatable) response).validate();

            if (error != null) {
                return new Result().setFailure(error);
            }

            return new Result().setSuccess(response);
        } catch (JsonSyntaxException exception) {
            MppLogger.logError(TAG, exception);
            return new Result().setFailure(new MppErrorImpl(507,
                    "Failed to parse received response data. " + exception.getMessage(), remoteResponse.getTraceId()));
        }
    }

    public abstract Object parseResponseData(RemoteResponse remoteResponse);
}
