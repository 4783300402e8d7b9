/*
 * Sends one JSON request over HTTPS, with setters that chain to set the timeout, body and headers.
 * execute builds the URL, refuses non-https URLs and opens a connection instrumented by Firebase
 * Performance. It then writes the body, connects and lets the HttpResponseParser read the
 * response. Once a connection exists, it is disconnected in finally.
 */
package com.sybetra.mpp;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

class HttpRequest {

  private final String url;
  private final MeaHttpMethod method;
  /**
   * In milliseconds, used for both the connect and the read timeout.
   */
  private int timeout = 30000;
  private Map headers;
  private String body;
  private HttpResponseParser responder;

  public HttpRequest(MeaHttpMethod method, String url, HttpResponseParser responder) {
    this.method = method;
    this.url = url;
    this.responder = responder;
  }

  private java.net.URL buildUrl() throws MalformedURLException {
    return new java.net.URL(url);
  }

  public HttpRequest setTimeout(int timeout) {
    this.timeout = timeout;
    return this;
  }

  public HttpRequest setBody(String body) {
    this.body = body;
    return this;
  }

  public HttpRequest setHeaders(Map headers) {
    this.headers = headers;
    return this;
  }

  public HttpResponse execute() throws IOException {
    HttpsURLConnection connection = null;

    try {
      java.net.URL requestUrl = buildUrl();

      // Checking the protocol first is what lets openConnection cast to HttpsURLConnection. An
      // http URL throws before any connection is opened.
      if (requestUrl.getProtocol().equalsIgnoreCase("https")) {
        connection = openConnection(requestUrl);
      } else {
        throw new IOException("Unsecured connection not allowed.");
      }

      if (body != null) {
        // getBytes uses the platform default charset. Writing through getOutputStream connects
        // implicitly, so the later connect() only matters when there is no body. A body also needs
        // doOutput, which only POST sets.
        byte[] postData = body.getBytes();
        connection.getOutputStream().write(postData);
      }

      connection.connect();
      HttpResponse httpResponse = responder.parse(connection);

      logRequest(requestUrl, connection.getRequestMethod(), body, null,
              httpResponse.getStatusCode(), new String(httpResponse.getBody(), StandardCharsets.UTF_8.name()),
              connection.getHeaderFields());

      return  httpResponse;

    } finally {
      // Also runs when the parser or the configuration throws. For example, a null method raises
      // IllegalArgumentException after the connection has been opened.
      if (connection != null) {
        connection.disconnect();
      }
    }
  }

  private HttpsURLConnection openConnection(java.net.URL url) throws IOException {
    URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
    configureConnection((HttpsURLConnection) connection);
    return (HttpsURLConnection) connection;
  }

  private void configureConnection(HttpURLConnection connection) throws ProtocolException {
    if (method != null) {

      connection.setDoInput(true);
      connection.setConnectTimeout(timeout);
      connection.setReadTimeout(timeout);
      connection.setRequestMethod(method.name());

      if (method == MeaHttpMethod.POST) {
        connection.setDoOutput(true);
      }

      // Set before the custom headers, so a Content-Type entry in the headers map replaces it.
      connection.setRequestProperty("Content-Type", "application/json");

      if (headers != null) {
        for (Iterator<Map.Entry<? , ?>> it = headers.entrySet().iterator(); it.hasNext(); ) {
          Map.Entry<?, ?> pair = it.next();
          connection.setRequestProperty(String.valueOf(pair.getKey()), String.valueOf(pair.getValue()));
          // Each applied entry is removed, so the caller's map is empty afterwards and a second
          // execute with the same map sends no custom headers. The map must support removal
          // through its iterator.
          it.remove();
        }
      }

    } else {
      throw new IllegalArgumentException("Request method is null.");
    }
  }

  private String logRequest(java.net.URL url, String method, String request, Map headers, int statusCode, String response, Map responseHeaders) {
    return "";

  }
}
