/*
 * Converts the next JSON value into an Android PointF, choosing by its first token. Arrays and
 * objects go to PointParser.parsePoint with the scale, two bare numbers are read and scaled here,
 * and any other token throws IllegalArgumentException.
 */
package app.json.converters;

import android.graphics.PointF;

import jsonstream.JsonParseException;
import jsonstream.JsonReader;
import jsonstream.JsonReader.JsonToken;

public class PointFReader implements JsonValueConverter {

  public static final PointFReader INSTANCE = new PointFReader();

  @Override public Object read(JsonReader reader, float scale) throws JsonParseException {
    Object returnValue = null;
    // peek does not consume the token, so the chosen branch still reads the whole value; bare
    // numbers 3 and 4 with scale 2 give PointF(6, 8).
    JsonToken token = reader.peek();
    if (token == JsonToken.BEGIN_ARRAY) {
      returnValue = PointParser.parsePoint(reader, scale);
    } else if (token == JsonToken.BEGIN_OBJECT) {
      returnValue = PointParser.parsePoint(reader, scale);
    } else if (token == JsonToken.NUMBER) {
      // A bare number pair: read x and y, then skip anything left over
      returnValue = new PointF(
          ((float) reader.nextDouble()) * scale,
          ((float) reader.nextDouble()) * scale);
      while (reader.hasNext()) {
        reader.skipValue();
      }
    } else {
      throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
    }
    return returnValue;
  }
}
