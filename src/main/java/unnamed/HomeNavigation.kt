package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.bridaren.app.MainActivity
import com.bridaren.app.R
import com.bridaren.app.mvvm.models.entity.LinkedAccount

/**
 * Selects tab [index]: the tab left is kept in [previousTab], which the scaffold also reads as a
 * scroll request, so re-selecting a tab still tells its content to scroll back.
 */
private fun selectTab(
    index: Int,
    item: NavigationItem,
    selectedTab: MutableState<Int>,
    previousTab: MutableState<Int>,
    onItemSelected: (Int, NavigationItem) -> Unit,
) {
    previousTab.value = selectedTab.value
    selectedTab.value = index
    onItemSelected(index, item)
}

/** The bottom bar's items, one per tab. */
@Composable
fun RowScope.BarItems(
    items: List<NavigationItem>,
    selectedTab: MutableState<Int>,
    onItemSelected: (Int, NavigationItem) -> Unit,
    scrollRequest: MutableState<Int>,
) {
    items.forEachIndexed { index, item ->
        NavigationBarItem(
            selected = selectedTab.value == index,
            onClick = { selectTab(index, item, selectedTab, scrollRequest, onItemSelected) },
            icon = { Icon(item.icon, contentDescription = item.label) },
            label = { Text(item.label, maxLines = 1) },
        )
    }
}

/** The navigation rail's items, one per tab. */
@Composable
fun ColumnScope.RailItems(
    items: List<NavigationItem>,
    selectedTab: MutableState<Int>,
    onItemSelected: (Int, NavigationItem) -> Unit,
    scrollRequest: MutableState<Int>,
) {
    items.forEachIndexed { index, item ->
        NavigationRailItem(
            selected = selectedTab.value == index,
            onClick = { selectTab(index, item, selectedTab, scrollRequest, onItemSelected) },
            icon = { Icon(item.icon, contentDescription = item.label) },
            label = { Text(item.label, maxLines = 1) },
        )
    }
}

/** The rail's header: the button that writes a new entry in the selected account. */
@Composable
fun ColumnScope.RailHeader(activity: MainActivity, account: LinkedAccount?) {
    FloatingActionButton(onClick = { activity.openEditor(account?.linkedAccountId ?: "") }) {
        Icon(painterResource(R.drawable.ic_add), contentDescription = stringResource(R.string.new_entry))
    }
}

/**
 * The rail beside the tabs. Choosing a tab leaves any screen opened over the tabs and dismisses
 * the snackbar.
 */
@Composable
fun AnimatedVisibilityScope.RailNavigationSlot(
    activity: MainActivity,
    items: List<NavigationItem>,
    selectedTab: MutableState<Int>,
    previousTab: MutableState<Int>,
    navController: NavHostController,
    snackbarState: SnackbarHostState,
) {
    activity.RailNavigation(items, selectedTab, previousTab) { _, _ ->
        navController.popBackStack("root", false)
        snackbarState.currentSnackbarData?.dismiss()
    }
}

/** The bottom bar under the tabs; choosing a tab dismisses the snackbar. */
@Composable
fun AnimatedVisibilityScope.BottomBarSlot(
    activity: MainActivity,
    items: List<NavigationItem>,
    selectedTab: MutableState<Int>,
    scrollRequest: MutableState<Int>,
    snackbarState: SnackbarHostState,
) {
    activity.BottomNavigation(items, selectedTab, scrollRequest) { _, _ ->
        snackbarState.currentSnackbarData?.dismiss()
    }
}
