/*
 * Immutable holder for one TaggedHolder reference given at construction.
 */
package unnamed;

public final class ConfigHolder {

    public final TaggedHolder config;

    public ConfigHolder(TaggedHolder config) {
        this.config = config;
    }

}
