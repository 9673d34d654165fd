package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.bridaren.app.AddonActivity
import com.bridaren.app.mvvm.viewModel.PalViewModel

/** ScreenLambda2's top bar (case 0) and Pal screen (case 2): the Compose calls with dp and Color values, for Java. */
@OptIn(ExperimentalMaterial3Api::class)
object ScreenLambda2Parts {
    @JvmStatic
    fun surfaceAtElevation(scheme: ColorScheme, elevation: Float): Long = scheme.surfaceColorAtElevation(elevation.dp).value.toLong()

    @JvmStatic
    @Composable
    fun appBarColors(container: Long, scrolledContainer: Long, navigationIcon: Long, title: Long): TopAppBarColors {
        fun color(value: Long) = if (value == 0L) Color.Unspecified else Color(value.toULong())
        return TopAppBarDefaults.topAppBarColors(color(container), color(scrolledContainer), color(navigationIcon), color(title))
    }

    @JvmStatic
    @Composable
    fun topBar(
        title: @Composable () -> Unit, modifier: Modifier, navigationIcon: @Composable () -> Unit,
        actions: @Composable RowScope.() -> Unit, expandedHeight: Float, colors: TopAppBarColors, scrollBehavior: TopAppBarScrollBehavior?,
    ) {
        TopAppBar(title, modifier, navigationIcon, actions, expandedHeight = if (expandedHeight > 0f) expandedHeight.dp else TopAppBarDefaults.TopAppBarExpandedHeight, colors = colors, scrollBehavior = scrollBehavior)
    }

    /** The top bar's title (StateContentLambda). */
    @JvmStatic
    @Composable
    fun title(title: MutableState<*>) {
        Text((title.value ?: "").toString())
    }

    /** The top bar's back arrow (NavigationContentLambda): up in [navController], or out of the activity at its first page. */
    @JvmStatic
    @Composable
    fun backArrow(navController: NavHostController) {
        val activity = LocalContext.current as? android.app.Activity
        IconButton(onClick = { if (!navController.navigateUp()) activity?.finish() }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
        }
    }
}

/** The Pal screen inside [padding], with the first slot as its footer. */
object PalScreens {
    @JvmStatic
    @Composable
    fun renderPalScreen(
        palViewModel: PalViewModel, padding: PaddingValues, footer: @Composable () -> Unit, second: @Composable () -> Unit,
        third: @Composable () -> Unit, fourth: @Composable () -> Unit, imeHandled: Boolean,
    ) {
        PalHomeScreen(true, Modifier.padding(padding), null, imeHandled, palViewModel, footer, null, null)
    }
}
