/*
 * Runs one of two suspendable jobs, chosen by the kind byte that each constructor sets. Kind 0
 * sets up an action-button state: it sets the icon, a primary action that updates a live-data
 * holder, and a secondary coach task that carries the sentiment level, scope and picker. Kind 1
 * loads the journal entries for the month of a given calendar whose sentiment falls in a band
 * picked by sentimentLevel. It reads them from one of two repositories and groups them into a map
 * keyed by tag name and by "activity:", "weather:" and "loc:" keys. The call path is create, which
 * copies the block with a new continuation, then invoke, which runs invokeSuspend on that copy.
 */
package unnamed;

import android.text.TextUtils;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CalendarJournalsLoader extends SuspendBlock implements BinaryFunction {

    /**
     * Selects the branch in create, invoke and invokeSuspend: the first constructor stores 0 and
     * the second stores 1.
     */
    public final byte kind;
    /**
     * The fields are typed Object because each kind stores different types in them. For kind 0,
     * calendar holds an ActionButtonState, dateString a MutableLiveData2, journalRepositoryV2 a
     * TaskScope and journalRepository a PickerState.
     */
    public final Object calendar;
    public final Object dateString;
    public final Object journalRepositoryV2;
    public final Object journalRepository;
    public final int sentimentLevel;

    public CalendarJournalsLoader(ActionButtonState cal, MutableLiveData2 dst, TaskScope scope, PickerState picker, int sentiment, Continuation4 completion) {
        super(2, completion);
        this.kind = (byte) 0;
        this.calendar = cal;
        this.dateString = dst;
        this.journalRepositoryV2 = scope;
        this.journalRepository = picker;
        this.sentimentLevel = sentiment;
    }

    /**
     * The kind-1 constructor; here each field holds the type its name suggests, with calendar
     * fixing the month that is queried.
     */
    public CalendarJournalsLoader(Calendar monthCalendar, int sentiment, String dateString, JournalRepositoryV2 dst, JournalRepository scope, Continuation4 completion) {
        super(2, completion);
        this.kind = (byte) 1;
        this.calendar = monthCalendar;
        this.sentimentLevel = sentiment;
        this.dateString = dateString;
        this.journalRepositoryV2 = dst;
        this.journalRepository = scope;
    }

    @Override
    public final Continuation4 create(Object p1, Continuation4 p2) {
        byte bAlias = this.kind;
        Object dateString = this.dateString;
        Object sink = this.journalRepositoryV2;
        Object source = this.journalRepository;
        Object calendar = this.calendar;
        switch (bAlias) {
            case 0: {
                CalendarJournalsLoader structuredClone = new CalendarJournalsLoader((ActionButtonState) calendar, (MutableLiveData2) dateString, (TaskScope) sink, (PickerState) source, sentimentLevel, p2);
                return structuredClone;
            }
            default: {
                CalendarJournalsLoader structuredClone = new CalendarJournalsLoader((Calendar) calendar, sentimentLevel, (String) dateString, (JournalRepositoryV2) sink, (JournalRepository) source, p2);
                return structuredClone;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte bAlias = this.kind;
        Object event1 = UnitValue.INSTANCE;
        TaskScope tag = (TaskScope) p1;
        Continuation4 state = (Continuation4) p2;
        switch (bAlias) {
            case 0: {
                ((CalendarJournalsLoader) create(tag, state)).invokeSuspend(event1);
                return event1;
            }
            default: {
                return ((CalendarJournalsLoader) create(tag, state)).invokeSuspend(event1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte bAlias = this.kind;
        Object source = this.journalRepository;
        Object sink = this.journalRepositoryV2;
        UnitValue unit = UnitValue.INSTANCE;
        int level = this.sentimentLevel;
        Object dateString = this.dateString;
        Object calendar = this.calendar;

        switch (bAlias) {
            case 0: {
                // Rethrows if the resumed result carries a failure, before any state is touched.
                ResultChecks.throwOnFailure(result);
                ActionButtonState cal = (ActionButtonState) calendar;
                cal.icon.setValue(R.drawable.ic_calendar_outline);
                MutableLiveData2 dst = (MutableLiveData2) dateString;
                TaskScope scope = (TaskScope) sink;
                PickerState picker = (PickerState) source;
                int sentiment2 = level;
                StateUpdateAction stateUpdate = new StateUpdateAction(dst, (byte) 12);
                cal.primaryAction.setValue(stateUpdate);
                // The sentiment level is passed on to the coach task together with the scope and
                // picker.
                CoachTask coachTask = new CoachTask((byte) 1, sentiment2, scope, picker);
                cal.secondaryAction.setValue(coachTask);
                return unit;
            }
            default: {
                ResultChecks.throwOnFailure(result);
                double sentiment2;
                double sentiment3;

                // Calendar field numbers: 1 YEAR, 2 MONTH, 5 DAY_OF_MONTH, 11 HOUR_OF_DAY, 12
                // MINUTE, 13 SECOND, 14 MILLISECOND. The result is midnight on the first day of
                // the selected month, in the default time zone.
                Calendar firstDayOfMonth = Calendar.getInstance();
                Calendar selectedMonth = (Calendar) calendar;
                firstDayOfMonth.set(1, selectedMonth.get(1));
                firstDayOfMonth.set(2, selectedMonth.get(2));
                firstDayOfMonth.set(5, Calendar.getInstance().getActualMinimum(5));
                firstDayOfMonth.set(11, 0);
                firstDayOfMonth.set(12, 0);
                firstDayOfMonth.set(13, 0);
                firstDayOfMonth.set(14, 0);

                // Cloning keeps the start bound unchanged while the end bound moves. add(2, 1)
                // carries into the year, so December rolls to January of the next year, and the
                // range runs from one month's first midnight to the next month's.
                Object clone = firstDayOfMonth.clone();
                clone.getClass();
                Calendar firstDayOfNextMonth = (Calendar) clone;
                firstDayOfNextMonth.add(2, 1);
                firstDayOfNextMonth.set(11, 0);
                firstDayOfNextMonth.set(12, 0);
                firstDayOfNextMonth.set(13, 0);
                firstDayOfNextMonth.set(14, 0);

                double sentiment = 0.0;
                double lowerValue = 0.0;

                // sentiment2 is the upper bound, sentiment3 the lower bound of the range
                switch (sentimentLevel) {
                    // Any level outside 1 to 5 falls here and gives a band of 0.0 to 0.0.
                    default: {
                        lowerValue = 0.0;
                        sentiment = lowerValue;
                        sentiment2 = sentiment;
                        sentiment3 = lowerValue;
                        break;
                    }
                    case 5: {
                        lowerValue = 1.501;
                        sentiment = 2.0;
                        sentiment2 = sentiment;
                        sentiment3 = lowerValue;
                        break;
                    }
                    case 4: {
                        lowerValue = 1.002;
                        sentiment = 1.5;
                        sentiment2 = sentiment;
                        sentiment3 = lowerValue;
                        break;
                    }
                    // Level 3 is a narrow band around 1.0. The five bands step upward: 0.001–0.5,
                    // 0.501–0.998, 0.999–1.001, 1.002–1.5 and 1.501–2.0.
                    case 3: {
                        lowerValue = 0.999;
                        sentiment = 1.001;
                        sentiment2 = sentiment;
                        sentiment3 = lowerValue;
                        break;
                    }
                    case 2: {
                        lowerValue = 0.501;
                        sentiment = 0.998;
                        sentiment2 = sentiment;
                        sentiment3 = lowerValue;
                        break;
                    }
                    case 1: {
                        lowerValue = 0.001;
                        sentiment = 0.5;
                        sentiment2 = sentiment;
                        sentiment3 = lowerValue;
                        break;
                    }
                }

                HashMap groupedJournals = new HashMap();

                String dateString2 = (String) dateString;
                List journals;
                // When the string passes isSyncOrSelfPrefix, the V2 repository is queried with
                // ISO-8601 UTC strings; otherwise the other repository gets epoch milliseconds.
                // The argument orders differ: V2 takes the string first and the bounds after it,
                // while the other takes the bounds first and the string last.
                if (SharedUtils.isSyncOrSelfPrefix(dateString2)) {
                    JournalRepositoryV2 dst = (JournalRepositoryV2) sink;
                    String str = (String) dateString;

                    Date startDate = firstDayOfMonth.getTime();
                    startDate.getClass();
                    Instant instantStart = startDate.toInstant();

                    // Local midnight is turned into a UTC instant, so the formatted clock time
                    // shifts by the zone offset. For example, midnight at UTC+2 formats as 22:00
                    // of the previous day with a Z offset.
                    ZoneOffset UTCzoneOffset = ZoneOffset.UTC;

                    ZonedDateTime zonedStart = ZonedDateTime.ofInstant(instantStart, UTCzoneOffset);

                    DateTimeFormatter formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME;
                    String isoStart = zonedStart.format(formatter);

                    isoStart.getClass();

                    Date endDate = firstDayOfNextMonth.getTime();
                    endDate.getClass();

                    Instant instantEnd = endDate.toInstant();
                    ZonedDateTime zonedEnd = ZonedDateTime.ofInstant(instantEnd, UTCzoneOffset);
                    String isoEnd = zonedEnd.format(formatter);

                    isoEnd.getClass();

                    double sentiment4 = sentiment3;
                    double sentiment5 = sentiment2;

                    journals = dst.getAllPartialJournalsByDateAndSentiment(str, isoStart, isoEnd, sentiment4, sentiment5);
                } else {
                    // Both bounds go in as milliseconds since the epoch, start first and then the
                    // first instant of the next month.
                    journals = ((JournalRepository) source)
                            .getAllPartialJournalsByDateAndSentiment(
                                    firstDayOfMonth.getTime().getTime(),
                                    firstDayOfNextMonth.getTime().getTime(),
                                    sentiment3,
                                    sentiment2,
                                    (String) dateString
                            );
                }
                List filteredList = journals;

                Map dst2 = groupedJournals;

                dst2.clear();
                // One entry can land in several lists: one per named tag, plus activity, weather
                // and location. If a tag name repeats on the same entry, the entry is added to
                // that list once per repeat.
                for (DecodedJournalEntry entry : (List<DecodedJournalEntry>) filteredList) {
                    List tagMap = entry.tags;
                    // A null tag list counts as empty, so the entry can still be grouped by
                    // activity, weather or location.
                    if (tagMap == null) {
                        tagMap = EmptyListHolder.INSTANCE;
                    }

                    for (TagEntry tag : (List<TagEntry>) tagMap) {
                        String tagKey = tag.getName();
                        // Tags without a name are skipped.
                        if (tagKey != null) {
                            if (!dst2.containsKey(tagKey)) {
                                ArrayList arrayList2 = new ArrayList();
                                dst2.put(tagKey, arrayList2);
                            }

                            ArrayList tagEntries = (ArrayList) dst2.get(tagKey);
                            if (tagEntries != null) {
                                tagEntries.add(entry);
                            }
                        }
                    }

                    // Activity is grouped only when it is positive; for example, activity 3 goes
                    // under the key "activity:3".
                    if (entry.getActivity() > 0) {
                        if (!dst2.containsKey("activity:" + entry.getActivity())) {
                            dst2.put(StringFormatter.prefixed(entry.getActivity(), "activity:"), new ArrayList());
                        }

                        ArrayList activityEntries = (ArrayList) dst2.get("activity:" + entry.getActivity());
                        if (activityEntries != null) {
                            activityEntries.add(entry);
                        }
                    }

                    // Weather is grouped only when hasWeather reports true, using "weather:" plus
                    // the weather value as the key.
                    if (entry.hasWeather()) {
                        if (!dst2.containsKey("weather:" + entry.getWeather())) {
                            dst2.put(ProgressFormatKt.concat("weather:", entry.getWeather()), new ArrayList());
                        }

                        ArrayList weatherEntries = (ArrayList) dst2.get("weather:" + entry.getWeather());
                        if (weatherEntries != null) {
                            weatherEntries.add(entry);
                        }
                    }

                    // TextUtils.isEmpty is true for both null and "", so entries without a
                    // location are left out of the "loc:" groups.
                    if (!TextUtils.isEmpty(entry.getLocation())) {
                        if (!dst2.containsKey("loc:" + entry.getLocation())) {
                            dst2.put(ProgressFormatKt.concat("loc:", entry.getLocation()), new ArrayList());
                        }

                        ArrayList locationEntries;
                        locationEntries = (ArrayList) dst2.get("loc:" + entry.getLocation());
                        if (locationEntries != null) {
                            locationEntries.add(entry);
                        }
                    }
                }

                // Maps each tag name or prefixed key to its entries, in the order the repository
                // returned them.
                return dst2;
            }
        }
    }
}
