/*
 * Base for the library's HTTP calls: a subclass supplies the label, URL, method and response
 * handling, and this class checks the payload, sends it and turns transport errors into failure
 * values. send serializes the payload with the given Gson, adds headers from the ParamsProvider
 * and passes the response to handleResponse. execute runs send through a CallbackAsyncTask and
 * hands the Result to handleResult. Callers that call send directly get the same Result.
 */
package com.sybetra.mpp;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

abstract class BaseRequest {
    private static final String TAG = "q0";

    private Gson gson;
    private final ParamsProvider paramsProvider;
    private HttpResponseParser command;
    private ExceptionMapper errorHandler;

    public static String getTag() {
        return TAG;
    }

    public BaseRequest(JsonPayload requestData, @NonNull ParamsProvider paramsProvider,
                       @NonNull HttpResponseParser command, @NonNull ExceptionMapper errorHandler,
                       @NonNull Gson gson) {
        this.requestData = requestData;
        this.paramsProvider = paramsProvider;
        this.command = command;
        this.errorHandler = errorHandler;
        this.gson = gson;
    }

    public abstract RequestTag getRequestLabel();

    public abstract String getUrl();

    public abstract MeaHttpMethod getHttpMethod();

    public abstract Result handleResponse(HttpResponse httpResponse);

    public abstract void handleResult(Result result);

    /**
     * Optional payload; when it is null, buildPayload, getCachedData and getFallbackData all
     * return null, so no payload checks run.
     */
    private final JsonPayload requestData;

    public void execute() {
        final BaseRequest request = this;

        // getValue produces the Result and onResult receives it; subclasses act on the outcome
        // only in handleResult.
        new CallbackAsyncTask().start(new AsyncCallback<Result>() {
            @Override
            public Result getValue() {
                BaseRequest.getTag();
                return request.send();
            }

            @Override
            public void onResult(Result result) {
                BaseRequest.getTag();
                request.handleResult(result);
            }
        });
    }

    public Result send() {
        // A non-null value from the payload's getData or getBody is returned as a failure before
        // any network work. CardSecretRequestData returns its validation error from getBody, so a
        // request with an empty card secret stops here.
        Object cachedData = getCachedData();
        if (cachedData != null) {
            return new Result().setFailure(cachedData);
        }

        Object requestBody = getFallbackData();
        if (requestBody != null) {
            return new Result().setFailure(requestBody);
        }

        getRequestLabel().toString();

        String url = getUrl();

        HttpResponse httpResponse;

        String json = buildPayload();

        JsonFormatter.formatJson(json, 0);

        // Header construction runs inside the try, so its cryptographic exceptions, all subclasses
        // of GeneralSecurityException, are caught here along with I/O and MppException failures.
        try {
            httpResponse = new HttpRequest(getHttpMethod(), url, getCommand())
                    .setTimeout(30000)
                    .setBody(json)
                    .setHeaders(getParams())
                    .execute();
        } catch (GeneralSecurityException | IOException | MppException exception) {
            Exception error = exception;
            MppLogger.logError(TAG, error);
            // The exception is logged and mapped to a failure value instead of being thrown, so
            // send throws none of the checked exceptions caught here.
            Object obj = errorHandler.mapException(error);
            return new Result().setFailure(obj);
        }

        return handleResponse(httpResponse);
    }

    public String buildPayload() {
        if (requestData != null) {
            return this.requestData.toJson(this.gson);
        }
        return null;
    }

    public Map getParams() throws MppException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return this.paramsProvider.getParams();
    }

    public HttpResponseParser getCommand() {
        return this.command;
    }

    public Object getCachedData() {
        if (this.requestData != null) {
            return this.requestData.getData();
        }
        return null;
    }

    public Object getFallbackData() {
        if (this.requestData != null) {
            return this.requestData.getBody();
        }
        return null;
    }

    public Object fromJsonElement(JsonElement element, Class type, Gson gson) {
        // Calling getClass on type throws NullPointerException when type is null, before Gson is
        // reached.
        type.getClass();
        return gson.fromJson(element, type);
    }

    public Object fromJsonBytes(byte[] bytes, Class type, Gson gson) throws IOException {
        type.getClass();
        // The reader uses the platform default charset and is closed when the block ends. Gson
        // returns null for input with no JSON, and that case becomes a JsonSyntaxException, so
        // this method never returns null.
        try (InputStreamReader reader = new InputStreamReader(new ByteArrayInputStream(bytes))) {
            Object obj = gson.fromJson(reader, type);
            if (obj == null) {
                throw new JsonSyntaxException("Empty JSON response.");
            }
            return obj;
        }
    }
}
