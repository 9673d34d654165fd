/*
 * Holds one deferred action whose behaviour is picked by kind, which is set by whichever of the
 * five constructors built it. Each constructor stores its arguments in the shared Object slots
 * first to fifth, liveData and state in its own order, and invoke casts them back in the matching
 * case, so a slot's type depends on kind. Kinds 0, 2, 3 and 4 may update the holders and then pass
 * a new continuation object with the ql1 scope to pg3.w. Kind 1 instead crops a bitmap into a 512
 * by 512 PNG and hands the bytes to a callback, reporting failures through liveData.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bridaren.app.mvvm.service.SyncApiService;
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel;

import java.io.ByteArrayOutputStream;
import java.util.List;

public final class CoroutineTask implements oa3
{
    /**
     * Set to 0 to 4 by the constructors; invoke treats any value other than 0 to 3 as kind 4.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final co5 liveData;
    public final Object state;

    /**
     * Kind 4: slot order differs from parameter order, e.g. the SyncApiService goes to second and
     * the second co5 to state, and invoke's default case depends on exactly this mapping.
     */
    public CoroutineTask(ql1 cs, FirebaseUserManager fum, co5 mld1, co5 mld2, SyncApiService sas, String str, List mutList)
    {
        this.kind = 4;
        this.first = cs;
        this.third = fum;
        this.liveData = mld1;
        this.second = sas;
        this.fifth = str;
        this.state = mld2;
        this.fourth = mutList;
    }

    /**
     * Kind 0: the oa3 block is kept in fourth and the flag co5 in second.
     */
    public CoroutineTask(ql1 cs, co5 mld1, co5 mld2, FirebaseUserManager fum, String str, oa3 inv, co5 flag)
    {
        this.kind = 0;
        this.first = cs;
        this.liveData = mld1;
        this.state = mld2;
        this.third = fum;
        this.fifth = str;
        this.fourth = inv;
        this.second = flag;
    }

    /**
     * Kind 1: the source bitmap goes to first, the crop callback to state, the four qa8 values to
     * second, third, fifth and fourth in that order, and liveData receives the error text.
     */
    public CoroutineTask(qa3 function1, co5 liveData, qa8 mfs1, qa8 mfs2, qa8 mfs3, qa8 mfs4, Bitmap bmp)
    {
        this.kind = 1;
        this.first = bmp;
        this.state = function1;
        this.second = mfs1;
        this.third = mfs2;
        this.fifth = mfs3;
        this.fourth = mfs4;
        this.liveData = liveData;
    }

    /**
     * Kind 2: Context sits in second, the DetailedTimelineViewModel in third and the Repository in
     * fourth.
     */
    public CoroutineTask(co5 liveData, co5 flag, ql1 cs, Context ctx, DetailedTimelineViewModel dvm, String str, Repository repo)
    {
        this.kind = 2;
        this.liveData = liveData;
        this.state = flag;
        this.first = cs;
        this.second = ctx;
        this.third = dvm;
        this.fifth = str;
        this.fourth = repo;
    }

    /**
     * Kind 3: like kind 2 but with the eb3 entry in second, which moves Context to third and the
     * view model to fourth.
     */
    public CoroutineTask(co5 liveData, co5 flag, eb3 entry, ql1 cs, Context ctx, DetailedTimelineViewModel dvm, String str)
    {
        this.kind = 3;
        this.liveData = liveData;
        this.state = flag;
        this.second = entry;
        this.first = cs;
        this.third = ctx;
        this.fourth = dvm;
        this.fifth = str;
    }

    @Override
    public final Object invoke()
    {
        switch (this.kind) {
            case 0:
                {
                    ql1 cs = (ql1) this.first;
                    FirebaseUserManager fum = (FirebaseUserManager) this.third;
                    co5 flag = (co5) this.state;
                    String str = (String) this.fifth;
                    oa3 block = (oa3) this.fourth;
                    co5 message = (co5) this.second;
                    byte startId = 5;
                    // liveData is set to TRUE and flag cleared before the continuation is handed
                    // off, and the same two holders are passed into Continuation4.
                    this.liveData.setValue(Boolean.TRUE);
                    flag.setValue(null);
                    Continuation4 continuation = new Continuation4(fum, str, block, message, flag, this.liveData, null, startId);
                    pg3.w(cs, null, null, continuation, 3);
                    return ie9.a;
                }
            case 1:
                {
                    qa3 onCropped = (qa3) this.state;
                    qa8 mfs1 = (qa8) this.second;
                    qa8 mfs2 = (qa8) this.third;
                    qa8 mfs3 = (qa8) this.fifth;
                    qa8 mfs4 = (qa8) this.fourth;
                    try {
                        // Draws the scaled and shifted source into a 512x512 bitmap and encodes it as PNG
                        Bitmap output = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(output);
                        float viewSize = 512.0f;
                        // The larger ratio makes the scaled source cover the whole square; for a
                        // 1024x768 bitmap the ratios are 0.5 and about 0.667, so 0.667 is used,
                        // giving about 683x512 before the mfs1 factor.
                        float baseScale = Math.max(viewSize / ((Bitmap) this.first).getWidth(), viewSize / ((Bitmap) this.first).getHeight());
                        float finalScale = baseScale * mfs1.j();
                        Matrix matrix = new Matrix();
                        matrix.setScale(finalScale, finalScale);
                        float scaledWidth = ((Bitmap) this.first).getWidth() * finalScale;
                        float viewSize2 = 512.0f;
                        // Centers horizontally, then adds a shift scaled by 512 / mfs3.j(); with
                        // factor 1 and zero shift the 1024x768 example gives tx = (512 - 683) / 2,
                        // about -85, trimming equal strips left and right.
                        float tx = ((viewSize2 - scaledWidth) / 2.0f) + ((mfs2.j() * viewSize2) / mfs3.j());
                        float centerY = (viewSize2 - (((Bitmap) this.first).getHeight() * finalScale)) / 2.0f;
                        // The vertical shift uses the same 512 / mfs3.j() scale as tx; if mfs3.j()
                        // is zero these float divisions give infinity or NaN rather than throwing.
                        float offsetY = (mfs4.j() * viewSize2) / mfs3.j();
                        matrix.postTranslate(tx, centerY + offsetY);
                        canvas.drawBitmap((Bitmap) this.first, matrix, new Paint(3));
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        byte[] bytes;
                        try {
                            // A false return becomes an IllegalStateException, which the outer
                            // catch turns into the error message.
                            if (!output.compress(Bitmap.CompressFormat.PNG, 100, baos)) {
                                throw new IllegalStateException("Check failed.");
                            }
                            bytes = baos.toByteArray();
                        } catch (Throwable th) {
                            // On failure baos and the throwable go to pg3.g before th itself is
                            // rethrown to the outer catch.
                            pg3.g(baos, th);
                            throw th;
                        }
                        baos.close();
                        output.recycle();
                        // Reached only when drawing and encoding succeeded; on any Exception the
                        // callback is skipped and liveData gets the error text instead.
                        onCropped.invoke(bytes);
                    } catch (Exception e) {
                        this.liveData.setValue("Unable to crop this photo. Please try again.");
                    }
                    return ie9.a;
                }
            case 2:
                {
                    co5 flag = (co5) this.state;
                    ql1 cs = (ql1) this.first;
                    Context ctx = (Context) this.second;
                    DetailedTimelineViewModel dvm = (DetailedTimelineViewModel) this.third;
                    String str = (String) this.fifth;
                    Repository repo = (Repository) this.fourth;
                    // The liveData flag is cleared whatever state holds; the continuation starts
                    // only when state holds a non-null String, which is passed on to
                    // Continuation2.
                    DetailedTimelineScreenKt.setFlag(this.liveData, false);
                    String status = (String) flag.getValue();
                    if (status != null) {
                        Continuation2 continuation = new Continuation2(ctx, dvm, str, status, repo, null, (byte) 10);
                        pg3.w(cs, null, null, continuation, 3);
                    }
                    return ie9.a;
                }
            case 3:
                {
                    co5 flag = (co5) this.state;
                    eb3 entry = (eb3) this.second;
                    ql1 cs = (ql1) this.first;
                    Context ctx = (Context) this.third;
                    DetailedTimelineViewModel dvm = (DetailedTimelineViewModel) this.fourth;
                    String str = (String) this.fifth;
                    DetailedTimelineScreenKt.setFlag(this.liveData, false);
                    String status = (String) flag.getValue();
                    if (status != null) {
                        // Unlike kind 2, a non-null status first invokes entry with "back" and
                        // null and then starts Continuation5; a null status does neither.
                        entry.invoke("back", null);
                        Context context = ctx;
                        DetailedTimelineViewModel detailedTimelineViewModel = dvm;
                        Continuation5 continuation = new Continuation5(context, detailedTimelineViewModel, str, status, null, (byte) 2);
                        pg3.w(cs, null, null, continuation, 3);
                    }
                    return ie9.a;
                }
            default:
                {
                    ql1 cs = (ql1) this.first;
                    FirebaseUserManager fum = (FirebaseUserManager) this.third;
                    SyncApiService sas = (SyncApiService) this.second;
                    String str = (String) this.fifth;
                    co5 flag = (co5) this.state;
                    List gallery = (List) this.fourth;
                    // Kind 4 changes no holder itself; liveData and state are passed into
                    // Continuation6 along with the other slots.
                    Continuation6 continuation = new Continuation6(fum, this.liveData, sas, str, flag, gallery, null);
                    pg3.w(cs, null, null, continuation, 3);
                    return ie9.a;
                }
        }
    }
}
