package com.bridaren.app.mvvm.viewModel

import unnamed.PalMessage

/** Playback callback that forwards to [PalViewModel.prepareVoice]. */
internal class PlaybackPrepareVoice(private val viewModel: PalViewModel) : (PalMessage) -> Unit {
    /**
     * Named callable class, so playback holds one reference to the view model.
     */
    override fun invoke(message: PalMessage) {
        viewModel.prepareVoice(message)
    }
}
