package unnamed

/** An activity that may hold the settings dialog; its screen state while the dialog is open. */
interface ScreenStateHost {
    fun getScreenState(): AtlasScreenState?
}
