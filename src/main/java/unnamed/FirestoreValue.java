package unnamed;

import java.util.Objects;

public final class FirestoreValue extends GeneratedMessage implements MessageOrBuilder {
  public static final int ARRAY_VALUE_FIELD_NUMBER = 9;
  public static final int BOOLEAN_VALUE_FIELD_NUMBER = 1;
  public static final int BYTES_VALUE_FIELD_NUMBER = 18;
  private static final FirestoreValue DEFAULT_INSTANCE;
  public static final int DOUBLE_VALUE_FIELD_NUMBER = 3;
  public static final int FIELD_REFERENCE_VALUE_FIELD_NUMBER = 19;
  public static final int FUNCTION_VALUE_FIELD_NUMBER = 20;
  public static final int GEO_POINT_VALUE_FIELD_NUMBER = 8;
  public static final int INTEGER_VALUE_FIELD_NUMBER = 2;
  public static final int MAP_VALUE_FIELD_NUMBER = 6;
  public static final int NULL_VALUE_FIELD_NUMBER = 11;
  private static volatile MessageParser PARSER = null;
  public static final int PIPELINE_VALUE_FIELD_NUMBER = 21;
  public static final int REFERENCE_VALUE_FIELD_NUMBER = 5;
  public static final int STRING_VALUE_FIELD_NUMBER = 17;
  public static final int TIMESTAMP_VALUE_FIELD_NUMBER = 10;
  public static final int VARIABLE_REFERENCE_VALUE_FIELD_NUMBER = 22;
  // Field names are looked up by name through the message info below.
  private Object valueType_;
  private int valueTypeCase_ = 0;

  static {
    FirestoreValue instance = new FirestoreValue();
    DEFAULT_INSTANCE = instance;
    GeneratedMessage.registerDefaultInstance(FirestoreValue.class, instance);
  }

  public static FirestoreValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final boolean hasStringValue() {
    return this.valueTypeCase_ == 0x11;
  }

  public final void setArrayValue(ArrayValue value) {
    Objects.requireNonNull(value);
    this.valueType_ = value;
    this.valueTypeCase_ = 9;
  }

  public final void setBooleanValue(boolean value) {
    this.valueTypeCase_ = 1;
    this.valueType_ = value;
  }

  public final void setBytesValue(ByteString2 value) {
    Objects.requireNonNull(value);
    this.valueType_ = value;
    this.valueTypeCase_ = 0x12;
  }

  public final void setDoubleValue(double value) {
    this.valueTypeCase_ = 3;
    this.valueType_ = Double.valueOf(value);
  }

  public final void setFieldReferenceValue(String value) {
    Objects.requireNonNull(value);
    this.valueType_ = value;
    this.valueTypeCase_ = 0x13;
  }

  public final void setFunctionValue(FunctionValue value) {
    Objects.requireNonNull(value);
    this.valueType_ = value;
    this.valueTypeCase_ = 0x14;
  }

  public final void setGeoPointValue(LatLngProto value) {
    Objects.requireNonNull(value);
    this.valueType_ = value;
    this.valueTypeCase_ = 8;
  }

  public final void setIntegerValue(long value) {
    this.valueTypeCase_ = 2;
    this.valueType_ = Long.valueOf(value);
  }

  public final void setMapValue(MapValue value) {
    Objects.requireNonNull(value);
    this.valueType_ = value;
    this.valueTypeCase_ = 6;
  }

  public final void setNullValue() {
    this.valueType_ = Integer.valueOf(NullValue.NULL_VALUE.getNumber());
    this.valueTypeCase_ = 11;
  }

  public final void setPipelineValue(PipelineValue value) {
    Objects.requireNonNull(value);
    this.valueType_ = value;
    this.valueTypeCase_ = 21;
  }

  public final void setReferenceValue(String value) {
    Objects.requireNonNull(value);
    this.valueType_ = value;
    this.valueTypeCase_ = 5;
  }

  public final void setStringValue(String value) {
    Objects.requireNonNull(value);
    this.valueType_ = value;
    this.valueTypeCase_ = 0x11;
  }

  public final void setTimestampValue(TimestampValue value) {
    Objects.requireNonNull(value);
    this.valueType_ = value;
    this.valueTypeCase_ = 10;
  }

