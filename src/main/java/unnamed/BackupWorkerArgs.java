/*
 * AbstractBuilder subclass whose constructor just passes the given message to its superclass.
 */
package unnamed;

public final class BackupWorkerArgs extends AbstractBuilder {
   public BackupWorkerArgs(GeneratedMessageBase message) {
      super(message);
   }
}
