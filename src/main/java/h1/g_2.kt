/*
 * A task: completed once by its h_2 source, which then tells each listener added with a.
 */
package h1

class g_2 {
    @JvmField
    var isComplete = false

    @JvmField
    var result: Any? = null

    private val listeners = ArrayList<c_2>()

    fun a(listener: c_2): g_2 {
        synchronized(this) {
            if (!isComplete) {
                listeners.add(listener)
                return this
            }
        }
        listener.b(this)
        return this
    }

    internal fun complete(value: Any?) {
        val waiting: List<c_2>
        synchronized(this) {
            check(!isComplete) { "Task is already complete" }
            result = value
            isComplete = true
            waiting = ArrayList(listeners)
            listeners.clear()
        }
        for (listener in waiting) listener.b(this)
    }
}
