/*
 * A rating: its style, its value and whether it has one (b_2 index 13). b awaits the value from a
 * suspending source.
 */
package playback;

import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.media.session.b_2;

import app.continuation.SuspendResumeContinuation;
import app.continuation.SuspendRetryContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class RatingFlags implements Parcelable {
    public static final Parcelable.Creator<RatingFlags> CREATOR = new b_2(13);

    public int ratingStyle;
    public int ratingValue;
    public boolean hasValue;

    /** The source b awaits, kept for the calls that resume it. */
    private Function1 source;

    /**
     * Suspend function: asks source (a suspend () -> Any?) for the rating and stores it; an answer
     * that is not an int is asked for once more.
     */
    public final Object b(Function1 source, Continuation continuation) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object answer;
        if (continuation instanceof SuspendRetryContinuation
                && (((SuspendRetryContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            SuspendRetryContinuation retry = (SuspendRetryContinuation) continuation;
            retry.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(retry.result);
            return store(retry.result);
        }
        SuspendResumeContinuation first;
        if (continuation instanceof SuspendResumeContinuation
                && (((SuspendResumeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            first = (SuspendResumeContinuation) continuation;
            first.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(first.result);
            answer = first.result;
        } else {
            this.source = source;
            first = new SuspendResumeContinuation(this, continuation);
            first.label = 1;
            answer = source.invoke(first);
            if (answer == suspended) {
                return suspended;
            }
        }
        if (answer instanceof Integer) {
            return store(answer);
        }
        SuspendRetryContinuation retry = new SuspendRetryContinuation(this, first.getCompletion());
        retry.label = 1;
        answer = this.source.invoke(retry);
        if (answer == suspended) {
            return suspended;
        }
        return store(answer);
    }

    private Object store(Object answer) {
        if (answer instanceof Integer) {
            this.ratingValue = (Integer) answer;
            this.hasValue = true;
        }
        return Unit.INSTANCE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ratingStyle);
        dest.writeInt(ratingValue);
        dest.writeInt(hasValue ? 1 : 0);
    }
}
