/*
 * Wraps a ContentCaptureSession and a root View so that virtual views under that root can be
 * reported to Android's content capture service as appearing, disappearing or changing text. Every
 * method first checks for API level 29, where ContentCaptureSession was introduced, and below it
 * does nothing or returns null. Ids made by createAutofillId are anchored on the root view's
 * autofill id. createVirtualStructure builds a structure under a parent id, and
 * notifyViewAppeared2 then reports it.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class AutofillContentCapture implements ContentCaptureHook {
    /**
     * Stored as Object and cast back to a session inside each method, and only after the SDK 29
     * check has passed.
     */
    public final Object contentCaptureSession;
    public final View rootView;

    public AutofillContentCapture(ContentCaptureSession contentCaptureSession, View view) {
        this.contentCaptureSession = contentCaptureSession;
        this.rootView = view;
    }

    public final void notifyChildrenDisappeared() {
        if (Build.VERSION.SDK_INT >= 29) {
            CollectionFactory.castToSession(contentCaptureSession)
                    .notifyViewsDisappeared(
                            rootView.getAutofillId(), new long[]{Long.MIN_VALUE});
        }
    }

    public final AutofillId createAutofillId(long virtualId) {
        if (Build.VERSION.SDK_INT >= 29) {
            return CollectionFactory.castToSession(contentCaptureSession)
                    .newAutofillId(rootView.getAutofillId(), virtualId);
        }
        // Callers must handle null on releases below API 29.
        return null;
    }

    public final DefaultItem createVirtualStructure(
            AutofillId parent,
            long virtualChildId) {
        if (Build.VERSION.SDK_INT >= 29) {
            ViewStructure newVirtualViewStructure =
                    CollectionFactory.castToSession(contentCaptureSession)
                            .newVirtualViewStructure(parent, virtualChildId);
            return new DefaultItem(newVirtualViewStructure, (byte) 15);
        }
        // Below API 29 no structure is built and callers receive null.
        return null;
    }

    public final void notifyViewAppeared2(ViewStructure viewStructure) {
        if (Build.VERSION.SDK_INT >= 29) {
            CollectionFactory.castToSession(contentCaptureSession)
                    .notifyViewAppeared(viewStructure);
        }
    }

    public final void notifyViewDisappeared2(AutofillId autofillId) {
        if (Build.VERSION.SDK_INT >= 29) {
            CollectionFactory.castToSession(contentCaptureSession)
                    .notifyViewDisappeared(autofillId);
        }
    }

    public final void notifyTextChanged(AutofillId autofillId, String text) {
        if (Build.VERSION.SDK_INT >= 29) {
            ((ContentCaptureSession) contentCaptureSession)
                    .notifyViewTextChanged(autofillId, text);
        }
    }
}
