package room;

/**
 * A pooled query (see v1.w_2).
 */
public class SqlStatement extends v1.w_2 {
    protected SqlStatement(String sql, int argCount) {
        super(sql, argCount);
    }

    public static SqlStatement acquire(String sql, int argCount) {
        return new SqlStatement(sql, argCount);
    }
}
