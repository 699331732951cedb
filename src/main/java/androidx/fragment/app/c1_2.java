/*
 * Static helpers for fragment view models. a unwraps a lazily produced store owner. b builds a
 * ViewModelLazy, which creates the view model on first access and then keeps returning that same
 * one.
 */
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Fragment view-model lazies: the owner of viewModels({ owner }) and createViewModelLazy with an
 * extras producer, handing on to lifecycle-viewmodel's ViewModelLazy.
 */
public final class c1_2 {
    private c1_2() {
    }

    public static ViewModelStoreOwner a(Lazy<?> owner) {
        // getValue forces the lazy, so the owner is produced on the first call. A value that is
        // not a ViewModelStoreOwner throws ClassCastException.
        return (ViewModelStoreOwner) owner.getValue();
    }

    public static <VM extends ViewModel> ViewModelLazy<VM> b(Fragment fragment, KClass<VM> viewModelClass,
            Function0<? extends ViewModelStore> storeProducer, Function0<? extends CreationExtras> extrasProducer,
            Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        // ViewModelLazy takes the factory producer before the extras producer, which is the
        // reverse of b's parameter order.
        return new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
