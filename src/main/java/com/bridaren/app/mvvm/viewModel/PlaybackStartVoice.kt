/*
 * Forwards a no-argument playback callback to starting the prepared voice.
 */
package com.bridaren.app.mvvm.viewModel

internal class PlaybackStartVoice(private val viewModel: PalViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.startPreparedVoice()
    }
}
