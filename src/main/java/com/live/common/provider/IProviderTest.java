package com.live.common.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * A test build's service: sets itself up, and may set the server hosts itself.
 */
public interface IProviderTest extends IProvider {
    void initTestProvider();

    /**
     * True when it has set the hosts, so the online host list is not fetched.
     */
    boolean initServiceSettings();
}
