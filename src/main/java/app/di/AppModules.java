package app.di;

public final class AppModules {
   public static final xc.a_2 appModule;

   static {
      // Runs the definition once, at class load, on a fresh module. appModule is only published
      // after every definition has been added.
      AppModuleDefinition definition = AppModuleDefinition.instance;
      xc.a_2 module = new xc.a_2(false, false);
      definition.invoke(module);
      appModule = module;
   }
}
