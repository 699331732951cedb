// Stand-in for the UMP SDK's internal error (not served).
package g5;

public final class f1_2 extends Exception {
    private final int code;

    public f1_2(String message, int code) {
        super(message);
        this.code = code;
    }

    /** as a FormError */
    public x6.d_2 a() {
        return new x6.d_2(code, getMessage());
    }
}
