/*
 * wh7 element whose n() returns the type string "marker"; it carries four wg7 values, an opacity
 * and a visibility flag.
 */
package unnamed;

public final class MarkerItem extends wh7 implements ah7 {
  public wg7 primary;
  
  public wg7 secondary;
  
  public wg7 tertiary;
  
  public wg7 quaternary;
  
  public Float opacity;
  
  public boolean visible;
  
  @Override
  public final String n() {
    return "marker";
  }
}
