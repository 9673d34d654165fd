/*
 * wh7 element whose n() returns the type string "symbol".
 */
package unnamed;

public final class SymbolItem extends wh7 implements ah7 {
  @Override
  public final String n() {
    return "symbol";
  }
}
