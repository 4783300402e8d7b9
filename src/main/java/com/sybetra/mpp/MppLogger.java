/*
 * Error-level logging helper in which every public method funnels into logFull. logFull joins an
 * optional error code, a formatted message and exception details into one text. It writes that
 * text with Log.e under "MPP-SDK:" plus the caller's tag, and logs nothing when all three parts
 * are absent.
 */
package com.sybetra.mpp;

import android.text.TextUtils;
import android.util.Log;

import java.util.IllegalFormatConversionException;
import java.util.MissingFormatArgumentException;
import java.util.UnknownFormatConversionException;


final class MppLogger {

  private static final String TAG = "c1";

  private MppLogger() {

  }

  public static void logError(String mppTag, Throwable exception) {
    logException(mppTag, exception, null, new Object[0]);
  }

  public static void logMessage(final String mppTag, String message, Object... args) {
    logFull(mppTag, null, null, message, args);
  }

  public static void logErrorCode(final String mppTag, int errorCode, String message,
                                  Object... args) {
    logFull(mppTag, errorCode, null, message, args);
  }

  public static void logException(String mppTag, Throwable exception, String message,
                                  Object... args) {
    logFull(mppTag, null, exception, message, args);
  }

  public static void logFull(String mppTag, Integer errorCode, Throwable exception, String message,
                             Object... args) {
    String logText = "";

    // For example, a code of 42 that passes isErrorCode, with message "id %s" and argument "7",
    // yields "\nCode: 42 id 7".
    if (errorCode != null && MppErrorCode.isErrorCode(errorCode)) {
      logText += "\nCode: " + errorCode + " ";
    }

    if (!TextUtils.isEmpty(message)) {
      logText = new StringBuilder(logText)
              .append(formatMessage(message, args))
              .toString();
    }

    if (exception != null) {
      // An MppBaseException contributes its MppError code and message, and any other throwable is
      // appended through its toString. In both cases no stack trace reaches the log.
      if (exception instanceof MppBaseException) {
        StringBuilder builder = new StringBuilder(logText).append("\nException code: ");
        MppBaseException mppBaseException = (MppBaseException) exception;
        logText = builder.append(mppBaseException.getMppError().getCode())
                .append(" message: ").append(mppBaseException.getMppError().getMessage()).toString();
      } else {
        logText = new StringBuilder(logText).append("\nException: ").append(exception).toString();
      }
    }

    if (!TextUtils.isEmpty(logText)) {
      Log.e(buildTag(mppTag), logText);
    }
  }

  private static String buildTag(String mppTag) {
    return "MPP-SDK:" + mppTag;
  }

  private static String formatMessage(String message, Object... args) {
    try {
      if (message == null) {
        return "";
      } else if (args == null || args.length == 0) {
        return message;
      } else {
        return String.format(message, args);
      }
    } catch (UnknownFormatConversionException
            | IllegalFormatConversionException
            | MissingFormatArgumentException e) {
      // Only these three format errors are caught. The error text replaces the message and is also
      // logged under the class tag with its stack trace, while other IllegalFormatException types
      // propagate to the caller.
      String exceptionErrorMessage = "Failed to format log message exception: " + e.getMessage() + ".";
      Log.e(TAG, exceptionErrorMessage, e);
      return exceptionErrorMessage;
    }
  }

}
