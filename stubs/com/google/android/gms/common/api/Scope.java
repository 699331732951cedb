// Stand-in for Play services' Scope (play-services-base, not served): an OAuth scope, equal by its URI.
package com.google.android.gms.common.api;

public final class Scope {
    public final String uri;

    public Scope(String uri, int version) {
        // There is no check here, while Play services' Scope throws on a null or empty URI.
        this.uri = uri;
    }

    public Scope(String uri) {
        this(uri, 1);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Scope && uri.equals(((Scope) other).uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return uri;
    }
}
