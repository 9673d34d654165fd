package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/** Loads the voices of Pal's replies. */
class ChatManager private constructor(context: Context) {
    private val client = OkHttpClient()

    class Voice(val content: ByteArray)

    /** The bytes of the voice at its https address. */
    suspend fun loadVoice(url: String): Voice = withContext(Dispatchers.IO) {
        val address = url.urlOrNull() ?: throw IOException("not a voice address: $url")
        client.newCall(Request.Builder().url(address).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("voice: HTTP " + response.code)
            Voice(response.body?.bytes() ?: ByteArray(0))
        }
    }

    companion object {
        @Volatile
        private var instance: ChatManager? = null

        @JvmStatic
        fun getInstance(context: Context): ChatManager =
            instance ?: synchronized(this) { instance ?: ChatManager(context.applicationContext).also { instance = it } }
    }
}

/** Hands the player a voice held in memory. */
class ByteArrayMediaSource : android.media.MediaDataSource() {
    var data: ByteArray = ByteArray(0)

    override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
        if (position >= data.size) return -1
        val count = minOf(size, data.size - position.toInt())
        System.arraycopy(data, position.toInt(), buffer, offset, count)
        return count
    }

    override fun getSize(): Long = data.size.toLong()

    override fun close() {}
}
