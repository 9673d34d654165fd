/*
 * Runs as a two-argument coroutine body that turns one entry's fields into a summary line, with
 * parts separated by dots, plus a map of inline slots. invokeSuspend first collects string tokens
 * in order: sync state, star, tags, weather, temperature, activity count and sentiment bucket. It
 * then walks the tokens. A token with a known prefix, or the star marker, becomes a span whose key
 * maps to an InlineSlot holding drawable or composable content. Every other token is appended as
 * text. create and invoke only rebuild an instance with the same captured values before running
 * that body.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bridaren.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class SyncSummaryBuilder extends SuspendingLambda implements BinaryFunction {
    public final EntryPayload $prefs;
    /**
     * 1 selects Fahrenheit output; any other value keeps the raw number with a C suffix.
     */
    public final int $timeFormat;
    /**
     * Passed as both of the first two arguments to each InlinePlaceholder built below.
     */
    public final long $cutOffMillis;
    public final Context context;

    public SyncSummaryBuilder(EntryPayload entryPayload, int i, long j, Context context, Continuation4 continuation) {
        super(2, continuation);
        this.$prefs = entryPayload;
        this.$timeFormat = i;
        this.$cutOffMillis = j;
        this.context = context;
    }

    @Override
    public final Continuation4 create(Object obj, Continuation4 continuation) {
        // Copies the four captured values into a new instance bound to the given continuation; obj
        // is ignored.
        return new SyncSummaryBuilder(this.$prefs, this.$timeFormat, this.$cutOffMillis, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance and runs its body with EmptyResult as the resumed value.
        return ((SyncSummaryBuilder) create((TaskScope) obj, (Continuation4) obj2)).invokeSuspend(EmptyResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown before any token is built.
        ResultChecks.throwOnFailure(obj);

        EntryPayload prefs = this.$prefs;
        String str;

        // The sync token is always added first, so the list is never empty; an id of 1 gives
        // "sync:1".
        ArrayList tempString = ComposableHelpers.arrayListOf(new String[]{"sync:" + prefs.getSyncId()});

        if (prefs.isStarred()) {
            tempString.add("%%star%%");
        }

        str = prefs.getTags();
        if (str != null && str.length() > 0) {
            // Tags are added with no prefix, so unless their text starts with a recognised prefix
            // they end up as plain text.
            tempString.add(str);
        }

        str = prefs.getWeather();
        if (str != null) {
            // The temperature check is nested under the weather null check, so a temperature is
            // only added when weather is non-null, even if it is empty.
            if (!TextUtils.isEmpty(str)) {
                tempString.add("weather:" + str);
            }
            if (prefs.hasTemperature()) {
                Number tempNumber = prefs.getTemperature();
                if (tempNumber != null) {
                    double temp = tempNumber.doubleValue();
                    // The formatted temperature strings match no prefix in the loop below, so they
                    // are appended as plain text.
                    if (this.$timeFormat == 1) {
                        tempString.add(String.format("%s\u00b0%s", Arrays.copyOf(new Object[]{new Integer(CoroutineUtils.roundToInt(TemperatureUnits.celsiusToFahrenheit(temp))), "F"}, 2)));
                    } else {
                        tempString.add(String.format("%s\u00b0%s", Arrays.copyOf(new Object[]{new Integer(CoroutineUtils.roundToInt(temp)), "C"}, 2)));
                    }
                }
            }
        }
        int activity = prefs.getActivityCount();
        // A zero or negative count adds no token.
        if (activity > 0) {
            tempString.add("activity:" + activity);
        }
        if (prefs.getSentimentScore() > 0.0) {
            int sent;
            // Buckets a positive score: below 0.5 gives 1, below 1.0 gives 2, exactly 1.0 gives 3,
            // below 1.5 gives 4, otherwise 5. For example, 0.7 gives "sentiment:2" and 1.2 gives
            // "sentiment:4".
            if (prefs.getSentimentScore() < 0.5) {
                sent = 1;
            } else if (prefs.getSentimentScore() < 1.0) {
                sent = 2;
            } else if (prefs.getSentimentScore() == 1.0) {
                sent = 3;
            } else if (prefs.getSentimentScore() < 1.5) {
                sent = 4;
            } else {
                sent = 5;
            }
            tempString.add("sentiment:" + sent);
        }
        StyledTextBuilder stringBuilder = new StyledTextBuilder();
        stringBuilder.append("");
        // Keys are the same strings passed to appendSpan, so each span resolves to its slot; a
        // repeated key overwrites the earlier entry.
        Map<String, InlineSlot> linkStringMap = new HashMap<>();
        int temp = 0;
        for (Iterator i = tempString.iterator(); i.hasNext(); ) {

            String string = (String) i.next();
            // Guards the position counter against int overflow.
            if (temp < 0) {
                ComposableHelpers.throwIndexOverflow();
                throw null;
            }
            if (StringCompareUtil.startsWith(string, "weather:", false)) {
                // The prefix is stripped to pass the bare value to the content lambda, then added
                // back, so the key equals the original token.
                str = StringCompareUtil.replace(string, "weather:", "");
                String key = "weather:" + str;

                InlinePlaceholder urlAnnotation = new InlinePlaceholder(this.$cutOffMillis, this.$cutOffMillis, 7);
                SlotContent content = new SlotContent(new ComposeRenderLambda2(this.context, str, (byte) 4), -1832475825, true);
                linkStringMap.put(key, new InlineSlot(urlAnnotation, content));
                PaddingFactory.appendSpan(stringBuilder, key);
            } else if (StringCompareUtil.startsWith(string, "activity:", false)) {
                str = StringCompareUtil.replace(string, "activity:", "");
                String key = "activity:" + str;

                InlinePlaceholder urlAnnotation = new InlinePlaceholder(this.$cutOffMillis, this.$cutOffMillis, 7);
                SlotContent content = new SlotContent(new ActivityContentLambda(this.context, str), -675232570, true);
                linkStringMap.put(key, new InlineSlot(urlAnnotation, content));
                PaddingFactory.appendSpan(stringBuilder, key);
            } else if (StringCompareUtil.startsWith(string, "sentiment:", false)) {
                str = StringCompareUtil.replace(string, "sentiment:", "");
                Integer valueOf;
                // Only the five bucket values map to drawables; any other text leaves valueOf null
                // and adds no span.
                switch (str) {
                    case "1":
                        valueOf = new Integer(R.drawable.ic_sentiment_very_dissatisfied);
                        break;
                    case "2":
                        valueOf = new Integer(R.drawable.ic_sentiment_dissatisfied);
                        break;
                    case "3":
                        valueOf = new Integer(R.drawable.ic_sentiment_neutral);
                        break;
                    case "4":
                        valueOf = new Integer(R.drawable.ic_sentiment_satisfied);
                        break;
                    case "5":
                        valueOf = new Integer(R.drawable.ic_sentiment_very_satisfied);
                        break;
                    default:
                        valueOf = null;
                        break;
                }

                if (valueOf != null) {
                    String str3 = "sentiment:" + str;

                    InlinePlaceholder urlAnnotation = new InlinePlaceholder(this.$cutOffMillis, this.$cutOffMillis, 7);
                    SlotContent content = new SlotContent(new ScreenContentLambda2(valueOf, (byte) 9), 424586307, true);
                    linkStringMap.put(str3, new InlineSlot(urlAnnotation, content));
                    PaddingFactory.appendSpan(stringBuilder, str3);
                }
            } else if (string.equals("%%star%%")) {
                InlinePlaceholder urlAnnotation = new InlinePlaceholder(this.$cutOffMillis, this.$cutOffMillis, 7);
                // The star reuses one shared SlotContent from AnalyticsLogger instead of building
                // a new one each time.
                SlotContent content = AnalyticsLogger.starContent;
                linkStringMap.put(string, new InlineSlot(urlAnnotation, content));
                PaddingFactory.appendSpan(stringBuilder, string);
            } else if (StringCompareUtil.startsWith(string, "sync:", false)) {
                str = StringCompareUtil.replace(string, "sync:", "");
                // A parsed -1 selects the pending icon and 1 the done icon; any other number, or
                // text that fails to parse, selects the unsynced icon.
                Integer i2 = StringCompareUtil.parseIntOrNull(str);
                int drawableRes;
                if (i2 == null || i2 != -1) {
                    if (i2 == null || i2 != 1) {
                        drawableRes = R.drawable.sync_unsync;
                    } else {
                        drawableRes = R.drawable.sync_done;
                    }
                } else {
                    drawableRes = R.drawable.sync_pending;
                }

                InlinePlaceholder urlAnnotation = new InlinePlaceholder(this.$cutOffMillis, this.$cutOffMillis, 7);
                SlotContent content = new SlotContent(new ConditionalContentLambda((byte) 0, drawableRes), -146247799, true);
                linkStringMap.put(string, new InlineSlot(urlAnnotation, content));
                PaddingFactory.appendSpan(stringBuilder, string);
            } else {
                // Covers tags and temperature strings, which are appended as text.
                stringBuilder.append(string);
            }
            // A separator follows every token except the last; tokens a, b and c give "a · b · c".
            if (temp < tempString.size() - 1) {
                stringBuilder.append(" · ");
            }
            temp++;
        }

        // Pairs the built text with the map that resolves each span key to its inline content.
        return new Pair2(stringBuilder.build(), linkStringMap);
    }
}
