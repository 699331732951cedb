/*
 * Builds ProfileStore for a Koin single, passing the value h_2.c takes from the resolving scope to
 * its constructor.
 */
package app.di;

import app.settings3.ProfileStore;

import com.google.android.gms.internal.ads.h_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserRepositoryFactory extends Lambda implements Function2 {
   public static final UserRepositoryFactory instance;

   static {
      instance = new UserRepositoryFactory();
   }

   public UserRepositoryFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The module keys this factory to ProfileStore, so later lookups of that class reuse the
      // object created here.
      return new ProfileStore(h_2.c($this$single));
   }
}
