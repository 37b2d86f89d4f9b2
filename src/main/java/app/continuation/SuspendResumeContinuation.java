/*
 * Resumption state for RatingFlags.b: invokeSuspend saves the delivered value in result, sets
 * label's sign bit and calls b again with this continuation.
 */
package app.continuation;

import playback.RatingFlags;

public final class SuspendResumeContinuation extends H2.BaseContinuation {

    public int label;
    public Object result;
    public final RatingFlags ratingFlags;

    public SuspendResumeContinuation(RatingFlags ratingFlags, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.ratingFlags = ratingFlags;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.ratingFlags.b(null, this);
    }
}
