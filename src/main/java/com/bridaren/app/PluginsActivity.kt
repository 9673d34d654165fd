/*
 * Shows a screen that lists the plugins described by JSON files bundled in the app's assets, each
 * with an icon tile, a title and a subtitle. PluginGalleryViewModel reads and parses those files
 * on a background coroutine and publishes the result through two Compose state fields, plugins and
 * isLoading. Home starts that load once it is composed and then swaps between a spinner and the
 * list. PluginCard draws one row, and tapping a row opens the plugin's page in a browser by its
 * slug.
 */
package com.bridaren.app

import android.content.res.AssetManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bridaren.app.mvvm.service.ApiGson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.bridaren.app.util.ActivityUtils
import unnamed.BaseActivity

/**
 * Hosts the screen in a single-destination NavHost, so the NavController passed to Home only ever
 * holds the "plugins" route.
 */
class PluginsActivity : BaseActivity() {

    /**
     * Obtained through viewModels, so the same instance and its loaded list outlive configuration
     * changes such as rotation.
     */
    private val viewModel by viewModels<PluginGalleryViewModel>()

    private val TAG = "PluginsActivity"

    /**
     * Holds the gallery state as Compose snapshot state, so any composable that reads plugins or
     * isLoading recomposes when getPlugins assigns them.
     */
    class PluginGalleryViewModel : ViewModel() {

        var plugins by mutableStateOf(listOf<ApiGson.Plugin>())
        /**
         * Starts as true so the first frame shows the spinner, before the coroutine in getPlugins
         * has had a chance to run.
         */
        var isLoading by mutableStateOf(true)

        /**
         * Reads every plugin file from the given AssetManager and replaces plugins with the parsed
         * list, setting isLoading around the work.
         */
        fun getPlugins(assets: AssetManager) {
            // Asset reads and JSON parsing block, so they run on the IO dispatcher; the job is
            // tied to viewModelScope and is cancelled when the ViewModel is cleared.
            viewModelScope.launch(Dispatchers.IO) {
                isLoading = true
                // A TypeToken for a single Plugin, because each file holds one plugin object and
                // not an array.
                val type = object : TypeToken<ApiGson.Plugin>() {}.type
                val gson = Gson()
                // Every .json file in the assets' "plugins" folder describes one plugin
                val list = assets.list("plugins")
                    ?.filter { plugin -> plugin.endsWith(".json") }
                    ?.map { pluginName ->
                        gson.fromJson<ApiGson.Plugin>(assets.open("plugins/$pluginName").bufferedReader().use { it.readText() }, type)
                    }
                // assets.list returns null when the folder cannot be listed, which falls back to
                // an empty list. An empty or JSON-free folder also gives an empty list, so the
                // screen shows no rows.
                plugins = list ?: emptyList()
                isLoading = false
            }
        }

    }

    /**
     * Enables edge-to-edge drawing before setContent; the Scaffold's padding then keeps the list
     * clear of the top app bar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            MaterialTheme {
                val navController = rememberNavController()
                NavHost(navController, startDestination = "plugins") {
                    composable("plugins") {
                        Home(navController)
                    }
                }
            }
        }
    }

    /**
     * LaunchedEffect keyed on Unit runs the load once each time Home enters composition, and not
     * on every recomposition. After an activity recreation it runs again and re-reads the assets
     * into the retained ViewModel.
     */
    @Composable
    fun Home(navController: NavController) {
        LaunchedEffect(Unit) {
            viewModel.getPlugins(assets)
        }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.plugins)) },
                    navigationIcon = {
                        IconButton(onClick = { finish() }) {
                            Icon(Icons.Default.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {}
                )
            }
        ) { padding ->
            Box(modifier = Modifier.padding(padding)) {
                // isLoading decides between the spinner and the list. If getPlugins has not yet
                // run, it is still true from its initial value.
                if (viewModel.isLoading) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CircularProgressIndicator(modifier = Modifier.padding(8.dp))
                    }
                } else {
                    LazyColumn {
                        // Each plugin becomes one row followed by a Divider, so the last row also
                        // ends with a divider.
                        items(viewModel.plugins) { plugin ->
                            Column {
                                // The callback receives the plugin's slug and opens that plugin's
                                // page on the app site through ActivityUtils.openLink.
                                PluginCard(item = plugin) { slug ->
                                    ActivityUtils.openLink(this@PluginsActivity, "https://app-site.example/app/plugins/$slug")
                                }
                                Divider()
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun PluginCard(
        item: ApiGson.Plugin,
        onClick: (String) -> Unit
    ) {
        // clickable is applied before padding, so the whole row, padding included, responds to
        // taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick(item.slug) }
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Stays black when item.background cannot be parsed, because parseColor throws on
            // unknown formats and the exception is swallowed.
            var background = Color.Black
            try {
                background = Color(android.graphics.Color.parseColor(item.background))
            } catch (e: Exception) {
            }
            // A 42dp rounded tile behind the icon. When a plugin has neither icon nor iconUrl,
            // only this coloured tile is drawn.
            Box(
                modifier = Modifier
                    .size(42.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(background),
                contentAlignment = Alignment.Center
            ) {
                // A named drawable in icon takes precedence over iconUrl. The remote image is used
                // only when icon is null.
                if (item.icon != null) {
                    // Resource names cannot contain hyphens, so an icon such as "arrow-left" is
                    // looked up as drawable "arrow_left". getIdentifier returns 0 when no drawable
                    // has that name.
                    val identifier = resources.getIdentifier(item.icon.replace("-", "_"), "drawable", packageName)
                    var tint = Color.White
                    try {
                        // Falls back to white when item.color fails to parse, just as the
                        // background falls back to black.
                        tint = Color(android.graphics.Color.parseColor(item.color))
                    } catch (e: Exception) {
                    }
                    // An identifier of 0 means the name was not found, so R.drawable.ic_shape is
                    // shown instead of failing.
                    Icon(
                        imageVector = ImageVector.vectorResource(
                            id = if (identifier == 0) R.drawable.ic_shape else identifier
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = tint
                    )
                } else if (item.iconUrl != null) {
                    // The check ignores case, so "Logo.SVG" also goes through the SVG decoder,
                    // which Coil needs for vector files.
                    if (item.iconUrl.lowercase().endsWith(".svg")) {
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(item.iconUrl)
                                .decoderFactory(SvgDecoder.Factory())
                                .build(),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.Fit
                        )
                    } else {
                        // Non-SVG URLs are passed straight to Coil as the model, which loads them
                        // with its default decoders.
                        AsyncImage(
                            model = item.iconUrl,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.Fit
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) gives the text column the width left after the tile, the spacers and the
            // button. Long titles are then ellipsized to one line instead of pushing the button
            // off the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = item.title,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.subtitle1
                )
                Text(
                    text = item.subtitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.body2
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            Button(onClick = {}) {
                Text(text = "Open")
            }
        }
    }

}
