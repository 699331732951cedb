// Stand-in for Play Billing's ConsumeParams (not served).
package billing;

public final class ConsumeRequest {
    public String token;
}
