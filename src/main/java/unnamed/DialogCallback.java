/*
 * Callback over a DialogWrapper whose kind picks the action. Kind 0 shows the dialog and returns a
 * TaggedDisposable tagged 1 for it. Any other kind forwards a dismiss request only when the
 * dialog's properties allow dismissal on back press, then returns UnitValue.INSTANCE.
 */
package unnamed;

public final class DialogCallback implements UnaryInvokable {
	public final byte kind;

	public final DialogWrapper dialog;

	public Object invoke(Object object) {
		switch(this.kind) {
			case 0 :
				this.dialog.show();
				return new TaggedDisposable(this.dialog, (byte)1);
			default:
				if (this.dialog.properties.dismissOnBackPress) {
					this.dialog.onDismissRequest.invoke();
				}
				return UnitValue.INSTANCE;
		}
	}

	public DialogCallback(DialogWrapper dialog, byte kind) {
		this.kind = kind;
		this.dialog = dialog;
	}
}
