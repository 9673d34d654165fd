/*
 * Coroutine body that fetches one template by id through the view model's service and returns the
 * response body, or null on any failure. invoke builds a fresh instance with create and runs
 * invokeSuspend on it directly, passing Unit.
 */
package unnamed;

import com.bridaren.app.gson.CoachGson;

import retrofit2.Call;
import retrofit2.Response;

public final class TemplateFetchCoroutine extends SuspendLambda implements BinaryFunction {
    public final String templateId;

    public TemplateFetchCoroutine(CoachViewModel api, String templateId, Continuation4 completion) {
        super(2, completion);
        this.api = api;
        this.templateId = templateId;
    }

    public final CoachViewModel api;

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        return ((TemplateFetchCoroutine) create((CoroutineScope) coroutineScope, (Continuation4) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation4 create(Object obj, Continuation4 completion) {
        return new TemplateFetchCoroutine(this.api, this.templateId, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RuntimeUtils.throwOnFailure(result);
        try {
            Call<CoachGson.TemplateItem> call = this.api.service.getTemplate(this.templateId);
            // Call.execute runs the request synchronously on the calling thread; a null call means
            // there is no response.
            Response<CoachGson.TemplateItem> response = call != null ? call.execute() : null;
            // A null response, a non-success status or a null body all yield null, and so does any
            // exception thrown by the request.
            if (response == null || !response.isSuccessful() || response.body() == null) {
                return null;
            }
            CoachGson.TemplateItem templateItem = (CoachGson.TemplateItem) response.body();
            if (templateItem == null) {
                return null;
            }
            return templateItem;
        } catch (Exception unused) {
            return null;
        }
    }
}
