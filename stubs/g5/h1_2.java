// Stand-in for the UMP SDK's retried-update failure listener (not served): ends the retry.
package g5;

public final class h1_2 implements x6.b_2.a_2 {
    private final i1_2 consentInformation;

    public h1_2(i1_2 consentInformation) {
        this.consentInformation = consentInformation;
    }

    @Override
    public void f(x6.d_2 formError) {
        consentInformation.f(false);
    }
}
