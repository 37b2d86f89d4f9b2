/*
 * A BinderInterface for a binder from elsewhere: calls go to remote.
 */
package binder;

import android.os.IBinder;

public final class BinderProxy implements BinderInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
