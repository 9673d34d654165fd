/*
 * Stores the chosen personal message and font on the gift-card view model and saves both as
 * temporary values through its repository.
 */
package unnamed

import com.bridaren.app.mvvm.service.ApiGson

suspend fun saveGiftTempCoroutine(
    viewModel: GiftCardViewModel,
    personalMessage: String,
    font: ApiGson.GiftAssetFont,
) {
    val repository = viewModel.repository
    viewModel.personalMessage = personalMessage
    viewModel.selectedFont = font
    repository.saveTempGiftPersonalMessage(personalMessage)
    repository.saveTempGiftFont(font)
}
