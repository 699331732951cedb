/*
 * Checks that the Application named in the manifest builds a container in which every definition
 * of app.di.AppModules.appModule resolves to an instance of its own primary type, and in which the
 * Application itself is registered.
 */
package com.evrotor.bewet;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.oq;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.definition.BeanDefinition;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Each test gets a fresh WorkManager from TestApp.start and stops the container afterwards,
 * because Robolectric makes a new Application per test.
 */
@RunWith(RobolectricTestRunner.class)
public class BewetAppTest {

    @Before
    public void start() {
        TestApp.start();
    }

    @After
    public void stop() {
        TestApp.stop();
    }

    /** The manifest's Application starts the container, and every definition resolves to its type. */
    @Test
    public void everyDefinitionResolves() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BewetApp);
        int count = 0;
        for (Object item : app.di.AppModules.appModule.getDefinitions()) {
            BeanDefinition<?> definition = (BeanDefinition<?>) item;
            // Each definition is looked up with no qualifier and no parameters.
            Object instance = oq.H.get(definition.getPrimaryType(), null, null);
            assertTrue(definition.getPrimaryType().toString(),
                    JvmClassMappingKt.getJavaClass(definition.getPrimaryType()).isInstance(instance));
            count++;
        }
        // Pinning the count at 17 makes an added or dropped definition fail here until the number
        // is updated.
        assertTrue(count == 17);
        // assertSame requires the very Application instance, not an equal one.
        assertSame(RuntimeEnvironment.getApplication(), oq.H.get(
                JvmClassMappingKt.getKotlinClass(BewetApp.class), null, null));
    }
}
