/*
 * Asks the fused location provider for one current location at balanced power accuracy, suspending
 * until the task completes.
 */
package com.bridaren.app.mvvm.viewModel

import android.location.Location
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import kotlinx.coroutines.tasks.await

internal suspend fun PalViewModel.loadWeatherLocation(tokenSource: CancellationTokenSource): Location? {
    val client = LocationServices.getFusedLocationProviderClient(context)
    // A fix up to ten seconds old is accepted, and the caller's token source can cancel the
    // request before it finishes.
    return client.getCurrentLocation(
        CurrentLocationRequest.Builder()
            .setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
            .setMaxUpdateAgeMillis(10_000L)
            .build(),
        tokenSource.token
    ).await()
}
