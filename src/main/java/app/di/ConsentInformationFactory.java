/*
 * Supplies an i1_2 object for a Koin single definition, reached by calling v_2.a on the value
 * h_2.c gives for the scope and then b().
 */
package app.di;

import com.google.android.gms.internal.ads.h_2;

import g5.i1_2;
import g5.v_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConsentInformationFactory extends Lambda implements Function2 {
   public static final ConsentInformationFactory instance;

   static {
      instance = new ConsentInformationFactory();
   }

   public ConsentInformationFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The module registers this object under two secondary types as well, so every lookup of
      // those types reaches the object built here.
      i1_2 consentInformation = v_2.a(h_2.c($this$single)).b();
      // A null result fails this resolution with an exception instead of being cached.
      Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(application)");
      return consentInformation;
   }
}
