package unnamed

import android.content.Context

/** The coach programs' requests, made with the application context; NetworkModule provides it. */
class CoachRequest(val context: Context)
