// Stand-in for the UMP SDK's internal DoubleCheck (not served): provides one instance, made once.
package g5;

public final class a1 implements c1_2 {
    private final c1_2 provider;
    private Object instance;

    private a1(c1_2 provider) {
        this.provider = provider;
    }

    public static c1_2 a(c1_2 provider) {
        return new a1(provider);
    }

    @Override
    public synchronized Object b() {
        if (instance == null) {
            instance = provider.b();
        }
        return instance;
    }
}
