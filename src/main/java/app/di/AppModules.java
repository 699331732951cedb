/*
 * Holds the app's Koin module, built once at class initialization by running AppModuleDefinition
 * on a new module.
 */
package app.di;

public final class AppModules {
   public static final org.koin.core.module.Module appModule;

   static {
      AppModuleDefinition definition = AppModuleDefinition.instance;
      org.koin.core.module.Module module = new org.koin.core.module.Module(false, false);
      definition.invoke(module);
      appModule = module;
   }
}
