/*
 * Creates the app's database for a Koin single definition through the companion's create method,
 * passing the value h_2.c takes from the resolving scope.
 */
package app.di;

import com.google.android.gms.internal.ads.h_2;
import com.evrotor.bewet.database.BewetDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BewetDatabaseFactory extends Lambda implements Function2 {
   public static final BewetDatabaseFactory instance;

   static {
      instance = new BewetDatabaseFactory();
   }

   public BewetDatabaseFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The definition is a Single, so this runs once per Koin application and later lookups reuse
      // the same database object.
      return BewetDatabase.Companion.create(h_2.c($this$single));
   }
}
