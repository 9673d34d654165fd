// Stand-in for the maps-compose package (com.google.maps.android:maps-compose), which the registry
// here does not serve and whose map needs Google Play services: a blank map that places each
// marker at its latitude and longitude inside the camera's view. Only what the atlas calls.
package com.google.maps.android.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import kotlin.math.pow

/** The area a map shows, in degrees. */
data class MapBounds(val south: Double, val west: Double, val north: Double, val east: Double) {
    fun contains(position: LatLng): Boolean =
        position.latitude in south..north && position.longitude in west..east
}

/** Where the map looks, and how close; [visibleBounds] is the area it shows at its last size. */
class CameraPositionState(target: LatLng = LatLng(0.0, 0.0), zoom: Float = 2f) {
    var target by mutableStateOf(target)
    var zoom by mutableStateOf(zoom)
    var visibleBounds: MapBounds? by mutableStateOf(null)
        internal set
}

@Composable
fun rememberCameraPositionState(init: CameraPositionState.() -> Unit = {}): CameraPositionState =
    rememberSaveable(saver = androidx.compose.runtime.saveable.Saver(
        save = { listOf(it.target.latitude, it.target.longitude, it.zoom.toDouble()) },
        restore = { CameraPositionState(LatLng(it[0], it[1]), it[2].toFloat()) },
    )) { CameraPositionState().apply(init) }

/** A marker's place on the map. */
class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position by mutableStateOf(position)
}

@Composable
fun rememberMarkerState(position: LatLng = LatLng(0.0, 0.0)): MarkerState = remember { MarkerState(position) }

private class Projection(val bounds: MapBounds, val widthPx: Float, val heightPx: Float, val density: Float)

private val LocalProjection = staticCompositionLocalOf<Projection?> { null }

/**
 * The map: a plain background over which [content]'s markers are placed. The camera's zoom sets
 * the span (360 degrees of longitude at zoom 0, halved at each level) around its target.
 */
@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    content: @Composable () -> Unit = {},
) {
    BoxWithConstraints(modifier.background(Color(0xFFE8EEF1))) {
        val widthPx = constraints.maxWidth.toFloat()
        val heightPx = constraints.maxHeight.toFloat()
        val lonSpan = 360.0 / 2.0.pow(cameraPositionState.zoom.toDouble())
        val latSpan = if (widthPx > 0f) lonSpan * heightPx / widthPx else lonSpan
        val target = cameraPositionState.target
        val bounds = MapBounds(
            (target.latitude - latSpan / 2).coerceAtLeast(-90.0), target.longitude - lonSpan / 2,
            (target.latitude + latSpan / 2).coerceAtMost(90.0), target.longitude + lonSpan / 2,
        )
        cameraPositionState.visibleBounds = bounds
        CompositionLocalProvider(LocalProjection provides Projection(bounds, widthPx, heightPx, LocalDensity.current.density)) {
            content()
        }
    }
}

/** A dot at [state]'s position with its [title] beside it; it is not drawn outside the camera's view. */
@Composable
fun Marker(state: MarkerState, title: String? = null) {
    val projection = LocalProjection.current ?: return
    val position = state.position
    val bounds = projection.bounds
    if (!bounds.contains(position)) return
    val south = bounds.south
    val north = bounds.north
    val west = bounds.west
    val east = bounds.east
    val x = ((position.longitude - west) / (east - west) * projection.widthPx).toFloat()
    val y = ((north - position.latitude) / (north - south) * projection.heightPx).toFloat()
    val sizeDp = 16
    Row(
        Modifier.offset((x / projection.density - sizeDp / 2).dp, (y / projection.density - sizeDp / 2).dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier.size(sizeDp.dp).background(Color(0xFFD32F2F), CircleShape).border(2.dp, Color.White, CircleShape),
        )
        if (title != null) {
            Text(title, fontSize = 11.sp, color = Color(0xFF212121), maxLines = 1, modifier = Modifier.padding(start = 2.dp))
        }
    }
}
