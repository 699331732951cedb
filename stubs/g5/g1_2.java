// Stand-in for the UMP SDK's retried-update success listener (not served): ends the retry.
package g5;

public final class g1_2 implements x6.b_2.b_3 {
    private final i1_2 consentInformation;

    public g1_2(i1_2 consentInformation) {
        this.consentInformation = consentInformation;
    }

    @Override
    public void g() {
        consentInformation.f(false);
    }
}
