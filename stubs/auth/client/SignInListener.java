// Stand-in for Google Sign-In's internal sign-in callbacks under their renamed name (play-services-auth, not served).
package auth.client;

public interface SignInListener {
}
