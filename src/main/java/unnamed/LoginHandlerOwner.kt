package unnamed

/** A screen that signs its user in through a [LoginHandler]. */
interface LoginHandlerOwner {
    fun provideLoginHandler(): LoginHandler

    /** Signing in went to another account than the one the journal belongs to. */
    fun showSameAccountError()
}
