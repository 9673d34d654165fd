/*
 * Message type with one default instance, registered when the class loads. dynamicMethod answers
 * numbered requests, and getKind and getState turn the stored raw ints into codes.
 */
package unnamed;

public final class SettingsMessage4 extends GeneratedMessageBase {
	private static final SettingsMessage4 DEFAULT_INSTANCE;
	static {
		SettingsMessage4 instance;
		instance = new SettingsMessage4();
		DEFAULT_INSTANCE = instance;
		GeneratedMessageBase.registerDefaultInstance(SettingsMessage4.class, instance);
	}

	private int state;
	private int kind;
	private int flags;
    private int bitField;

	@Override
	public final Object dynamicMethod(int id) {
		// Requests are shifted by one. Id 3 gives message info, 4 a new instance, 5 a
		// BackupWorkerArgs over the default, 6 the default, 7 the parser, and any other id null.
		switch (id - 1) {
			case 2:
				Object[] os = {"", "", EnumVerifiers.kindVerifier, "", EnumVerifiers.stateVerifier, "", EnumVerifiers.flagsVerifier};
				return new MessageInfo(DEFAULT_INSTANCE, "", os);
			case 3:
				return new SettingsMessage4();
			case 4:
				return new BackupWorkerArgs(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				return GeneratedMessageBase.parserFor(SettingsMessage4.class);
		}
		return null;
	}

	public final int getKind() {
		int value = KindCodes.fromValue(this.kind);
		if (value == 0) {
			return 1;
		}
		return value;
	}

	public final int getState() {
		int i;
		// Raw states 0, 1 and 2 map to 1, 2 and 3. Any other raw value yields 0 and is then
		// reported as 1, the same as raw 0.
		switch (this.state) {
			case 0:
				i = 1;
				break;
			case 1:
				i = 2;
				break;
			case 2:
				i = 3;
				break;
			default:
				i = 0;
		}
		if (i == 0) {
			return 1;
		}
		return i;
	}
}
