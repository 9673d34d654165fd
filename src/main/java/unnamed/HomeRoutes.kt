package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.bridaren.app.MainActivity
import com.bridaren.app.mvvm.models.entity.LinkedAccount

/** The timeline route: an entry (jId) or a filtered list, with every argument optional. */
const val TIMELINE_ROUTE =
    "timeline?jId={jId}&mId={mId}&minDate={minDate}&maxDate={maxDate}&sentiment={sentiment}&query={query}" +
        "&filter={filter}&screen={screen}&minLat={minLat}&maxLat={maxLat}&minLon={minLon}&maxLon={maxLon}"

/**
 * The timeline route's arguments, in the order of its placeholders: text defaults to "", ids,
 * dates and the sentiment to -1, the coordinate bounds to 0.
 */
private val timelineArguments = listOf(
    navArgument("jId") { type = NavType.StringType; defaultValue = "" },
    navArgument("mId") { type = NavType.LongType; defaultValue = -1L },
    navArgument("minDate") { type = NavType.LongType; defaultValue = -1L },
    navArgument("maxDate") { type = NavType.LongType; defaultValue = -1L },
    navArgument("sentiment") { type = NavType.IntType; defaultValue = -1 },
    navArgument("query") { type = NavType.StringType; defaultValue = "" },
    navArgument("filter") { type = NavType.StringType; defaultValue = "" },
    navArgument("screen") { type = NavType.StringType; defaultValue = "" },
    navArgument("minLat") { type = NavType.FloatType; defaultValue = 0.0f },
    navArgument("maxLat") { type = NavType.FloatType; defaultValue = 0.0f },
    navArgument("minLon") { type = NavType.FloatType; defaultValue = 0.0f },
    navArgument("maxLon") { type = NavType.FloatType; defaultValue = 0.0f },
)

/**
 * Navigates to a screen opened from the tabs: beside them in the second pane when it shows,
 * over them otherwise.
 */
fun openRoute(route: String, showSecondPane: Boolean, mainController: NavHostController, secondaryController: NavHostController) {
    if (showSecondPane) {
        secondaryController.navigate(route) { launchSingleTop = true }
    } else {
        mainController.navigate(route)
    }
}

/**
 * The home screen's destinations: the tabs ("root"), search, the timeline of one entry or of a
 * filter, the entries of a day and of a map area.
 */
fun NavGraphBuilder.registerMainRoutes(
    activity: MainActivity,
    bottomNavigation: Boolean,
    selectedTab: MutableState<Int>,
    previousTab: MutableState<Int>,
    showRatingPrompt: MutableState<Boolean>,
    snackbarState: SnackbarHostState,
    items: List<NavigationItem>,
    showSecondPane: Boolean,
    secondaryController: NavHostController,
    mainController: NavHostController,
    selectedAccount: LinkedAccount?,
) {
    val navigate: (String) -> Unit = { route -> openRoute(route, showSecondPane, mainController, secondaryController) }
    composable("root") {
        activity.HomeScaffold(bottomNavigation, selectedTab, previousTab, showRatingPrompt, snackbarState, items, navigate)
    }
    composable("search") {
        SearchRoute(activity, navigate, mainController)
    }
    composable(TIMELINE_ROUTE, timelineArguments) { entry ->
        TimelineRoute(activity, entry.arguments, mainController)
    }
    composable("list/date?date={date}", listOf(navArgument("date") { type = NavType.StringType; defaultValue = "" })) { entry ->
        DateListRoute(activity, entry.arguments?.getString("date") ?: "", selectedAccount, navigate, mainController)
    }
    composable(
        "list/atlas?minLat={minLat}&maxLat={maxLat}&minLon={minLon}&maxLon={maxLon}",
        listOf(
            navArgument("minLat") { type = NavType.FloatType; defaultValue = 0.0f },
            navArgument("maxLat") { type = NavType.FloatType; defaultValue = 0.0f },
            navArgument("minLon") { type = NavType.FloatType; defaultValue = 0.0f },
            navArgument("maxLon") { type = NavType.FloatType; defaultValue = 0.0f },
        ),
    ) { entry ->
        val args = entry.arguments
        AtlasListRoute(
            activity,
            args?.getFloat("minLat", 0.0f) ?: 0.0f,
            args?.getFloat("maxLat", 0.0f) ?: 0.0f,
            args?.getFloat("minLon", 0.0f) ?: 0.0f,
            args?.getFloat("maxLon", 0.0f) ?: 0.0f,
            navigate,
            mainController,
        )
    }
}

/** The second pane: empty until the tabs open a timeline in it. */
fun NavGraphBuilder.registerEmptyRoute(activity: MainActivity, secondaryController: NavHostController) {
    composable("empty") {}
    composable(TIMELINE_ROUTE, timelineArguments) { entry ->
        TimelineRoute(activity, entry.arguments, secondaryController)
    }
}
