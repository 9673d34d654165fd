/*
 * Implements 28 small tasks in one class: caseIndex selects the branch that create, invoke and
 * invokeSuspend run. invoke calls create, which builds a fresh instance with the same caseIndex,
 * and then runs that instance's invokeSuspend. The largest branch, case 18 through
 * buildJournalPdfHtml, turns a print dialog's journal pages into one HTML document ready for
 * printing. The other branches do smaller jobs: they route billing product details, fetch a
 * response body, reverse-geocode a coordinate pair, read a content URI's MIME type, query journals
 * from the same calendar day in earlier months and years, average scores per day, and push values
 * into observable holders. Every Throwable raised inside a branch is rethrown unchanged through
 * rethrow.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.Purchase;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;
import com.bridaren.app.AddonActivity;
import com.bridaren.app.EditorActivity;
import com.bridaren.app.MainActivity;
import com.bridaren.app.OnboardActivity;
import com.bridaren.app.R;
import com.bridaren.app.composable.fragment.pal.PalNativeMovie;
import com.bridaren.app.custom.ScopedImage;
import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2;
import com.bridaren.app.mvvm.viewModel.CalendarViewModel;
import com.bridaren.app.mvvm.viewModel.PalViewModel;
import com.bridaren.app.mvvm.viewModel.TimelineViewModel;
import com.bridaren.app.object.Journal;
import com.bridaren.app.object.Media;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import sun.misc.Unsafe;

public final class PdfExportTask extends mo8 implements BinaryFunction {
    /**
     * Chooses the branch in create, invoke and invokeSuspend. Values 0 to 26 have their own cases.
     * Any other value falls to the default branch, and create gives the copy it builds there the
     * value 27.
     */
    public final byte caseIndex;
    /**
     * Not final because create, for cases 2, 3, 7, 19, 21 and 25, builds the copy with the
     * two-argument constructor and then stores its value parameter here. For every other case this
     * holds the object captured at construction, such as the PrintDialogFragment of case 18 or the
     * AddonActivity of case 0.
     */
    public Object receiver;
    /**
     * The second captured object, cast differently by each case. It is a Context in case 18, a Uri
     * in case 6, a user id String in cases 23 and 24, and an asset name in the default case. For
     * the cases that set receiver later, this is the only object captured at construction.
     */
    public final Object argument;

    /**
     * Used by every case that knows both objects up front. It passes 2 and the completion to the
     * superclass before storing the three fields.
     */
    public PdfExportTask(Object receiver, Object argument, Continuation4 completion, byte caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Loads every journal listed in the dialog's pages and fills the pdf_content.html template
     * once per journal. It then wraps all pages in the pdf_frame.html template. Photos that carry
     * an orientation value other than 0 or 1 are not given a src inline. They are collected into
     * two maps that become script text in the frame instead. Only case 18 calls this, so it runs
     * as that task's result.
     */
    private final Object buildJournalPdfHtml(Object result) {
        try {
            // The Context captured by case 18. It is needed to open the two HTML assets and the
            // raw icon resources, and is passed to the JournalUtils helpers.
            Context context = (Context) this.argument;
            tka.J(result);
            PrintDialogFragment printDialog = (PrintDialogFragment) this.receiver;
            // defaultAttr is what each *_attr placeholder receives when its field has nothing to
            // show. When a value exists, the same placeholder receives an empty string instead, so
            // the attribute presumably hides empty sections.
            String defaultAttr = printDialog.defaultAttr;
            ArrayList pages = printDialog.pages;
            // Stops with null when pages is null, when the dialog is already marked printed, or
            // when pages is empty while the dialog still has an activity. An empty list with no
            // attached activity continues and yields the frame with no page content.
            if (pages == null || ((pages.size() <= 0 && printDialog.getActivity() != null)) || printDialog.printed) {
                return null;
            }
            // pageHtmlList holds one filled template per journal, in the order of pages.
            // photoSources and photoOrientations share the same photo id keys. Both are written
            // only for photos whose orientation index is neither 0 nor 1, and both are turned into
            // script text after the loop.
            ArrayList pageHtmlList = new ArrayList();
            HashMap photoSources = new HashMap();
            HashMap photoOrientations = new HashMap();
            // Obtained once and reused for every journal's time text, so the time format is the
            // same across all pages of one export.
            String timeFormat = JournalUtils.k0(context);
            Iterable iterable = printDialog.pages;
            // Stays empty until the loop has finished and photoOrientations is complete.
            String orientationsScript = "";
            if (iterable != null) {
                Iterator iterator = iterable.iterator();
                // Each entry read through the holder is cast to uz3. Its field a serves as the
                // zero-based position in the progress text, and its field b is cast to the journal
                // id that is looked up.
                IteratorHolder iteratorHolder = new IteratorHolder(iterator);
                while (iteratorHolder.iterator.hasNext()) {
                    uz3 entry = (uz3) iteratorHolder.next();
                    int index = entry.a;
                    String journalId = (String) entry.b;
                    JournalRepository repository = printDialog.journalRepository;
                    // Without a repository the method cannot load any journal. The throw of null
                    // raises a NullPointerException, which the outer catch rethrows unchanged.
                    if (repository == null) {
                        v64.f0("journalRepository");
                        throw null;
                    }
                    // A journal that cannot be found is skipped entirely. It adds no page and
                    // posts no progress text, so the progress numbers can skip past it.
                    Journal journal = repository.getFullJournalObjectWithMediasAndTagWordBags(journalId);
                    if (journal != null) {
                        timeFormat.getClass();
                        String journalText = journal.text;
                        Date date = journal.date;
                        ArrayList tags = journal.tags;
                        // Journals stored as HTML pass their text through HtmlTextUtils.f first.
                        // Plain text goes straight to the tab step.
                        if (journal.hasHtml()) {
                            journalText = HtmlTextUtils.f(journalText);
                        }
                        // Every tab becomes three spaces, because HTML collapses a raw tab. For
                        // example, "a\tb" becomes "a   b". The pattern is compiled again for each
                        // journal.
                        Pattern pattern = Pattern.compile("\t");
                        pattern.getClass();
                        journalText.getClass();
                        String bodyHtml = pattern.matcher(journalText).replaceAll("   ");
                        bodyHtml.getClass();
                        // Tags are only appended when at least one exists. Each tag is prefixed
                        // with "#" and the tags are joined with ", ". For example, tags trip and
                        // food give "#trip, #food", which is handed to ResourceStrings.o together
                        // with the body, "<br><p>" and "</p>".
                        if (tags.size() > 0) {
                            ArrayList tagList = new ArrayList();
                            Iterator tagIterator = tags.iterator();
                            tagIterator.getClass();
                            while (tagIterator.hasNext()) {
                                Object tag = tagIterator.next();
                                tag.getClass();
                                tagList.add("#".concat((String) tag));
                            }
                            bodyHtml = ResourceStrings.o(bodyHtml, "<br><p>", TextUtils.join(", ", tagList), "</p>");
                        }
                        String frameHtml;
                        // The per-journal template is read again for every journal. On an
                        // IOException the stack trace is printed and an empty template is used, so
                        // one failed read does not abort the whole export.
                        try {
                            frameHtml = ErrorReporter.K(context.getAssets().open("pdf_content.html"));
                        } catch (IOException e) {
                            e.printStackTrace();
                            frameHtml = "";
                        }
                        // The date and time text fill [%date%] and [%time%]. The time uses the
                        // timeFormat obtained before the loop.
                        String dateText = JournalUtils.H(date, null);
                        dateText.getClass();
                        String withDate = StringCompareUtil.replace(frameHtml, "[%date%]", dateText);
                        String timeText = JournalUtils.m0(date, timeFormat, null);
                        timeText.getClass();
                        String withTime = StringCompareUtil.replace(withDate, "[%time%]", timeText);
                        String locationText;
                        // Location text is chosen in order: the stored name when it is non-empty,
                        // otherwise the coordinates, otherwise nothing. The "#.###" pattern with
                        // US symbols keeps a dot as the decimal separator on every device locale.
                        // For example, 48.85661 formats as 48.857 and 2.35222 as 2.352.
                        if (journal.locationName.length() > 0) {
                            locationText = journal.locationName;
                        } else if (journal.location.hasCoordinates()) {
                            DecimalFormat format = new DecimalFormat("#.###");
                            Locale locale = Locale.US;
                            format.setDecimalFormatSymbols(new DecimalFormatSymbols(locale));
                            locationText = ResourceStrings.o("Lat: ", format.format(journal.location.latitude),
                                    ", Long: ", format.format(journal.location.longitude));
                        } else {
                            locationText = "";
                        }
                        String withLocation;
                        // Each optional field follows the same pairing. When a value exists, the
                        // value fills its placeholder and its _attr placeholder gets "". When no
                        // value exists, the placeholder gets "" and the _attr placeholder gets
                        // defaultAttr.
                        if (locationText.length() > 0) {
                            withLocation = StringCompareUtil.replace(StringCompareUtil.replace(withTime, "[%location%]", locationText),
                                    "[%location_attr%]", "");
                        } else {
                            withLocation = StringCompareUtil.replace(StringCompareUtil.replace(withTime, "[%location%]", ""),
                                    "[%location_attr%]", defaultAttr);
                        }
                        String withWeather;
                        // A weather entry with no temperature is shown as 0. When JournalUtils.h0
                        // returns 1, the value goes through JournalUtils.r and is labeled °F. Any
                        // other result labels the stored value °C. CoroutineUtils.L's result is
                        // cast to int, which truncates toward zero.
                        if (journal.weather.hasWeather()) {
                            Double temperature = journal.weather.temperature;
                            double temperatureValue;
                            if (temperature != null) {
                                temperatureValue = temperature;
                            } else {
                                temperatureValue = 0.0;
                            }
                            String withTemp = StringCompareUtil.replace(StringCompareUtil.replace(withLocation, "[%temp%]",
                                    JournalUtils.h0(context) == 1 ? ResourceStrings.h((int) (double) CoroutineUtils.L(JournalUtils.r(temperatureValue)), "", "\u00b0F")
                                    : ResourceStrings.h((int) (double) CoroutineUtils.L(temperatureValue), "", "\u00b0C")),
                                    "[%temp_attr%]", "");
                            // Icons are embedded as data URIs so the HTML needs no file access for
                            // them. Base64 flag 2 is NO_WRAP, which keeps the URI on one line. A
                            // missing resource id leaves the weather image empty, but its _attr
                            // placeholder is still cleared.
                            Number number = ChartImageUtils.b(context, journal.weather.iconId);
                            String weatherImage;
                            if (number != null) {
                                int intValue = number.intValue();
                                InputStream stream = context.getResources().openRawResource(intValue);
                                // On any Throwable, CoroutineBuilders.g receives the stream and
                                // the error before the error is rethrown. On success the stream is
                                // closed after the try. The same shape repeats for the activity
                                // icon, the sentiment icon and the case 15 asset.
                                try {
                                    stream.getClass();
                                    weatherImage = "data:image/webp;base64," + Base64.encodeToString(StreamCopier.g0(stream), 2);
                                } catch (Throwable e1) {
                                    try {
                                        throw e1;
                                    } finally {
                                        CoroutineBuilders.g(stream, e1);
                                    }
                                }
                                stream.close();
                            } else {
                                weatherImage = null;
                            }
                            if (weatherImage == null) {
                                weatherImage = "";
                            }
                            withWeather = StringCompareUtil.replace(StringCompareUtil.replace(withTemp, "[%weather%]", weatherImage),
                                    "[%weather_attr%]", "");
                        } else {
                            // Without weather, both the temperature and the weather icon
                            // placeholders are emptied, and both of their _attr placeholders
                            // receive defaultAttr.
                            withWeather = StringCompareUtil.replace(StringCompareUtil.replace(StringCompareUtil.replace(StringCompareUtil.replace(withLocation, "[%temp%]", ""),
                                    "[%temp_attr%]", defaultAttr), "[%weather%]", ""), "[%weather_attr%]", defaultAttr);
                        }
                        int activityIconId = journal.activityIconId;
                        String withActivity;
                        // An activity icon id of 0 or less counts as no activity. A positive id
                        // whose drawable lookup returns null still clears [%act_attr%] but embeds
                        // an empty image.
                        if (activityIconId > 0) {
                            Number number = ComposeHelpers.r(activityIconId);
                            String activityImage;
                            if (number != null) {
                                int intValue = number.intValue();
                                InputStream stream = context.getResources().openRawResource(intValue);
                                try {
                                    stream.getClass();
                                    activityImage = "data:image/webp;base64," + Base64.encodeToString(StreamCopier.g0(stream), 2);
                                } catch (Throwable e) {
                                    try {
                                        throw e;
                                    } finally {
                                        CoroutineBuilders.g(stream, e);
                                    }
                                }
                                stream.close();
                            } else {
                                activityImage = null;
                            }
                            if (activityImage == null) {
                                activityImage = "";
                            }
                            withActivity = StringCompareUtil.replace(StringCompareUtil.replace(withWeather, "[%act%]", activityImage),
                                    "[%act_attr%]", "");
                        } else {
                            withActivity = StringCompareUtil.replace(StringCompareUtil.replace(withWeather, "[%act%]", ""),
                                    "[%act_attr%]", defaultAttr);
                        }
                        double sentiment = journal.sentiment;
                        String withSentiment;
                        // Zero or negative sentiment counts as no sentiment and takes the
                        // defaultAttr branch. A positive value is turned into a level from 1 to 5
                        // and then mapped to a drawable.
                        if (sentiment > 0.0) {
                            int sentimentLevel;
                            // Levels: above 0 and below 0.5 is 1, 0.5 up to below 1.0 is 2,
                            // exactly 1.0 is 3, above 1.0 and below 1.5 is 4, and 1.5 or more is
                            // 5. For example, 0.7 gives 2, 1.2 gives 4 and 2.0 gives 5. Positive
                            // infinity fails the first test and gets level 0, so no drawable is
                            // chosen.
                            if (Math.abs(sentiment) <= Double.MAX_VALUE && !(sentiment <= 0.0)) {
                                if (sentiment < 0.5) {
                                    sentimentLevel = 1;
                                } else if (sentiment < 1.0) {
                                    sentimentLevel = 2;
                                } else if (sentiment == 1.0) {
                                    sentimentLevel = 3;
                                } else if (sentiment < 1.5) {
                                    sentimentLevel = 4;
                                } else {
                                    sentimentLevel = 5;
                                }
                            } else {
                                sentimentLevel = 0;
                            }
                            Number number;
                            // Levels 1 to 5 map from very dissatisfied up to very satisfied. Level
                            // 0 leaves number null, which produces an empty sentiment image with
                            // its _attr placeholder cleared.
                            if (sentimentLevel != 1) {
                                if (sentimentLevel != 2) {
                                    if (sentimentLevel != 3) {
                                        if (sentimentLevel != 4) {
                                            if (sentimentLevel != 5) {
                                                number = null;
                                            } else {
                                                number = R.drawable.ic_sentiment_very_satisfied;
                                            }
                                        } else {
                                            number = R.drawable.ic_sentiment_satisfied;
                                        }
                                    } else {
                                        number = R.drawable.ic_sentiment_neutral;
                                    }
                                } else {
                                    number = R.drawable.ic_sentiment_dissatisfied;
                                }
                            } else {
                                number = R.drawable.ic_sentiment_very_dissatisfied;
                            }
                            String sentimentImage;
                            if (number != null) {
                                int intValue = number.intValue();
                                InputStream stream = context.getResources().openRawResource(intValue);
                                try {
                                    stream.getClass();
                                    sentimentImage = "data:image/webp;base64," + Base64.encodeToString(StreamCopier.g0(stream), 2);
                                } catch (Throwable e) {
                                    try {
                                        throw e;
                                    } finally {
                                        CoroutineBuilders.g(stream, e);
                                    }
                                }
                                stream.close();
                            } else {
                                sentimentImage = null;
                            }
                            if (sentimentImage == null) {
                                sentimentImage = "";
                            }
                            withSentiment = StringCompareUtil.replace(StringCompareUtil.replace(withActivity, "[%sentiment%]", sentimentImage),
                                    "[%sentiment_attr%]", "");
                        } else {
                            withSentiment = StringCompareUtil.replace(StringCompareUtil.replace(withActivity, "[%sentiment%]", ""),
                                    "[%sentiment_attr%]", defaultAttr);
                        }
                        // Each media item becomes one image div. bitmap is declared outside the
                        // loop, so it keeps the last decoded bitmap between iterations.
                        ArrayList mediaList = new ArrayList();
                        Iterator mediaIterator = journal.medias.iterator();
                        mediaIterator.getClass();
                        Bitmap bitmap = null;
                        while (mediaIterator.hasNext()) {
                            Object mediaObject = mediaIterator.next();
                            mediaObject.getClass();
                            Media media = (Media) mediaObject;
                            // photoId serves three purposes: it is the div's HTML id, the key in
                            // photoSources, and the key in photoOrientations. So two media items
                            // that produce the same id would share map entries.
                            File file = JournalUtils.Y(context, media.directory, media.fileName);
                            String photoId = ResourceStrings.g(media.prefix, "photo_");
                            String mimeType = ErrorReporter.D(file.getAbsolutePath());
                            // A file counts as video when its MIME type contains "video". The
                            // frame at 1000 microseconds is encoded as PNG, and PNG ignores the 65
                            // quality hint. Base64 flag 0 inserts line breaks, and double quotes
                            // are escaped before the URI goes into src. A null frame adds nothing,
                            // and any exception is printed and skips the video. The retriever is
                            // released in the finally block.
                            if (mimeType != null && StringCompareUtil.contains(mimeType, "video", false)) {
                                try {
                                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                    try {
                                    retriever.setDataSource(file.getAbsolutePath());
                                    Bitmap frameAtTime = retriever.getFrameAtTime(1000L);
                                    if (frameAtTime != null) {
                                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                        frameAtTime.compress(Bitmap.CompressFormat.PNG, 65, stream);
                                        mediaList.add(StringCompareUtil.replace(StringCompareUtil.replace(StringCompareUtil.replace(StringCompareUtil.replace("<div class=\"image\" id=\"[%photo_id%]\" [%photo_attr%]><img class=\"image2\" src=\"[%photo_vid%]\" [%photo_vid_attr%]></div>",
                                                "[%photo_vid%]", StringCompareUtil.replace("data:image/png;base64," + Base64.encodeToString(stream.toByteArray(), 0), "\"", "\\\"")),
                                                "[%photo_attr%]", ""), "[%photo_id%]", photoId), "[%photo_vid_attr%]", ""));
                                    }
                                    } finally {
                                        retriever.release();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Every non-video item is decoded and rewritten into the directory
                                // from JournalUtils.D under the same file name. The labeled blocks
                                // route each failure: a failed decode or cache File creation sets
                                // cachedFile to null, while a failed write closes the stream and
                                // deletes the partial copy. A handled failure prints its trace and
                                // leaves the page to use the original file. Any other Throwable
                                // recycles the bitmap and is rethrown.
                                File cachedFile;
                                block1: {
                                    block2: {
                                        Throwable e;
                                        block3: {
                                            Throwable e1;
                                            block4: {
                                                block5: {
                                                    block6: {
                                                        block7: {
                                                            try {
                                                                try {
                                                                    bitmap = JournalUtils.t(file.getAbsolutePath());
                                                                } catch (Exception e2) {
                                                                    e1 = e2;
                                                                    break block5;
                                                                }
                                                                try {
                                                                    cachedFile = new File(JournalUtils.D(context), file.getName());
                                                                } catch (Exception e2) {
                                                                    e1 = e2;
                                                                    break block6;
                                                                }
                                                                FileOutputStream stream;
                                                                String cacheMime;
                                                                String name;
                                                                try {
                                                                    stream = new FileOutputStream(cachedFile);
                                                                    cacheMime = ErrorReporter.D(file.getName());
                                                                    if (cacheMime == null) {
                                                                        cacheMime = "";
                                                                    }
                                                                    name = file.getName();
                                                                    name.getClass();
                                                                } catch (Exception e2) {
                                                                    e1 = e2;
                                                                    break block7;
                                                                }
                                                                try {
                                                                    String formatName;
                                                                    // A name ending in ".sticker" is treated as
                                                                    // "image/gif". That string is not matched by any of
                                                                    // the jpeg, jpg, bmp or webp checks, so stickers are
                                                                    // written as PNG.
                                                                    if (StringCompareUtil.endsWith(name, ".sticker", false)) {
                                                                        formatName = "image/gif";
                                                                    } else {
                                                                        formatName = cacheMime.toLowerCase(Locale.ROOT);
                                                                        formatName.getClass();
                                                                    }
                                                                    // The format string chooses the encoder: the jpeg,
                                                                    // jpg and bmp checks select JPEG, the webp check
                                                                    // selects WEBP, and anything else becomes PNG. Each
                                                                    // uses a quality of 75, which PNG ignores.
                                                                    boolean isJpeg = tj8.t0(formatName, "jpeg", false);
                                                                    if (!isJpeg && (!tj8.t0(formatName, "jpg", false) && !tj8.t0(formatName, "bmp", false))) {
                                                                        if (tj8.t0(formatName, "webp", false)) {
                                                                            bitmap.compress(Bitmap.CompressFormat.WEBP, 75, stream);
                                                                        } else {
                                                                            bitmap.compress(Bitmap.CompressFormat.PNG, 75, stream);
                                                                        }
                                                                    } else {
                                                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, stream);
                                                                    }
                                                                    stream.flush();
                                                                    stream.close();
                                                                    // After a successful write, a non-null bitmap jumps
                                                                    // to the recycle step and a null one skips it.
                                                                    // Either way the native pixels are released before
                                                                    // the next media item.
                                                                    if (bitmap != null) {
                                                                        break block2;
                                                                    }
                                                                    break block1;
                                                                } catch (Exception e2) {
                                                                    e1 = e2;
                                                                    try {
                                                                        stream.close();
                                                                    } catch (IOException e3) {
                                                                        e3.printStackTrace();
                                                                    }
                                                                    cachedFile.delete();
                                                                }
                                                            } catch (Throwable e2) {
                                                                e = e2;
                                                                break block3;
                                                            }
                                                        }
                                                        break block4;
                                                    }
                                                }
                                                cachedFile = null;
                                            }
                                            try {
                                                e1.printStackTrace();
                                                if (bitmap != null) {
                                                    break block2;
                                                }
                                                break block1;
                                            } catch (Throwable e2) {
                                                e = e2;
                                            }
                                        }
                                        if (bitmap != null) {
                                            bitmap.recycle();
                                        }
                                        throw e;
                                    }
                                    bitmap.recycle();
                                }
                                String imageSrc;
                                // The src prefers the cached copy when it exists on disk. If
                                // caching failed or the copy was deleted, it falls back to the
                                // original file, so a page is never left without a source.
                                if (cachedFile != null && cachedFile.exists()) {
                                    imageSrc = FileUriKt.build("file:///", cachedFile.getAbsolutePath());
                                } else {
                                    imageSrc = FileUriKt.build("file:///", file.getAbsolutePath());
                                }
                                Log.d(printDialog.logTag, "Cached Media Path:".concat(imageSrc));
                                // The file is wrapped in a ScopedImage.Internal so MediaResolver.b
                                // can read its metadata. The index of the result is treated as the
                                // orientation.
                                ScopedImage.Internal internal = new ScopedImage.Internal();
                                internal.file = file;
                                PhotoMetadata photoMetadata = MediaResolver.b(internal);
                                int orientation;
                                // When the orientation is anything other than 0 or 1, the img gets
                                // an empty src and defaultAttr. Its URL and orientation go into
                                // the two maps, keyed by photoId, for the frame's script to use.
                                // In every other case, including a null metadata result, the URL
                                // is placed directly in src.
                                if (photoMetadata != null && (orientation = photoMetadata.index) != 1 && orientation != 0) {
                                    mediaList.add(StringCompareUtil.replace(StringCompareUtil.replace(StringCompareUtil.replace(StringCompareUtil.replace("<div class=\"image\" id=\"[%photo_id%]\" [%photo_attr%]><img class=\"image2\" src=\"[%photo_vid%]\" [%photo_vid_attr%]></div>",
                                            "[%photo_vid%]", ""), "[%photo_attr%]", ""), "[%photo_id%]", photoId), "[%photo_vid_attr%]", defaultAttr));
                                    photoSources.put(photoId, imageSrc);
                                    photoOrientations.put(photoId, String.valueOf(orientation));
                                } else {
                                    mediaList.add(StringCompareUtil.replace(StringCompareUtil.replace(StringCompareUtil.replace(StringCompareUtil.replace("<div class=\"image\" id=\"[%photo_id%]\" [%photo_attr%]><img class=\"image2\" src=\"[%photo_vid%]\" [%photo_vid_attr%]></div>",
                                            "[%photo_vid%]", imageSrc), "[%photo_attr%]", ""), "[%photo_id%]", photoId), "[%photo_vid_attr%]", ""));
                                }
                            }
                        }
                        // Media divs are separated by "<br>". [%media%] is filled before
                        // [%content%], so the journal body is inserted last.
                        String mediaHtml = TextUtils.join("<br>", mediaList);
                        mediaHtml.getClass();
                        String withMedia = StringCompareUtil.replace(StringCompareUtil.replace(withSentiment, "[%media%]", mediaHtml), "[%content%]", bodyHtml);
                        String footer;
                        // The watermark string goes into the footer only when Units.q(context) is
                        // false. The token is spelled "[%footer]" without a second %, so the
                        // template must use that exact spelling.
                        if (!Units.q(context)) {
                            footer = ResourceStrings.k(context, R.string.pdf_watermark);
                        } else {
                            footer = "";
                        }
                        pageHtmlList.add(StringCompareUtil.replace(withMedia, "[%footer]", footer));
                        // Progress is posted only while the dialog has an activity. The count is
                        // one-based and formatted with US digits. For example, index 2 of 5 pages
                        // posts "3 / 5". The total is the size of pages, so it includes journals
                        // that were skipped.
                        if (printDialog.getActivity() != null) {
                            Locale locale = Locale.US;
                            Object[] counts = new Object[2];
                            counts[0] = Integer.valueOf(index + 1);
                            ArrayList pageList = printDialog.pages;
                            pageList.getClass();
                            int size = pageList.size();
                            counts[1] = Integer.valueOf(size);
                            String progressText = String.format(locale, "%d / %d", Arrays.copyOf(counts, 2));
                            printDialog.progressLiveData.postValue(progressText);
                        }
                    }
                }
            }
            // The outer template is read once after all pages are built. A failed read falls back
            // to an empty frame, just as the per-page template does.
            String frameHtml;
            try {
                frameHtml = ErrorReporter.K(context.getAssets().open("pdf_frame.html"));
            } catch (IOException e) {
                e.printStackTrace();
                frameHtml = "";
            }
            String photosScript = "";
            for (Map.Entry entry : (Set<Map.Entry>) photoSources.entrySet()) {
                photosScript = AlignmentModifiers.p(photosScript, "photos['", (String) entry.getKey(), "']='", (String) entry.getValue()).append("';\n\n").toString();
            }
            String withPhotos = StringCompareUtil.replace(frameHtml, "[%photos_hash%]", photosScript);
            for (Map.Entry entry : (Set<Map.Entry>) photoOrientations.entrySet()) {
                // Each entry adds a line of the form orientations['photo_1']=6; where 6 is the
                // stored value. The surrounding newlines and indentation go through
                // TextBlockUtils.trimIndent before being appended.
                orientationsScript = orientationsScript.concat(TextBlockUtils.trimIndent("\n                    orientations['" + ((String) entry.getKey()) + "']=" + ((String) entry.getValue()) + ";\n\n\n                    "));
            }
            String withOrientations = StringCompareUtil.replace(withPhotos, "[%orientations_hash%]", orientationsScript);
            // Pages are joined with a div styled page-break-after:always, so each journal begins
            // on a new printed page. The joined pages replace [%content%] in the frame.
            String pagesHtml = TextUtils.join("\n<div class='pagebreak' style='page-break-after:always'></div>\n", pageHtmlList);
            pagesHtml.getClass();
            return StringCompareUtil.replace(withOrientations, "[%content%]", pagesHtml);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a fresh instance with the same caseIndex for each invoke call, so state set on one
     * run never leaks into another. Cases 2, 3, 7, 19, 21 and 25 capture only argument and store
     * value as the receiver. Every other case copies both the receiver and the argument and
     * ignores value. The default builds case 27 from a Context and a String.
     */
    @Override
    public final Continuation4 create(Object value, Continuation4 completion) {
        byte caseIndex = this.caseIndex;
        Object argument = this.argument;
        switch (caseIndex) {
            case 0:
                return new PdfExportTask((AddonActivity) this.receiver, (ConcurrentHashMap)argument, completion, (byte) 0);
            case 1:
                return new PdfExportTask((CoachViewModel) this.receiver, (String)argument, completion, (byte) 1);
            case 2:
                PdfExportTask task = new PdfExportTask((JobSlot)argument, completion, (byte) 2);
                task.receiver = value;
                return task;
            case 3:
                task = new PdfExportTask((ResultWrapper)argument, completion, (byte) 3);
                task.receiver = value;
                return task;
            case 4:
                return new PdfExportTask((CalendarViewModel) this.receiver, (MutableLiveData2)argument, completion, (byte) 4);
            case 5:
                return new PdfExportTask((Pair2) this.receiver, (Geocoder)argument, completion, (byte) 5);
            case 6:
                return new PdfExportTask((EditorActivity) this.receiver, (Uri)argument, completion, (byte) 6);
            case 7:
                task = new PdfExportTask((Invokable)argument, completion, (byte) 7);
                task.receiver = value;
                return task;
            case 8:
                return new PdfExportTask((TimelineViewModel) this.receiver, (MutableLiveData2)argument, completion, (byte) 8);
            case 9:
                return new PdfExportTask((SnapshotHolder) this.receiver, (List)argument, completion, (byte) 9);
            case 10:
                 return new PdfExportTask((String) this.receiver, (LinkedAccountDialog)argument, completion, (byte) 10);
            case 11:
                return new PdfExportTask((FirebaseUser) this.receiver, (MutableLiveData2)argument, completion, (byte) 11);
            case 12:
                return new PdfExportTask((MainActivity) this.receiver, (AuthClient)argument, completion, (byte) 12);
            case 13:
                return new PdfExportTask((MutableLiveData2) this.receiver, (ValueHolder)argument, completion, (byte) 13);
            case 14:
                return new PdfExportTask((FirebaseUser) this.receiver, (sa8)argument, completion, (byte) 14);
            case 15:
                return new PdfExportTask((PalNativeMovie) this.receiver, (String)argument, completion, (byte) 15);
            case 16:
                return new PdfExportTask((PalViewModel) this.receiver, (MutableLiveData2)argument, completion, (byte) 16);
            case 17:
                return new PdfExportTask((MutableLiveData2) this.receiver, (MutableLiveData2)argument, completion, (byte) 17);
            case 18:
                return new PdfExportTask((PrintDialogFragment) this.receiver, (Context)argument, completion, (byte) 18);
            case 19:
                task = new PdfExportTask((BinaryFunction)argument, completion, (byte) 19);
                task.receiver = value;
                return task;
            case 20:
                return new PdfExportTask((AtlasScreenState) this.receiver, (LinkedAccountState)argument, completion, (byte) 20);
            case 21:
                task = new PdfExportTask((Set)argument, completion, (byte) 21);
                task.receiver = value;
                return task;
            case 22:
                return new PdfExportTask((SearchResultsState) this.receiver, (SearchResultsController)argument, completion, (byte) 22);
            case 23:
                return new PdfExportTask((JournalRepository) this.receiver, (String)argument, completion, (byte) 23);
            case 24:
                return new PdfExportTask((JournalRepositoryV2) this.receiver, (String)argument, completion, (byte) 24);
            case 25:
                task = new PdfExportTask((List)argument, completion, (byte) 25);
                task.receiver = value;
                return task;
            case 26:
                return new PdfExportTask((qa3) this.receiver, (MutableLiveData2)argument, completion, (byte) 26);
            default:
                return new PdfExportTask((Context)this.receiver, (String)argument, completion, (byte) 27);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte caseIndex = this.caseIndex;
        ie9 unit = ie9.a;
        switch (caseIndex) {
            case 0:
                ((PdfExportTask)create((ql1)p1, (Continuation4)p2)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((PdfExportTask)create((ql1)p1, (Continuation4)p2)).invokeSuspend(unit);
            case 2:
                return ((PdfExportTask)create((ql1)p1, (Continuation4)p2)).invokeSuspend(unit);
            case 3:
                return ((PdfExportTask)create((ResultWrapper)p1, (Continuation4)p2)).invokeSuspend(unit);
            case 4:
                ((PdfExportTask)create((ql1)p1, (Continuation4)p2)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((PdfExportTask)create((ql1)p1, (Continuation4)p2)).invokeSuspend(unit);
            case 6:
                return ((PdfExportTask)create((ql1)p1, (Continuation4)p2)).invokeSuspend(unit);
            case 7:
                return ((PdfExportTask)create((ql1)p1, (Continuation4)p2)).invokeSuspend(unit);
            case 8:
                ((PdfExportTask)create((ql1)p1, (Continuation4)p2)).invokeSuspend(unit);
                return unit;
            case 9:
                ((PdfExportTask)create((ql1)p1, (Continuation4)p2)).invokeSuspend(unit);
                return unit;
            case 10:
                ((PdfExportTask)create((ql1)p1, (Continuation4)p2)).invokeSuspend(unit);
                return unit;
            case 11:
                ((PdfExportTask)create((ql1)p1, (Continuation4)p2)).invokeSuspend(unit);
                return unit;
            case 12:
                ((PdfExportTask)create((ql1)p1, (Continuation4)p2)).invokeSuspend(unit);
                return unit;
            case 13:
                ((PdfExportTask)create((ql1)p1, (Continuation4)p2)).invokeSuspend(unit);
                return unit;
            case 14:
                ((PdfExportTask)create((ql1)p1, (Continuation4)p2)).invokeSuspend(unit);
                return unit;
            case 15:
                return ((PdfExportTask)create((ql1)p1, (Continuation4)p2)).invokeSuspend(unit);
            case 16:
                ((PdfExportTask)create((ql1)p1, (Continuation4)p2)).invokeSuspend(unit);
                return unit;
            case 17:
                ((PdfExportTask)create((ql1)p1, (Continuation4)p2)).invokeSuspend(unit);
                return unit;
            case 18:
                return ((PdfExportTask)create((ql1)p1, (Continuation4)p2)).invokeSuspend(unit);
            case 19:
                return ((PdfExportTask)create((ql1)p1, (Continuation4)p2)).invokeSuspend(unit);
            case 20:
                ((PdfExportTask)create((ql1)p1, (Continuation4)p2)).invokeSuspend(unit);
                return unit;
            case 21:
                return ((PdfExportTask)create((MapSource)p1, (Continuation4)p2)).invokeSuspend(unit);
            case 22:
                ((PdfExportTask)create((ql1)p1, (Continuation4)p2)).invokeSuspend(unit);
                return unit;
            case 23:
                return ((PdfExportTask)create((ql1)p1, (Continuation4)p2)).invokeSuspend(unit);
            case 24:
                return ((PdfExportTask)create((ql1)p1, (Continuation4)p2)).invokeSuspend(unit);
            case 25:
                return ((PdfExportTask)create((ql1)p1, (Continuation4)p2)).invokeSuspend(unit);
            case 26:
                ((PdfExportTask)create((ql1)p1, (Continuation4)p2)).invokeSuspend(unit);
                return unit;
            default:
                return ((PdfExportTask)create((ql1)p1, (Continuation4)p2)).invokeSuspend(unit);
        }
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        try {
            byte caseIndex = this.caseIndex;
            int loopIndex = 0;
            ie9 unit = ie9.a;
            Object argument = this.argument;
            switch (caseIndex) {
                case 0: {
                    tka.J(result);
                    AddonActivity activity = (AddonActivity)this.receiver;
                    String tag = activity.logTag;
                    ConcurrentHashMap map = (ConcurrentHashMap)argument;
                    Log.d(tag, "Fetched products: " + map);
                    // The loop runs over a list built from the map's key set and fetches each
                    // value by key. Each known product id sends its details to the matching field
                    // through setValue. Unknown ids are ignored, so new products need a new case
                    // here.
                    for (String productId : (List<String>) CollectionUtils.toList((Iterable)((AbstractMap)map).keySet())) {
                        ph8 details = (ph8)map.get(productId);
                        switch (productId) {
                            case "com.bridaren.sub.ultimate_month_2022":
                                ((xa8)activity.ultimateMonth2022).setValue(details);
                                break;
                            case "com.bridaren.sub.ultimate_2020":
                                ((xa8)activity.ultimate2020).setValue(details);
                                break;
                            case "com.bridaren.sub.ultimate_2021":
                                ((xa8)activity.ultimate2021).setValue(details);
                                break;
                            case "com.bridaren.premium2014":
                                ((xa8)activity.premium2014).setValue(details);
                                break;
                            case "com.bridaren.premium2018":
                                ((xa8)activity.premium2018).setValue(details);
                                break;
                            case "com.bridaren.sub.ultimate_year_2022":
                                ((xa8)activity.ultimateYear2022).setValue(details);
                                break;
                            // Only the 2023 yearly subscription also calls refreshPurchases, and
                            // it does so after its details are stored, so the refresh can see
                            // them.
                            case "com.bridaren.sub.ultimate_year_2023":
                                ((xa8)activity.ultimateYear2023).setValue(details);
                                activity.refreshPurchases();
                                break;
                            case "com.bridaren.sub.ultimate_year_2024":
                                ((xa8)activity.ultimateYear2024).setValue(details);
                                break;
                            default:
                                break;
                        }
                    }
                    return unit;
                }
                case 1:
                    tka.J(result);
                    try {
                        // Call.execute is Retrofit's blocking request, so this runs on the calling
                        // thread. The body text is returned only when the call exists, the
                        // response is successful and the body is non-null. Every exception,
                        // including I/O failures, is swallowed and the case returns null.
                        Call<ResponseBody> call = ((CoachViewModel)this.receiver).service.fetch((String)argument);
                        Response<ResponseBody> response;
                        if (call != null) {
                            response = call.execute();
                        } else {
                            response = null;
                        }
                        if (response != null && response.isSuccessful() && response.body() != null) {
                            ResponseBody body = response.body();
                            if (body != null) {
                                return body.string();
                            }
                        }
                    } catch (Exception e) {}
                    return null;
                case 2: {
                    tka.J(result);
                    ql1 scope = (ql1)this.receiver;
                    JobSlot slot = (JobSlot)argument;
                    // Takes out whatever was stored in slot.job and leaves null there. The
                    // previous value is handed to the SwitchedSuspendLambda given to
                    // CoroutineBuilders.w, and the new result is then offered back to the same
                    // reference.
                    CancellableTask andSet = (CancellableTask)slot.job.getAndSet(null);
                    AtomicReference holder = slot.job;
                    FlowJob flowJob = CoroutineBuilders.w(scope, null, null, new SwitchedSuspendLambda(andSet, slot, null, (byte)2), 3);
                    // Returns true when the new flowJob was stored into an empty slot. If another
                    // value is already there, it returns false. If the compare fails but the slot
                    // reads empty again, it retries.
                    while (true) {
                        boolean set;
                        if (holder.compareAndSet(null, flowJob)) {
                            set = true;
                        } else {
                            if (holder.get() == null) {
                                continue;
                            }
                            set = false;
                        }
                        return set;
                    }
                }
                case 3: {
                    tka.J(result);
                    ResultWrapper wrapper = (ResultWrapper)this.receiver;
                    // True only for a SuccessResult whose a is less than or equal to the
                    // argument's a. For example, 3 against 5 gives true, 6 against 5 gives false,
                    // and any other result type gives false.
                    return wrapper instanceof SuccessResult && wrapper.a <= ((ResultWrapper)argument).a;
                }
                case 4: {
                    tka.J(result);
                    CalendarViewModel calendar = (CalendarViewModel) this.receiver;
                    // Both bounds come from the same selected Date. JournalUtils.J's result gives
                    // the minimum and JournalUtils.S's result gives the maximum, each stored as
                    // epoch milliseconds.
                    MutableLiveData<Long> monthMinDate2 = calendar.getMonthMinDate2();
                    AccountStateFlow selectedDate = (MutableLiveData2) argument;
                    SimpleDateFormat format = DateFormats.DEFAULT;
                    long time = JournalUtils.J((Date)selectedDate.getValue()).getTime();
                    monthMinDate2.setValue(new Long(time));
                    MutableLiveData<Long> monthMaxDate2 = calendar.getMonthMaxDate2();
                    long time1 = JournalUtils.S((Date)selectedDate.getValue()).getTime();
                    monthMaxDate2.setValue(new Long(time1));
                    return unit;
                }
                case 5: {
                    tka.J(result);
                    Pair2 pair = (Pair2)this.receiver;
                    Object second = pair.b;
                    Object first = pair.a;
                    Geocoder geocoder;
                    List<Address> list = new ArrayList<>();
                    try {
                        geocoder = (Geocoder)argument;
                        // getFromLocation takes latitude then longitude, so the pair's a is used
                        // as latitude and b as longitude. At most one address is requested. An
                        // IOException or IllegalArgumentException is printed and leaves the list
                        // empty, so the case returns null.
                        list = geocoder.getFromLocation(((Number)first).doubleValue(), ((Number)second).doubleValue(), 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    if (list != null && !list.isEmpty()) {
                        // Candidates are tried in order: first address line, locality, sub-admin
                        // area, country name. The do-while moves past each candidate for which
                        // tj8.D0 is true and stops at the first other one.
                        ArrayList parts = ArrayUtils.O1(new String[]{list.get(0).getAddressLine(0), list.get(0).getLocality(), list.get(0).getSubAdminArea(), list.get(0).getCountryName()});
                        int size = parts.size();
                        int i = 0;
                        Object part;
                        do {
                            if (i >= size) {
                                part = null;
                                break;
                            }
                            part = parts.get(i);
                            i++;
                        } while (tj8.D0((String)part));
                        String s = (String)part;
                        // When no candidate is selected, the raw coordinates are returned as text.
                        // For example, 48.85 and 2.35 give "48.85, 2.35".
                        if (s == null) {
                            s = first + ", " + second;
                        }
                        return s;
                    }
                    return null;
                }
                case 6: {
                    tka.J(result);
                    // Reads the mime_type column from the first row of the content resolver's
                    // query. The labeled blocks close the cursor on every path. A null resolver, a
                    // query failure or any SecurityException leaves mimeType null and prints the
                    // trace where one exists.
                    Context context = (EditorActivity) this.receiver;
                    Uri uri = (Uri)argument;
                    String mimeType;
                    block4: {
                        block5: {
                            Throwable e;
                            block6: {
                                block7: {
                                    ContentResolver contentResolver;
                                    try {
                                        contentResolver = context.getContentResolver();
                                        if (contentResolver == null) {
                                            break block5;
                                        }
                                    } catch (SecurityException e1) {
                                        e = e1;
                                        break block7;
                                    }
                                    Cursor cursor = null;
                                    block8: {
                                        try {
                                            Throwable e1;
                                            block9: {
                                                Throwable e2;
                                                block10: {
                                                    try {
                                                        try {
                                                            cursor = contentResolver.query(uri, null, null, null, null, null);
                                                        } catch (Exception e3) {
                                                            e2 = e3;
                                                            break block10;
                                                        }
                                                        try {
                                                            int columnIndex;
                                                            if (cursor != null && cursor.moveToFirst() && (columnIndex = cursor.getColumnIndex("mime_type")) >= 0) {
                                                                mimeType = cursor.getString(columnIndex);
                                                            } else {
                                                                mimeType = null;
                                                            }
                                                            if (cursor != null) {
                                                                break block8;
                                                            }
                                                            break block4;
                                                        } catch (Exception e3) {
                                                            e2 = e3;
                                                        }
                                                    } catch (Throwable e3) {
                                                        e1 = e3;
                                                        break block9;
                                                    }
                                                }
                                                try {
                                                    e2.printStackTrace();
                                                } catch (Throwable e3) {
                                                    e1 = e3;
                                                    break block9;
                                                }
                                                if (cursor != null) {
                                                    cursor.close();
                                                }
                                                break block5;
                                            }
                                            if (cursor != null) {
                                                cursor.close();
                                            }
                                            throw e1;
                                        } catch (SecurityException e1) {
                                            e = e1;
                                            break block7;
                                        }
                                    }
                                    try {
                                        cursor.close();
                                        break block4;
                                    } catch (SecurityException e1) {
                                        e = e1;
                                        break block6;
                                    }
                                }
                                mimeType = null;
                            }
                            e.printStackTrace();
                            break block4;
                        }
                        mimeType = null;
                    }
                    String lowerMime;
                    // The MIME type is lowercased with Locale.ROOT so the comparison does not
                    // depend on the device language. A null type is passed on as null.
                    if (mimeType != null) {
                        lowerMime = mimeType.toLowerCase(Locale.ROOT);
                        lowerMime.getClass();
                    } else {
                        lowerMime = null;
                    }
                    PhotoMetadata photoMetadata = MediaResolver.a(context, (Uri)argument, lowerMime);
                    // Metadata is returned only when it has a date or a location. A result with
                    // neither counts as no metadata.
                    return photoMetadata != null && (photoMetadata.date != null || photoMetadata.location != null) ? photoMetadata : null;
                }
                case 7: {
                    ql1 scope = (ql1) this.receiver;
                    tka.J(result);
                    FlowCollectorScope coroutineContext = scope.getCoroutineContext();
                    Invokable invokable = (Invokable)argument;
                    try {
                        // The unreachable throw lets the try legally catch InterruptedException,
                        // which is a checked exception nothing else in the block declares.
                        if (false) {
                           throw (InterruptedException) null;
                        }
                        BlockingWaiter waiter = new BlockingWaiter();
                        // waiter.f is set before the state loop, and waiter.m() runs in a finally
                        // block after the invokable returns or throws.
                        waiter.f = tka.u(tka.q(coroutineContext), true, waiter);
                        while (true) {
                            Unsafe unsafe = UnsafeHolder.a;
                            long offset = BlockingWaiter.i;
                            // Reads the waiter's state as a volatile int through Unsafe at
                            // BlockingWaiter.i. State 0 is confirmed with a compare-and-swap and
                            // retried on contention. States 2 and 3 also proceed. Any other state
                            // passes to BlockingWaiter.n, and the branch ends with throw null.
                            int intVolatile = unsafe.getIntVolatile(waiter, offset);
                            if (intVolatile != 0) {
                                if (intVolatile != 2 && intVolatile != 3) {
                                    BlockingWaiter.n(intVolatile);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(waiter, offset, intVolatile, 0)) {
                                continue;
                            }
                            try {
                                return invokable.invoke();
                            } finally {
                                waiter.m();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt is turned into a CancellationException that carries the
                        // original as its cause, so callers see a cancellation rather than the
                        // checked exception.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
                case 8:
                    tka.J(result);
                    // A false value in the argument turns the timeline's limit off. A true value
                    // leaves it unchanged, and a null value would throw when unboxed.
                    if (!(Boolean)((MutableLiveData2)argument).getValue()) {
                        ((TimelineViewModel)this.receiver).getLimit().setValue(Boolean.FALSE);
                    }
                    return unit;
                case 9: {
                    tka.J(result);
                    SnapshotHolder holder = (SnapshotHolder) this.receiver;
                    // Both lists are cleared first, so the holder ends with exactly the given
                    // states and no items.
                    holder.states.clear();
                    holder.items.clear();
                    List list = (List) argument;
                    list.getClass();
                    holder.states.addAll(list);
                    return unit;
                }
                case 10:
                    tka.J(result);
                    // A null receiver string counts as no linked account and triggers onNoAccount.
                    // Any non-null string does nothing.
                    if ((String) this.receiver == null) {
                        ((LinkedAccountDialog)argument).onNoAccount();
                    }
                    return unit;
                case 11: {
                    tka.J(result);
                    UserInfo user = (FirebaseUser) this.receiver;
                    // A null user leaves the holder untouched. Otherwise the holder receives true
                    // exactly when the email is not yet verified.
                    if (user != null) {
                        boolean emailVerified = user.isEmailVerified();
                        MutableLiveData2 liveData = (MutableLiveData2)argument;
                        int defaultFlag = MainActivity.defaultFlag;
                        liveData.setValue(Boolean.valueOf(!emailVerified));
                    }
                    return unit;
                }
                case 12: {
                    tka.J(result);
                    MainActivity activity = (MainActivity) this.receiver;
                    String string = activity.getResources().getString(R.string.premium);
                    string.getClass();
                    String[] productIds = ExceptionUtils.PRODUCT_IDS;
                    AuthClient authClient = (AuthClient)argument;
                    // The label starts as the premium string and becomes the membership string as
                    // soon as one of the first 11 PRODUCT_IDS appears in the purchase's products.
                    // The loop reads indexes 0 to 10, so the array must have at least 11 entries.
                    for (int i = 0; i < 11; i++) {
                        String productId = productIds[i];
                        List<String> products = ((Purchase)authClient.a).getProducts();
                        products.getClass();
                        if (products.contains(productId)) {
                            string = activity.getResources().getString(R.string.membership);
                            string.getClass();
                            break;
                        }
                    }
                    String unlockedFormat = activity.getResources().getString(R.string.unlocked_x);
                    unlockedFormat.getClass();
                    // The chosen label is formatted into unlocked_x. It is then handed to
                    // FileUriKt.l together with snackbarPortKey and "|", and the result is set as
                    // the promo message.
                    String message = String.format(unlockedFormat, Arrays.copyOf(new Object[]{string}, 1));
                    MutableLiveData2 promo = activity.promoMessage;
                    String combined = FileUriKt.l(activity.snackbarPortKey, "|", message);
                    ((xa8)promo).setValue(combined);
                    return unit;
                }
                case 13:
                    tka.J(result);
                    ((MutableLiveData2)this.receiver).setValue(((ValueHolder)argument).value);
                    return unit;
                case 14: {
                    UserInfo user = (FirebaseUser) this.receiver;
                    tka.J(result);
                    sa8 state = (sa8)argument;
                    List x = OnboardActivity.x;
                    int currentValue = state.j();
                    int seven = 7;
                    // k is called according to j(). When j() is 5, k gets 6 if JournalUtils.A0()
                    // is true and 7 otherwise. With no user and j() equal to 11 or 4, k gets 3.
                    // With a user and j() equal to 3, k gets 11. With a verified user and j()
                    // equal to 4, k gets 6 or 7 as above. Any other combination leaves it alone.
                    if (currentValue == 5) {
                        state.k(JournalUtils.A0() ? 6 : seven);
                    } else {
                        if (user == null) {
                            List list = ComposableHelpers.V(new Integer[]{11, 4});
                            int stateValue = state.j();
                            if (list.contains(new Integer(stateValue))) {
                                state.k(3);
                                return unit;
                            }
                        }
                        if (user != null && state.j() == 3) {
                            state.k(11);
                        } else if (user != null && user.isEmailVerified() && state.j() == 4) {
                            state.k(JournalUtils.A0() ? 6 : seven);
                        }
                    }
                    return unit;
                }
                case 15: {
                    tka.J(result);
                    InputStream stream = ((PalNativeMovie) this.receiver).getContext().getAssets().open(tj8.K0((String)argument, "file:///android_asset/"));
                    byte[] bytes;
                    try {
                        stream.getClass();
                        bytes = StreamCopier.g0(stream);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CoroutineBuilders.g(stream, e);
                        }
                    }
                    stream.close();
                    return bytes;
                }
                case 16: {
                    tka.J(result);
                    MutableLiveData2 liveData = (MutableLiveData2)argument;
                    String text = ((TextFieldValueWrapper)liveData.getValue()).a.b;
                    PalViewModel palViewModel = (PalViewModel) this.receiver;
                    // The field is rewritten only when its text differs from the draft. This keeps
                    // the field from being reset when it already matches. The new value gets the
                    // draft length as both arguments of RegistryFactory.l, for example 12 and 12
                    // for a 12-character draft.
                    if (!v64.t(text, palViewModel.getDraft())) {
                        int length;
                        liveData.setValue(new TextFieldValueWrapper(palViewModel.getDraft(), RegistryFactory.l(length = palViewModel.getDraft().length(), length), 4));
                    }
                    return unit;
                }
                case 17:
                    tka.J(result);
                    // Mirrors one Boolean holder into another, but only toward false. When the
                    // receiver holds false, the argument is set to false. A true receiver leaves
                    // it as it was.
                    if (!(Boolean)((MutableLiveData2)this.receiver).getValue()) {
                        ((MutableLiveData2)argument).setValue(Boolean.FALSE);
                    }
                    return unit;
                case 18:
                    return buildJournalPdfHtml(result);
                case 19: {
                    tka.J(result);
                    // The receiver's context must contain an element for ShapeTokens.S, which is
                    // cast to jl1. JourneyTaskCoroutine is started through CoroutineBuilders.v
                    // with StartMode.UNDISPATCHED and reports into holder.
                    CoroutineContextElement contextElement = ((ql1)this.receiver).getCoroutineContext().get(ShapeTokens.S);
                    contextElement.getClass();
                    jl1 job = (jl1)contextElement;
                    Object value = job;
                    ResultHolder holder = CoroutineUtils.a();
                    JourneyTaskCoroutine task = new JourneyTaskCoroutine(holder, (BinaryFunction)argument, null, (byte) 13);
                    CoroutineBuilders.v(JobDispatchers.a, job, StartMode.UNDISPATCHED, task);
                    // When the holder is not done, the result of LockBase.N is returned, and an
                    // interrupt retries the loop. When the holder is already done, its stored
                    // value is returned directly.
                    while (!holder.isDone()) {
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            value = LockBase.N(job, new ContinuationTask(holder, null, (byte) 23));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return value;
                    }
                    value = holder.get();
                    return value;
                }
                case 20: {
                    tka.J(result);
                    MutableLiveData2 exportHolder;
                    MutableLiveData2 liveData = exportHolder = ((AtlasScreenState)this.receiver).exportUrl;
                    String value = (String) ((xa8)exportHolder).getValue();
                    // The export URL is passed on once and then cleared. A later run of this case
                    // finds null and does nothing, so the same URL is not handled twice.
                    if (value != null) {
                        LinkedAccountState.e((LinkedAccountState)argument, value);
                        ((xa8)liveData).setValue(null);
                    }
                    return unit;
                }
                case 21: {
                    tka.J(result);
                    Iterable iterable = (Iterable) ((MapSource) this.receiver).a().keySet();
                    // Collects the key of every KeyedItem in the source map's key set. The list is
                    // sized from the iterable, with 10 as the fallback, and is then compared
                    // against the requested set.
                    ArrayList keys = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(iterable, 10));
                    for (KeyedItem item : (Iterable<KeyedItem>) iterable) {
                        keys.add(item.key);
                    }
                    Set set = (Set)argument;
                    boolean changed;
                    // The check is by identity. Only the EmptySets.INSTANCE object yields true
                    // directly, while any other empty set yields false. For example, with current
                    // keys a and b, the request {a, c} gives true and {a} gives false.
                    if (set != EmptySets.INSTANCE) {
                        Iterable requested = (Iterable) set;
                        // true as soon as one requested key is not among the current keys
                        checkMissing: {
                            if (!(requested instanceof Collection) || !((Collection) requested).isEmpty()) {
                                Iterator iterator = requested.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break checkMissing;
                                    }
                                } while (keys.contains((String) iterator.next()));
                                changed = true;
                                return changed;
                            }
                        }
                        changed = false;
                    } else {
                        changed = true;
                    }
                    return changed;
                }
                case 22: {
                    tka.J(result);
                    SearchResultsState state = (SearchResultsState) this.receiver;
                    // Once the search has no items, its query entry is removed from the source's x
                    // map. A non-empty result keeps its entry.
                    if (state.getItems().isEmpty()) {
                        state.source.x.remove(state.query);
                    }
                    return unit;
                }
                case 23: {
                    tka.J(result);
                    ArrayList list = new ArrayList();
                    WidgetUpdater dispatcher = SchedulerHolder.a;
                    JournalRepository repository = (JournalRepository) this.receiver;
                    String userId = (String)argument;
                    Calendar instance = Calendar.getInstance();
                    // Calendar field 2 is MONTH, so this is the same calendar day one month back.
                    // Fields 11 to 14 are hour of day, minute, second and millisecond. Two clones
                    // make the day's bounds 00:00:00.000 and 23:59:59.999 in local time, and
                    // journals dated within them are fetched first.
                    instance.add(2, -1);
                    Object startCopy = instance.clone();
                    startCopy.getClass();
                    Calendar calendar = (Calendar)startCopy;
                    Object endCopy = instance.clone();
                    endCopy.getClass();
                    Calendar calendar1 = (Calendar)endCopy;
                    calendar1.set(11, 23);
                    calendar1.set(12, 59);
                    calendar1.set(13, 59);
                    calendar1.set(14, 999);
                    calendar.set(11, 0);
                    calendar.set(12, 0);
                    calendar.set(13, 0);
                    calendar.set(14, 0);
                    list.addAll(repository.getAllPartialJournalsByDate(calendar.getTime().getTime(), calendar1.getTime().getTime(), userId));
                    JournalRepository repository1 = (JournalRepository) this.receiver;
                    String userId1 = (String)argument;
                    ArrayList list1 = new ArrayList();
                    Calendar instance1 = Calendar.getInstance();
                    Date earliestJournalDate = repository1.getEarliestJournalDate(userId1);
                    // With no earliest date, only the day from one month back is returned.
                    // Otherwise the loop steps one year back each pass, using field 1 (YEAR), and
                    // queries that whole calendar day.
                    if (earliestJournalDate != null) {
                        int i = 0;
                        while (true) {
                            instance1.add(1, -1);
                            Object yearStartCopy = instance1.clone();
                            yearStartCopy.getClass();
                            Calendar calendar2 = (Calendar)yearStartCopy;
                            Object yearEndCopy = instance1.clone();
                            yearEndCopy.getClass();
                            Calendar calendar3 = (Calendar)yearEndCopy;
                            calendar3.set(11, 23);
                            calendar3.set(12, 59);
                            calendar3.set(13, 59);
                            calendar3.set(14, 999);
                            calendar2.set(11, 0);
                            calendar2.set(12, 0);
                            calendar2.set(13, 0);
                            calendar2.set(14, 0);
                            list1.addAll(repository1.getAllPartialJournalsByDate(calendar2.getTime().getTime(), calendar3.getTime().getTime(), userId1));
                            // The comparison uses instance1, which keeps the current time of day,
                            // not the midnight bound. For example, if the earliest journal is two
                            // and a half years old, the loop queries one, two and three years
                            // back. It then stops, because three years back is earlier.
                            if (instance1.getTime().getTime() <= earliestJournalDate.getTime()) {
                                break;
                            }
                            int next = i + 1;
                            // The counter bounds the loop at 1001 yearly queries, even when the
                            // earliest date lies further back.
                            if (i >= 1000) {
                                break;
                            }
                            i = next;
                        }
                    }
                    // The result holds the day from one month back first, followed by the yearly
                    // results from the most recent year back to the oldest.
                    list.addAll(list1);
                    return list;
                }
                case 24: {
                    tka.J(result);
                    ArrayList list = new ArrayList();
                    WidgetUpdater dispatcher = SchedulerHolder.a;
                    JournalRepositoryV2 repository = (JournalRepositoryV2) this.receiver;
                    String userId = (String)argument;
                    Calendar instance = Calendar.getInstance();
                    // Same day selection as case 23, but the V2 repository takes text bounds. Each
                    // local midnight and end of day is converted to an instant and formatted in
                    // UTC with ISO_ZONED_DATE_TIME. In a zone two hours ahead of UTC, local
                    // midnight is written as 22:00 on the previous day, with a Z suffix.
                    instance.add(2, -1);
                    Object startCopy = instance.clone();
                    startCopy.getClass();
                    Calendar calendar = (Calendar)startCopy;
                    Object endCopy = instance.clone();
                    endCopy.getClass();
                    Calendar calendar1 = (Calendar)endCopy;
                    calendar1.set(11, 23);
                    calendar1.set(12, 59);
                    calendar1.set(13, 59);
                    calendar1.set(14, 999);
                    calendar.set(11, 0);
                    calendar.set(12, 0);
                    calendar.set(13, 0);
                    calendar.set(14, 0);
                    Date time = calendar.getTime();
                    time.getClass();
                    Instant instant = time.toInstant();
                    ZoneOffset offset = ZoneOffset.UTC;
                    ZonedDateTime time1 = ZonedDateTime.ofInstant(instant, offset);
                    DateTimeFormatter formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME;
                    String startText = time1.format(formatter);
                    startText.getClass();
                    Date time2 = calendar1.getTime();
                    time2.getClass();
                    String endText = ZonedDateTime.ofInstant(time2.toInstant(), offset).format(formatter);
                    endText.getClass();
                    list.addAll(repository.getAllPartialJournalsByDate(userId, startText, endText));
                    JournalRepositoryV2 repository1 = (JournalRepositoryV2) this.receiver;
                    String userId1 = (String)argument;
                    ArrayList list1 = new ArrayList();
                    Calendar instance1 = Calendar.getInstance();
                    Date earliestJournalDate = repository1.getEarliestJournalDate(userId1);
                    if (earliestJournalDate != null) {
                        int i = 0;
                        while (true) {
                            // Each pass goes one year further back and formats that day's bounds
                            // in UTC just as for the month query. It stops under the same
                            // conditions as case 23: reaching the earliest journal date or 1001
                            // passes.
                            instance1.add(1, -1);
                            Object yearStartCopy = instance1.clone();
                            yearStartCopy.getClass();
                            Calendar calendar2 = (Calendar)yearStartCopy;
                            Object yearEndCopy = instance1.clone();
                            yearEndCopy.getClass();
                            Calendar calendar3 = (Calendar)yearEndCopy;
                            calendar3.set(11, 23);
                            calendar3.set(12, 59);
                            calendar3.set(13, 59);
                            calendar3.set(14, 999);
                            calendar2.set(11, 0);
                            calendar2.set(12, 0);
                            calendar2.set(13, 0);
                            calendar2.set(14, 0);
                            Date time3 = calendar2.getTime();
                            time3.getClass();
                            Instant instant1 = time3.toInstant();
                            ZoneOffset offset1 = ZoneOffset.UTC;
                            ZonedDateTime time4 = ZonedDateTime.ofInstant(instant1, offset1);
                            DateTimeFormatter formatter1 = DateTimeFormatter.ISO_ZONED_DATE_TIME;
                            String yearStartText = time4.format(formatter1);
                            yearStartText.getClass();
                            Date time5 = calendar3.getTime();
                            time5.getClass();
                            String yearEndText = ZonedDateTime.ofInstant(time5.toInstant(), offset1).format(formatter1);
                            yearEndText.getClass();
                            list1.addAll(repository1.getAllPartialJournalsByDate(userId1, yearStartText, yearEndText));
                            if (instance1.getTime().getTime() <= earliestJournalDate.getTime()) {
                                break;
                            }
                            int next = i + 1;
                            if (i >= 1000) {
                                break;
                            }
                            i = next;
                        }
                    }
                    list.addAll(list1);
                    return list;
                }
                case 25: {
                    ql1 scope = (ql1) this.receiver;
                    tka.J(result);
                    HashMap map = new HashMap();
                    Iterable iterable = (List)argument;
                    ArrayList list = new ArrayList();
                    for (Object item : iterable) {
                        Object candidate;
                        Object kept = candidate = item;
                        // Only entries whose q() is above zero are kept, so entries with zero or
                        // negative scores do not pull an average down.
                        if (((EntryPayload)candidate).q() > 0.0) {
                            list.add(kept);
                        }
                    }
                    int size = list.size();
                    while (loopIndex < size) {
                        Object element = list.get(loopIndex);
                        loopIndex++;
                        EntryPayload entry = (EntryPayload)element;
                        Date date = entry.d();
                        Calendar instance = Calendar.getInstance();
                        instance.setTime(date);
                        Locale locale;
                        // Each entry is keyed by its "yyyy-MM" month, formatted with US digits,
                        // together with its day of month through ResourceStrings.g. Entries from
                        // the same calendar day therefore share one list of scores.
                        String monthKey = new SimpleDateFormat("yyyy-MM", locale = Locale.US).format(instance.getTime());
                        monthKey.getClass();
                        Date date1 = entry.d();
                        Calendar instance1 = Calendar.getInstance(locale);
                        instance1.setTime(date1);
                        String dayKey = ResourceStrings.g(instance1.get(5), monthKey);
                        List values = (List)map.get(dayKey);
                        if (values != null) {
                            double score = entry.q();
                            values.add(new Double(score));
                        } else {
                            Double[] initial = new Double[1];
                            double score = entry.q();
                            initial[0] = new Double(score);
                            map.put(dayKey, ComposableHelpers.Y(initial));
                        }
                    }
                    HashMap averages = new HashMap();
                    for (Object keyObject : map.keySet()) {
                        keyObject.getClass();
                        String key = (String) keyObject;
                        List values = (List)map.get(key);
                        if (values != null) {
                            Iterator iterator = values.iterator();
                            double total = 0.0;
                            while (iterator.hasNext()) {
                                total += ((Number)iterator.next()).doubleValue();
                            }
                            // Each list's mean is stored under its day key. For example, scores
                            // 0.4 and 0.8 on the same day give 0.6. Lists are created with at
                            // least one score, so the division never has a zero size.
                            double average = total / values.size();
                            averages.put(key, new Double(average));
                        }
                    }
                    return averages;
                }
                case 26:
                    tka.J(result);
                    ((qa3)this.receiver).invoke(((TextFieldValueWrapper)((MutableLiveData2)argument).getValue()).a.b);
                    return unit;
                default: {
                    tka.J(result);
                    Context context = (Context) this.receiver;
                    // Copies the asset named by the argument to the file given by JournalUtils.o0
                    // through ErrorReporter.r. It returns whether that file exists afterwards, and
                    // an IOException during the copy returns false.
                    File file = JournalUtils.o0(context);
                    Boolean exists;
                    try {
                        InputStream stream = context.getAssets().open((String)argument);
                        stream.getClass();
                        ErrorReporter.r(stream, file);
                        exists = file.exists();
                    } catch (IOException e) {
                        e.printStackTrace();
                        exists = Boolean.FALSE;
                    }
                    return exists;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Used by the cases that learn their receiver later. receiver stays null until create assigns
     * the value passed to it.
     */
    public PdfExportTask(Object argument, Continuation4 completion, byte caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.argument = argument;
    }

    /**
     * The unchecked generic cast lets any Throwable, including a checked exception, be thrown
     * without being declared or wrapped. It never returns normally, so callers write throw
     * rethrow(e) to show that the branch ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
