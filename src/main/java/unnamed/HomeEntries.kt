package unnamed

/** The entry's preview: the stored preview text, else its text. */
fun JournalWrapper.preview(): String = journal?.previewText ?: journalV2?.previewText ?: text.orEmpty()

/** The tag's word, from whichever table it came. */
fun TagWordBagWrapper.word(): String = tagWordBagV2?.title ?: tagWordBag?.title ?: ""
