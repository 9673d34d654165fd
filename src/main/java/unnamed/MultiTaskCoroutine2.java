/*
 * Packs sixteen small coroutine bodies into one class and picks one by kind: 0 to 14 have their
 * own branches, and every other value, including the 15 that create gives the last variant, takes
 * the default. A caller fills state, context and extra with the values a body needs. invoke asks
 * create for a fresh instance bound to the completion, copying those fields, and runs
 * invokeSuspend on it, which switches on kind again. Kinds 1 and 5 take state from the scope
 * handed to create. Only kinds 2, 5, 8 and 9 pass a value back through invoke.
 */
package unnamed;

import android.content.Context;
import android.location.Geocoder;
import android.util.Log;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.LiveData;

import com.bridaren.app.AddonActivity;
import com.bridaren.app.MainActivity;
import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import com.bridaren.app.mvvm.models.entity.Media;
import com.bridaren.app.mvvm.models.entity.MediaFileV2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class MultiTaskCoroutine2 extends mo8 implements eb3
{
    /**
     * Not final because create assigns the incoming scope here for kinds 1 and 5, after the
     * two-field constructor left it null; every other kind gets it from its constructor.
     */
    public Object state;
    public final byte kind;
    public final Object extra;
    public final Object context;
    
    /**
     * Casts the scope to what the kind expects, jy6 for kind 1 and ql1 for the rest, before
     * handing it to create; for kinds other than 2, 5, 8 and 9 the body's return value is dropped
     * and unit is returned.
     */
    @Override
    public final Object invoke(final Object scope, final Object completion) {
        final ie9 unit = ie9.a;
        switch (kind) {
            case 0: {
                ((MultiTaskCoroutine2) this.create((ql1) scope, (zj1) completion)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((MultiTaskCoroutine2) this.create((jy6) scope, (zj1) completion)).invokeSuspend(unit);
                return unit;
            }
            case 2:
                return ((MultiTaskCoroutine2) this.create((ql1) scope, (zj1) completion)).invokeSuspend(unit);
            case 3: {
                ((MultiTaskCoroutine2) this.create((ql1) scope, (zj1) completion)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ((MultiTaskCoroutine2) this.create((ql1) scope, (zj1) completion)).invokeSuspend(unit);
                return unit;
            }
            case 5:
                return ((MultiTaskCoroutine2) this.create((ql1) scope, (zj1) completion)).invokeSuspend(unit);
            case 6: {
                ((MultiTaskCoroutine2) this.create((ql1) scope, (zj1) completion)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                ((MultiTaskCoroutine2) this.create((ql1) scope, (zj1) completion)).invokeSuspend(unit);
                return unit;
            }
            case 8:
                return ((MultiTaskCoroutine2) this.create((ql1) scope, (zj1) completion)).invokeSuspend(unit);
            case 9:
                return ((MultiTaskCoroutine2) this.create((ql1) scope, (zj1) completion)).invokeSuspend(unit);
            case 10: {
                ((MultiTaskCoroutine2) this.create((ql1) scope, (zj1) completion)).invokeSuspend(unit);
                return unit;
            }
            case 11: {
                ((MultiTaskCoroutine2) this.create((ql1) scope, (zj1) completion)).invokeSuspend(unit);
                return unit;
            }
            case 12: {
                ((MultiTaskCoroutine2) this.create((ql1) scope, (zj1) completion)).invokeSuspend(unit);
                return unit;
            }
            case 13: {
                ((MultiTaskCoroutine2) this.create((ql1) scope, (zj1) completion)).invokeSuspend(unit);
                return unit;
            }
            case 14: {
                ((MultiTaskCoroutine2) this.create((ql1) scope, (zj1) completion)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((MultiTaskCoroutine2) this.create((ql1) scope, (zj1) completion)).invokeSuspend(unit);
                return unit;
            }
        }
    }
    
    /**
     * Each branch casts the fields create copied in to the types its kind was built with, so a
     * kind paired with other field types fails with a ClassCastException. success, text and result
     * start as false and null and keep those values in any branch that does not set them.
     */
    @Override
    public final Object invokeSuspend(final Object o) {
        boolean success = false;
        String text = null;
        Object result = null;
        final ie9 unit = ie9.a;
        switch (kind) {
            // Calls c(1000.0) on state's e(), then reads the back-stack entry held in extra and
            // sets the string in context to empty when the entry's destination route matches
            // "membership".
            case 0: {
                tka.J(o);
                ((l69) this.state).e().c(1000.0F);
                final df8 entryState = (co5) this.extra;
                final int stable = AddonActivity.stability;
                final hq5 entry = (hq5) entryState.getValue();
                if (entry != null) {
                    final uq5 destination = entry.b;
                    if (destination != null) {
                        result = destination.b.f;
                    }
                }
                // result stays null when there is no entry or destination; context changes only
                // when v64.t accepts result together with the literal.
                if (v64.t(result, "membership")) {
                    ((co5) this.context).setValue("");
                }
                return unit;
            }
            // Reads the progress for the id in extra from the repository in context, wraps it with
            // vg3.J and publishes it into the jy6 scope that create stored in state.
            case 1: {
                tka.J(o);
                final jy6 scope = (jy6) this.state;
                final nw progress = vg3.J(((ProgressRepository) this.context).getProgress((String) this.extra), null, null);
                ((ky6) scope).setValue(progress);
                return unit;
            }
            // Downloads the zip at the URL in state into the coach root as coach.zip, unpacks it
            // into the subdirectory named by extra and deletes the zip. It returns true only when
            // both the download and the whole unpack finished. When tj8.D0 accepts the URL,
            // nothing is fetched and false is returned.
            case 2: {
                tka.J(o);
                final String url = (String) this.state;
                if (!tj8.D0(url)) {
                    Log.d("CoachHelper2", "Coach download: ".concat(url));
                    final File root = new File(MediaStorage.coachRootPath((Context) this.context));
                    final File targetDir = new File(root, (String) this.extra);
                    targetDir.list();
                    final File zipFile = new File(root, "coach.zip");
                    final boolean downloaded = ErrorReporter.download(zipFile, url);
                    Log.d("CoachHelper2", "Coach download: Success? " + downloaded);
                    if (downloaded) {
                        // Created only after a successful download; an existing directory is
                        // reused, entries overwrite files of the same name, and other files
                        // already there remain.
                        targetDir.mkdirs();
                        // The labelled blocks route the outcome. break extract is taken only when
                        // getNextEntry returns null, which skips the stack trace with success
                        // true. Every IOException leaves the loop or the open block, prints its
                        // trace and leaves success false, and the zip is still deleted afterwards.
                        extract: {
                            IOException failure;
                            open: {
                                ZipInputStream zipStream;
                                byte[] buffer;
                                try {
                                    final FileInputStream fileStream = new FileInputStream(zipFile);
                                    zipStream = new ZipInputStream(new BufferedInputStream(fileStream));
                                    // One 1024-byte buffer serves all entries; a 3000-byte entry
                                    // is copied in reads of at most 1024 bytes each, for example
                                    // 1024, 1024 and 952.
                                    buffer = new byte[1024];
                                } catch (IOException e) {
                                    failure = e;
                                    break open;
                                }
                                while (true) {
                                    ZipEntry nextEntry;
                                    File entryFile;
                                    try {
                                        nextEntry = zipStream.getNextEntry();
                                        if (nextEntry == null) {
                                            zipStream.close();
                                            success = true;
                                            break extract;
                                        }
                                        entryFile = new File(targetDir, nextEntry.getName());
                                    } catch (IOException e) {
                                        failure = e;
                                        break;
                                    }
                                    // Only entries that resolve inside the target directory are extracted.
                                    boolean insideTarget;
                                    // Adding the separator stops a sibling directory whose name
                                    // starts with the target's name, such as a2 beside a, from
                                    // passing the prefix test; a path that cannot be resolved
                                    // counts as outside, and its entry is skipped without writing
                                    // anything.
                                    try {
                                        insideTarget = entryFile.getCanonicalPath()
                                                .startsWith(targetDir.getCanonicalPath() + File.separator);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        insideTarget = false;
                                    }
                                    try {
                                        if (insideTarget) {
                                            // Directory entries only create their path; continue
                                            // moves straight on to the next entry.
                                            if (nextEntry.isDirectory()) {
                                                entryFile.mkdirs();
                                                continue;
                                            }
                                            final FileOutputStream fileOutputStream = new FileOutputStream(entryFile);
                                            while (true) {
                                                // read reports -1 at the end of the current entry,
                                                // not of the archive, so each output file receives
                                                // only that entry's bytes before closeEntry readies
                                                // the stream for getNextEntry.
                                                final int read = zipStream.read(buffer);
                                                if (read == -1) {
                                                    break;
                                                }
                                                fileOutputStream.write(buffer, 0, read);
                                            }
                                            fileOutputStream.close();
                                            zipStream.closeEntry();
                                        }
                                    } catch (IOException e) {
                                        failure = e;
                                        break;
                                    }
                                }
                            }
                            failure.printStackTrace();
                        }
                        Log.d("CoachHelper2", "Coach unzip: Success? " + success);
                        // The downloaded zip is removed whether the unpack succeeded or failed.
                        final String absolutePath = zipFile.getAbsolutePath();
                        final File downloadedZip = new File(absolutePath);
                        if (downloadedZip.exists()) {
                            downloadedZip.delete();
                        }
                    } else {
                        // downloaded is false here, so the returned result is false as well.
                        success = downloaded;
                    }
                }
                return success;
            }
            // For each back-stack entry in the set held in context, calls c on navigator.b()
            // unless the entry is already in the list read from navigator.b().e.a or is in the
            // pending list held in extra.
            case 3: {
                tka.J(o);
                final Iterable entries = (Iterable) (Set) ((co5) this.context).getValue();
                final ts5 navigator = (m62) this.state;
                final SnapshotStateList pending = (SnapshotStateList) this.extra;
                for (final hq5 entry : (Iterable<hq5>) entries) {
                    if (!((List) navigator.b().e.a.getValue()).contains(entry) && !pending.contains(entry)) {
                        navigator.b().c(entry);
                    }
                }
                return unit;
            }
            case 4: {
                tka.J(o);
                AdManager.preload((AdManager) this.state);
                if (ak8.p0((String) this.context, "journey://", false)) {
                    ((sa8) this.extra).k(1);
                }
                return unit;
            }
            // Launches two TaskRunnerJob bodies, variant 1 and then variant 2, that share the
            // runner and the flow holder. Both run in the ql1 scope from state with start mode
            // UNDISPATCHED. The value returned by the second launch call becomes this coroutine's
            // result.
            case 5: {
                tka.J(o);
                final ql1 scope = (ql1) this.state;
                final TaskRunner3 runner = (TaskRunner3) this.context;
                final FlowHolder holder = (FlowHolder) this.extra;
                final TaskRunnerJob firstJob = new TaskRunnerJob(runner, holder, null, (byte) 1);
                final tl1 start = tl1.UNDISPATCHED;
                pg3.w(scope, null, start, firstJob, 1);
                return pg3.w(scope, null, start, new TaskRunnerJob(runner, holder, null, (byte) 2), 1);
            }
            // Sets the flag in context to false, empties the title entries, and closes the
            // repository's session when one exists; a null session is simply skipped.
            case 6: {
                tka.J(o);
                ((co5) this.context).setValue(Boolean.FALSE);
                ((TitleContent) this.state).entries.clear();
                final Session session = ((Repository) this.extra).getSession();
                if (session != null) {
                    session.close();
                }
                return unit;
            }
            // Stores true in context only when both linked accounts, in state and in extra, are
            // non-null; with extra null, for example, it stores false.
            case 7: {
                tka.J(o);
                final co5 linkedState = (co5) this.context;
                final boolean bothLinked = (LinkedAccount) this.state != null && (LinkedAccount) this.extra != null;
                final int stable = MainActivity.stability;
                linkedState.setValue(bothLinked);
                return unit;
            }
            // Resolves the local file for a media link. A Media gives its file by account and file
            // name. A MediaFileV2 with an external id gives the first file in its directory that
            // passes the name filter built from extra. Without an external id, the file is looked
            // up by account, the mId boxed as Long, and the extension. With neither kind of media
            // set, null is returned.
            case 8: {
                final Context appContext = (Context) this.context;
                tka.J(o);
                final MediaLink mediaLink = (MediaLink) this.state;
                final Media media = mediaLink.media;
                if (media != null) {
                    result = MediaStorage.mediaFile(appContext, media.getLinkedAccountId(), media.getFileName());
                } else {
                    final MediaFileV2 fileV2 = mediaLink.fileV2;
                    if (fileV2 != null) {
                        final String namePart = (String) this.extra;
                        final String externalId = fileV2.getExternalId();
                        if (externalId != null) {
                            final File[] files = MediaStorage.mediaDirectory(appContext, fileV2.getLinkedAccountId(), externalId)
                                    .listFiles(new FileNameFilter(namePart, (byte) 1));
                            // listFiles returns null when the directory is missing or cannot be
                            // read, which is treated like no match; File.listFiles does not define
                            // an order, so with several matches any one of them may be first.
                            if (files != null && files.length > 0) {
                                result = files[0];
                            }
                        } else {
                            final String linkedAccountId = fileV2.getLinkedAccountId();
                            final long mId = fileV2.getMId();
                            result = MediaStorage.mediaFileById(appContext, linkedAccountId, new Long(mId), fileV2.getExt());
                        }
                    }
                }
                return result;
            }
            // Reverse-geocodes the latitude in context and the longitude in extra to at most one
            // address in the default locale. An IOException, an IllegalArgumentException (for
            // example a latitude outside -90 to 90) or a null list returns wk2.a instead.
            case 9: {
                tka.J(o);
                final Geocoder geocoder = new Geocoder((Context) this.state, Locale.getDefault());
                List addresses;
                try {
                    final df8 latitudeState = (co5) this.context;
                    final ye7 shape = PlacesSearchKt.pinShape;
                    addresses = geocoder.getFromLocation(((Number) latitudeState.getValue()).doubleValue(),
                            ((Number) ((co5) this.extra).getValue()).doubleValue(), 1);
                    if (addresses != null) {
                        return addresses;
                    }
                } catch (final IOException ex) {
                    ex.printStackTrace();
                } catch (final IllegalArgumentException ex) {
                    ex.printStackTrace();
                }
                addresses = wk2.a;
                return addresses;
            }
            // The started flag in context makes the work run once. Only while the flag is false is
            // it set to true and the token in state passed to br5.e with extra, and only when that
            // token is present and rejected by tj8.D0.
            case 10: {
                tka.J(o);
                final co5 startedState = (co5) this.context;
                if (!(Boolean) startedState.getValue()) {
                    startedState.setValue(Boolean.TRUE);
                    final String token = ((AtlasScreenState) this.state).token;
                    if (token != null) {
                        if (!tj8.D0(token)) {
                            text = token;
                            result = text;
                        }
                        // result is set only together with text, so this check skips br5.e when
                        // tj8.D0 accepted the token.
                        if (result != null) {
                            br5.e((br5) this.extra, text);
                        }
                    }
                }
                return unit;
            }
            // Resets both progress values to zero, then stores in extra whether the current
            // entry's route is "menu_main"; with no entry, destination or route, extra keeps its
            // previous value.
            case 11: {
                tka.J(o);
                final ProgressHolder progressHolder = (ProgressHolder) this.state;
                progressHolder.setPrimaryProgress(0.0F);
                progressHolder.setSecondaryProgress(0.0F);
                final hq5 entry = (hq5) ((co5) this.context).getValue();
                if (entry != null) {
                    final uq5 destination = entry.b;
                    if (destination != null) {
                        final String route = destination.b.f;
                        if (route != null) {
                            ((co5) this.extra).setValue(route.equals("menu_main"));
                        }
                    }
                }
                return unit;
            }
            // Sets the busy flag, deletes the file from disk, removes matching items from the list
            // in extra through the filter, and clears busy; the list is changed whether or not
            // delete succeeded.
            case 12: {
                tka.J(o);
                final co5 busyState = (co5) this.context;
                busyState.setValue(Boolean.TRUE);
                final File file = (File) this.state;
                file.delete();
                final Collection files = (SnapshotStateList) this.extra;
                final FileTarget fileTarget = new FileTarget(file, (byte) 9);
                files.removeIf(new RemoveFilter(fileTarget, (byte) 1));
                busyState.setValue(Boolean.FALSE);
                return unit;
            }
            // Copies start and end from the time provider into the metrics sink only when the flag
            // holder already held true, then sets it to true; the first run therefore only arms
            // the flag, and later runs copy the times.
            case 13: {
                final TimeProvider timeProvider = (TimeProvider) this.extra;
                final MetricsSink metricsSink = (MetricsSink) this.context;
                tka.J(o);
                final FlagHolder flagHolder = (FlagHolder) this.state;
                final Object previous = flagHolder.value;
                final Boolean done = Boolean.TRUE;
                if (v64.t(previous, done)) {
                    metricsSink.setStart(timeProvider.getStart());
                    metricsSink.setEnd(timeProvider.getEnd());
                }
                flagHolder.value = done;
                return unit;
            }
            // Stores in extra the date of the item at the index from state, or null when the index
            // is outside 0 to size-1; for example, index 3 with 3 items stores null. Nothing is
            // stored while the LiveData in context has no value.
            case 14: {
                tka.J(o);
                final df8 itemsState = (co5) this.context;
                final List timeZoneIds = DetailedTimelineScreenKt.timeZoneIds;
                final List items = (List) ((LiveData) itemsState.getValue()).getValue();
                if (items != null) {
                    final IndexProvider indexProvider = (IndexState) this.state;
                    ((co5) this.extra).setValue(indexProvider.getIndex() >= 0 && indexProvider.getIndex() < items.size()
                            ? ((DatedItem) items.get(indexProvider.getIndex())).getDate()
                            : result);
                }
                return unit;
            }
            // Launches a TagSetTask (variant 11) carrying the Context from extra and the co5 from
            // context in the ql1 scope held in state, then returns unit.
            default: {
                tka.J(o);
                pg3.w((ql1) this.state, null, null, new TagSetTask((Context) this.extra, (co5) this.context, null, (byte) 11), 3);
                return unit;
            }
        }
    }
    
    /**
     * Builds the fresh instance that invoke runs, passing this instance's fields to the
     * constructor that fits each kind's argument order and types; value is used only by kinds 1
     * and 5, as the new state, and the default branch sets kind to 15.
     */
    @Override
    public final zj1 create(final Object value, final zj1 completion) {
        switch (kind) {
            case 0:
                return new MultiTaskCoroutine2((l69) this.state, (co5) this.context, this.extra, completion, (byte) 0);
            case 1: {
                final MultiTaskCoroutine2 task = new MultiTaskCoroutine2((ProgressRepository) this.context, (String) this.extra, completion, (byte) 1);
                task.state = value;
                return task;
            }
            case 2:
                return new MultiTaskCoroutine2((String) this.state, (Context) this.context, (String) this.extra, completion, (byte) 2);
            case 3:
                return new MultiTaskCoroutine2((co5) this.context, (m62) this.state, (SnapshotStateList) this.extra, completion, (byte) 3);
            case 4:
                return new MultiTaskCoroutine2((AdManager) this.state, (String) this.context, (sa8) this.extra, completion, (byte) 4);
            case 5: {
                final MultiTaskCoroutine2 task = new MultiTaskCoroutine2((TaskRunner3) this.context, (FlowHolder) this.extra, completion, (byte) 5);
                task.state = value;
                return task;
            }
            case 6:
                return new MultiTaskCoroutine2((co5) this.context, (TitleContent) this.state, (Repository) this.extra, completion, (byte) 6);
            case 7:
                return new MultiTaskCoroutine2((LinkedAccount) this.state, (LinkedAccount) this.extra, (co5) this.context, completion, (byte) 7);
            case 8:
                return new MultiTaskCoroutine2((MediaLink) this.state, (Context) this.context, (String) this.extra, completion, (byte) 8);
            case 9:
                return new MultiTaskCoroutine2((Context) this.state, (co5) this.context, this.extra, completion, (byte) 9);
            case 10:
                return new MultiTaskCoroutine2((AtlasScreenState) this.state, (co5) this.context, (br5) this.extra, completion, (byte) 10);
            case 11:
                return new MultiTaskCoroutine2((ProgressHolder) this.state, (co5) this.context, this.extra, completion, (byte) 11);
            case 12:
                return new MultiTaskCoroutine2((File) this.state, (SnapshotStateList) this.extra, (co5) this.context, completion, (byte) 12);
            case 13:
                return new MultiTaskCoroutine2((FlagHolder) this.state, (MetricsSink) this.context, (TimeProvider) this.extra, completion, (byte) 13);
            case 14:
                return new MultiTaskCoroutine2((co5) this.context, (IndexState) this.state, this.extra, completion, (byte) 14);
            default:
                return new MultiTaskCoroutine2((ql1) this.state, (Context) this.extra, (co5) this.context, completion, (byte) 15);
        }
    }
    
    /**
     * The four constructors differ only in argument order and which fields they set; the two-field
     * one leaves state null. create passes extra uncast where it is a co5 (kinds 0, 9, 11, 14):
     * cast, the call would be ambiguous or take the constructor that expects context last.
     */
    public MultiTaskCoroutine2(final co5 context, final Object state, final Object extra, final zj1 completion, final byte kind) {
        super(2, completion);
        this.kind = kind;
        this.context = context;
        this.state = state;
        this.extra = extra;
    }
    
    public MultiTaskCoroutine2(final Object context, final Object extra, final zj1 completion, final byte kind) {
        super(2, completion);
        this.kind = kind;
        this.context = context;
        this.extra = extra;
    }
    
    public MultiTaskCoroutine2(final Object state, final Object extra, final co5 context, final zj1 completion, final byte kind) {
        super(2, completion);
        this.kind = kind;
        this.state = state;
        this.extra = extra;
        this.context = context;
    }
    
    public MultiTaskCoroutine2(final Object state, final Object context, final Object extra, final zj1 completion, final byte kind) {
        super(2, completion);
        this.kind = kind;
        this.state = state;
        this.context = context;
        this.extra = extra;
    }
}
