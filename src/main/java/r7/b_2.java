/*
 * Static Java bridges to viewModelScope, to Room's column lookup and to a duration conversion,
 * each a single call.
 */
package r7;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import kotlin.time.DurationUnit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Lifecycle and Room helpers.
 */
public final class b_2 {
    private b_2() {
    }

    /** viewModelScope */
    public static CoroutineScope v(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Room's CursorUtil.getColumnIndexOrThrow */
    public static int t(Cursor cursor, String name) {
        // Throws IllegalArgumentException when the cursor has no column of that name, instead of
        // returning -1.
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** kotlin.time's Int.toDuration, as a raw duration value */
    public static long z(int value, DurationUnit unit) {
        return ec.b_2.of(value, unit);
    }
}
