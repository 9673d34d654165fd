/*
 * Coroutine lambda whose variant picks one of twenty one-shot jobs run against a Context. Fifteen
 * variants log a screen name through LockBase.logScreen. The others log analytics event 5, cancel
 * a notification, decode a bundled wallpaper asset into a BitmapResult, list filtered files in the
 * storage directory, or delete a storage file. Calling invoke goes through create to a fresh copy
 * with the same context and variant, then runs that copy's invokeSuspend. Any throwable, checked
 * ones included, leaves invokeSuspend unchanged and undeclared.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bridaren.app.R;

import java.io.File;
import java.io.InputStream;

public final class PreloadTask extends SuspendLambda implements BinaryFunction
{
    /**
     * Values 0 to 18 each name a distinct job; any other value runs the storage-file delete in the
     * default branch.
     */
    public final byte variant;
    public final Context context;

    public PreloadTask(Context context, Continuation4 continuation, byte variant)
    {
        // Arity 2 matches invoke's two parameters.
        super(2, continuation);
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Continuation4 create(Object value, Continuation4 continuation)
    {
        // The copy keeps this task's context and variant, and the value argument is not used. Any
        // variant outside 0 to 18 becomes 19 in the copy, which still lands in the same default
        // branch of invokeSuspend.
        switch (variant)
        {
            case 0:
                return new PreloadTask(context, continuation, (byte) 0);
            case 1:
                return new PreloadTask(context, continuation, (byte) 1);
            case 2:
                return new PreloadTask(context, continuation, (byte) 2);
            case 3:
                return new PreloadTask(context, continuation, (byte) 3);
            case 4:
                return new PreloadTask(context, continuation, (byte) 4);
            case 5:
                return new PreloadTask(context, continuation, (byte) 5);
            case 6:
                return new PreloadTask(context, continuation, (byte) 6);
            case 7:
                return new PreloadTask(context, continuation, (byte) 7);
            case (byte) 8:
                return new PreloadTask(context, continuation, (byte) 8);
            case (byte) 9:
                return new PreloadTask(context, continuation, (byte) 9);
            case (byte) 10:
                return new PreloadTask(context, continuation, (byte) 10);
            case (byte) 11:
                return new PreloadTask(context, continuation, (byte) 11);
            case (byte) 12:
                return new PreloadTask(context, continuation, (byte) 12);
            case (byte) 13:
                return new PreloadTask(context, continuation, (byte) 13);
            case (byte) 14:
                return new PreloadTask(context, continuation, (byte) 14);
            case (byte) 15:
                return new PreloadTask(context, continuation, (byte) 15);
            case (byte) 16:
                return new PreloadTask(context, continuation, (byte) 16);
            case (byte) 17:
                return new PreloadTask(context, continuation, (byte) 17);
            case (byte) 18:
                return new PreloadTask(context, continuation, (byte) 18);
            default:
                return new PreloadTask(context, continuation, (byte) 19);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        // Each branch runs the new copy, not this instance. Only variants 15 and 17 return the
        // copy's result, a BitmapResult or a list of files. Every other variant discards it and
        // returns Unit.
        switch (variant)
        {
            case 0:
                ((PreloadTask) create(p1, (Continuation4) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((PreloadTask) create(p1, (Continuation4) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((PreloadTask) create(p1, (Continuation4) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((PreloadTask) create(p1, (Continuation4) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((PreloadTask) create(p1, (Continuation4) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((PreloadTask) create(p1, (Continuation4) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((PreloadTask) create(p1, (Continuation4) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((PreloadTask) create(p1, (Continuation4) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 8:
                ((PreloadTask) create(p1, (Continuation4) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 9:
                ((PreloadTask) create(p1, (Continuation4) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 10:
                ((PreloadTask) create(p1, (Continuation4) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 11:
                ((PreloadTask) create(p1, (Continuation4) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 12:
                ((PreloadTask) create(p1, (Continuation4) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 13:
                ((PreloadTask) create(p1, (Continuation4) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 14:
                ((PreloadTask) create(p1, (Continuation4) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 15:
                return ((PreloadTask) create(p1, (Continuation4) p2)).invokeSuspend(Unit.INSTANCE);
            case (byte) 16:
                ((PreloadTask) create(p1, (Continuation4) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 17:
                return ((PreloadTask) create(p1, (Continuation4) p2)).invokeSuspend(Unit.INSTANCE);
            case (byte) 18:
                ((PreloadTask) create(p1, (Continuation4) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((PreloadTask) create(p1, (Continuation4) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object value)
    {
        try
        {
            byte b3 = variant;
            Object obj = Unit.INSTANCE;
            Context context = this.context;
            // Each branch first passes the resume value to throwOnFailure, so a failed resume
            // stops before the branch does any work.
            switch (b3)
            {
                case 0:
                    ResultKt.throwOnFailure(value);
                    LockBase.logScreen(context, "AtlasListView");
                    return obj;
                case 1:
                    ResultKt.throwOnFailure(value);
                    LockBase.logScreen(context, "AtlasView");
                    return obj;
                case 2:
                    ResultKt.throwOnFailure(value);
                    LockBase.logScreen(context, "CalendarView");
                    return obj;
                case 3:
                    ResultKt.throwOnFailure(value);
                    LockBase.logScreen(context, "CoachProgramView");
                    return obj;
                case 4:
                    ResultKt.throwOnFailure(value);
                    LockBase.logScreen(context, "CoachTemplateView");
                    return obj;
                case 5:
                    ResultKt.throwOnFailure(value);
                    LockBase.logScreen(context, "CoachTemplatesView");
                    return obj;
                case 6:
                    ResultKt.throwOnFailure(value);
                    LockBase.logScreen(context, "DateListView");
                    return obj;
                case 7:
                    ResultKt.throwOnFailure(value);
                    AnalyticsLogger.log(context, 5);
                    return obj;
                case 8:
                    ResultKt.throwOnFailure(value);
                    // getSystemService can return null, so the cancel below runs only when a
                    // NotificationManager is available.
                    Object service = context.getSystemService("notification");
                    NotificationManager mgr = (NotificationManager) service;
                    if (mgr != null)
                    {
                        // Only a notification posted with this same int id, the value of
                        // R.string.purchase, is removed.
                        mgr.cancel(R.string.purchase);
                    }
                    return obj;
                case 9:
                    ResultKt.throwOnFailure(value);
                    LockBase.logScreen(context, "JourneyView");
                    return obj;
                case 10:
                    ResultKt.throwOnFailure(value);
                    LockBase.logScreen(context, "MediaCategoriesView");
                    return obj;
                case 11:
                    ResultKt.throwOnFailure(value);
                    LockBase.logScreen(context, "MediaView");
                    return obj;
                case 12:
                    ResultKt.throwOnFailure(value);
                    LockBase.logScreen(context, "MembershipFeatureView");
                    return obj;
                case 13:
                    ResultKt.throwOnFailure(value);
                    LockBase.logScreen(context, "MembershipPlansView");
                    return obj;
                case 14:
                    ResultKt.throwOnFailure(value);
                    LockBase.logScreen(context, "MembershipView");
                    return obj;
                case 15:
                    ResultKt.throwOnFailure(value);
                    String assetPath = "pal/totems/empty-state/light-blue-striped-wallpaper.webp";
                    AssetManager am = context.getAssets();
                    // A missing asset makes open throw before the try, so there is no stream to
                    // close; the outer catch rethrows it.
                    InputStream is = am.open(assetPath);
                    Bitmap loaded;
                    try
                    {
                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                        // decodeStream returns null for data it cannot decode, and this call then
                        // throws a NullPointerException, which the catch below handles like any
                        // other failure.
                        bitmap.getClass();
                        loaded = bitmap;
                        obj = new BitmapResult(loaded);
                    }
                    catch (Throwable e)
                    {
                        try
                        {
                            throw e;
                        }
                        finally
                        {
                            // On failure the stream goes to closeFinally together with the error
                            // before it propagates. On success it is closed after the try, so each
                            // path closes it once.
                            CoroutineBuilders.closeFinally(is, e);
                        }
                    }
                    CoroutineBuilders.closeFinally(is, null);
                    return obj;
                case 16:
                    ResultKt.throwOnFailure(value);
                    LockBase.logScreen(context, "SearchListView");
                    return obj;
                case 17:
                    ResultKt.throwOnFailure(value);
                    File dir = ContextExtensionsKt.getStorageDir(context);
                    FileFilter ext = new FileFilter((byte) 7);
                    // listFiles returns null when the directory cannot be read or is not a
                    // directory; that case yields an empty list instead of failing.
                    File[] files = dir.listFiles(ext);
                    if (files != null)
                        return ArrayUtils.toList(files);
                    else
                        return EmptyList.INSTANCE;
                case 18:
                    ResultKt.throwOnFailure(value);
                    LockBase.logScreen(context, "TimelineView");
                    return obj;
                default:
                    ResultKt.throwOnFailure(value);
                    File file = ContextExtensionsKt.getStorageFile(context);
                    // The delete runs only if the file exists, so a second run finds nothing and
                    // returns Unit.
                    if (file.exists())
                    {
                        file.delete();
                    }
                    return obj;
            }
        }
        catch (Throwable thrown)
        {
            // Lets checked exceptions such as the IOException from opening an asset escape a
            // method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast is erased at runtime, so it performs no check and the original throwable is
        // thrown unwrapped.
        throw (T) thrown;
    }

}
