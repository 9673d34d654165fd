/*
 * Zero-argument action whose behaviour is fixed by the variant byte chosen at construction. Most
 * variants write a constant into the shared state holder and return Unit. Variants 6 and 12 read
 * the holder instead and return what they read.
 */
package unnamed;

public final class BooleanStateAction implements Action {
    public final MutableStateHolder $showDialog$delegate;
    public final byte variant;

    public BooleanStateAction(MutableStateHolder stateHolder, byte b) {
        this.variant = b;
        this.$showDialog$delegate = stateHolder;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableStateHolder stateHolder = this.$showDialog$delegate;
        switch (variant) {
            case 0:
                // Variants 0 and 3 set true, and 1, 7, 9, 10, 11 and 13 set false. The holder is
                // set directly for these, while 4 and 5 go through a helper.
                stateHolder.setValue(Boolean.TRUE);
                break;
            case 1:
                stateHolder.setValue(Boolean.FALSE);
                break;
            case 2:
                // This branch stores an empty string rather than a Boolean.
                stateHolder.setValue("");
                break;
            case 3:
                stateHolder.setValue(Boolean.TRUE);
                break;
            case 4:
                // Routes through DetailedTimelineScreenKt.setFlag instead of calling setValue on
                // the holder.
                DetailedTimelineScreenKt.setFlag(stateHolder, true);
                break;
            case 5:
                DetailedTimelineScreenKt.setFlag(stateHolder, false);
                break;
            case 6:
                // Returns the held value itself, not Unit, so the holder must contain a SizeHolder
                // or null for the cast to pass.
                return (SizeHolder) stateHolder.getValue();
            case 7:
                stateHolder.setValue(Boolean.FALSE);
                break;
            case 8:
                // Flips the held Boolean; the holder must contain a non-null Boolean, or the cast
                // or the unboxing throws.
                stateHolder.setValue(!((Boolean) stateHolder.getValue()).booleanValue());
                break;
            case 9:
                stateHolder.setValue(Boolean.FALSE);
                break;
            case 10:
                stateHolder.setValue(Boolean.FALSE);
                break;
            case 11:
                stateHolder.setValue(Boolean.FALSE);
                break;
            case 12:
                // Returns the trimmed content text of the held EditorState, so the holder must
                // contain one.
                return StringUtils.trimText(((EditorState) stateHolder.getValue()).content.text);
            case 13:
                stateHolder.setValue(Boolean.FALSE);
                break;
            // Any variant above 13, or a negative one, also clears the holder to false.
            default:
                stateHolder.setValue(Boolean.FALSE);
                break;
        }
        return unit;
    }
}
