/*
 * Clears the current profile if any, then creates a TrackInfo from title and body, with a null
 * body becoming empty.
 */
package unnamed

/**
 * Handles create-item mutation flow.
 */
internal class CreateItemHandler(
    private val provider: Repository,
) {
    suspend fun run(title: String?, body: String?): Any {
        val profile = this.provider.currentProfile()
        profile?.clear()
        val item = TrackInfo(
            title = title,
            body = body ?: "",
        )
        return this.provider.create(item)
    }
}
