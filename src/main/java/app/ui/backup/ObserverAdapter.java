/*
 * Lets a StatusCallback serve as a LiveData Observer by passing every change to it.
 */
package app.ui.backup;

import androidx.lifecycle.Observer;

import app.functions.StatusCallback;
import app.runtime.Checks;
import app.runtime.FunctionBase;

public final class ObserverAdapter implements Observer, FunctionBase {

    public final StatusCallback function;

    public ObserverAdapter(StatusCallback statusCallback) {
        this.function = statusCallback;
    }

    @Override
    public final StatusCallback getFunction() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash depend only on the wrapped callback, so two adapters around the same
        // callback are equal; anything that is not both an Observer and a FunctionBase is unequal.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionBase)) {
            return false;
        }
        return Checks.areEqual(this.function, ((FunctionBase) obj).getFunction());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