  public final void setVariableReferenceValue(String value) {
    Objects.requireNonNull(value);
    this.valueType_ = value;
    this.valueTypeCase_ = 0x16;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        String info = "\u0000\u000f\u0001\u0000\u0001\u0016\u000f\u0000\u0000\u0000\u0001:\u0000\u00025\u0000\u00033\u0000\u0005\u023b\u0000\u0006<\u0000\b<\u0000\t<\u0000\n<\u0000\u000b?\u0000\u0011\u023b\u0000\u0012=\u0000\u0013\u023b\u0000\u0014<\u0000\u0015<\u0000\u0016\u023b\u0000";
        Object[] objects = new Object[]{"valueType_", "valueTypeCase_", MapValue.class, LatLngProto.class, ArrayValue.class, TimestampValue.class, FunctionValue.class, PipelineValue.class};
        return GeneratedMessage.newMessageInfo(FirestoreValue.DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new FirestoreValue();
      }
      case 4: {
        return new FirestoreValueBuilder(FirestoreValue.DEFAULT_INSTANCE);
      }
      case 5: {
        return FirestoreValue.DEFAULT_INSTANCE;
      }
      case 6: {
        MessageParser parser = FirestoreValue.PARSER;
        if (parser != null) {
          return parser;
        }
        Class lock = FirestoreValue.class;
        synchronized(lock) {
          parser = FirestoreValue.PARSER;
          if (parser == null) {
            parser = new LazyMessageParser(FirestoreValue.DEFAULT_INSTANCE);
            FirestoreValue.PARSER = parser;
          }
        }

        return parser;
      }
      default: {
        throw null;
      }
    }
  }

  public final ArrayValue getArrayValue() {
    ArrayValue value;
    if(this.valueTypeCase_ == 9) {
        value = (ArrayValue)this.valueType_;
    }
    else {
        value = ArrayValue.getDefaultInstance();
    }

    return value;
  }

  public final boolean getBooleanValue() {
    if(this.valueTypeCase_ == 1) {
        return ((boolean)(((Boolean)this.valueType_)));
    }

    return false;
  }

  public final ByteString2 getBytesValue() {
    ByteString2 value;
    if(this.valueTypeCase_ == 18) {
        value = (ByteString2)this.valueType_;
    }
    else {
        value = ByteString2.EMPTY;
    }

    return value;
  }

  public final double getDoubleValue() {
    double value;
    if(this.valueTypeCase_ == 3) {
        value = ((double)(((Double)this.valueType_)));
    }
    else {
        value = 0;
    }

    return value;
  }

  public final String getFieldReferenceValue() {
    String value;
    if(this.valueTypeCase_ == 19) {
        value = (String)this.valueType_;
    }
    else {
        value = "";
    }

    return value;
  }

  public final FunctionValue getFunctionValue() {
    FunctionValue value;
    if(this.valueTypeCase_ == 20) {
        value = (FunctionValue)this.valueType_;
    }
    else {
        value = FunctionValue.getDefaultInstance();
    }

    return value;
  }

  public final LatLngProto getGeoPointValue() {
    LatLngProto value;
    if(this.valueTypeCase_ == 8) {
        value = (LatLngProto)this.valueType_;
    }
    else {
        value = LatLngProto.getDefaultInstance();
    }

    return value;
  }

  public final long getIntegerValue() {
    long value;
    if(this.valueTypeCase_ == 2) {
        value = ((long)(((Long)this.valueType_)));
    }
    else {
        value = 0;
    }

    return value;
  }

  public final MapValue getMapValue() {
    MapValue value;
    if(this.valueTypeCase_ == 6) {
        value = (MapValue)this.valueType_;
    }
    else {
        value = MapValue.getDefaultInstance();
    }

    return value;
  }

  public final String getReferenceValue() {
    String value;
    if(this.valueTypeCase_ == 5) {
        value = (String)this.valueType_;
    }
    else {
        value = "";
    }

    return value;
  }

  public final String getStringValue() {
    String value;
    if(this.valueTypeCase_ == 0x11) {
        value = (String)this.valueType_;
    }
    else {
        value = "";
    }

    return value;
  }

  public final TimestampValue getTimestampValue() {
    TimestampValue value;
    if(this.valueTypeCase_ == 10) {
        value = (TimestampValue)this.valueType_;
    }
    else {
        value = TimestampValue.getDefaultInstance();
    }

    return value;
  }

  public final ValueTypeCase getValueTypeCase() {
    switch(this.valueTypeCase_) {
        case 11: {
            return ValueTypeCase.NULL_VALUE;
        }
        case 10: {
            return ValueTypeCase.TIMESTAMP_VALUE;
        }
        case 9: {
            return ValueTypeCase.ARRAY_VALUE;
        }
        case 8: {
            return ValueTypeCase.GEO_POINT_VALUE;
        }
        case 6: {
            return ValueTypeCase.MAP_VALUE;
        }
        case 5: {
            return ValueTypeCase.REFERENCE_VALUE;
        }
        case 3: {
            return ValueTypeCase.DOUBLE_VALUE;
        }
        case 2: {
            return ValueTypeCase.INTEGER_VALUE;
        }
        case 1: {
            return ValueTypeCase.BOOLEAN_VALUE;
        }
        case 0: {
            return ValueTypeCase.VALUETYPE_NOT_SET;
        }
        case 17 : {
            return ValueTypeCase.STRING_VALUE;
        }
        case 18 : {
            return ValueTypeCase.BYTES_VALUE;
        }
        case 19 : {
            return ValueTypeCase.FIELD_REFERENCE_VALUE;
        }
        case 20 : {
            return ValueTypeCase.FUNCTION_VALUE;
        }
        case 21 : {
            return ValueTypeCase.PIPELINE_VALUE;
        }
        case 22 : {
            return ValueTypeCase.VARIABLE_REFERENCE_VALUE;
        }
        default: {
            return null;
        }
    }
  }

  public final boolean hasArrayValue() {
    return this.valueTypeCase_ == 9;
  }

  public final boolean hasDoubleValue() {
    return this.valueTypeCase_ == 3;
  }

  public final boolean hasIntegerValue() {
    return this.valueTypeCase_ == 2;
  }

  public final boolean hasMapValue() {
    return this.valueTypeCase_ == 6;
  }

  public final boolean hasNullValue() {
    return this.valueTypeCase_ == 11;
  }

  public final boolean hasReferenceValue() {
    return this.valueTypeCase_ == 5;
  }

  public static FirestoreValueBuilder newBuilder() {
    return (FirestoreValueBuilder)DEFAULT_INSTANCE.createBuilder();
  }
}
