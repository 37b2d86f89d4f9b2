/*
 * The local BinderInterface: a Binder that queryLocalInterface finds as itself.
 */
package binder;

import android.os.Binder;
import android.os.IBinder;

public class BinderHolder extends Binder implements BinderInterface {
    public BinderHolder() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
