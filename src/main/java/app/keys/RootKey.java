/*
 * A key whose value is always the fixed string "-Root-", so every instance equals every other and
 * all share one hash code and text form.
 */
package app.keys;

import runtime.Checks;

public final class RootKey implements KeyedValue {
    public final String value = "-Root-";

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RootKey) && Checks.areEqual(getValue(), ((RootKey) obj).getValue());
        }
        return true;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return getValue().hashCode();
    }

    @Override
    public final String toString() {
        return getValue();
    }
}
