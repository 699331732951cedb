/*
 * Stateless options value for an Api, shared through INSTANCE.
 */
package auth.signin;

import java.util.Arrays;

import api.Api;
import common.Equality;

public final class NoOptions implements Api.Options {
    public static final NoOptions INSTANCE = new NoOptions();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NoOptions) && Equality.equal(null, null) && Equality.equal(null, null) && Equality.equal(null, null) && Equality.equal(null, null) && Equality.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // Built from a constant array, so every instance returns the same hash, as equal objects
        // must.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
