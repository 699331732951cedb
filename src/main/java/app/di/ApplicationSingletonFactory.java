/*
 * Supplies WorkManager for a Koin single definition by calling WorkManager.getInstance with the
 * value h_2.c gives for the resolving scope.
 */
package app.di;

import com.google.android.gms.internal.ads.h_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.work.WorkManager;

public final class ApplicationSingletonFactory extends Lambda implements Function2 {
   public static final ApplicationSingletonFactory instance;

   static {
      instance = new ApplicationSingletonFactory();
   }

   public ApplicationSingletonFactory() {
      // Arity 2 matches Koin's call with the scope and the definition parameters.
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      WorkManager workManager = WorkManager.getInstance(h_2.c($this$single));
      // A null result fails here with an exception, so Koin never stores null as this single.
      Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(application)");
      return workManager;
   }
}
