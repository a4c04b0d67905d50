package helpers

import android.os.Bundle
import app.core.AnalyticsLogger

/**
 * The analytics logger under the name the rematch code uses; events go to AnalyticsLogger.
 */
class AnalyticsHelper {
    fun logEvent(name: String, params: Bundle?) {
        AnalyticsLogger.getInstance().logEvent(name, params)
    }

    companion object {
        @JvmStatic var instance: AnalyticsHelper? = null
    }
}
