package unnamed

import android.content.pm.PackageManager
import android.os.Bundle
import com.bridaren.app.MainActivity

// MainActivity's settings dialog (from 600 dp wide), left out with HostFragment until its screen
// state (AtlasScreenState) builds; then MainActivity implements ScreenStateHost through these.

/** Opens the dialog, or sends an open one to the requested screen. */
fun MainActivity.showSettingsDialog(screenName: String?) {
    val fragmentManager = supportFragmentManager
    // Showing a fragment after state has been saved throws, so in that case nothing is opened.
    if (fragmentManager.isStateSaved) return
    // The "settings_dialog" tag must match the one used in settingsDialogState.
    val existing = fragmentManager.findFragmentByTag("settings_dialog") as? HostFragment
    // An already open dialog is reused, and its route changes only when a screen was requested.
    if (existing != null) {
        if (screenName != null) {
            existing.screenState.exportUrl.value = screenName
        }
    } else {
        val dialog = HostFragment()
        dialog.arguments = Bundle().apply {
            putString("INIT_ROUTE", screenName)
        }
        dialog.show(fragmentManager, "settings_dialog")
    }
}

fun MainActivity.settingsDialogState(): AtlasScreenState? {
    val dialog = supportFragmentManager.findFragmentByTag("settings_dialog") as? HostFragment
    return dialog?.screenState
}

/** Only request code 1245 is handled, and only while the dialog is open; one denial shows its notice. */
fun MainActivity.onSettingsPermissionsResult(requestCode: Int, grantResults: IntArray) {
    val dialogState = settingsDialogState()
    if (dialogState != null && requestCode == 1245) {
        if (grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
            dialogState.showDialog.value = true
        }
    }
}
