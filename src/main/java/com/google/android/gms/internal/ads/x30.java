/*
 * Carries a name and a kind. Since equals is not overridden, two instances with the same name are
 * still unequal, and toString prints the name in angle brackets.
 */
package com.google.android.gms.internal.ads;

/**
 * A named marker object, compared by identity.
 */
public final class x30 {
    public final String name;
    public final int kind;

    public x30(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
