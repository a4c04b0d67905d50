/*
 * Converts a JSON pair of percentages, either bare numbers or wrapped in an array, into a
 * PercentPoint whose coordinates are each divided by 100 and multiplied by the scale.
 */
package app.json.converters;

import jsonstream.JsonParseException;
import jsonstream.JsonReader;
import jsonstream.JsonReader.JsonToken;

import value.PercentPoint;

public class PercentPointReader implements JsonValueConverter {

  public static final PercentPointReader INSTANCE = new PercentPointReader();

  @Override public Object read(JsonReader reader, float scale) throws JsonParseException {
    boolean isArray = reader.peek() == JsonToken.BEGIN_ARRAY;
    if (isArray) {
      reader.beginArray();
    }
    float x = (float) reader.nextDouble();
    float y = (float) reader.nextDouble();
    // Values after the first two are skipped, so [50, 25, 9] with scale 2 still gives (1.0, 0.5).
    while (reader.hasNext()) {
      reader.skipValue();
    }
    if (isArray) {
      reader.endArray();
    }
    // Values are given in percent
    return new PercentPoint((x / 100f) * scale, (y / 100f) * scale);
  }
}
