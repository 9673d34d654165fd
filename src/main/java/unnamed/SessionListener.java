/*
 * Receives a session's messages with an id and atom reader, its requests with output and response,
 * and its close.
 */
package unnamed;

public interface SessionListener {
   void onMessage(int id, AtomReader reader) throws SessionException;

   void onRequest(SessionRequest request, ExtractorOutput output, SessionResponse response);

   void onClose();
}
