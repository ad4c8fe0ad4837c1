/*
 * Defines the splash screen's MVP roles. The presenter pulls a local launch-ad file and the init
 * configuration from the Model. It then reports ad success or failure, the animation failure, and
 * the region-check results back through the View callbacks.
 */
package com.live.fusi.ui.biz.splash.contract;

import android.content.Intent;

import com.caldalio.rx.ObservableWrapper;
import com.live.common.base.BaseModel;
import com.live.common.base.BasePresenter;
import com.live.common.base.BaseView;
import com.live.common.entity.medal.entity.RespInitConfig;

import io.reactivex.Observable;

import java.io.File;

public interface SplashContract {

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void loadLocalAdPic();

        public abstract void getInsteadIcon();
    }

    interface Model extends BaseModel {
        /**
         * Emits the cached launch-ad image file; the activity receives it through
         * loadLocalAdPicSuccess.
         */
        Observable<File> loadLocalAdPic();

        ObservableWrapper<RespInitConfig> getInsteadIcon();
    }


    interface View extends BaseView {

        void loadLocalAdPicSuccess(File filePath);

        /**
         * The activity's implementation names the first flag simplifiedChinese; only the order of
         * arguments links the two.
         */
        void onCheckAreaResult(boolean isPassCheck, boolean isChinaAria,Boolean isChineseIp);


        void startLocalAnimationPicFailed();


        void loadLocalAdPicFailed(String errorMsg);

        Intent getIntent();
    }

}
