/*
 * Downloads the chosen coach program on the I/O dispatcher and, if that succeeds, stores the token
 * and program JSON, starts the schedule at today's midnight with zero progress, then applies the
 * stored hour and launches ContinuationTask. A failed or skipped download is tracked with code 5
 * instead.
 */
package unnamed

import android.content.Context
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.bridaren.app.gson.CoachGson
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Downloads the selected coach program; on success stores it and resets the coach schedule,
 * otherwise reports the failure.
 */
suspend fun saveCoachProgram(
    context: Context, token: String, scope: CoroutineScope,
    showCoachBio: MutableLiveData2<Boolean>,
    coachProgram: MutableLiveData2<CoachGson.ProgramItem?>,
    repository: unnamed.Repository
) {
    // Nothing runs and the flag stays as it is unless the bio is showing.
    if (!showCoachBio.value!!) {
        return
    }

    // A missing program or URL counts as a failed download.
    val downloaded = coachProgram.value?.url?.let { programUrl ->
        withContext(unnamed.IoDispatcher.instance) {
            downloadCoachProgram(programUrl, context, token)
        }
    } ?: false

    if (downloaded) {
        val program = CoachGson.Program.convert(coachProgram.value!!)
        JournalUtils.saveCoachToken(context, token)
        val coachJson = Gson().toJson(program)
        JournalUtils.saveCoachJson(context, coachJson)
        // Truncates now to local midnight, so 14:35 today becomes 00:00 today.
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        JournalUtils.setCoachStartTime(context, calendar.time.time)
        JournalUtils.setCoachProgress(context, 0L)
        val savedToken = JournalUtils.getCoachStatus(context)
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val savedJson = preferences.getString("coach-json", "")
        var coachValue: CoachGson.Program? = null
        // The lock hour is set only when both saved values are present and the JSON parses; a
        // parse error is printed and skipped.
        if (!savedToken.isNullOrEmpty() && !savedJson.isNullOrEmpty()) {
            val gson = Gson()
            try {
                coachValue = gson.fromJson(savedJson, CoachGson.Program::class.java)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        coachValue?.let { value ->
            unnamed.LockBase.setHour(context, value.hourOfDay)
        }
        scope.launch { ContinuationTask(repository) }
    } else {
        unnamed.EventTracker.track(context, 5)
    }
    // Cleared after both success and failure.
    showCoachBio.value = false
}
