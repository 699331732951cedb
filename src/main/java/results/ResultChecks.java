/*
 * Static bridge to Kotlin's throwOnFailure: it returns normally for a success value and throws the
 * carried exception for a failure.
 */
package results;

import kotlin.ResultKt;

/**
 * Kotlin's Result checks: rethrows the failure a resumed coroutine carries.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
