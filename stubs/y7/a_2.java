// Stand-in for Firebase's constant ComponentFactory (com.google.firebase.components, not served).
package y7;

public final class a_2 implements e_2 {
    public final Object value;

    public a_2(Object value) {
        this.value = value;
    }

    @Override
    public Object e(x_2 container) {
        return value;
    }
}
