/*
 * A Koin module-definition lambda. Invoked with a Module, it registers one singleton definition
 * whose instance is the captured Application. The definition is also bound to Context, so lookups
 * by either type resolve to the same object.
 */
package platform;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

/**
 * Declares the Android application in a module, as Application and as Context.
 */
public final class ContextDeclaration extends Lambda implements Function1 {
    private final Application context;

    public ContextDeclaration(Application context) {
        super(1);
        this.context = context;
    }

    @Override
    public Object invoke(Object receiver) {
        Module module = (Module) receiver;
        ArrayList secondaryTypes = new ArrayList<>();
        // The secondary type Context lets this one definition answer requests for Context as well
        // as for Application.
        secondaryTypes.add(JvmClassMappingKt.getKotlinClass(Context.class));
        // The factory lambda ignores its scope and parameters and always returns the captured
        // application.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(),
                JvmClassMappingKt.getKotlinClass(Application.class), null, (scope, parameters) -> context,
                Kind.Single, secondaryTypes, module.makeOptions(false, false), new Properties(new HashMap<>())));
        // Returns Unit because the Function1 contract needs a return value.
        return Unit.INSTANCE;
    }
}
