package com.live.common.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The hot data (level tables, switches, configs the server hands out), set up at start through
 * init.
 */
public interface IProviderHotData extends IProvider {
}
