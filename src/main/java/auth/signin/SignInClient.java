/*
 * Api client for sign-in that can be disconnected and given a SignInListener.
 */
package auth.signin;

import api.Api;
import auth.client.SignInListener;

public interface SignInClient extends Api.Client {
    void disconnect();

    void setListener(SignInListener listener);
}
