/*
 * Supplies the calling thread's ThreadLocalRandom as this RandomSource's Random, checked non-null,
 * giving each thread its own generator.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import runtime.Checks;

import randombase.RandomSource;

public final class CurrentThreadRandom extends RandomSource {
    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Checks.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}
