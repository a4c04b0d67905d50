package mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * A factory that constructs [Handler] instances.
 */
object HandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds a dispatcher on the main looper; any failure yields null.
        val mainDispatcher: HandlerDispatcher? = runCatching {
            HandlerContext(createHandler(Looper.getMainLooper(), true), null, false)
        }.getOrNull()
    }

    /**
     * Constructs a [Handler] with the given [Looper].
     * When asynchronous, uses Handler.createAsync on Android API level 28+
     * and the hidden asynchronous constructor below that.
     *
     * @param looper The [Looper] the handler is bound to.
     * @param async Whether or not to construct an asynchronous [Handler].
     * @return The constructed [Handler] instance.
     */
    fun createHandler(looper: Looper, async: Boolean): Handler {
        // The plain public constructor suffices here, so no reflection is needed.
        if (!async) {
            return Handler(looper)
        }
        // Handler.createAsync exists from API 28; it is static, so invoke takes a null receiver.
        if (Build.VERSION.SDK_INT >= 28) {
            val m = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            return m.invoke(null, looper) as Handler
        }
        // If the hidden constructor is missing, the returned handler is synchronous even though
        // async was requested.
        return try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
            // Null callback; true makes posted messages asynchronous, so sync barriers do not hold
            // them.
            constructor.newInstance(looper, null, true)
        } catch (ignored: NoSuchMethodException) {
            // Hidden constructor unavailable.
            Handler(looper)
        }
    }
}
