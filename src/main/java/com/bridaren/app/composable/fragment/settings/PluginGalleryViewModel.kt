/*
 * Lists the bundled "plugins" asset folder on the IO dispatcher, parses each JSON file into an
 * ApiGson.Plugin with Gson, and publishes the list and a loading flag as Compose state.
 */
package com.bridaren.app.composable.fragment.settings

import android.content.res.AssetManager
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bridaren.app.mvvm.service.ApiGson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PluginGalleryViewModel : ViewModel() {

    var plugins by mutableStateOf<List<ApiGson.Plugin>>(emptyList())

    var loading by mutableStateOf(true)

    fun loadPlugins(assets: AssetManager) {
        viewModelScope.launch(Dispatchers.IO) {
            loading = true
            val type = object : TypeToken<ApiGson.Plugin>() {}.type
            val gson = Gson()
            // A null folder listing yields an empty list, and files not ending in ".json" are
            // skipped.
            plugins = assets.list("plugins")
                ?.filter { it.endsWith(".json") }
                ?.map { name ->
                    val inputStream = assets.open("plugins/$name")
                    // use closes the reader, and with it the asset stream, after the whole file is
                    // read as text.
                    gson.fromJson<ApiGson.Plugin>(inputStream.bufferedReader().use { it.readText() }, type)
                }
                .orEmpty()

            loading = false
        }
    }
}
