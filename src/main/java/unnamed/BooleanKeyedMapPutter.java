/*
 * Callback that stores an n57 value in db8 under a fixed boolean key, or removes that key when
 * invoked with null, and always returns ie9.a.
 */
package unnamed;

public final class BooleanKeyedMapPutter implements qa3 {
  public final byte mode;
  public final db8 map;
  public final boolean key;

  public BooleanKeyedMapPutter(db8 map, boolean key, byte mode) {
    this.mode = mode;
    if (mode != 1) {
      this.map = map;
      this.key = key;
      return;
    } 
    this.map = map;
    this.key = key;
  }
  
  @Override
  public final Object invoke(Object value) {
    ie9 unit = ie9.a;
    byte mode = this.mode;
    boolean key = this.key;
    db8 map = this.map;
    n57 entry = (n57) value;
    // Mode 0 and every other mode behave the same way: a non-null entry is put under key, and null
    // removes the boxed key, so mode never changes the outcome.
    switch (mode) {
      case 0:
        if (entry != null) {
          map.put(key, entry);
          return unit;
        } 
        map.remove(Boolean.valueOf(key));
        return unit;
      default:
        break;
    } 
    if (entry != null) {
      map.put(key, entry);
      return unit;
    } 
    map.remove(Boolean.valueOf(key));
    return unit;
  }
}
