/*
 * Turns an exception into a NetworkErrorType by testing its class, then passes that type and the
 * exception message to the subclass's createResult. A null exception becomes INTERNAL_ERROR with
 * an empty message. A non-null exception can still pass a null message.
 */
package com.sybetra.mpp;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLHandshakeException;

abstract class ExceptionErrorMapper implements ExceptionMapper {

  @Override
  public Object mapException(Exception exception) {
    String exceptionMessage = exception != null ? exception.getMessage() : "";
    return createResult(mapExceptionToStatus(exception), exceptionMessage);
  }

  private NetworkErrorType mapExceptionToStatus(Exception exception) {
    if (exception != null) {
      if (exception instanceof UnknownHostException) {
        return NetworkErrorType.UNKNOWN_HOST;

      } else if (exception instanceof SocketTimeoutException) {
        return NetworkErrorType.NETWORK_TIMEOUT;

      } else if (exception instanceof ConnectException) {
        // Only a ConnectException whose message contains "network is unreachable", in any letter
        // case, maps to NO_NETWORK_CONNECTION. Every other connect failure is
        // GENERIC_NETWORK_PROBLEM.
        if (exception.getMessage() != null && exception.getMessage()
                .toLowerCase()
                .contains("network is unreachable")) {
          return NetworkErrorType.NO_NETWORK_CONNECTION;
        }

        return NetworkErrorType.GENERIC_NETWORK_PROBLEM;

      } else if (exception instanceof NoRouteToHostException) {
        return NetworkErrorType.GENERIC_NETWORK_PROBLEM;

      } else if (exception instanceof SocketException) {
        // ConnectException and NoRouteToHostException both extend SocketException, so they are
        // tested before this broader branch. Moving this branch earlier would hide the
        // NO_NETWORK_CONNECTION case.
        return NetworkErrorType.GENERIC_NETWORK_PROBLEM;

      } else if (exception instanceof SSLHandshakeException) {
        return NetworkErrorType.SSL_HANDSHAKE_FAILED;

      } else if (exception instanceof KeyManagementException) {
        return NetworkErrorType.SSL_KEY_MANAGEMENT_ERROR;

      } else if (exception instanceof NoSuchAlgorithmException) {
        return NetworkErrorType.SSL_NO_SUCH_ALGORITHM;
      }
    }

    // Both a null exception and any type not listed above end up here.
    return NetworkErrorType.INTERNAL_ERROR;
  }

  abstract public Object createResult(NetworkErrorType type, String message);
}
