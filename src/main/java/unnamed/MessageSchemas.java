/*
 * Holds one shared ValueHolder2 that pairs a string key type with a message value type, using the
 * default FirestoreValue instance.
 */
package unnamed;

public abstract class MessageSchemas {
    public static final ValueHolder2 messageSchema = new ValueHolder2(
            FieldTypes.STRING,
            FieldTypes.MESSAGE,

            FirestoreValue.getDefaultInstance());

}
