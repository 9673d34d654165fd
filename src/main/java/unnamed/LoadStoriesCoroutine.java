/*
 * A coroutine block that turns an entry into display text: it asks the view model for preview text
 * of the entry body and returns it unchanged when the content type is "html", otherwise passes it
 * through HtmlTextUtils.renderMarkup. create copies the model and request into a fresh instance
 * bound to a new continuation, and invoke starts that copy with UnitResult. Both kind values run
 * the same steps.
 */
package unnamed;

import com.bridaren.app.mvvm.viewModel.GenericViewModel;

public final class LoadStoriesCoroutine extends SuspendBlock implements BinaryFunction {
    public final byte kind;
    public final GenericViewModel model;
    public final EntryPayload request;

    public LoadStoriesCoroutine(GenericViewModel viewModel, EntryPayload entry, ResumeHandle continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.model = viewModel;
        this.request = entry;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        switch (kind) {
            case 0:
                return new LoadStoriesCoroutine(this.model, this.request, continuation, (byte) 0);
            default:
                return new LoadStoriesCoroutine(this.model, this.request, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
            default:
                // Each call runs on a fresh copy, so the model and request are the only state
                // carried over.
                LoadStoriesCoroutine create = (LoadStoriesCoroutine) create((TaskScope) obj, (ResumeHandle) obj2);
                UnitResult unit = UnitResult.INSTANCE;
                return create.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 1:
                Helpers.throwIfFailure(obj);
                String i = model.journalPreviewText(this.request.body());
                // Any content type other than exactly "html" goes through renderMarkup.
                if (Equality.areEqual(this.request.contentType(), "html")) {
                    return i;
                }
                return HtmlTextUtils.renderMarkup(i);
            case 0:
            default:
                Helpers.throwIfFailure(obj);
                String i2 = this.model.journalPreviewText(this.request.body());
                if (Equality.areEqual(this.request.contentType(), "html")) {
                    return i2;
                }
                return HtmlTextUtils.renderMarkup(i2);
        }
    }
}
