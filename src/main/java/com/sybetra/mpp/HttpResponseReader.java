package com.sybetra.mpp;

import java.io.IOException;
import java.io.InputStream;

import javax.net.ssl.HttpsURLConnection;

/**
 * Reads status, headers and body. Error statuses (400 and up) carry the server's JSON error in the
 * error stream, which BaseTokenRequest parses like any other body.
 */
class HttpResponseReader implements HttpResponseParser {

    @Override
    public HttpResponse parse(HttpsURLConnection connection) throws IOException {
        int statusCode = connection.getResponseCode();
        InputStream stream = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
        byte[] body = new byte[0];
        if (stream != null) {
            try {
                body = StreamUtils.readAllBytes(stream);
            } finally {
                stream.close();
            }
        }
        return new HttpResponse(statusCode, connection.getHeaderFields(), body);
    }
}
