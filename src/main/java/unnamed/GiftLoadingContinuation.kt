/*
 * Runs a two-step coroutine body on a GiftCardViewModel, chosen by kind, where started records
 * whether the suspending call was already made. Kind 0 suspends on the repository's clear and
 * finishes with Unit. Any other kind fetches gift assets from the API service. On success it
 * restores the saved theme and font only when the fetched lists still contain them and copies the
 * other saved fields. Every result is published to loadingState.
 */
package unnamed

import com.bridaren.app.mvvm.models.repository.GiftRepository
import com.bridaren.app.mvvm.service.ApiGson
import com.bridaren.app.mvvm.service.ApiService

/** Coroutine body that either clears the gift repository (kind 0) or loads gift assets and restores saved draft values. */
class GiftLoadingContinuation(
    @JvmField val viewModel: GiftCardViewModel,
    completion: ContinuationHandle,
    @JvmField val kind: Byte,
) : SuspendBlock(2, completion), Action2 {

    /**
     * Set just before the suspending call, so a resumed invokeSuspend uses the result instead of
     * calling again.
     */
    @JvmField
    var started = false

    /**
     * Builds a fresh instance with the same view model; kind 0 stays 0 and every other kind
     * becomes 1.
     */
    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        val kind = this.kind
        val viewModel = this.viewModel
        when (kind.toInt()) {
            0 -> return GiftLoadingContinuation(viewModel, completion, 0)
            else -> return GiftLoadingContinuation(viewModel, completion, 1)
        }
    }

    /**
     * Each call builds a new instance and runs it with Unit as the initial result.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        val coroutineScope = scope as ScopeHandle
        val continuation = completion as ContinuationHandle
        when (kind.toInt()) {
            0 -> return (create(coroutineScope, continuation) as GiftLoadingContinuation).invokeSuspend(unit)
            else -> return (create(coroutineScope, continuation) as GiftLoadingContinuation).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        var outcome: Any? = UnitValue.INSTANCE
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val viewModel = this.viewModel
        when (kind.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CoreSupport.throwOnFailure(result)
                    } else {
                        CompatHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // First entry: checks the incoming result, marks started, then returns
                    // COROUTINE_SUSPENDED if clear suspends, else Unit.
                    CoreSupport.throwOnFailure(result)
                    val repository: GiftRepository = viewModel.repository
                    this.started = true
                    if (repository.clear(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                var current = result
                val started = this.started
                if (started) {
                    if (!started) {
                        CompatHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the value passed in is the assets result, and any failure it
                    // carries is rethrown.
                    CoreSupport.throwOnFailure(current)
                } else {
                    CoreSupport.throwOnFailure(current)
                    val service: ApiService = viewModel.apiService
                    this.started = true
                    current = service.retrieveGiftAssets(this)
                    if (current === suspended) {
                        return suspended
                    }
                }
                // This cast throws if the service yields anything other than a GiftAssetsResult.
                val assetsResult = current as GiftAssetsResult
                val repository: GiftRepository = viewModel.repository
                if (assetsResult is GiftAssetsSuccess) {
                    val tempGiftTheme: ApiGson.GiftAssetTheme? = repository.getTempGiftTheme()
                    // The saved theme and font are applied only when the fetched assets still list
                    // them, so selections no longer offered are dropped.
                    if (tempGiftTheme != null && assetsResult.response.getData().getThemes().contains(tempGiftTheme)) {
                        viewModel.selectedTheme = tempGiftTheme
                    }
                    val tempGiftFont: ApiGson.GiftAssetFont? = repository.getTempGiftFont()
                    if (tempGiftFont != null && assetsResult.response.getData().getFonts().contains(tempGiftFont)) {
                        viewModel.selectedFont = tempGiftFont
                    }
                    // The text fields and the font CSS path are copied without checks.
                    viewModel.senderName = repository.getTempSenderName()
                    viewModel.recipientName = repository.getTempRecipientName()
                    viewModel.recipientEmail = repository.getTempRecipientEmail()
                    viewModel.personalMessage = repository.getTempPersonalMessage()
                    viewModel.fontCssPath = assetsResult.response.getData().getFontCssPath()
                }
                // Success or not, the result reaches loadingState.
                viewModel.loadingState.setValue(assetsResult)
                return outcome
            }
        }
    }
}
