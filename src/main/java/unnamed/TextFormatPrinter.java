/*
 * Builds a text dump of a message object by reflection. appendMessage finds the getters that have
 * matching setters, drops the ones that are not set, and passes each value to appendField.
 * appendField writes one snake_case line per value, repeats the key for each list or map element,
 * and calls appendMessage again for nested messages with the indent raised by 2. Unknown fields
 * are printed last, under their numeric field numbers.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
  /**
   * A block of 80 spaces that appendIndent copies from in slices, instead of appending one char at
   * a time.
   */
  public static final char[] SPACES;

  static {
    char[] arr;
    arr = new char[80];
    Arrays.fill(arr, ' ');

    SPACES = arr;
  }

  public static void appendIndent(int indent, StringBuilder builder) {
    // Writes in slices of at most 80; for example, indent 170 appends 80, 80, then 10 spaces, and
    // indent zero or negative appends nothing.
    while (indent > 0) {
      int count = (indent > 80) ? 80 : indent;
      builder.append(SPACES, 0, count);
      indent -= count;
    }
  }

  public static void appendField(StringBuilder builder, int indent, String key, Object value) {
    // Each list element is printed as its own field with the same key, so an empty list prints
    // nothing.
    if (value instanceof List) {
      Iterator<Object> iterator = ((List) value).iterator();

      while (iterator.hasNext()) {
        appendField(builder, indent, key, iterator.next());
      }
      return;
    }
    // Each map entry is printed as a repeated field and reaches the Entry branch below.
    if (value instanceof Map) {
        Iterator<Entry<Object, Object>> entryIterator = ((Map) value).entrySet().iterator();

        while (entryIterator.hasNext()) {
            appendField(builder, indent, key, entryIterator.next());
        }
        return;
    } else {
      builder.append('\n');
      appendIndent(indent, builder);

      // Converts camelCase to snake_case, for example "fooBar" becomes "foo_bar"; an empty key is
      // printed as is.
      if (!key.isEmpty()) {
        StringBuilder keyBuilder;
        keyBuilder = new StringBuilder();
        keyBuilder.append(Character.toLowerCase(key.charAt(0)));

        for (int i = 1; i < key.length(); ++i) {
          char c = key.charAt(i);

          if (Character.isUpperCase(c)) {
            keyBuilder.append("_");
          }

          keyBuilder.append(Character.toLowerCase(c));
        }

        key = keyBuilder.toString();
      }

      builder.append(key);

      if (value instanceof String) {
          builder.append(": \"");
        String s = (String) value;
        ByteString empty = ByteString.EMPTY;
        // Strings are converted to bytes with Encodings.CHARSET and escaped the same way as
        // ByteString values.
        builder.append(Intrinsics.escapeBytes(new ByteString(s.getBytes(Encodings.CHARSET))));
        builder.append('"');
      } else if (value instanceof ByteString) {
          builder.append(": \"");
        builder.append(Intrinsics.escapeBytes((ByteString) value));
        builder.append('"');
      } else if (value instanceof Message) {
          // A nested message is written inside braces, with its fields indented 2 deeper and the
          // closing brace at the outer indent.
          builder.append(" {");
        appendMessage((Message) value, builder, indent + 2);
        builder.append("\n");
        appendIndent(indent, builder);
        builder.append("}");
      } else if (value instanceof Entry) {
        // A map entry prints as a block with "key" and "value" fields.
        builder.append(" {");
        appendField(builder, indent + 2, "key", ((Map.Entry<Object, Object>) value).getKey());
        appendField(builder, indent + 2, "value", ((Map.Entry<Object, Object>) value).getValue());
        builder.append("\n");
        appendIndent(indent, builder);
        builder.append("}");
      } else {
          builder.append(": ");
        // Any other value is printed with its toString after the colon.
        builder.append(value);
      }
    }
  }

  public static void appendMessage(Message message, StringBuilder builder, int indent) {
    HashSet<String> hashSet = new HashSet<String>();
    HashMap<String, Method> hashMap = new HashMap<String, Method>();
    TreeMap<String, Method> treeMap = new TreeMap<String, Method>();
    Method[] methods = message.getClass().getDeclaredMethods();

    for (Method method : methods) {
      // Static methods and names shorter than 3 characters are ignored; setters are recorded only
      // by name.
      if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
        if (method.getName().startsWith("set")) {
          hashSet.add(method.getName());
        } else if ((Modifier.isPublic(method.getModifiers()))
            && method.getParameterTypes().length == 0) {
          if (method.getName().startsWith("has")) {
            hashMap.put(method.getName(), method);
          } else if (method.getName().startsWith("get")) {
            // The TreeMap sorts getters by name, so fields are printed in alphabetical order.
            treeMap.put(method.getName(), method);
          }
        }
      }
    }

    for (Entry<String, Method> entry : treeMap.entrySet()) {
      String key = entry.getKey().substring(3);

      // A getter ending in List (but not OrBuilderList, and not named just "List") that returns a
      // List prints all elements under a name shortened by trimEnds.
      if (key.endsWith("List")
          && !key.endsWith("OrBuilderList")
          && !key.equals("List")) {
        Method getterMethod = entry.getValue();

        if (getterMethod != null && getterMethod.getReturnType().equals(List.class)) {
          appendField(
              builder,
              indent,
              ValueUtils.trimEnds(4, 0, key),
              Message.invokeMethod(getterMethod, message));
          continue;
        }
      }

      // Map getters are printed only when they return Map, are public and are not deprecated;
      // others fall through to the setter check.
      if (key.endsWith("Map") && !key.equals("Map")) {
        Method getterMethod = entry.getValue();

        if (getterMethod != null
            && getterMethod.getReturnType().equals(Map.class)
            && !getterMethod.isAnnotationPresent(Deprecated.class)
            && Modifier.isPublic(getterMethod.getModifiers())) {
          appendField(
              builder,
              indent,
              ValueUtils.trimEnds(3, 0, key),
              Message.invokeMethod(getterMethod, message));
          continue;
        }
      }

      // Getters without a matching setter are skipped.
      if (!hashSet.contains("set" + key)) {
        continue;
      }

      // A getter such as getNameBytes is skipped when getName exists, so the same field is not
      // printed twice.
      if (!key.endsWith("Bytes") || !treeMap.containsKey("get" + key.substring(0, key.length() - 5))) {
        Method getterMethod = entry.getValue();
        Method hasMethod = hashMap.get("has" + key);

        if (getterMethod != null) {
          Object ret = Message.invokeMethod(getterMethod, message);
          boolean result;

          // With no has-method, a field counts as set only when its value differs from the
          // default: false, zero, an empty string or bytes, the instance returned by dispatch(6),
          // or the first enum constant.
          if (hasMethod == null) {
            if (ret instanceof Boolean) {
              result = !(Boolean) ret;
            } else if (ret instanceof Integer) {
              result = ((Integer) ret).intValue() == 0;
            } else if (ret instanceof Long) {
              result = ((Long) ret).longValue() == 0L;
            } else if (ret instanceof Float) {
              // Compares raw bits, so -0.0 counts as set while 0.0 does not.
              result = Float.floatToRawIntBits((float) ret) == 0;
            } else if (ret instanceof Double) {
              result = Double.doubleToRawLongBits((double) ret) == 0L;
            } else if (ret instanceof String) {
              result = ret.equals("");
            } else if (ret instanceof ByteString) {
              result = ret.equals(ByteString.EMPTY);
            } else if (ret instanceof SerializableMessage) {
              result = ret == (Message) ((Message) ret).dispatch(6);
            } else {
              // Values of any other type give false here, so after the negation they are always
              // printed.
              result =
                  (ret instanceof Enum)
                      && ((Enum) ret).ordinal() == 0;
            }
            result = !result;
          } else {
            result = ((Boolean) Message.invokeMethod(hasMethod, message)).booleanValue();
          }
          if (result) {
            appendField(builder, indent, key, ret);
          }
        }
      }
    }

    UnknownFieldSet unknownFields = message.unknownFields;

    if (unknownFields != null) {
      for (int i = 0; i < unknownFields.count; ++i) {
        // The low 3 bits of a tag hold the wire type, so shifting them off leaves the field
        // number; for example, tag 26 gives field 3.
        int fieldNumber = unknownFields.tags[i] >>> 3;
        appendField(builder, indent, String.valueOf(fieldNumber), unknownFields.values[i]);
      }
    }
  }
}
