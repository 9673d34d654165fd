/*
 * Forwards a no-argument playback callback to the view model's voice release.
 */
package com.bridaren.app.mvvm.viewModel

internal class PlaybackReleaseVoice(private val viewModel: PalViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.releaseVoicePlayer()
    }
}
