/*
 * Stores the selected gift theme, then persists it as temporary.
 */
package unnamed

import com.bridaren.app.mvvm.service.ApiGson

private suspend fun GiftCardViewModel.saveGiftTheme(theme: ApiGson.GiftAssetTheme) {
    selectedTheme = theme
    repository.saveTempGiftTheme(theme)
}
