package app.ads;

import java.util.Map;
import java.util.NoSuchElementException;

public class MapUtilsKt {
   // Returns the value for the key, or the map's implicit default; throws when the key is missing.
   public final static  <K, V> V getOrThrow(Map<K, ? extends V> map, K key) {
       if (map instanceof MapWithDefault) {
           return ((MapWithDefault<K, ? extends V>) map).getOrImplicitDefault(key);
       } else {
           V value = map.get(key);
           // A null value whose key exists counts as present, so only truly absent keys throw.
           if (value == null && !map.containsKey(key)) {
               throw new NoSuchElementException("Key " + key +  " is missing in the map.");
           } else {
               return value;
           }
       }
    }
    
}
