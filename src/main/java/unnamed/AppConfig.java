/*
 * Protobuf-style message that holds a text string and an optional settings sub-message. One shared
 * default instance backs parsing, builders and the runtime's reflective calls made through
 * dynamicMethod.
 */
package unnamed;

import java.util.Objects;

public final class AppConfig extends ConfigSource2 {
    private AppInfoProto settings;
    private String text_;
    /**
     * Presence bits: setSettings sets bit 0x1, while setText leaves the bits untouched.
     */
    private int bitField0_;

    /**
     * Created during class initialisation, then registered by the static block at the end of the
     * class.
     */
    private static final AppConfig DEFAULT_INSTANCE = new AppConfig();

    public AppConfig() { text_ = ""; }

    public final String getText() { return text_; }
    public static void setText(AppConfig m, String v) {
        Objects.requireNonNull(v); m.text_ = v;
    }

    /**
     * Never returns null: when the field is unset, the AppInfoProto default instance is returned
     * instead.
     */
    public final AppInfoProto getSettings() {
        return settings == null ? AppInfoProto.getDefaultInstance() : settings;
    }
    public static void setSettings(AppConfig m, AppInfoProto v) {
        Objects.requireNonNull(v); m.settings = v; m.bitField0_ |= 0x00000001;
    }

    // Answers the message runtime's requests, identified by a one-based code.
    @Override public final Object dynamicMethod(int method) {
        // Codes are shifted down by one, so method 4 reaches case 3 and returns a fresh instance;
        // codes with no case return null.
        switch (method - 1) {
            case 3 -> { return new AppConfig(); }
            case 4 -> { return new MessageBuilder5(DEFAULT_INSTANCE); }
            case 2 -> {
                Object[] objs = new Object[] { "", "", "" };
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objs);
            }
            case 5 -> { return DEFAULT_INSTANCE; }
            default -> { return null; }
        }
    }

    public static AppConfig parseFrom(ByteString3 data, EmptyMapHolder reg) throws ParseException2 {
        return (AppConfig) ConfigSource2.parseFrom(DEFAULT_INSTANCE, data, reg);
    }

    public static MessageBuilder5 newBuilder() {
        return (MessageBuilder5) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppConfig getDefaultInstance() { return DEFAULT_INSTANCE; }

    static { registerDefaultInstance(AppConfig.class, DEFAULT_INSTANCE); }
}
