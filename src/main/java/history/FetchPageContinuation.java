/*
 * Suspension state for HistoryViewModel's page fetch. It keeps the view model, the last value it
 * was resumed with, a label word and a working list across a suspension. When resumed, it calls
 * loadIntakes again with itself as the continuation.
 */
package history;

import java.util.ArrayList;

import coroutines.SuspendCallback;
import frames.SuspendFrame;
import frames.SuspendMetadata;

@SuspendMetadata(c = "com.example.bewet.ui.history.HistoryViewModel", f = "HistoryViewModel.kt", l = {151}, m = "fetchPage")
public final class FetchPageContinuation extends SuspendFrame {

	public final HistoryViewModel viewModel;

	public Object result;

	public int label;

	public ArrayList list;

	public FetchPageContinuation(HistoryViewModel viewModel, SuspendCallback<? super FetchPageContinuation> completion) {
		super((SuspendCallback) completion);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Only the top bit of label is set here, and its lower bits are left unchanged.
		this.label |= 0x80000000;
		return HistoryViewModel.loadIntakes(viewModel, null, null, this);
	}
}
