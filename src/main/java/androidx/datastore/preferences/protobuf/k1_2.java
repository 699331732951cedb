/*
 * Thrown when a switch over an enum number finds no case. It carries no message.
 */
package androidx.datastore.preferences.protobuf;

import kotlin.NoWhenBranchMatchedException;

/**
 * Kotlin's NoWhenBranchMatchedException, thrown where a switch over an enum finds no case.
 */
public final class k1_2 extends NoWhenBranchMatchedException {
    public k1_2(int kind) {
    }
}
