/*
 * Declares data access for Timepoint records: lookups, a Flow of all records, an enabled toggle,
 * and insert, update and delete. Methods taking a trailing Continuation are Kotlin suspend
 * functions, which return their result through it. getAllTimepoints and getTimepointById are plain
 * blocking calls.
 */
package app.dao;

import model.Timepoint;

import java.util.ArrayList;

public interface IntakeDao2 {

    Object findTimepointById(long id, kotlin.coroutines.Continuation<? super Timepoint> continuation);

    ArrayList getAllTimepoints();

    Timepoint getTimepointById(long id);

    kotlinx.coroutines.flow.Flow observeAllTimepoints();

    Object setTimepointEnabled(long id, boolean enabled, kotlin.coroutines.Continuation<? super Integer> continuation);

    Object deleteTimepoint(Timepoint timepoint, kotlin.coroutines.Continuation<? super Integer> continuation);

    Object insertTimepoint(Timepoint timepoint, kotlin.coroutines.Continuation<? super Long> continuation);

    Object updateTimepoint(Timepoint timepoint, kotlin.coroutines.Continuation<? super Integer> continuation);
}
