/*
 * Iterates the inherited flat data array, where keys and values alternate. Each next call advances
 * index by two and returns an entry, the key or the value, depending on kind.
 */
package unnamed;

public final class MapIterator extends AbstractMapIterator {
  // 0 yields entries, 1 keys, anything else values.
  public final byte kind;

  public MapIterator(byte kind){
    super();
    this.kind = kind;
  }


  @Override
  public final Object next(){
    switch (kind) {
      case 0:
        {
          int position = index;
          index += 2;
          // At index 4 this returns an entry of data[4] and data[5] and leaves index at 6.
          return new ReadOnlyEntry(data[position], data[position + 1], (byte) 0);
        }
      case 1:
        {
          int position = index;
          index += 2;
          return data[position];
        }
      default:
        {
          int position = index;
          index += 2;
          return data[position + 1];
        }
    }
  }
}
