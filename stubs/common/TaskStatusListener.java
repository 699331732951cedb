// Stand-in for Play services' call-to-task bridge under its renamed name (not served): completes the task
// when the call is done.
package common;

import fitcalls.ReadDataCall;
import tasks.CompletionSource;

public final class TaskStatusListener {
    private final CompletionSource source;
    private final ResultConverter converter;

    public TaskStatusListener(ReadDataCall call, CompletionSource source, ResultConverter converter) {
        this.source = source;
        this.converter = converter;
    }

    @SuppressWarnings("unchecked")
    public void onComplete(ReadDataCall call) {
        source.setResult(converter.convert(call.dataSets));
    }
}
