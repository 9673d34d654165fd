package com.bridaren.app.mvvm.viewModel

import kotlin.jvm.internal.Ref

/** Cleans up the paths held by the captured reference. */
internal suspend fun PalViewModel.sendCleanup(paths: Ref.ObjectRef<List<String>>) {
    // Reads the reference at call time, so later changes to the paths are used.
    cleanup(paths.element)
}
