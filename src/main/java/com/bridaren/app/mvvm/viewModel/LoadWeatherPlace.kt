/*
 * Reverse-geocodes a location into a short place name, returning an empty string on any failure.
 */
package com.bridaren.app.mvvm.viewModel

import android.location.Geocoder
import android.location.Location
import java.util.Locale

internal suspend fun PalViewModel.loadWeatherPlace(location: Location): String {
    return runCatching {
        val geocoder = Geocoder(context, Locale.getDefault())
        @Suppress("DEPRECATION")
        val address = geocoder.getFromLocation(
            location.latitude,
            location.longitude,
            1
        )?.firstOrNull()
        // Takes the first non-blank of locality, sub-admin area and country, so no address or
        // all-blank fields gives an empty string.
        listOf(address?.locality, address?.subAdminArea, address?.countryName)
            .firstOrNull { !it.isNullOrBlank() }
            .orEmpty()
    }.getOrDefault("")
}
