package unnamed;

/** A link the settings open after the external-link disclaimer; external ones open flagged (SettingsMenuAction case 9). */
public final class LinkRequest {
    public final String url;
    public final boolean external;

    public LinkRequest(String url, boolean external) {
        this.url = url;
        this.external = external;
    }
}
