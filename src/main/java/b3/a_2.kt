/*
 * Aborts a flow's collection; e is the collector that aborted it.
 */
package b3

import java.util.concurrent.CancellationException

class a_2(@JvmField val e: Any) : CancellationException("Flow was aborted, no more elements needed")
