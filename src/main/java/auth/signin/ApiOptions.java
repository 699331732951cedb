/*
 * Options type named by ClientBuilder, whose buildClient casts the options it receives to this
 * class.
 */
package auth.signin;

import api.Api;

public final class ApiOptions implements Api.Options {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
