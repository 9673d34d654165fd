/*
 * Holds one shared StateRecordFactory, built once from a Config when the class loads.
 */
package unnamed;

public abstract class ConfigHolder5 {
   public static final StateRecordFactory DEFAULT_CONFIG;

   static {
      Config config = new Config((byte)4);
      DEFAULT_CONFIG = new StateRecordFactory(config, (byte)1);
   }
}
