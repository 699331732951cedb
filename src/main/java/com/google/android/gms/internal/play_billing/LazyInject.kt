package com.google.android.gms.internal.play_billing

// Lazy inject from the container, by class
fun <T : Any> lazyWithKeyValue(type: Class<T>): Lazy<T> = k2_2.b(type)
