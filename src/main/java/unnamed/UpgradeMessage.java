package unnamed;

/**
 * A message the editor shows in its snackbar for a feature that needs a premium membership.
 */
public final class UpgradeMessage {
    public final String text;

    public UpgradeMessage(String text) {
        this.text = text;
    }
}
