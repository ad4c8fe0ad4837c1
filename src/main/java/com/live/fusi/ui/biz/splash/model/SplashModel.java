/*
 * Supplies splash data to the presenter. It asks AdvertisePicHelper for the local launch-ad image
 * matching the current screen width and height, with work switched to the IO and main schedulers.
 * It also returns the init-config request from HttpUtils unchanged.
 */
package com.live.fusi.ui.biz.splash.model;

import com.caldalio.rx.ObservableWrapper;
import com.caldalio.rx.RxSchedulers;
import com.caldalio.utils.ScreenUtils;
import com.live.common.base.BaseApplication;
import com.live.common.entity.medal.entity.RespInitConfig;
import com.live.common.helper.HttpUtils;
import com.live.fusi.helper.AdvertisePicHelper;
import com.live.fusi.ui.biz.splash.contract.SplashContract;

import io.reactivex.Observable;

import java.io.File;

public class SplashModel implements SplashContract.Model {

    @Override
    public Observable<File> loadLocalAdPic() {
        // Screen dimensions come from the application context, so the requested ad image matches
        // the full display rather than this screen's layout.
        return AdvertisePicHelper.getInstance().getLocalLaunchAdPic(ScreenUtils.getScreenWidth(BaseApplication.Companion.getAppContext()), ScreenUtils.getScreenHeight(BaseApplication.Companion.getAppContext()))
                .compose(RxSchedulers.io_main());
    }

    @Override
    public ObservableWrapper<RespInitConfig> getInsteadIcon() {
        return HttpUtils.getInitConfig();
    }


}
