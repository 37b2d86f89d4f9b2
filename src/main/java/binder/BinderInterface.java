/*
 * The interface a BinderContainer's binder is read as.
 */
package binder;

import android.os.IInterface;

public interface BinderInterface extends IInterface {
    String DESCRIPTOR = "binder.BinderInterface";
}
