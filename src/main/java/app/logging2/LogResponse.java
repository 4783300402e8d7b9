/*
 * Abstract response carrying the wait before the next request, plus a parser that reads that wait
 * from one JSON object.
 */
package app.logging2;

import android.util.JsonReader;
import android.util.JsonToken;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.IOException;

public abstract class LogResponse {
  public abstract long getNextRequestWaitMillis();

  @NonNull
  public static LogResponseValue parse(@NonNull final BufferedReader reader) throws IOException {
    final JsonReader jsonReader = new JsonReader(reader);
    try {
      // Scans the top-level keys of a single object and skips unrelated values whole, including
      // nested ones. It returns at the first nextRequestWaitMillis key, so any fields after it are
      // never read.
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String name = jsonReader.nextName();
        if (name.equals("nextRequestWaitMillis")) {
          final long waitToken;
          // Takes the value either quoted or as a number, so "5000" and 5000 both give 5000; a
          // non-numeric string makes parseLong throw NumberFormatException.
          if (jsonReader.peek() == JsonToken.STRING) {
            waitToken = Long.parseLong(jsonReader.nextString());
          } else {
            waitToken = jsonReader.nextLong();
          }
          return new LogResponseValue(waitToken);
        } else {
          jsonReader.skipValue();
        }
      }
      // Reached when the object closes without the key, which includes an empty object.
      throw new IOException("Response is missing nextRequestWaitMillis field.");
    } finally {
      // Runs on every path, including the early return and any exception; closing the JsonReader
      // also closes the BufferedReader it wraps.
      jsonReader.close();
    }
  }
}
