/*
 * Supplies the owning activity's default ViewModel creation extras, read fresh at each invoke, as
 * the extras producer IntakeActivity passes to ViewModelLazy.
 */
package com.evrotor.bewet;

import androidx.activity.ComponentActivity;

import functions.Producer;

import runtime.LambdaBase;

public final class ExtrasProvider extends LambdaBase implements Producer {
    public final ComponentActivity activity;

    public ExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
