/*
 * Keeps the current a_2 per thread: a() returns the thread's value or a_2.v when unset, c swaps in
 * a value and returns the previous one, and b restores one, logging a stack trace on mismatch.
 */
package db;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class c_2 extends a_2.e_2 {
	public static final Logger a =
			Logger.getLogger(c_2.class.getName());
	public static final ThreadLocal<a_2> b = new ThreadLocal<>();

	@Override
	public a_2 a() {
		a_2 current = b.get();
		if (current == null) {
			return a_2.v;
		}
		return current;
	}

	@Override
	public void b(a_2 toAttach, a_2 toRestore) {
		if (a() != toAttach) {
			a.log(
					Level.SEVERE,
					"Context was not attached when detaching",
					new Throwable().fillInStackTrace());
		}
		// Storing null for a_2.v keeps the thread slot empty while a() still reports a_2.v.
		if (toRestore != a_2.v) {
			b.set(toRestore);
		} else {
			b.set(null);
		}
	}

	@Override
	public a_2 c(a_2 toAttach) {
		a_2 current = a();
		b.set(toAttach);
		return current;
	}
}
