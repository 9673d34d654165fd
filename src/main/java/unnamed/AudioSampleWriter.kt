/*
 * Implements many small callback interfaces on one class, so a single instance such as DEFAULT can
 * act as clock, error logger, format filter, sample writer, data-source binder and instantiator
 * provider. Most methods answer one interface call with a fixed value, a delegation or a cast of
 * the argument. writeSample maps the time through the outer LayerNode of the buffer's layer chain
 * before dispatching. acquireLock retries a whole-file lock with backoff. newInstantiatorOf picks
 * a creation strategy from the VM name prefix.
 */
package unnamed

import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.SystemClock

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import java.io.FileOutputStream
import java.io.IOException
import java.io.NotSerializableException
import java.io.ObjectInputStream
import java.io.Serializable
import java.nio.channels.FileLock

import kotlinx.coroutines.delay

class AudioSampleWriter() : SampleWriter, TimeSource, MediaSourceBinder, DataLoaderFactory, FormatFilter,
    CueParserFactory, ErrorLogger, FingerprintListener, InstantiatorProvider, SuccessContinuation<Any?, Bundle?> {

    constructor(variant: Int) : this()

    /**
     * elapsedRealtime is monotonic since boot, counts deep sleep and is unaffected by wall-clock
     * changes.
     */
    override val timestamp: Long
        get() = SystemClock.elapsedRealtime()

    override fun logError(
        e: Exception?,
        s: String
    ) {
        println(s)
        // s is printed first; e may be null, in which case both parts print as null.
        System.out.printf("%s %s%n", e.toString(), e?.message)
    }

    override fun logFingerprintUnavailable() {
        println("FingerprintManager not available on this device")
    }

    /**
     * accepts and supportsFormat return false for every format, which matches createParser
     * throwing for any input.
     */
    override fun accepts(format: Item2): Boolean = false

    override fun createParser(format: androidx.media3.common.b): CueParser {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    override fun isSupportedFormat(format: Item2): Boolean =
        Checks.isSet(EventTracker.lookup(ComposeHelpers.nodeOf(format), false))

    override fun getCueType(format: androidx.media3.common.b): Int = 1

    override fun supportsFormat(format: androidx.media3.common.b): Boolean = false

    override fun getPriority(): Int = 8

    override fun canHandleInput(
        input: SampleData,
        reusableBuffer: ComposeUiNodeFactories
    ): Boolean = false

    /**
     * The buffer's outer layer is used twice: first to convert timeUs into a local offset, then to
     * receive the data on DEFAULT_SOURCE with a fixed count of 1.
     */
    override fun writeSample(
        reusableBuffer: ComposeUiNodeFactories,
        timeUs: Long,
        data: SampleData,
        chunkSize: Int,
        isSyncFrame: Boolean
    ) {
        val buffer = reusableBuffer.layerChain
        val queue = buffer.outer as LayerNode
        val fileOffset = queue.toLocal(timeUs, true)
        (buffer.outer as LayerNode).dispatch(LayerNode.DEFAULT_SOURCE, fileOffset, data, 1, isSyncFrame)
    }

    /**
     * Null options or non-blocking options both give true; only non-null blocking options give
     * false.
     */
    override fun isEndOfStream(reusableBuffer: ComposeUiNodeFactories): Boolean {
        val options = reusableBuffer.options()
        return !(options != null && options.isBlocking)
    }

    /**
     * Locks the whole file, retrying with a doubling delay while the system reports a lock deadlock.
     */
    @Throws(IOException::class)
    suspend fun acquireLock(stream: FileOutputStream): FileLock {
        // Delays run 10, 20, 40 … 40960 ms; the next doubling is 81920, which exceeds 60000. After
        // 13 deadlock failures and about 81.9 s of waiting, one last attempt runs and any
        // exception from it propagates.
        var retryInterval = 10L
        while (retryInterval <= 60000L) {
            try {
                // An exclusive lock from offset 0 with length Long.MAX_VALUE covers the whole
                // file, including later growth, and blocks until granted.
                return stream.channel.lock(0L, Long.MAX_VALUE, false)
            } catch (e: IOException) {
                // Only this message is retried; every other IOException is rethrown at once.
                if (e.message?.contains("Resource deadlock would occur") == true) {
                    delay(retryInterval)
                    retryInterval *= 2
                } else {
                    throw e
                }
            }
        }
        // Final attempt
        return stream.channel.lock(0L, Long.MAX_VALUE, false)
    }

    companion object {
        /**
         * Mutable and initially null, independent of the DEFAULT instance.
         */
        @JvmField
        var instance: AudioSampleWriter? = null

        @JvmField
        val DEFAULT: AudioSampleWriter = AudioSampleWriter(0)
    }

    override fun createUriAdapter(factory: SharedHolder): DataLoader {
        val containerType = factory
        return LoaderAdapter(
            containerType.getModelLoaders(Uri::class.java, AssetFileDescriptor::class.java),
            0.toByte()
        )
    }

    override fun applyToExtractor(
        extractor: MediaExtractor,
        target: Any?
    ) {
        // target must be a ParcelFileDescriptor, otherwise the cast throws; only its file
        // descriptor is handed over, and the descriptor is not closed here.
        val pfd = target as ParcelFileDescriptor
        extractor.setDataSource(pfd.fileDescriptor)
    }

    override fun applyToRetriever(
        retriever: MediaMetadataRetriever,
        target: Any?
    ) {
        val pfd = target as ParcelFileDescriptor
        retriever.setDataSource(pfd.fileDescriptor)
    }

    /**
     * Example: a "Dalvik" VM that is not OpenJDK-based with androidVersion 10 gets
     * StringResultFactory, 15 gets SharedHolder with 6, and 21 gets SharedHolder with 7.
     */
    override fun newInstantiatorOf(type: Class<*>): Instantiator? {
        val vmName = PlatformInfo.vmName
        return when {
            vmName.startsWith("Java HotSpot") || vmName.startsWith("OpenJDK") -> {
                if (PlatformInfo.hostVersion != null) {
                    // When hostVersion is set, Serializable types get a stream-based instantiator;
                    // all other types get the declared no-argument constructor.
                    if (Serializable::class.java.isAssignableFrom(type)) {
                        val streamInstantiator = StreamInstantiator()
                        if (Serializable::class.java.isAssignableFrom(type)) {
                            try {
                                // Building the ObjectInputStream reads a stream header from
                                // ClassDataStream; an IOException is reported and yields null.
                                streamInstantiator.input = ObjectInputStream(ClassDataStream(type))
                                return streamInstantiator
                            } catch (e: IOException) {
                                ErrorReporter.report(e.message, "IOException: ")
                                return null
                            }
                        }
                        Failures.raise(NotSerializableException("$type not serializable"))
                        return null
                    }
                    val instantiator = ConstructorInstantiator()
                    val declaredConstructor = try {
                        // Throws NoSuchMethodException when no no-argument constructor exists; the
                        // error goes to Failures.raise and null is returned.
                        val constructor = type.getDeclaredConstructor()
                        instantiator.constructor = constructor
                        constructor
                    } catch (e: Exception) {
                        Failures.raise(e)
                        return null
                    }
                    if (declaredConstructor != null) {
                        // Making the constructor accessible lets private constructors be invoked.
                        declaredConstructor.isAccessible = true
                    }
                    instantiator
                } else {
                    ConstructorInstantiator(type)
                }
            }

            vmName.startsWith("Dalvik") -> if (PlatformInfo.isOpenJdkBased) {
                DefaultItem(type)
            } else if (PlatformInfo.androidVersion <= 10) {
                StringResultFactory(type)
            } else if (PlatformInfo.androidVersion <= 17) {
                SharedHolder(type, 6.toByte())
            } else {
                SharedHolder(type, 7.toByte())
            }

            vmName.startsWith("BEA") -> ConstructorInstantiator(type)
            vmName.startsWith("GNU libgcj") -> {
                val wrapper = ObjectWrapper()
                wrapper.type = type
                // The reflective factory method is looked up once and shared by all wrappers
                if (ObjectWrapper.newObjectMethod == null) {
                    try {
                        // newObject is a non-public method of ObjectInputStream looked up by name.
                        // Any lookup failure is passed to Failures.raise and then reaches the
                        // caller as a NullPointerException.
                        val newObject = ObjectInputStream::class.java.getDeclaredMethod(
                            "newObject",
                            Class::class.java,
                            Class::class.java
                        )
                        ObjectWrapper.newObjectMethod = newObject
                        newObject.isAccessible = true
                        // This stream is stored statically, together with the method, for all
                        // wrappers.
                        ObjectWrapper.inputStream = EmptyStream()
                    } catch (e: RuntimeException) {
                        Failures.raise(e)
                        throw NullPointerException()
                    } catch (e: NoSuchMethodException) {
                        Failures.raise(e)
                        throw NullPointerException()
                    } catch (e: IOException) {
                        Failures.raise(e)
                        throw NullPointerException()
                    }
                }
                wrapper
            }

            // Unrecognised VM names fall back to DefaultItem.
            vmName.startsWith("PERC") -> ListHolder(type)
            else -> DefaultItem(type)
        }
    }

    /**
     * Example: a Bundle containing "google.messenger" yields a null result; any other Bundle, or
     * null, is passed through unchanged.
     */
    override fun then(result: Any?): Task<Bundle?> {
        val data = result as Bundle?
        if (data?.containsKey("google.messenger") == true) {
            return Tasks.forResult(null)
        }
        return Tasks.forResult(data)
    }

}
