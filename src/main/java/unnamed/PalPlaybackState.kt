package unnamed

/** The mascot's animation as the screen shows it: which mode, its revision, looping, paused, speed and speaking. */
data class PalPlaybackState(
    val mode: String = "",
    val revision: Int = 0,
    val loops: Boolean = false,
    val paused: Boolean = false,
    val rate: Float = 1.0f,
    val speaking: Boolean = false,
) {
    val playingVoice: Boolean get() = speaking
}
