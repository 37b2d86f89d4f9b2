/*
 * What MapIterationContinuation keeps across a suspension: the key of the receiver that is being
 * awaited and the answers gathered so far, in the map's order.
 */
package T;

import java.util.LinkedHashMap;

public final class StepState {
    public Object key;
    public final LinkedHashMap<Object, Object> answers = new LinkedHashMap<>();
}
