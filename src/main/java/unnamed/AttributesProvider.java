/*
 * An attribute source that also exposes its attributes through getAttributes.
 */
package unnamed;

public interface AttributesProvider extends AttributeSource {
    IdentityMapWrapper getAttributes();
}
