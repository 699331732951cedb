/*
 * Koin definition that yields the application object: invoke resolves it from the scope through
 * h_2.c and casts it to BewetApp.
 */
package app.di

import com.google.android.gms.internal.ads.h_2
import com.evrotor.bewet.BewetApp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ApplicationSingleton : (Scope, DefinitionParameters) -> BewetApp {
   @JvmField
   val instance = this

   override fun invoke(scope: Scope, params: DefinitionParameters): BewetApp =
      h_2.c(scope) as BewetApp

}
