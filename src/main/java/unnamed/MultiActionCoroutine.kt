/*
 * Groups suspend helpers that UI and image-loading code call to move slow work off the caller's
 * thread and publish the results. runSyncTasks runs seven sync tasks inside one coroutine scope.
 * signIn and loadStory reset or flag Compose state, hand the slow step to Dispatchers.IO, then
 * write the outcome back into that state. decodeSource and executeAndCache drive Coil's
 * EngineInterceptor: the first unwraps Ref holders to decode a fetched source, and the second
 * executes a request, ties system callbacks to the image loader's lifetime and may store the
 * bitmap in the strong memory cache.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import coil.ComponentRegistry
import coil.EventListener
import coil.RealImageLoader
import coil.fetch.FetchResult
import coil.fetch.SourceResult
import coil.intercept.EngineInterceptor
import coil.intercept.RealInterceptorChain
import coil.memory.MemoryCache
import coil.memory.RealMemoryCache
import coil.request.ImageRequest
import coil.request.Options
import coil.request.SuccessResult
import coil.util.toImmutableMap
import com.bridaren.app.R
import com.bridaren.app.mvvm.viewModel.StoriesViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal object MultiActionCoroutine {

    suspend fun runSyncTasks(
        first: SyncTask, second: SyncTask, third: SyncTask, fourth: SyncTask,
        fifth: SyncTask, sixth: SyncTask, seventh: SyncTask,
    ) {
        // coroutineScope suspends until SyncAllCoroutine and every child it launches complete; a
        // failure in one cancels the others and is rethrown to the caller.
        coroutineScope(SyncAllCoroutine(first, second, third, fourth, fifth, sixth, seventh))
    }

    suspend fun signIn(
        viewModel: SignInViewModel,
        onSignedIn: () -> Unit,
        context: Context,
        loadingState: MutableState<Boolean>,
        emailState: MutableState<TextFieldValue>,
        passwordState: MutableState<TextFieldValue>,
        errorState: MutableState<Boolean>,
    ) {
        // The loading flag is raised before the IO hop and lowered at the end on both the success
        // and error paths.
        loadingState.value = true
        val email = emailState.value.annotatedString.text.trim()
        val password = passwordState.value.annotatedString.text.trim()
        // The credential check runs on the IO dispatcher, and its Boolean result picks the branch
        // below.
        val signedIn = withContext(Dispatchers.IO, EmailAuthCoroutine(viewModel, email, password))
        if (signedIn) {
            onSignedIn()
            AppUtils.onSignedIn(context, 0)
        } else {
            errorState.value = true
            Toast.makeText(context, R.string.incorrect_email_password, Toast.LENGTH_LONG).show()
        }
        loadingState.value = false
    }

    suspend fun decodeSource(
        interceptor: EngineInterceptor,
        fetchResult: Ref.ObjectRef<FetchResult?>,
        components: Ref.ObjectRef<ComponentRegistry>,
        request: ImageRequest,
        mappedData: Any,
        options: Ref.ObjectRef<Options>,
        eventListener: EventListener,
    ): EngineInterceptor.ExecuteResult {
        // fetchResult.element must hold a SourceResult; any other value, null included, makes the
        // cast throw before decoding starts.
        return interceptor.decode(
            fetchResult.element as SourceResult, components.element, request,
            mappedData, options.element, eventListener
        )
    }

    suspend fun executeAndCache(
        interceptor: EngineInterceptor,
        request: ImageRequest,
        mappedData: Any,
        options: Options,
        eventListener: EventListener,
        cacheKey: MemoryCache.Key?,
        chain: RealInterceptorChain?,
    ): SuccessResult {
        val result = interceptor.execute(request, mappedData, options, eventListener)

        // Register for memory pressure callbacks once, or shut down when the image loader is gone.
        val systemCallbacks = interceptor.systemCallbacks
        // The null check on application and its assignment happen under one lock, so concurrent
        // calls register the callbacks at most once. When the loader reference returns null, the
        // callbacks are shut down instead.
        synchronized(systemCallbacks) {
            val imageLoader = systemCallbacks.imageLoader.get()
            if (imageLoader != null) {
                if (systemCallbacks.application == null) {
                    systemCallbacks.application = imageLoader.context
                    imageLoader.context.registerComponentCallbacks(systemCallbacks)
                }
            } else {
                systemCallbacks.shutdown()
            }
        }

        // Store the decoded bitmap in the memory cache when writing is enabled.
        val memoryCacheService = interceptor.memoryCacheService
        var isCached = false
        // The bitmap is written only when the policy allows writes, a memory cache and a key
        // exist, and the drawable is a BitmapDrawable. Otherwise isCached stays false and the
        // result carries no memory key.
        if (request.memoryCachePolicy.writeEnabled) {
            val memoryCache =
                (memoryCacheService.imageLoader as RealImageLoader).memoryCacheLazy.value as RealMemoryCache?
            if (memoryCache != null && cacheKey != null) {
                val bitmap = (result.drawable as? BitmapDrawable)?.bitmap
                if (bitmap != null) {
                    val extras = LinkedHashMap<String, Any>()
                    // The sampling flag and, when present, the disk cache key are stored with the
                    // bitmap.
                    extras["coil#is_sampled"] = result.isSampled
                    result.diskCacheKey?.let { extras["coil#disk_cache_key"] = it }
                    memoryCache.strongMemoryCache.set(
                        MemoryCache.Key(cacheKey.key, cacheKey.extras.toImmutableMap()),
                        bitmap,
                        extras.toImmutableMap(),
                    )
                    isCached = true
                }
            }
        }

        return SuccessResult(
            result.drawable,
            request,
            result.dataSource,
            if (isCached) cacheKey else null,
            result.diskCacheKey,
            result.isSampled,
            chain != null && chain.isPlaceholderCached,
        )
    }

    suspend fun loadStory(
        storiesState: StoriesState,
        textState: MutableState<String>,
        itemState: MutableState<StoryItem?>,
        host: StoriesHost,
    ) {
        // Text and item are cleared before the selection check, so with no selected story the view
        // stays empty.
        textState.value = ""
        itemState.value = null
        val story = storiesState.selectedStory.value ?: return
        val viewModel: StoriesViewModel = host.viewModel
        val text = withContext(Dispatchers.IO, LoadStoriesCoroutine(viewModel, story))
        textState.value = text
        // Shows the story's first item, or null when the story has no items.
        itemState.value = story.items.firstOrNull()
    }
}
