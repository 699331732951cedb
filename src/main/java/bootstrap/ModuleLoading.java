/*
 * A Kotlin function object with no arguments; super(0) declares that arity. When invoked, it loads
 * the stored module list into the container's Koin instance and returns Unit, so it can be handed
 * to code that takes a Function0 and times the block.
 */
package bootstrap;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.KoinApplication;

/**
 * Loads the modules into the container; measured by the start.
 */
public final class ModuleLoading extends Lambda implements Function0 {
    private final KoinApplication container;
    private final List modules;

    public ModuleLoading(KoinApplication container, List modules) {
        super(0);
        this.container = container;
        this.modules = modules;
    }

    @Override
    public Object invoke() {
        container.getKoin().loadModules(modules, false);
        return Unit.INSTANCE;
    }
}
