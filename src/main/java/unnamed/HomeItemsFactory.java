/*
 * Builds the ordered NoteItem list for the home screen: a today item first, then one throwback
 * item per journal entry with duplicate tags collapsed, then an optional coach item, and finally a
 * placeholder throwback when the input list is empty. Seen state and greyed text colour come from
 * the list of keys stored in the Paper book under "Story_Seen". Each key joins a prefix, an id and
 * JournalUtils.getTodayDate(), so a mark applies only to the day it was made. The coach item needs
 * a user id and a "coach-json" preference that Gson can parse; a program whose duration has passed
 * is ended through CoachUtils.endProgram and is not shown.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.bridaren.app.R;
import com.bridaren.app.gson.CoachGson;

import io.paperdb.Paper;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class HomeItemsFactory {
    /**
     * Each element of list must be a JournalWrapper, because the loop casts it. defaultColor fills
     * the unseen text colour and both other colour slots of most items.
     */
    public static ArrayList buildItems(Context context, List list, int defaultColor) {
        // The getClass() calls act as null checks: a null context or a null list throws
        // NullPointerException before any work is done.
        context.getClass();
        list.getClass();
        ArrayList<NoteItem> itemsList;
        List seenItems = (List) Paper.book().read("Story_Seen");
        // With no stored entry, nothing counts as seen, so every item starts NOT_SEEN with
        // defaultColor text.
        if (seenItems == null) {
            seenItems = CollectionsKt.emptyList();
        }
        String userId = JournalUtils.getUserId(context);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String programJson = sp.getString("coach-json", "");
        CoachGson.Program program = null;
        // JSON that fails to parse is only printed, and program stays null, so no coach item is
        // added.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(programJson)) {
            Gson gson = new Gson();
            try {
                CoachGson.Program programTemp = gson.fromJson(programJson, CoachGson.Program.class);
                program = programTemp;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        itemsList = new ArrayList();

        String sharedString = "today_story_";
        String todayDate = JournalUtils.getTodayDate();
        // The key changes every day, so a seen mark made yesterday does not grey today's item.
        String todayKey = sharedString.concat(todayDate);
        // A seen today item gets the text_grey resource colour; an unseen one gets defaultColor.
        int todayColor = seenItems.contains(todayKey)
                ? context.getResources().getColor(R.color.text_grey) : defaultColor;

        String todayColStr = context.getResources().getString(R.string.item_today);
        boolean havingSeenItem = seenItems.contains(todayKey);
        SeenState NOT_SEEN = SeenState.NOT_SEEN;
        SeenState SEEN = SeenState.SEEN;
        SeenState seenState = havingSeenItem ? SEEN : NOT_SEEN;

        int iconRes = R.drawable.ic_email;
        ItemType itemType = ItemType.TODAY;
        NoteItem itemToday = new NoteItem(
                todayKey, todayColStr, null, itemType,
                "", null, "",
                seenState, iconRes, todayColor,
                defaultColor, defaultColor);
        itemsList.add(itemToday);

        // Capacity hint only: collectionSizeOrDefault returns the list's size, or 10 when the
        // argument is not a Collection.
        ArrayList throwbackItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));

        for (Object nextItem : list) {
            JournalWrapper entry = (JournalWrapper) nextItem;
            Date date = entry.getDate();
            String timeZone = entry.getTimezone();
            if (timeZone == null) {
                timeZone = "";
            }
            String thkTitleContent = StoryTitles.formatTitle(context, date, timeZone);
            // The identifier also carries today's date, so each journal item's seen state resets
            // daily.
            String identifier = "journal_" + entry.getJId() + "_" + JournalUtils.getTodayDate();

            int col = defaultColor;
            if (seenItems.contains(identifier)) {
                col = context.getResources().getColor(R.color.text_grey);
            }
            String throwbackLabel = context.getString(R.string.throwback);
            // An entry with no medias yields null here, and its item carries null media.
            MediaWrapper media = CollectionsKt.firstOrNull(entry.getMedias());
            Date labelDate = entry.getDate();
            String labelTimeZone = entry.getTimezone();
            if (labelTimeZone == null) {
                labelTimeZone = "";
            }
            String dateLabel = StoryTitles.formatLabel(labelDate, labelTimeZone);
            NoteItem nextNote = new NoteItem(
                    identifier,
                    thkTitleContent,
                    throwbackLabel,
                    ItemType.THROWBACKS,
                    null,
                    media,
                    dateLabel,
                    seenItems.contains(identifier) ? SEEN : NOT_SEEN,
                    R.drawable.ic_history,
                    col,
                    defaultColor,
                    defaultColor);
            throwbackItems.add(nextNote);
        }
        // Keyed by tag: a later item with the same tag replaces the earlier one's value.
        int expectedCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(throwbackItems, 10));
        // mapCapacity converts the item count into a map capacity that avoids rehashing, and the
        // floor keeps it at 16 or more.
        int arrayListCapacity = expectedCapacity < 16 ? 16 : expectedCapacity;
        // A LinkedHashMap keeps each tag's first insertion position, so when a later item replaces
        // a value it takes over the earlier item's place in the order.
        LinkedHashMap idToItem = new LinkedHashMap<>(arrayListCapacity);
        int size = throwbackItems.size();
        int index = 0;
        while (index < size) {
            Object asso = throwbackItems.get(index);
            index++;
            idToItem.put(((NoteItem) asso).tag, asso);
        }
        List pairs = CollectionsKt.emptyList();

        // Turns the entries into Pairs: an empty map leaves the empty list, one entry gives a
        // one-element list, and more entries give an ArrayList in map order.
        if (idToItem.size() != 0) {
            Iterator sanitizedNoteItemIterator = idToItem.entrySet().iterator();
            if (sanitizedNoteItemIterator.hasNext()) {
                Map.Entry nextTemp = (Map.Entry) sanitizedNoteItemIterator.next();
                if (!sanitizedNoteItemIterator.hasNext()) {
                    Pair firstPair = new Pair(nextTemp.getKey(), nextTemp.getValue());
                    pairs = CollectionsKt.listOf(firstPair);
                } else {
                    ArrayList returnList = new ArrayList(idToItem.size());
                    Pair aggregatePair = new Pair(nextTemp.getKey(), nextTemp.getValue());
                    returnList.add(aggregatePair);
                    do {
                        nextTemp = (Map.Entry) sanitizedNoteItemIterator.next();
                        Pair thisPair = new Pair(nextTemp.getKey(), nextTemp.getValue());
                        returnList.add(thisPair);
                    } while (sanitizedNoteItemIterator.hasNext());
                    pairs = returnList;
                }
            }
        }
        // Only the Pair values are kept. For example, items tagged A, B, A produce [third item,
        // second item]: A keeps first place but holds the later value.
        ArrayList sanitizedNoteItemList = new ArrayList(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        Iterator pairIterator = pairs.iterator();
        while (pairIterator.hasNext()) {
            NoteItem sanitizedNoteItem = (NoteItem) ((Pair) pairIterator.next()).getSecond();
            sanitizedNoteItemList.add(sanitizedNoteItem);
        }
        itemsList.addAll(sanitizedNoteItemList);

        if (program != null) {
            SharedPreferences sm = PreferenceManager.getDefaultSharedPreferences(context);
            long coachStart = sm.getLong("coach-start-date", 0L);
            // The program counts as finished once the days since the stored start date reach
            // program.duration; an unset start date reads as 0L.
            boolean coachFinished = CoachUtils.daysSince(coachStart) >= program.duration;
            String col2Str = null;
            if (coachFinished) {
                // A finished program is ended here and adds no coach item to this list.
                CoachUtils.endProgram(context);
            } else {
                String identifierCoach = "coach_" + program.id + "_" + JournalUtils.getTodayDate();
                int color = defaultColor;
                if (seenItems.contains(identifierCoach)) {
                    color = context.getResources().getColor(R.color.text_grey);
                }
                String col1Str = CoachUtils.getTitle(context, program);
                col2Str = program.name;
                String col3 = "";
                File bImage = CoachUtils.getImageFile(context);
                // col3 stays "" when there is no image file or no absolute path.
                if (bImage != null) {
                    String absPath = bImage.getAbsolutePath();
                    if (absPath != null) {
                        col3 = absPath;
                    }
                }
                SeenState seen = seenItems.contains(identifierCoach) ? SEEN : NOT_SEEN;
                Integer resized = program.getBgColor();
                // The program's own background colour is used when getBgColor() returns non-null;
                // otherwise it falls back to defaultColor.
                int coachBgColor = defaultColor;
                if (resized != null) {
                    coachBgColor = resized;
                }
                // Unlike the other items, the second-to-last colour argument is -1, not
                // defaultColor.
                NoteItem coachNote = new NoteItem(
                        identifierCoach,
                        col1Str,
                        col2Str,
                        ItemType.COACH,
                        col3,
                        null,
                        "",
                        seen,
                        R.drawable.ic_heart_circle_outline,
                        color,
                        -1,
                        coachBgColor);
                itemsList.add(coachNote);
            }
        }

        // Journal throwbacks appear only for a non-empty list and this placeholder only for an
        // empty one, so the two never appear together. The placeholder comes after any coach item.
        if (list.isEmpty()) {
            String cleanDate = JournalUtils.getTodayDate();
            // This key is separate from the journal_ keys, so the placeholder's seen state is
            // tracked on its own for each day.
            String identifier = "throwback_id_".concat(cleanDate);
            String headlineStr = context.getString(R.string.throwback);
            String subtitleStr = context.getString(R.string.no_throwback_today);
            ItemType itemType3 = ItemType.THROWBACKS;
            String tag = "No-Throwback-Today";
            SeenState seenState3 = seenItems.contains(identifier) ? SEEN : NOT_SEEN;
            // The "No-Throwback-Today" string takes the position where journal throwbacks pass
            // their date label.
            NoteItem noThkTodayNote = new NoteItem(
                    identifier,
                    headlineStr,
                    subtitleStr,
                    itemType3,
                    null,
                    null,
                    tag,
                    seenState3,
                    R.drawable.ic_history,
                    defaultColor,
                    defaultColor,
                    defaultColor);
            itemsList.add(noThkTodayNote);
        }

        return itemsList;
    }

}
