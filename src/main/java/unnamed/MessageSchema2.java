package unnamed;

import java.io.IOException;

/** Schema used by the protobuf runtime. */
public interface MessageSchema2 {
  /** Marks the message as immutable. */
  void makeImmutable(Object message);

  /** See {@link Object#equals(Object)}. */
  boolean sameMessage(GeneratedMessageBase first, GeneratedMessageBase second);

  /** Merges the encoded bytes from {@code position} up to {@code limit} into {@code message}. */
  void mergeFromBytes(Object message, byte[] input, int position, int limit, DecoderRegisters registers);

  /** Parses a message from the given reader and merges it into {@code message}. */
  void mergeFromStream(Object message, RenderArgs reader, ExtensionLookup extensionRegistry)
      throws IOException;

  /**
   * Serializes a message to writer.
   *
   * @param message The message to serialize.
   * @param writer the writer to write the fields to.
   */
  void writeTo(Object message, WireWriter writer) throws IOException;

  /**
   * Merges the fields from one message into another.
   *
   * @param message The message to merge into.
   * @param other the message to merge from.
   */
  void mergeFields(Object message, Object other);

  /** See {@link Object#hashCode()}. */
  int computeHash(GeneratedMessageBase message);

  /**
   * Returns the number of bytes writeTo would produce for the message.
   */
  int getSerializedSize(GeneratedMessageBase message);

  /** Returns a new, empty instance of the message. */
  GeneratedMessageBase newEmptyMessage();

  /**
   * Returns whether all required fields of the message are set.
   */
  boolean isInitialized(Object message);
}
