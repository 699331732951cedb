/*
 * Handles ad consent. g runs after consent info updates and loads a consent form only when
 * consentInformation.a() is false. Per their log lines, a receives a loaded form and b receives
 * load errors. A loaded form is kept in consentFormState and exposed read-only as consentFormFlow;
 * every failure is only logged.
 */
package app.review;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import b4.l0_2;

import com.google.android.gms.internal.ads.nn0;
import com.google.android.gms.internal.play_billing.k2_2;
import com.evrotor.bewet.BewetApp;

import g5.a1;
import g5.c1_2;
import g5.f1_2;
import g5.m_2;
import g5.n_2;
import g5.p_2;
import g5.q_2;
import g5.t_2;
import g5.v_2;
import g5.z0_2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.Lazy;

public final class ConsentViewModel extends ViewModel implements x6.b_2.a_2, x6.b_2.b_3, x6.f_2, x6.e_2 {

    public final Lazy<BewetApp> appInstance = k2_2.b(BewetApp.class);
    public final Lazy<x6.b_2> consentInformation = k2_2.b(x6.b_2.class);
    /**
     * Null means no form has loaded yet; a replaces it with each loaded form.
     */
    public final MutableStateFlow<m_2> consentFormState = StateFlowKt.MutableStateFlow(null);
    public final StateFlow<m_2> consentFormFlow = FlowKt.asStateFlow(consentFormState);

    @Override
    public final void a(m_2 consentForm) {
        Log.w("BewetApp", "ConsentViewModel.onConsentFormLoadSuccess");
        consentFormState.setValue(consentForm);
    }

    @Override
    public final void b(x6.d_2 formError) {
        Log.w("BewetApp", "ConsentViewModel.onConsentFormLoadFailure, code=" + formError.a + ", message=" + formError.b);
    }

    @Override
    public final void f(x6.d_2 formError) {
        Log.w("BewetApp", "ConsentViewModel.onConsentInfoUpdateFailure, code=" + formError.a + ", message=" + formError.b);
    }

    @Override
    public final void g() {
        Log.i("BewetApp", "ConsentViewModel.onConsentInfoUpdateSuccess, consentStatus=" + consentInformation.getValue().c() + ", canRequestAds=" + consentInformation.getValue().a());
        // A form is built only when a() is false, the value logged as canRequestAds.
        if (!consentInformation.getValue().a()) {
            p_2 formLoader = v_2.a(appInstance.getValue()).c();
            formLoader.getClass();
            g5.j0.a();
            q_2 formConfig = (q_2) formLoader.c.get();
            // With no config, the failure goes through b, so it ends as a log line like any other
            // load failure.
            if (formConfig == null) {
                b(new f1_2("No available form can be built.", 3).a());
                return;
            }
            nn0 builder = (nn0) formLoader.a.b();
            builder.t = formConfig;

            g5.e_2 component = (g5.e_2) builder.s;
            l0_2 appFactory = component.c;
            c1_2 singletonProvider = a1.a(new l2.c_2(appFactory));
            l0_2 configFactory = new l0_2(formConfig);
            z0_2 delegateProvider = new z0_2();
            l0_2 appFactory2 = component.c;
            c1_2 executorProvider = component.g;
            g5.h_2 componentModule = component.h;
            c1_2 executorProvider2 = component.d;
            g5.x_2 formProvider = new g5.x_2(appFactory2, singletonProvider, executorProvider, componentModule, delegateProvider, executorProvider2);
            t_2 formFactoryProvider = new t_2(singletonProvider, formProvider);
            c1_2 storeProvider = component.e;
            c1_2 formLoaderProvider = a1.a(new n_2(appFactory2, storeProvider, singletonProvider, executorProvider2, configFactory, formFactoryProvider));
            // The newly made z0_2 gets its provider exactly once; if q were already set,
            // IllegalStateException is thrown instead. The form from delegateProvider.b() then
            // receives this view model as both arguments.
            if (delegateProvider.q == null) {
                delegateProvider.q = formLoaderProvider;
                ((m_2) delegateProvider.b()).b(this, this);
                return;
            }
            throw new IllegalStateException();
        }
    }
}
