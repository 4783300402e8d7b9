package com.sybetra.mpp;

import java.io.IOException;

import javax.net.ssl.HttpsURLConnection;

/**
 * Reads everything needed from an open connection; HttpRequest disconnects right after.
 */
interface HttpResponseParser {
    HttpResponse parse(HttpsURLConnection connection) throws IOException;
}
