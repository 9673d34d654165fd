package unnamed

import com.bridaren.app.mvvm.viewModel.PalViewModel

import org.json.JSONObject

/**
 * Loads the category given by the JSON's id and counts it as done
 */
class LoadCategoryTask(
    private val viewModel: PalViewModel,
    private val categoryJson: JSONObject,
    private val progressCounter: SnapshotMutableIntState
) : Action {
    override fun invoke() {
        // A missing "id" gives an empty id, which is still passed to loadCategory and still
        // counted.
        val categoryId = JsonHelpers.optString(categoryJson, "id", "")

        // Load the category data
        viewModel.loadCategory(categoryId)

        // Increment the progress counter
        progressCounter.currentValue += 1
    }
}
