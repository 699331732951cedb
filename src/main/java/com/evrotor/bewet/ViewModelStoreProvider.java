/*
 * Supplies the owning activity's ViewModelStore on demand, as the store producer IntakeActivity
 * passes to ViewModelLazy, so the intake ViewModel is held in that activity's store.
 */
package com.evrotor.bewet;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import functions.Producer;

import runtime.Checks;
import runtime.LambdaBase;

public final class ViewModelStoreProvider extends LambdaBase implements Producer {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Checks.valueNotNull(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
