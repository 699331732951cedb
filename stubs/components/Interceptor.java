// Stand-in for Firebase's component factory (com.google.firebase.components.ComponentFactory, not served).
package components;

public interface Interceptor {

    Object intercept(Chain chain);
}
