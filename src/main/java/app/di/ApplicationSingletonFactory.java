package app.di;

import com.google.android.gms.internal.ads.h_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l2.d0_2;

/**
 * Resolves the application from the scope and returns d0_2.h for it. A null result throws at the
 * not-null check and is never handed to callers.
 */
public final class ApplicationSingletonFactory extends Lambda implements Function2 {
   public static final ApplicationSingletonFactory instance;

   static {
      instance = new ApplicationSingletonFactory();
   }

   public ApplicationSingletonFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      bd.b_2 $this$single = (bd.b_2) scope;
      yc.a_2 it = (yc.a_2) parameters;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      d0_2 workManager = d0_2.h(h_2.c($this$single));
      Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(application)");
      return workManager;
   }
}
