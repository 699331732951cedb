// Stand-in for Firebase's Component (com.google.firebase.components.Component, not served): its factory.
package components;

public final class Component {
    /**
     * Only the factory is kept here, while Firebase's Component also lists its interfaces and
     * dependencies.
     */
    public final Interceptor interceptor;

    public Component(Interceptor interceptor) {
        this.interceptor = interceptor;
    }
}
