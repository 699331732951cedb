/*
 * An immutable pair of a response body string and its integer status code; neither value is
 * validated.
 */
package com.google.android.gms.internal.ads;

/**
 * An HTTP response: its body and status code.
 */
public final class de2 {
    public final String body;
    public final int code;

    public de2(String body, int code) {
        this.body = body;
        this.code = code;
    }
}
