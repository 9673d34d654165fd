package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import com.bridaren.app.R
import com.bridaren.app.ThrowbackReceiver
import com.bridaren.app.mvvm.models.repository.JournalRepository
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The coroutine a receiver starts (kind 21: ThrowbackReceiver's): finds the entries written on
 * this day in past years and posts the throwback notification with the latest of them; with none,
 * nothing is posted.
 */
class ReceiverTask(
    private val context: Context,
    private val receiver: ThrowbackReceiver,
    private val notificationManager: NotificationManager,
    completion: Continuation<*>?,
    private val kind: Byte
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        ::postThrowback.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun postThrowback() {
        val accountId = JourneyUtils.getLinkedAccountId(context)
        val entries = withContext(Dispatchers.IO) { entriesOnThisDay(receiver.repository, accountId) }
        // The entries are read partially (ids and dates): the text shown is the latest one's preview.
        val text = withContext(Dispatchers.IO) { entries.firstOrNull()?.journal?.let { receiver.repository.getJournalPreviewText(it.jId) } } ?: ""
        if (entries.isEmpty()) {
            Log.d("ThrowbackReceiver", "Throwback: no entry on this day")
            return
        }
        val channelId = "com.bridaren.app.throwback"
        val title = context.getString(R.string.throwback)
        notificationManager.createNotificationChannel(NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_DEFAULT))
        // Opening the app cancels the notification (MainActivity does).
        val open = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        val contentIntent = PendingIntent.getActivity(
            context, 0, open,
            if (AppUtils.requiresMutabilityFlag()) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
        val builder = NotificationCompat.Builder(context, channelId)
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.notification)
            .setColor(context.resources.getColor(R.color.base, null))
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(contentIntent)
        notificationManager.notify(R.string.throwback, builder.build())
    }

    /** The entries of each past year's same day, the most recent year first. */
    private fun entriesOnThisDay(repository: JournalRepository, accountId: String): List<JournalWrapper> {
        val earliest = repository.getEarliestJournalDate(accountId) ?: return emptyList()
        val today = Calendar.getInstance()
        val firstYear = Calendar.getInstance().apply { time = earliest }.get(Calendar.YEAR)
        val found = ArrayList<JournalWrapper>()
        for (year in today.get(Calendar.YEAR) - 1 downTo firstYear) {
            val start = (today.clone() as Calendar).apply {
                set(Calendar.YEAR, year)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val end = (start.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 1) }
            found += repository.getAllPartialJournalsByDate(start.timeInMillis, end.timeInMillis - 1, accountId)
        }
        return found
    }
}
