/*
 * Checks that SingletonServiceHelper resolves a provider interface to the app's implementation,
 * and to null when there is none. The first test calls init on the provider it gets. It then
 * asserts that YzRouter and the http package's SingletonServiceHelper hand back that same
 * instance, so the three lookups share one object.
 */
package com.live.common.helper;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.caldalio.hot.data.HotDataProvider;
import com.live.common.provider.IProviderHotData;
import com.live.common.provider.IProviderTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SingletonServiceHelperTest {

    /** The start's lookup (YzConfig.initUtils) gets the app's hot data provider, set up once. */
    @Test
    public void lookupAnswersTheAppsProvider() {
        IProviderHotData provider = SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class);
        provider.init(RuntimeEnvironment.getApplication());

        assertTrue(provider instanceof HotDataProvider);
        // The provider keeps the context that init received, here the test application.
        assertSame(RuntimeEnvironment.getApplication(), ((HotDataProvider) provider).context);
        assertSame(provider, YzRouter.get(IProviderHotData.class));
        assertSame(provider, com.caldalio.http.connection.net.SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class));
    }

    /** A service the app does not implement answers null. */
    @Test
    public void lookupWithoutImplementationAnswersNull() {
        assertNull(SingletonServiceHelper.getInstance().getSingleton(IProviderTest.class));
    }
}
