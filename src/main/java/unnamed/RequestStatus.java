/*
 * Holds a status code and a count as a message type with one shared default instance. Builders
 * start from that instance, and dynamicMethod returns schema info, a new instance, a builder or
 * the default, depending on the method number.
 */
package unnamed;

public final class RequestStatus extends ConfigSource2 {
  private static final RequestStatus DEFAULT_INSTANCE;
  private int status;
  private int count;

  public static MessageBuilder2 newBuilder() {
    return (MessageBuilder2) DEFAULT_INSTANCE.createBuilder();
  }

  public final int getCount() {
    return this.count;
  }

  /**
   * The stored int is mapped through forNumber; a number with no known code comes back as
   * UNRECOGNIZED, never null.
   */
  public final RequestStatusCode getStatus() {
    RequestStatusCode code = RequestStatusCode.forNumber(this.status);
    return code == null ? RequestStatusCode.UNRECOGNIZED : code;
  }

  public static void setCount(RequestStatus message, int value) {
    message.count = value;
  }

  /**
   * Rejects UNRECOGNIZED through ProtoChecks; any other code stores its number.
   */
  public static void setStatus(RequestStatus message, RequestStatusCode value) {
    if (value == RequestStatusCode.UNRECOGNIZED) {
      ProtoChecks.throwIllegalArgument();
      throw null;
    }
    message.status = value.number;
  }

  public static RequestStatus getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public RequestStatus() {
  }

  static {
    // The default instance is created and registered when the class loads, so newBuilder and
    // getDefaultInstance never see null.
    RequestStatus requestStatus = new RequestStatus();
    DEFAULT_INSTANCE = requestStatus;
    ConfigSource2.registerDefaultInstance(RequestStatus.class, requestStatus);
  }

  @Override
  public final Object dynamicMethod(int method) {
    // Cases are offset by one: method 3 gives the schema info, 4 a new instance, 5 a builder and 6
    // the default; any other number returns null.
    switch (method - 1) {
      case 2:
        Object[] objects = new Object[] {
          "",
          "",
        };
        return new RawMessage(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new RequestStatus();
      case 4:
        return new MessageBuilder2(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
