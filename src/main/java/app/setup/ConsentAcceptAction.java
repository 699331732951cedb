/*
 * Implements ConsentManager's listener so that, when consent is accepted, the SetupViewModel read
 * from the wrapped ConsentFragment advances through nextStep.
 */
package app.setup;

import app.consent.ConsentManager;

public final class ConsentAcceptAction implements ConsentManager.Listener {

    public final ConsentFragment fragment;

    public ConsentAcceptAction(ConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConsentAccepted() {
        ConsentFragment consentFragment = this.fragment;
        wb.i_2.e(consentFragment, "this$0");
        ((SetupViewModel) consentFragment.setupViewModel.getValue()).nextStep();
    }
}
