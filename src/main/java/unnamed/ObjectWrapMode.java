/*
 * Three-valued setting with no behavior of its own; callers branch on the chosen constant.
 */
package unnamed;

public enum ObjectWrapMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC
}
