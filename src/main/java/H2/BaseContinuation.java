/*
 * Base of the hand-written continuations: resuming one calls invokeSuspend and hands its result on
 * to the caller's continuation, unless invokeSuspend suspends again.
 */
package H2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class BaseContinuation extends ContinuationImpl {

    public BaseContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public abstract Object invokeSuspend(Object obj);
}
