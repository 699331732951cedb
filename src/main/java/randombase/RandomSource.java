/*
 * Abstract holder; subclasses supply the java.util.Random that random values come from.
 */
package randombase;

import java.util.Random;

/**
 * A random source backed by a java.util.Random.
 */
public abstract class RandomSource {

    public abstract Random getRandom();
}
