// Stand-in for Firebase's component container (com.google.firebase.components.ComponentContainer, not served).
package components;

/**
 * This interface is empty here, while Firebase's ComponentContainer has get lookups.
 */
public interface Chain {
}
