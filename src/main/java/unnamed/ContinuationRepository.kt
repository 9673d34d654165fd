/*
 * Builds an image loader whose constructor extends the given component registry with mappers,
 * keyers, fetcher factories and one decoder factory, then freezes them into immutable lists. It
 * also adds a LoadingInterceptor that shares one SystemCallbackHandler with the RequestService.
 * execute moves to the main dispatcher and hands the request to a suspend block. executeRequest
 * does the full run: it applies the loader defaults, watches the request's lifecycle with the
 * calling job, resolves the size, runs the interceptor chain and plays a transition on the target.
 * Failures other than cancellation become error results, and the lifecycle observer is removed on
 * every exit.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl

class ContinuationRepository(
    val context: Context,
    val scope: RequestDefaults,
    val memoryCache: LazyValue,
    fileSystem: LazyValue,
    interceptorDispatcher: LazyValue,
    componentRegistry: LoaderComponents,
    val options: LoaderOptions,
) : ImageLoader {
    val requestService: RequestService
    val components: LoaderComponents
    val interceptors: ArrayList<*>

    init {
        // The scope is built but not kept.
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + LoaderExceptionHandler(this))
        // One handler instance is passed to both RequestService and LoadingInterceptor, so both
        // work with the same object.
        val systemCallbacks = SystemCallbackHandler(this)
        requestService = RequestService(this, systemCallbacks)

        // Starts from the contents of componentRegistry, and everything added below is registered
        // alongside them.
        val builder = ComponentsBuilder(componentRegistry)
        builder.addMapper(DataMapper(2.toByte()), HttpUrl::class.java)
        builder.addMapper(DataMapper(5.toByte()), String::class.java)
        builder.addMapper(DataMapper(1.toByte()), Uri::class.java)
        // Uri gets two mappers here, each with a different kind byte, and below it also gets one
        // HTTP and three local fetcher factories.
        builder.addMapper(DataMapper(4.toByte()), Uri::class.java)
        builder.addMapper(DataMapper(3.toByte()), Int::class.javaObjectType)
        builder.addMapper(DataMapper(0.toByte()), ByteArray::class.java)
        builder.keyers.add(TypedPair(UriCacheKeyer(), Uri::class.java))
        builder.keyers.add(TypedPair(FileCacheKeyer(options.addLastModifiedToFileKey), File::class.java))
        // The network fetcher receives the lazily supplied dispatcher and file system, plus the
        // option to respect cache headers.
        builder.addFetcher(HttpFetcherFactory(interceptorDispatcher, fileSystem, options.respectCacheHeaders), Uri::class.java)
        builder.addFetcher(LocalFetcherFactory(5.toByte()), File::class.java)
        builder.addFetcher(LocalFetcherFactory(0.toByte()), Uri::class.java)
        builder.addFetcher(LocalFetcherFactory(3.toByte()), Uri::class.java)
        builder.addFetcher(LocalFetcherFactory(6.toByte()), Uri::class.java)
        builder.addFetcher(LocalFetcherFactory(4.toByte()), Drawable::class.java)
        builder.addFetcher(LocalFetcherFactory(1.toByte()), Bitmap::class.java)
        builder.addFetcher(LocalFetcherFactory(2.toByte()), ByteBuffer::class.java)
        builder.decoderFactories.add(BitmapDecoderFactory(options.bitmapDecodeParallelism, options.exifOrientationPolicy))

        // Frozen once and kept in a local because it feeds both components and the interceptors
        // field.
        val interceptorList = CollectionHelpers.toImmutableList(builder.interceptors)
        components = LoaderComponents(
            interceptorList,
            CollectionHelpers.toImmutableList(builder.mappers),
            CollectionHelpers.toImmutableList(builder.keyers),
            CollectionHelpers.toImmutableList(builder.fetcherFactories),
            CollectionHelpers.toImmutableList(builder.decoderFactories),
        )
        // Combines the frozen list with a LoadingInterceptor built from this loader, the shared
        // callback handler and the request service.
        interceptors = ListOps.appendElement(LoadingInterceptor(this, systemCallbacks, requestService), interceptorList)
    }

    private val isShutdown = AtomicBoolean(false)

    override suspend fun execute(request: ImageRequest): Any? {
        // Main.immediate runs the block without a dispatch when the caller is already on the main
        // thread.
        return withContext(Dispatchers.Main.immediate) {
            LoaderSuspendBlock(this@ContinuationRepository, request, 24.toByte()).invokeSuspend(this)
        }
    }

    suspend fun executeRequest(context: ImageRequest, type: Int): ImageResult {
        val job = coroutineContext.job
        val lifecycle = context.lifecycle
        // Ties the request's lifecycle to the job of the calling coroutine.
        val observer = LifecycleRequestDelegate(lifecycle, job)

        // Rebuilds the request with the loader's defaults applied and resolvedScale cleared; all
        // later steps use this copy, not the argument.
        val requestBuilder = ImageRequest.newBuilder(context)
        requestBuilder.defaults = scope
        requestBuilder.resolvedScale = null
        val request = requestBuilder.build()
        val eventListener = RequestEventListener.NONE
        try {
            // This check runs before the observer is added, so the throw reaches the catch block
            // and becomes an error result, and the finally block still calls removeObserver.
            if (request.data === RequestDataMarkers.NULL_DATA) {
                throw NullRequestDataException("The request's data is null.")
            }

            lifecycle.addObserver(observer)
            // Type 0 waits until the lifecycle is started.
            if (type == 0) {
                LifecycleAwait.awaitStarted(request.lifecycle)
            }

            memoryCache.value
            request.target?.onStart(null)
            // Size is resolved before the chain starts and is passed into it; this call may
            // suspend.
            val size = request.sizeResolver.size()

            // The chain runs on the request's own interceptor context; if its result is not an
            // ImageResult, the cast throws and the catch block turns that into an error result.
            val result = withContext(request.interceptorContext) {
                ChainSuspendBlock(request, this@ContinuationRepository, size, eventListener, null, 11.toByte()).invokeSuspend(this)
            } as ImageResult

            // Results that are neither success nor error are returned without touching the target.
            when (result) {
                is SuccessImageResult -> {
                    val target = request.target
                    val successRequest = result.request
                    if (target is TransitionTarget) {
                        val transition = successRequest.transitionFactory.create(target, result)
                        if (transition !is NoTransition) {
                            transition.transition()
                        }
                    }
                }
                is ErrorImageResult -> notifyResult(result, request.target, eventListener)
            }
            return result
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine ends as cancelled instead of reporting an
            // error; the finally block still runs.
            if (throwable is CancellationException) {
                throw throwable
            }
            val errorResult = RequestService.errorResult(request, throwable)
            notifyResult(errorResult, request.target, eventListener)
            return errorResult
        } finally {
            // Runs on return, error and cancellation alike.
            observer.lifecycle.removeObserver(observer)
        }
    }

    companion object {
        /**
         * Runs the transition of a transition-capable [target] for the failed [result].
         */
        @JvmStatic
        fun notifyResult(result: ErrorImageResult, target: ImageTarget?, eventListener: RequestEventListener) {
            val request = result.request
            if (target is TransitionTarget) {
                val transition = request.transitionFactory.create(target, result)
                if (transition !is NoTransition) {
                    transition.transition()
                }
            }
        }
    }
}
