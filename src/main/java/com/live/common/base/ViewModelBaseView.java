package com.live.common.base;

/**
 * A BaseView that also holds the screen's view model.
 */
public interface ViewModelBaseView<VM extends BaseViewModel> extends BaseView {
    VM getViewModel();
}
