// Stand-in for Firebase's Provider (com.google.firebase.inject.Provider, not served).
package u8;

public interface b_2<T> {

    T get();
}
