/*
 * Returns the title of its binding, which must be a TitledBinding or the cast in getTitle throws.
 */
package unnamed;

public final class ContentTitleProvider extends AbstractBuilder {
    public ContentTitleProvider(BaseBinding binding) {
        super(binding);
    }

    public final String getTitle() {
        return ((TitledBinding) binding).getTitle();
    }
}
