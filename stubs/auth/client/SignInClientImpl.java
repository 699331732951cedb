// Stand-in for Google Sign-In's internal client under its renamed name (play-services-auth, not served).
package auth.client;

import auth.signin.SignInClient;

public final class SignInClientImpl implements SignInClient {
    private SignInListener listener;

    @Override
    public void disconnect() {
        listener = null;
    }

    @Override
    public void setListener(SignInListener listener) {
        this.listener = listener;
    }
}
