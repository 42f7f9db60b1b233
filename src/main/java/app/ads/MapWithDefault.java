package app.ads;

import java.util.Map;

/**
 * A map that answers a key it lacks with its own default instead of null.
 */
public interface MapWithDefault<K, V> extends Map<K, V> {
    V getOrImplicitDefault(K key);
}
