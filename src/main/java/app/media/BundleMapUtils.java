/*
 * Reads a serialized map from a Bundle and returns a read-only copy with Integer keys and values.
 */
package app.media;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Map utils for Bundle.
 */
public final class BundleMapUtils {

  /**
   * A stored value that is not a Map, or entries that are not Integers, fail with
   * ClassCastException; a missing key yields ImmutableMaps.EMPTY.
   */
  public static Map<Integer, Integer> getIntegerMap(Bundle bundle, String key) {
    Map<?, ?> map = (Map<?, ?>) bundle.getSerializable(key);
    if (map == null) {
      return ImmutableMaps.EMPTY;
    }
    Map<Integer, Integer> targetMap = new HashMap<>();
    // Entries with null keys or values are skipped.
    for (Map.Entry<?, ?> location : map.entrySet()) {
      if (location != null && location.getKey() != null && location.getValue() != null) {
        targetMap.put((Integer) location.getKey(), (Integer) location.getValue());
      }
    }
    // Wrapped so callers cannot change the copy.
    return Collections.unmodifiableMap(targetMap);
  }
}
