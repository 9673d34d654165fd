package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bridaren.app.MainActivity
import com.bridaren.app.mvvm.models.entity.LinkedAccount
import com.bridaren.app.mvvm.viewModel.MediaViewModel

/**
 * The scaffold's content: the selected tab (0 journal, 1 calendar, 2 media, 3 atlas, 4 Pal). The
 * atlas and Pal draw edge to edge, the atlas with the top bar over its map.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeContent(
    padding: PaddingValues,
    selectedTab: MutableState<Int>,
    activity: MainActivity,
    allAccounts: List<LinkedAccount>?,
    selectedAccount: LinkedAccount?,
    searchMode: MutableState<Boolean>,
    fabExpanded: MutableState<Boolean>,
    snackbarState: SnackbarHostState,
    onNavigate: (String) -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    surfaceColor: Color,
    bottomNavigation: Boolean,
    topBar: @Composable () -> Unit,
    expandState: ExpandState,
    backAction: SnackbarHostState,
) {
    when (selectedTab.value) {
        0 -> TimelineTab(activity.timelineViewModel, padding, expandState, fabExpanded, onNavigate)
        1 -> CalendarTab(activity.calendarViewModel, padding, onNavigate)
        2 -> MediaTab(viewModel<MediaViewModel>(activity), padding, selectedAccount)
        3 -> Box(Modifier.fillMaxSize()) {
            AtlasTab(activity.atlasViewModel, padding, onNavigate)
            topBar()
        }
        else -> PalTab(activity, padding, bottomNavigation)
    }
}
