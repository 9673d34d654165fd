/*
 * Picks, once at class initialization, the shared storage object. It loads the named override
 * class by reflection and calls its no-argument constructor, falls back to a new LoggingContext
 * when that class is absent, and passes any other failure to ErrorLogger, leaving null if that
 * call returns.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public abstract class ContextStorageHolder {
   public static final AbstractLogging storage;

   static {
      AtomicReference missingOverride = new AtomicReference();

      AbstractLogging contextStorage;
      try {
         contextStorage = (AbstractLogging)Class.forName("io.grpc.override.ContextStorageOverride").asSubclass(AbstractLogging.class).getConstructor().newInstance();
      } catch (ClassNotFoundException notFound) {
         missingOverride.set(notFound);
         contextStorage = new LoggingContext();
      } catch (Exception failure) {
         ErrorLogger.throwRuntimeWithCause("Storage override failed to initialize", failure);
         contextStorage = null;
      }

      storage = contextStorage;
      // The not-found cause is kept aside and logged at FINE only after storage has been assigned.
      Throwable notFoundCause = (Throwable)missingOverride.get();
      if (notFoundCause != null) {
         LogHolder.logger.log(Level.FINE, "Storage override doesn't exist. Using default", notFoundCause);
      }
   }
}
