/*
 * Reads a JSON object from the reader and returns as soon as the nextRequestWaitMillis field is
 * found, skipping the values of any other fields before it. Fields after it are left unread. The
 * JsonReader is closed on every path, including the returns and exceptions.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * A container class for all the fields of a LogResponse JSON.
 */
public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static LogResponse parse(BufferedReader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    long nextRequestWaitMillis;
                    // A string value is parsed with Long.parseLong, so non-numeric text throws a
                    // NumberFormatException.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        // The value may also arrive as a string
                        nextRequestWaitMillis = Long.parseLong(jsonReader.nextString());
                    } else {
                        nextRequestWaitMillis = jsonReader.nextLong();
                    }

                    return new LogResponse(nextRequestWaitMillis);
                } else {
                    jsonReader.skipValue();
                }
            }
            // Also reached for an empty object.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }

    @Override
    public boolean equals(Object object) {
      if (object == this) {
        return true;
      }
      if (object instanceof LogResponse) {
        LogResponse that = (LogResponse) object;
        return (this.nextRequestWaitMillis == that.nextRequestWaitMillis);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Equal values give equal hashes. The long's high and low 32 bits are XORed together, then
      // mixed with the constant.
      return 0xf4243
         ^ (((int) (nextRequestWaitMillis >>> 32)) ^ ((int) nextRequestWaitMillis));
    }

    @Override
    public String toString() {
      return "LogResponse{"
          + "nextRequestWaitMillis=" + nextRequestWaitMillis
          + "}";
    }
}
