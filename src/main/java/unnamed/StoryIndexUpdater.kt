package unnamed

import androidx.lifecycle.LiveData

/**
 * Clears the current selection, scrolls to the story with [storyId] (or to the first story) and
 * selects it again.
 */
class StoryIndexUpdater(
    private val selectedIdLiveData: MutableStateHolder,
    private val titleLiveData: MutableStateHolder,
    private val storiesLiveData: MutableStateHolder,
    private val repository: LaunchController,
    private val storyId: String,
) {
    suspend fun run() {
        selectedIdLiveData.value = null
        titleLiveData.value = null
        // The stories holder wraps a LiveData, so this reads that inner list, which may be null
        // and then leaves the selection cleared.
        val currentStories = (storiesLiveData.value as LiveData<List<StoryEntry>>).value
        currentStories?.let { stories ->
            val index = stories.indexOfFirst { it.id == storyId }
            // A missing id gives -1 and falls back to the first story; index 0 takes the same
            // branch, so the result matches either way.
            val finalIndex = if (index > 0) index else 0

            // Scroll to the selected story
            LaunchController.scrollTo(repository, finalIndex)

            // Guards the empty list, where the fallback index 0 has no story to select.
            if (stories.isNotEmpty() && finalIndex < stories.size) {
                val selectedId = stories[finalIndex].id
                selectedIdLiveData.value = selectedId
            }
        }
    }
}
