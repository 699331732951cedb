/*
 * Interceptor that runs a component's interceptor inside a named system trace section. The section
 * is closed in a finally block, so it ends even when the delegate throws.
 */
package tracing;

import android.os.Trace;

import components.Chain;
import components.Component;
import components.Interceptor;

public final class TracedInterceptor implements Interceptor {

    public final String sectionName;
    public final Component delegate;

    public TracedInterceptor(String sectionName, Component delegate) {
        this.sectionName = sectionName;
        this.delegate = delegate;
    }

    @Override
    public final Object intercept(Chain chain) {
        try {
            Trace.beginSection(sectionName);
            // The delegate's result is returned unchanged; tracing adds only the section around
            // the call.
            return delegate.interceptor.intercept(chain);
        } finally {
            Trace.endSection();
        }
    }
}
