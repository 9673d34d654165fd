/*
 * Protocol-buffer message with name, title, summary, an int mode and an enabled flag, each with a
 * presence bit. The static initializer builds one default instance and registers it by class.
 * dynamicMethod answers the runtime's requests for message info, a new message, an object over the
 * default instance, the default instance itself and a parser.
 */
package unnamed;

public final class OptionsProto extends GeneratedMessageBase {
    private static final OptionsProto DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 for mode, 2 for enabled, 4 for name, 8 for title and 0x10 for summary.
     */
    private int presenceBits;
    private String name = "";
    private String title = "";
    private int mode;
    private String summary = "";
    private boolean enabled;

    public static OptionsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasMode() {
        return (this.presenceBits & 1) != 0;
    }

    public final boolean hasEnabled() {
        return (this.presenceBits & 2) != 0;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean hasSummary() {
        return (this.presenceBits & 0x10) != 0;
    }

    /**
     * Maps stored values 0 to 4 to 1 to 5. Any other stored value maps to 0 and is returned as 1.
     * For example, 3 gives 4 and 7 gives 1.
     */
    public final int getMode() {
        int i;
        int i2 = this.mode;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        i = i2 != 4 ? 0 : 5;
                    } else {
                        i = 4;
                    }
                } else {
                    i = 3;
                }
            } else {
                i = 2;
            }
        } else {
            i = 1;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean hasName() {
        return (this.presenceBits & 4) != 0;
    }

    public final boolean hasTitle() {
        return (this.presenceBits & 8) != 0;
    }

    public final String getSummary() {
        return this.summary;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The index is shifted down by one. Index 3 builds message info, 4 a new message, 5 an
        // object over the default instance, 6 returns the default instance and 7 a parser.
        // Anything else gives null.
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 != 6) {
                            return null;
                        }
                        return GeneratedMessageBase.createParser(OptionsProto.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new BackupWorkerArgs(DEFAULT_INSTANCE);
            }
            return new OptionsProto();
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ModeVerifier.INSTANCE, "", "", "", ""});
    }

    static {
        OptionsProto optionsProto = new OptionsProto();
        DEFAULT_INSTANCE = optionsProto;
        // Registration lets the runtime find the default instance from the class alone.
        GeneratedMessageBase.registerDefaultInstance(OptionsProto.class, optionsProto);
    }
}
