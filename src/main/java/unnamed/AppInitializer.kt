package unnamed

import com.bridaren.app.MyApplication

/** Startup work that waits for nothing on screen: the install source, asked of the install referrer once. */
object AppInitializer {
    /**
     * Stores the install source under "install_source" (the campaign trial gate reads it) and reports it; nothing
     * when it is stored already or the referrer cannot be read.
     */
    @JvmStatic
    suspend fun initialize(application: MyApplication) {
        val attribution = application.getSharedPreferences("install_attribution", 0)
        if (attribution.contains("install_source")) return
        val source = InstallAttribution.fetchInstallSource(application) ?: return
        attribution.edit().putString("install_source", source.sourceName).apply()
        InstallAttribution.reportSource(application, source.sourceName)
    }
}
