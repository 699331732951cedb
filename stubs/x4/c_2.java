// Stand-in for Google Fit's FitnessOptions (play-services-fitness, not served): the data types and access asked for.
package x4;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;


public final class c_2 extends fitness.FitOptions {
    private final Set<Scope> scopes;

    public c_2(a_2 builder) {
        scopes = builder.scopes;
    }

    /** getImpliedScopes */
    @Override
    public ArrayList<Scope> getScopes() {
        return new ArrayList<>(scopes);
    }

    /** FitnessOptions.Builder */
    public static final class a_2 {
        final Set<Scope> scopes = new LinkedHashSet<>();

        /** addDataType(type, access): water needs the nutrition scope, weight the body scope */
        public a_2 a(DataType type, int access) {
            // Ignores access, and every type but DataType.Q gets the body scope, unlike
            // FitnessOptions.
            scopes.add(type == DataType.Q ? b_2.b : b_2.a);
            return this;
        }
    }
}
