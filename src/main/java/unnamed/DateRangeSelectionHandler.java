package unnamed;

import java.time.LocalDate;
import java.time.ZonedDateTime;

/**
 * Variants 0 to 3 handle a picked date; any other variant handles layout bounds. A null date
 * changes no dates, but the picker is still hidden.
 */
public final class DateRangeSelectionHandler implements UnaryFunction {
    public final byte variant;
    public final MutableLiveData2 startState;
    public final MutableLiveData2 endState;
    public final MutableLiveData2 pickerVisible;

    public DateRangeSelectionHandler(MutableLiveData2 startState, MutableLiveData2 endState, MutableLiveData2 pickerVisible, byte variant) {
        this.variant = variant;
        this.startState = startState;
        this.endState = endState;
        this.pickerVisible = pickerVisible;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ZonedDateTime zonedDateTime = (ZonedDateTime) obj;
                if (zonedDateTime != null) {
                    LocalDate localDate = zonedDateTime.toLocalDate();
                    // Variants 0 and 3: a date after start becomes the end. Otherwise the old
                    // start becomes the end and the pick becomes the start. This keeps start no
                    // later than end. Start day 10, pick day 5: start 5, end 10.
                    if (localDate.isAfter((LocalDate) this.startState.getValue())) {
                        this.endState.setValue(localDate);
                    } else {
                        this.endState.setValue((LocalDate) this.startState.getValue());
                        this.startState.setValue(localDate);
                    }
                }
                break;
            case 1:
                ZonedDateTime zonedDateTime1 = (ZonedDateTime) obj;
                if (zonedDateTime1 != null) {
                    LocalDate localDate1 = zonedDateTime1.toLocalDate();
                    // Variants 1 and 2 keep end no later than start. Start day 10, pick day 5: end
                    // 5, start 10. Pick day 12: end 10, start 12.
                    if (localDate1.isBefore((LocalDate) this.startState.getValue())) {
                        this.endState.setValue(localDate1);
                    } else {
                        this.endState.setValue((LocalDate) this.startState.getValue());
                        this.startState.setValue(localDate1);
                    }
                }
                break;
            case 2:
                ZonedDateTime zonedDateTime2 = (ZonedDateTime) obj;
                if (zonedDateTime2 != null) {
                    LocalDate localDate2 = zonedDateTime2.toLocalDate();
                    if (localDate2.isBefore((LocalDate) this.startState.getValue())) {
                        this.endState.setValue(localDate2);
                    } else {
                        this.endState.setValue((LocalDate) this.startState.getValue());
                        this.startState.setValue(localDate2);
                    }
                }
                break;
            case 3:
                ZonedDateTime zonedDateTime3 = (ZonedDateTime) obj;
                if (zonedDateTime3 != null) {
                    LocalDate localDate3 = zonedDateTime3.toLocalDate();
                    if (localDate3.isAfter((LocalDate) this.startState.getValue())) {
                        this.endState.setValue(localDate3);
                    } else {
                        this.endState.setValue((LocalDate) this.startState.getValue());
                        this.startState.setValue(localDate3);
                    }
                }
                break;
            default:
                SizeHolder sizeHolder = (SizeHolder) obj;
                SizeHolder parent = sizeHolder.parent();
                // Without a parent, the packed size is 0.
                long packedSize = parent != null ? ComposeDivider.toPacked(parent.size()) : 0L;
                this.startState.setValue(new PackedIntPair(packedSize));
                this.endState.setValue(StreamCopier.boundsOf(sizeHolder));
                long centerPacked = ((Token) this.endState.getValue()).getCenterPacked();
                this.pickerVisible.setValue(new PackedOffset(centerPacked));
                // Returns early, so this branch never hides the picker. Instead it sets
                // pickerVisible to the centre offset.
                return Unit.INSTANCE;
        }
        // Reached by every date variant, even when the date was null.
        this.pickerVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
