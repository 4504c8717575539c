package com.talmevex.adsdk.controller.provider;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.net.Uri;

import com.talmevex.adsdk.base.common.lifecycle.SdkInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * SDK自启动测试：宿主按清单创建Provider，Provider用Application初始化SDK。
 */
@RunWith(RobolectricTestRunner.class)
public class TalmevexLifecycleProviderTest {

    @Test
    public void hostCreatedProviderStartsSdkWithApplication() {
        // This is the Application the host hands to the manifest provider.
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the authority makes the host create the provider declared in the manifest.
        assertNull(app.getContentResolver().query(
                Uri.parse("content://com.talmevex.adsdk.lifecycle/"), null, null, null, null));
        // assertSame, not equals: init must store this exact Application, not another context
        // wrapping it.
        assertSame(app, SdkInitializer.getApplication());

        // A provider attached to a non-Application context skips init and keeps the SDK's context.
        Robolectric.setupContentProvider(TalmevexLifecycleProvider.class);
        assertSame(app, SdkInitializer.getApplication());
    }
}
