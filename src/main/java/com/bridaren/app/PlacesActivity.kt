/*
 * Shows places on a Google map hosted in a fragment that this activity creates and attaches
 * itself. Once the map is ready, it records whether each camera move began with a user gesture,
 * styles the map for night or day mode and centres it on the current location. A callback
 * registered through w sends the camera target back as the new location and reloads places. The
 * map reference is null until then, so styling and camera moves do nothing before it arrives.
 */
package com.bridaren.app

import resource.IdResources
import resource.RawResources
import android.content.res.Resources
import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import maps.CameraUpdateFactory
import maps.GoogleMap
import maps.OnMapReadyCallback
import maps.SupportMapFragment
import util.ThemeUtils

class PlacesActivity : BasePlacesActivity() , OnMapReadyCallback {
    private lateinit var mapFragment: SupportMapFragment
    /**
     * Set only in onMapReady; every use goes through a null check, so earlier calls have no
     * effect.
     */
    private var googleMap: GoogleMap? = null
    private fun applyMapStyle(googleMap: GoogleMap?) {

        try {
            // Customize the styling of the base map using a JSON object defined in a raw resource file.
            if ( googleMap != null && !googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        this,
                        if (ThemeUtils.isNightMode(this)) RawResources.mapStyleDark else RawResources.mapStyleLight
                    )
                )
            ) {
                Log.e(TAG, "Style parsing failed.")
            }
        } catch (e: Resources.NotFoundException) {
            Log.e(TAG, "Can't find style. Error: ", e)
        }
    }

    companion object {

        private const val TAG = "PlacesActivity"
    }


    override fun moveCamera(highZoom: Boolean) {

        val latLng =  LatLng(currentLatitude(), currentLongitude())
        // Coordinates of exactly 0.0, 0.0 count as no known location and get a world-level zoom of
        // 2; otherwise the zoom is 18 with highZoom and 16 without.
        val defaultZoom =  if (currentLatitude() == 0.0 && currentLongitude() == 0.0){
            2.0f

        } else
            if(highZoom) 18f else 16f


            googleMap?.S()
            googleMap?.b(CameraUpdateFactory.newLatLngZoom(latLng, defaultZoom))

    }

    override fun initMapFragment() {
        mapFragment =  SupportMapFragment.newInstance()
        supportFragmentManager.s().o(IdResources.mapFragmentContainer, mapFragment).h()

        // onMapReady on this activity is called later, once the map is available.
        mapFragment.getMapAsync(this)

    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        val parentActivity = this
        googleMap.setOnCameraMoveStartedListener { i: Int ->
            onCameraStateChanged(
                parentActivity,
                i
            )
        }

        googleMap.w() {reportCameraPosition( parentActivity)}

        googleMap.setPadding(0, 0, 0, 0)
        googleMap.getUiSettings().i(false)
        applyMapStyle(googleMap)
        moveCamera(false)
    }

    // Reason 1 means the camera move was started by a user gesture.
    private fun onCameraStateChanged(activity: PlacesActivity, reason: Int) {
        activity.setMovedByGesture(reason == 1)
    }

    private fun reportCameraPosition(activity: PlacesActivity) {
        val lat = activity.googleMap?.getCameraPosition()?.target?.latitude
        val lon = activity.googleMap?.getCameraPosition()?.target?.longitude
        // Both values are null while no map is set.
        if (lat != null && lon != null) {
            Log.d(TAG, "New lat, lon: $lat $lon")
            activity.setLocation(lat, lon, false)
            activity.loadPlaces()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the style so a theme change made while paused shows on return.
        applyMapStyle(googleMap)


    }


}
