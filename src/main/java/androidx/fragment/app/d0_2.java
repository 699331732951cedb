/*
 * Adapts a two-argument function to FragmentResultListener. Each result calls the function with
 * the request key and the result Bundle, and the function's return value is dropped.
 */
package androidx.fragment.app;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;

/**
 * fragment-ktx's setFragmentResultListener lambda as a FragmentResultListener.
 */
public final class d0_2 implements FragmentResultListener {
    public final Function2 listener;

    public d0_2(Function2 listener) {
        this.listener = listener;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        listener.invoke(requestKey, result);
    }
}
