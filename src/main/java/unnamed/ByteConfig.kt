/*
 * Gathers many small unrelated behaviours in one class: loader building, an image cross-fade, byte
 * copying, identity byte conversion, a list preference summary, packed-float scaling, list
 * clearing, an ease-out curve, data migration, GIF header extraction and stream writing. The
 * methods share no state. Only `copy` and `toString` read `variant`, and no method calls another.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.text.TextUtils
import android.widget.ImageView
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.bridaren.app.R
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer
import java.util.Arrays

/** Several small strategies merged into one class; [variant] selects the behaviour where they differ. */
class ByteConfig(@JvmField val variant: Byte) : LoaderFactory, DrawableTransition, BytesTranscoder, ByteRangeCopier,
    BytesSource, BytesSink, PreferenceSummaryProvider, ElementFactory, ContentScaling, ListClearer, ChunkWriter,
    FrameInterpolator, Sentinel, Marker {

    /**
     * Ignores `registry` and returns a new loader on each call.
     */
    override fun build(registry: LoaderRegistry): DataLoader =
        ByteArrayLoader(ByteConverterSet(29.toByte()), 0.toByte())

    /**
     * Cross-fades from whatever the view shows now to `current` over 300 ms. When the view is
     * empty, a transparent drawable is the starting layer, so the new image fades in from nothing.
     * Cross-fade is off, so the first layer stays drawn under the incoming one. Returns true after
     * setting the drawable in every case.
     */
    override fun transition(current: Any?, target: ImageTarget): Boolean {
        val drawable = current as Drawable
        val imageView: ImageView = target.view
        val previous = imageView.drawable
        val placeholder = previous ?: ColorDrawable(Color.TRANSPARENT)
        val transition = TransitionDrawable(arrayOf(placeholder, drawable))
        transition.isCrossFadeEnabled = false
        transition.startTransition(300)
        imageView.setImageDrawable(transition)
        return true
    }

    override fun create(source: ElementSource, options: ElementOptions): Element = SourcedElement(source, options)

    /**
     * Both branches return `length` bytes starting at `offset`; offset 2 and length 3 give source
     * indices 2, 3 and 4. Variant 1 pads with zeros when `offset + length` passes the end of the
     * array, while `System.arraycopy` throws instead.
     */
    override fun copy(offset: Int, bytes: ByteArray, length: Int): ByteArray = when (variant.toInt()) {
        1 -> Arrays.copyOfRange(bytes, offset, length + offset)
        else -> {
            val result = ByteArray(length)
            System.arraycopy(bytes, offset, result, 0, length)
            result
        }
    }

    /**
     * Identity conversion; any value that is not a byte array throws ClassCastException.
     */
    override fun toBytes(value: Any?): ByteArray = value as ByteArray

    /**
     * The summary is the label of the selected entry. When the value matches no entry,
     * `findIndexOfValue` gives -1 and the summary is the not-set string; an empty label also gives
     * that string.
     */
    override fun provideSummary(preference: Preference): CharSequence? {
        val listPreference = preference as ListPreference
        val entries = listPreference.entries
        val index = listPreference.findIndexOfValue(listPreference.value)
        val entry = if (index >= 0 && entries != null) entries[index] else null
        if (TextUtils.isEmpty(entry)) {
            return listPreference.context.getString(R.string.not_set)
        }
        val selected = listPreference.findIndexOfValue(listPreference.value)
        return if (selected >= 0 && entries != null) entries[selected] else null
    }

    // Sizes are packed as two floats (width in the high 32 bits); the scale follows the width ratio on both axes.
    override fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        // Only the high halves, the widths, are read: a destination width of 200 over a source
        // width of 100 gives 2.0, and 2.0 is then packed into both halves.
        val result = Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt())
        return (result.toRawBits().toLong() shl 32) or (result.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Any argument that is not a mutable list throws ClassCastException.
     */
    override fun clear(list: Any?) {
        val mutableList = list as MutableList<Any?>
        mutableList.clear()
    }

    /**
     * Quadratic ease-out: an input of 0.5 gives an inverse of 0.5 and an output of 1 - 0.25 =
     * 0.75. Inputs 0 and 1 map to 0 and 1.
     */
    override fun getInterpolation(input: Float): Float {
        val inverse = 1.0f - input
        return 1.0f - inverse * inverse
    }

    override fun createDefault(): Element = SourcedElement(ElementSource.DEFAULT, null)

    /** Runs the migrations, then every collected clean-up; clean-up failures are rethrown with the later ones suppressed. */
    suspend fun runMigrations(migrations: List<Any?>, updater: DataUpdater) {
        // Passed into the update so that clean-ups can be added to it while the migrations run; it
        // is read only after `updateData` returns.
        val cleanUps = ArrayList<Any?>()
        // If this call throws, no clean-up runs and that exception propagates.
        updater.updateData(MigrationUpdate(migrations, cleanUps, null, 0.toByte()))
        var failure: Throwable? = null
        for (cleanUp in cleanUps) {
            try {
                (cleanUp as suspend () -> Any?).invoke()
            } catch (e: Throwable) {
                val current = failure
                if (current == null) {
                    failure = e
                } else {
                    current.addSuppressed(e)
                }
            }
        }
        val error = failure
        if (error != null) {
            throw error
        }
    }

    /**
     * Copies the raw data buffer held by the GIF decoder's header into a new byte-array resource.
     */
    override fun transcode(resource: ReadOnlyStateHolder, options: CacheOptions): ReadOnlyStateHolder {
        val byteBuffer: ByteBuffer = ((resource.get() as GifImage).state.decoder as FrameDecoder).header.data
        // A read-only view shares the bytes but keeps its own position and limit, so reading it
        // for the copy leaves the decoder's buffer position unchanged.
        val safeBuffer = byteBuffer.asReadOnlyBuffer()
        return ByteArrayResource(ByteBufferUtils.toBytes(safeBuffer))
    }

    @Throws(IOException::class)
    override fun write(buffer: ReadableBuffer, count: Int, output: Any?, flags: Int): Int {
        // `flags` is not read, and the result is 0 whatever `count` is.
        buffer.writeTo(output as OutputStream, count)
        return 0
    }

    /**
     * Only variant 4 has a custom name; every other variant uses the default object string.
     */
    override fun toString(): String = when (variant.toInt()) {
        4 -> "Empty"
        else -> super.toString()
    }

    override fun fromBytes(bytes: ByteArray): Any = bytes

    companion object {
        @JvmField
        var DEFAULT: ByteConfig? = null
    }
}
