/*
 * A task listener: b when the task completes, d when it is canceled.
 */
package h1

interface c_2 {
    fun b(task: g_2?)

    fun d()
}
