/*
 * A remote call: accept runs it on the client and completes the completer when it answers.
 */
package d1

interface F_2 {
    fun accept(obj: Any?, completer: Any?)
}
