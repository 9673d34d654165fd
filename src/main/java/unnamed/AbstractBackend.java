/*
 * Bundles unrelated helpers around one `store` field, whose object is picked by `kind` in the
 * one-byte constructor or supplied by the caller. Each concrete method that reads `store` casts it
 * to the type it needs: appendNode needs the ArrayList of kind 4, recycle the ArrayDeque of kind
 * 3, setMembership the identity set of kind 6, getCachedList the IntKeyedCache of kind 7,
 * getOrCreate the ConcurrentHashMap of kind 12, and unlockWrite the lock of the default kinds.
 * checkType, parseFrom and readTagged need a Class, and newWriter a ByteSink, both given through
 * the two-argument constructor. findSource and addIfMatch feed appendNode. The abstract write
 * methods leave field encoding to subclasses, and checkWritten depends on a subclass overriding
 * spaceLeft.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;

public abstract class AbstractBackend implements Backend {

  /**
   * Chooses the store type in the one-byte constructor and, for kind 1, makes equals compare by
   * reference.
   */
  public final byte kind;

  // Backing state; what it holds depends on kind.
  public Object store;

  /**
   * Kinds 3, 4, 6, 7, 9, 11 and 12 get their own store; any other value, including 1, gets a
   * ReentrantReadWriteLock.
   */
  public AbstractBackend(byte kind) {
    this.kind = kind;
    switch (kind) {
      case 3:
        // The initial capacity of 20 matches the bound that recycle enforces on the pool.
        store = new ArrayDeque<>(20);
        return;
      case 4:
        store = new ArrayList<>();
        return;
      case 6:
        // Entries are compared by reference rather than equals, so setMembership treats two equal
        // but distinct objects as separate members.
        store = Collections.newSetFromMap(new IdentityHashMap<>());
        return;
      case 7:
        {
          // Reading the shared instance makes sure IntKeyedCaches is initialized.
          IntKeyedCache shared = IntKeyedCaches.SHARED;
          store = new IntKeyedCache();
          return;
        }
      case 9:
        store = new Object();
        return;
      case 11:
        // A Compose snapshot state that starts at false.
        store = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        return;
      case 12:
        store = new ConcurrentHashMap<>();
        return;
      default:
        store = new ReentrantReadWriteLock();
        return;
    }
  }

  /**
   * Used when the store is not one of the kind-based types, such as the Class that checkType needs
   * or the ByteSink that newWriter needs.
   */
  public AbstractBackend(Object store, byte kind) {
    this.kind = kind;
    this.store = store;
  }

  /**
   * The store stays null here, so any method that dereferences store throws NullPointerException
   * until a subclass assigns it.
   */
  public AbstractBackend(byte kind, boolean withoutStore) {
    this.kind = kind;
  }

  /**
   * Every level counts as loggable, so callers never skip building a message.
   */
  public boolean isLoggable(Level level) {
    return true;
  }

  /**
   * Only the exception is logged; the message argument is not used.
   */
  public void logInternalError(RuntimeException e, Message message) {
    android.util.Log.e(
        "AbstractAndroidBackend",
        "Internal logging error",
        e);
  }

  /**
   * A depth-first search for element among the children of state. On a match, each level on the
   * way back appends one node with key 0, so a leaf two levels down yields two entries. A state
   * with no children appends a node with key and returns true whatever element is. A child that is
   * neither a LeafSource nor a SourceInfo ends the search with false.
   */
  public boolean findSource(int key, SourceInfo state, Object element) {
    if (state.children == null) {
      appendNode(key, state, null);
      return true;
    }
    for (int i = 0, s = state.children.size(); i < s; i++) {
      Object o = state.children.get(i);
      if (o instanceof LeafSource) {
        if (o == element) {
          appendNode(0, state, o);
          return true;
        }
      } else if (o instanceof SourceInfo) {
        if (findSource(key, (SourceInfo) o, element)) {
          appendNode(0, state, o);
          return true;
        }
      } else {
        // An unknown child type stops the whole search, including siblings that have not been
        // checked yet.
        Logs.log(o, "Unexpected child source info ");
        return false;
      }
    }
    return false;
  }

  /**
   * Only key is recorded in the ArrayList store. state and element do not reach the list.
   */
  public void appendNode(int key, SourceInfo state, Object element) {
    StackTraceFrameKey s = new StackTraceFrameKey(key, null, null);
    ArrayList l = (ArrayList) store;
    l.add(s);
  }

  /**
   * The caller must hold the write lock; otherwise ReentrantReadWriteLock throws
   * IllegalMonitorStateException.
   */
  public void unlockWrite() {
    ((ReentrantReadWriteLock) store).writeLock().unlock();
  }

  @Override
  public boolean equals(Object obj) {
    switch (kind) {
      case 1:
        return this == obj;
      default:
        return super.equals(obj);
    }
  }

  /**
   * store must be a Class. An object that is not an instance of it goes to throwIllegalState with
   * its class name.
   */
  public void checkType(AsnObject obj) {
    final Class<? extends AsnObject> type = (Class<? extends AsnObject>) store;
    if (type.isInstance(obj)) {
      return;
    }
    CacheUpdater.throwIllegalState("unexpected object: " + obj.getClass().getName());
  }

  public AsnObject parseFrom(byte[] bytes) {
    AsnObject obj = AsnObject.fromByteArray(bytes);
    checkType(obj);
    return obj;
  }

  /**
   * Returns the same fixed class name for every kind.
   */
  public String getTypeName() {
    return "androidx.core.app.NotificationCompat$BigPictureStyle";
  }

  /**
   * Reads the object inside a context-specific tagged input and checks its type.
   */
  public AsnObject readTagged(TaggedInput input, boolean explicit) {
    // 128 is the ASN.1 context-specific tag class; any other class is rejected at the end of the
    // method.
    if (128 == input.tagClass) {
      int tagNo = input.tagNo;
      Parser parser = input.parser;
      AsnObject value;

      // try to determine if it's explicit, or not.
      if (explicit) {
        // An explicit read is refused when the input reports implicit tagging.
        if (input.isImplicit()) {
          CacheUpdater.throwIllegalState("object explicit - implicit expected.");
          return null;
        }
        value = parser.parse();
        checkType(value);
      } else {
        // On the implicit path, tag number 1 is rejected, and tags 3 and 4 are routed to the
        // readImplicit hooks.
        if (1 == tagNo) {
          CacheUpdater.throwIllegalState("object explicit - implicit expected.");
          return null;
        }
        value = parser.parse();
        // Tag 3 wraps the parsed value as constructed, and tag 4 picks a hook by the parsed
        // value's encoding. Both default hooks throw, so these tags only work in a subclass that
        // overrides them.
        switch (tagNo) {
          case 3:
            value = readImplicitConstructed(input.toConstructed(value));
            break;
          case 4:
            if (value instanceof ConstructedEncoding) {
              value = readImplicitConstructed(ConstructedEncoding.class.cast(value));
            } else {
              value = readImplicitPrimitive(PrimitiveEncoding.class.cast(value));
            }
            break;
          default:
            checkType(value);
        }
      }
      // Runs on every path, so explicit values and values with other tag numbers are checked
      // twice.
      checkType(value);
      return value;
    }
    CacheUpdater.throwIllegalState("this method only valid for CONTEXT_SPECIFIC tags");
    // The null returns are reached only if throwIllegalState returns normally.
    return null;
  }

  /**
   * Reads a constructed object from an implicitly tagged object.
   *
   * <p>This default implementation throws an {@link IllegalStateException}.
   *
   * @param encoding the encoding of the inner tagged content
   * @return the parsed object
   * @throws IllegalStateException if this is called
   */
  public AsnObject readImplicitConstructed(ConstructedEncoding encoding) {
    throw new IllegalStateException("unexpected implicit constructed encoding");
  }

  /**
   * Reads a primitive object from an implicitly tagged object.
   *
   * <p>This default implementation throws an {@link IllegalStateException}.
   *
   * @param encoding the encoding of the tagged content
   * @return the parsed object
   * @throws IllegalStateException if this is called
   */
  public AsnObject readImplicitPrimitive(PrimitiveEncoding encoding) {
    throw new IllegalStateException("unexpected implicit primitive encoding");
  }

  /**
   * Get a cached list from the given key.
   */
  public List getCachedList(TextOverflow source, int key, long time) {
    // On a hit, the cached list is returned as it is, so time affects only the call that fills the
    // cache. A later call with a different time gets the earlier results.
    IntKeyedCache cache = (IntKeyedCache) store;
    List cached = (List) cache.get(key);
    if (cached != null) {
      return cached;
    }
    List<IntMapper> elements = source.getList(key);
    List updated = new ArrayList(elements.size());
    for (int i = 0; i < elements.size(); ++i) {
      // Each element is converted with the same time, keeping the source list's order and size.
      updated.add(elements.get(i).fromMillis(time));
    }
    cache.put(key, updated);
    return updated;
  }

  public abstract Function1 lookup(MapEntry key);


  /**
   * The fast path is a plain get. On a miss, putIfAbsent makes concurrent callers agree on one
   * instance: a losing caller's new object is dropped and the winner's returned.
   */
  public Object getOrCreate(ClassKey key, ElementList parts) {
    ConcurrentHashMap typeMap = (ConcurrentHashMap) store;
    Object prev = typeMap.get(key);
    if (prev != null) {
      return prev;
    }
    Object obj = createInstance();
    prev = typeMap.putIfAbsent(key, obj);
    // Only the caller whose object was stored strips the EMPTY markers from parts.
    if (prev == null) {
      // After removing at i, both i and s step back so the element that shifts into i is checked
      // next and the bound stays within the list.
      for (int i = 0, s = parts.size(); i < s; i++) {
        // For [A, E, E, B] with both E equal to EMPTY: removing at 1 gives [A, E, B], then
        // removing at 1 again gives [A, B], and B is kept.
        if (Markers.EMPTY.equals(parts.get(i))) {
          parts.removeAt(i);
          i--;
          s--;
        }
      }
      return obj;
    }
    return prev;
  }

  public abstract Object createInstance();

  public abstract void accept(Object paramObject);

  public abstract void handleEvent(AnimationSpec flingBehavior);

  public abstract void attach(EmojiMetadataRepo metadata);

  public void register(ChannelFactory factory) {}

  public abstract void bindSchema(MapEntry schema);

  public abstract Object build();

  public abstract void reset();


  public abstract void clear();

  public abstract void onFirstAdded();

  public abstract void onLastRemoved();

  public abstract void writeTag(int fieldNumber, int wireType) throws IOException;

  public abstract void writeEnum(int fieldNumber, int value) throws IOException;

  public abstract void writeUInt32(int fieldNumber, int value) throws IOException;

  public abstract void writeSFixed32(int fieldNumber, int value) throws IOException;

  public abstract void writeInt64(int fieldNumber, long value) throws IOException;

  public abstract void writeUInt64(int fieldNumber, long value) throws IOException;

  public abstract void writeInt32(int fieldNumber, int value) throws IOException;

  public abstract void writeFixed64(int fieldNumber, long value) throws IOException;

  public abstract void writeFixed32(int fieldNumber, int value) throws IOException;

  public abstract void writeBoolField(int fieldNumber, boolean value) throws IOException;

  public abstract void writeStringField(int fieldNumber, String value) throws IOException;

  public abstract void writeTextField(int fieldNumber, String value) throws IOException;

  public abstract void writeSInt32Field(int fieldNumber, int value) throws IOException;

  public abstract void writeSInt64Field(int fieldNumber, long value) throws IOException;

  public abstract void writeByteString(int fieldNumber, ByteString3 value) throws IOException;

  public abstract void writeByteArray(int fieldNumber, byte[] value) throws IOException;

  public abstract void writeMessageSetItem(SetItem value) throws IOException;

  public abstract void writeMessageSet(Message value);

  public abstract void writeMessageField(int fieldNumber, MessageType value) throws IOException;


  public abstract void writeSFixed32Field(int fieldNumber, int value) throws IOException;


  /**
   * A positive spaceLeft means too little was written, a negative one too much, and zero passes.
   */
  public void checkWritten() {
    if (spaceLeft() > 0) {
      CacheUpdater.throwIllegalState("Did not write as much data as expected.");
    } else if (spaceLeft() < 0) {
      CacheUpdater.throwIllegalState("Wrote more data than expected.");
    }
  }

  /**
   * The base version always throws, so checkWritten works only where a subclass overrides this.
   */
  public int spaceLeft() {
    throw new UnsupportedOperationException(
        "spaceLeft() can only be called on CodedOutputStreams that are "
            + "writing to a flat array or ByteBuffer.");
  }


  /**
   * store must be a ByteSink. owner is not used, and the writer is built with kind 2.
   */
  @Override
  public Writer newWriter(SharedHolder owner) {
    ByteSink sink = (ByteSink) store;
    return new BufferWriter(sink, (byte) 2);
  }


  public abstract void writeMessageNoTag(MessageType value) throws IOException;

  public abstract void writeBytes(byte[] value, int offset, int length) throws IOException;

  public void close() {}

  /**
   * The pool holds at most 20 objects; once it is full, further objects are not kept.
   */
  public void recycle(Recyclable recyclable) {
    ArrayDeque deque = (ArrayDeque) store;
    if (deque.size() < 20) {
      deque.offer(recyclable);
    }
  }

  /**
   * Appends a node only when element equals ComposerConstants.EMPTY; source is not used.
   */
  public void addIfMatch(int key, Object element, SourceInfo state, Object source) {
    if (!Intrinsics.areEqual(element, ComposerConstants.EMPTY)) {
      return;
    }
    appendNode(key, state, null);
  }

  public abstract void writeByteNoTag(byte value) throws IOException;
  public abstract void writeStringNoTag(String value)
      throws IOException;

  /**
   * size is read before the change, so the callbacks fire only on the transitions between empty
   * and non-empty.
   */
  public void setMembership(Object entry, boolean value) {
    Set set = (Set) store;
    int size = set.size();
    if (value) {
      set.add(entry);
      // Adding to an empty set always succeeds, so onFirstAdded fires exactly when the set goes
      // from 0 to 1 members.
      if (size == 0) {
        onFirstAdded();
      }
    } else if (set.remove(entry) && size == 1) {
      onLastRemoved();
    }
  }

  public abstract void writeVarint32(int value) throws IOException;

  public abstract void writeInt32NoTag(int value) throws IOException;

  public abstract void writeEnumNoTag(int value) throws IOException;

  public abstract void writeFixed32NoTag(int value) throws IOException;

  public abstract void writeFixed64NoTag(long value) throws IOException;

  public abstract void writeVarint64(long value) throws IOException;


  public abstract void writeSInt32NoTag(int value) throws IOException;

  public abstract void writeSInt64NoTag(long value) throws IOException;

  public abstract Object peek();

  public abstract void writeBoolNoTag(int wireType, boolean includeTag) throws IOException;

  public abstract void writeRawLittleEndian64(long value) throws IOException;

  public abstract void writeRawLittleEndian32(int value) throws IOException;

  public abstract void writeRawByte(byte value) throws IOException;
}
