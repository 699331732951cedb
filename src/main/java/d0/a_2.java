/*
 * b_2.b and c_2.a pass context and resId unchanged to ContextCompat and return a drawable or a
 * colour int. a is one Object created when the class loads. Neither nested class can be
 * instantiated.
 */
package d0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat's drawable lookup, handing on to androidx.core.
 */
public final class a_2 {
    public static final Object a = new Object();

    private a_2() {
    }

    public static final class b_2 {
        private b_2() {
        }

        public static Drawable b(Context context, int resId) {
            return ContextCompat.getDrawable(context, resId);
        }
    }

    public static final class c_2 {
        private c_2() {
        }

        public static int a(Context context, int resId) {
            return ContextCompat.getColor(context, resId);
        }
    }
}
