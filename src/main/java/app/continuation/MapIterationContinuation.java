/*
 * Holds the resume state for PendingIntentPayload.g. Resuming stores the delivered value and
 * re-enters g with this object, passing null as its other argument.
 */
package app.continuation;

import location.PendingIntentPayload;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapIterationContinuation extends H2.BaseContinuation {

    public int label;
    public Object result;
    public final PendingIntentPayload pendingIntentPayload;

    public MapIterationContinuation(PendingIntentPayload pendingIntentPayload, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.pendingIntentPayload = pendingIntentPayload;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this call as a resumption, while the low bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return PendingIntentPayload.g(this.pendingIntentPayload, null, this);
    }

    public T.StepState stepState;

    public Map map;

    public Set set;

    public Iterator iterator;
}
