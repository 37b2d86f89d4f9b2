/*
 * Stores the resumed value in result, sets label's sign bit while keeping its low bits, and
 * re-enters RatingFlags.b with this continuation and a null first argument.
 */
package app.continuation;

import playback.RatingFlags;

public final class SuspendRetryContinuation extends H2.BaseContinuation {

    public int label;
    public Object result;
    public final RatingFlags ratingFlags;

    public SuspendRetryContinuation(RatingFlags ratingFlags, kotlin.coroutines.Continuation continuation) {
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
