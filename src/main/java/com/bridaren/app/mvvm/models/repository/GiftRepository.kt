/*
 * Keeps a gift-card draft (recipient name and email, sender name, personal message, theme and
 * font) in one Paper storage book, so the draft lasts between screens. Each getter reads its key
 * from storage on every access and keeps no copy in memory. Each save moves to the IO dispatcher
 * and overwrites the earlier value for its key. A key that was never saved reads back as null.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.service.ApiGson
import io.paperdb.Paper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GiftRepository {

    companion object {
        /**
         * All six keys share this one book, so destroying it wipes the whole draft.
         */
        const val PAPER_DB_BOOK_GIFT_CARD = "gift-card"
        const val PAPER_DB_GIFT_RECIPIENT_NAME_KEY = "recipient-name"
        const val PAPER_DB_GIFT_RECIPIENT_EMAIL_KEY = "recipient-email"
        const val PAPER_DB_GIFT_SENDER_NAME_KEY = "sender-name"
        const val PAPER_DB_GIFT_PERSONAL_MESSAGE_KEY = "personal-message"
        const val PAPER_DB_GIFT_CARD_THEME_KEY = "theme"
        const val PAPER_DB_GIFT_CARD_FONTS_KEY = "fonts"
    }

    /**
     * Getters run on the calling thread, unlike the saves, so a main-thread caller reads storage
     * there.
     */
    val tempRecipientName: String?
        get() = Paper.book(PAPER_DB_BOOK_GIFT_CARD).read(PAPER_DB_GIFT_RECIPIENT_NAME_KEY)

    suspend fun saveTempGiftRecipientName(recipientName: String) = withContext(Dispatchers.IO) {
        Paper.book(PAPER_DB_BOOK_GIFT_CARD)
            .write(PAPER_DB_GIFT_RECIPIENT_NAME_KEY, recipientName)
    }

    val tempRecipientEmail: String?
        get() = Paper.book(PAPER_DB_BOOK_GIFT_CARD).read(PAPER_DB_GIFT_RECIPIENT_EMAIL_KEY)

    suspend fun saveTempGiftRecipientEmail(recipientEmail: String) = withContext(Dispatchers.IO) {
        Paper.book(PAPER_DB_BOOK_GIFT_CARD)
            .write(PAPER_DB_GIFT_RECIPIENT_EMAIL_KEY, recipientEmail)
    }

    val tempSenderName: String?
        get() = Paper.book(PAPER_DB_BOOK_GIFT_CARD).read(PAPER_DB_GIFT_SENDER_NAME_KEY)

    suspend fun saveTempGiftSenderName(senderName: String) = withContext(Dispatchers.IO) {
        Paper.book(PAPER_DB_BOOK_GIFT_CARD)
            .write(PAPER_DB_GIFT_SENDER_NAME_KEY, senderName)
    }

    val tempPersonalMessage: String?
        get() = Paper.book(PAPER_DB_BOOK_GIFT_CARD).read(PAPER_DB_GIFT_PERSONAL_MESSAGE_KEY)

    suspend fun saveTempGiftPersonalMessage(personalMessage: String) = withContext(Dispatchers.IO) {
        Paper.book(PAPER_DB_BOOK_GIFT_CARD)
            .write(PAPER_DB_GIFT_PERSONAL_MESSAGE_KEY, personalMessage)
    }

    /**
     * The theme comes back through Paper's own serialization, so its class must stay readable by
     * Paper.
     */
    val tempGiftTheme: ApiGson.GiftAssetTheme?
        get() = Paper.book(PAPER_DB_BOOK_GIFT_CARD)
            .read(PAPER_DB_GIFT_CARD_THEME_KEY)

    suspend fun saveTempGiftTheme(theme: ApiGson.GiftAssetTheme) = withContext(Dispatchers.IO) {
        Paper.book(PAPER_DB_BOOK_GIFT_CARD)
            .write(PAPER_DB_GIFT_CARD_THEME_KEY, theme)
    }

    /**
     * Only one font is kept under this key, and a new save replaces it.
     */
    val tempGiftFont: ApiGson.GiftAssetFont?
        get() = Paper.book(PAPER_DB_BOOK_GIFT_CARD)
            .read(PAPER_DB_GIFT_CARD_FONTS_KEY)

    suspend fun saveTempGiftFont(font: ApiGson.GiftAssetFont) = withContext(Dispatchers.IO) {
        Paper.book(PAPER_DB_BOOK_GIFT_CARD)
            .write(PAPER_DB_GIFT_CARD_FONTS_KEY, font)
    }

    /**
     * Removes every draft value at once, and each getter then returns null until its key is saved
     * again.
     */
    suspend fun clear() = withContext(Dispatchers.IO) {
        Paper.book(PAPER_DB_BOOK_GIFT_CARD).destroy()
    }
}
