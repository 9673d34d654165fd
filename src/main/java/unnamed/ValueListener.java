/*
 * A callback pair receiving a ValueEvent at a value's start and at its end.
 */
package unnamed;

public interface ValueListener {
   void notifyStart(ValueEvent event);

   void notifyEnd(ValueEvent event);
}
