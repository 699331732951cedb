/*
 * Supplies the owning activity's default ViewModel factory on demand, as the factory producer
 * IntakeActivity passes to ViewModelLazy.
 */
package com.evrotor.bewet;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import functions.Producer;

import runtime.Checks;
import runtime.LambdaBase;

public final class DefaultFactoryProvider extends LambdaBase implements Producer {
    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        // A null factory fails here under the name defaultViewModelProviderFactory, not later
        // inside ViewModel creation.
        Checks.valueNotNull(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
