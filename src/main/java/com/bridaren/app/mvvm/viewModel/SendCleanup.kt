package com.bridaren.app.mvvm.viewModel

import unnamed.JournalRef

/** Cleans up the paths held by the captured reference. */
private suspend fun PalViewModel.sendCleanup(paths: JournalRef<List<String>>) {
    // Reads the reference at call time, so later changes to the paths are used.
    cleanup(paths.value)
}
