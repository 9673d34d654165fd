package com.bridaren.app.mvvm.viewModel

import android.content.Context
import android.content.SharedPreferences
import com.bridaren.app.R
import com.bridaren.app.mvvm.service.PalApiService
import org.json.JSONArray
import org.json.JSONObject
import unnamed.Mascot
import unnamed.PalTotem
import unnamed.StoryStateMachine
import unnamed.TotemInstance
import unnamed.objectList
import unnamed.objectMap
import unnamed.stringList
import unnamed.stringOr
import unnamed.urlOrNull

class PalViewModel(private val context: Context) : GenericViewModel() {

    private val api = PalApiService(context)
    private val prefs: SharedPreferences

    private var uid = ""
    private var sentiment = 0.0
    private var maxBooks = 3

    private val playback: StoryStateMachine
    private var key: String? = null

    private suspend fun loadCatalogs() {

        val mascotList = api.get("pal/_mascots")
        // At most 100 mascots are fetched, one request each.
        val ids = stringList("mascotIds", mascotList).take(100)
        val mascots = ids.map { id ->
            val res = api.get("pal/_mascots/$id?locale=${getLocale()}")
            val m = res.getJSONObject("mascot")
            if (m.stringOr("name", "").isBlank())
                m.put("name", context.getString(R.string.pal_name))
            m.put("reactionMessages", res.optJSONObject("reactionMessages"))
            Mascot(m)
        }
        setMascots(mascots)

        val totems = api.get("pal/_totems?totemKinds=wallpaper,furniture&locale=${getLocale()}")
        setCategories(objectList("categories", totems))
        // A missing stage object gives 5 sections; any value is clamped to 2..100, so 1 becomes 2.
        setStageSections((totems.optJSONObject("stage")?.optInt("sectionCount", 5) ?: 5).coerceIn(2, 100))
        setStageFloor((totems.optJSONObject("stage")?.optDouble("floor", 0.15) ?: 0.15).coerceIn(0.0, 0.5))

        // Books load inside work, so maxBooks stays 3 until that response sets it.
        work {
            val books = api.get("pal/_books?locale=${getLocale()}")
            setBooks(objectList("books", books))
            maxBooks = books.optInt("maxSelectedBooks", 3)
        }

        val pref = api.post("user/preferences/pal/get")
        setBalance(pref.optInt("tokenBalance"))
        setInventory(stringList("totemInventory", pref).toSet())
        setSelectedBooks(objectList("books", pref).map { it.stringOr("id", "") }.toSet())
        val urls = objectMap("photoTotems", pref).mapNotNull { (id, v) ->
            val j = v as JSONObject
            j.stringOr("url", "").urlOrNull()?.let { id to it }
        }.toMap()
        setPhotoUrls(urls)

        val forced = pref.optJSONObject("preference") ?: JSONObject()
        val mascotId = forced.stringOr("mascotId", mascotList.stringOr("defaultMascotId", ""))
        // Falls back to the first mascot when the saved or default id is unknown; this throws if
        // the catalog returned no mascot ids.
        setMascot(getMascots().find { it.id == mascotId } ?: getMascots().first())

        val totemState = forced.optJSONObject("totems") ?: JSONObject()
        val positions = objectMap("instancePositions", totemState)
        val list = objectList("instances", totemState)
        val instances = list.map { obj ->
            val pos = positions[obj.stringOr("id", "")] as JSONObject? ?: JSONObject()
            TotemInstance(
                id = obj.stringOr("id", ""),
                totemId = obj.stringOr("totemId", ""),
                x = pos.optDouble("x", 0.0),
                y = pos.optDouble("y", 0.0),
                rotation = pos.optInt("rotation"),
                flipped = pos.optBoolean("flipped"),
                growthStage = obj.optInt("growthStage"),
                updatedAt = obj.takeIf { it.has("growthUpdatedAt") }?.optLong("growthUpdatedAt"),
                photoId = obj.stringOr("photoId", "").ifBlank { null }
            )
        }
        setInstances(instances)
        // A stageSectionCount saved with the totems overrides the catalog value; when absent, the
        // catalog value set earlier stays, clamped again to 2..100.
        setStageSections(totemState.optInt("stageSectionCount", getStageSections()).coerceIn(2, 100))
        // Only totems used by placed instances are fetched here; duplicate ids are removed before
        // the batch request.
        if (getInstances().isNotEmpty()) loadTotemIds(getInstances().map { it.totemId })

        setPreferencesLoaded(true)
        val hasGreeted = prefs.getBoolean("pal.hello.$uid", false)
        // The greeting plays only when no hello flag is stored for this uid.
        getMascot()?.let { playback.enterNode(it, !hasGreeted) }
        playback.onSentimentChanged(sentiment, getMascotThinking())
    }

    private suspend fun loadTotemIds(ids: List<String>) {
        if (ids.isEmpty()) return
        val body = JSONObject()
            .put("ids", JSONArray(ids.distinct()))
            .put("totemKinds", "wallpaper,furniture")
            .put("locale", getLocale())
        val res = api.post("pal/_totems/_batch", body, false)
        mergeTotems(objectList("totems", res))
    }

    private fun mergeTotems(items: List<JSONObject>) = items.map { PalTotem(it) }.also { fresh ->
        setTotems(getTotems() + fresh.associateBy { it.id })
    }
}
