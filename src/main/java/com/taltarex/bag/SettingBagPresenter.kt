/*
 * Loads one bag category per call and hands it to the view. refreshDate picks a SettingBagHelper
 * request by the type constant. Each callback calls view.loadComplete with the response list, a
 * flag and the same type, so one view can tell which page the data belongs to. The flag is true
 * only when the request succeeded and the list is non-empty. For INDEX_SETTING_BAG_ZUOJIA, a
 * non-empty list is delivered only after MotoringResourceListRequestor.syncIfNeed calls back and
 * each item has been given the resource list.
 */
package com.taltarex.bag

import com.caldalio.resource.list.requestor.MotoringResourceListRequestor

class SettingBagPresenter : SettingBagContract.SettingBagPresenter() {
    companion object {
        /**
         * These values are the keys shared with the fragments; for example,
         * ZhouBianSettingFragment.getCurrentType returns INDEX_SETTING_BAG_ZHOUBIAN, which selects
         * the last branch below.
         */
        const val INDEX_SETTING_BAG_PROPS = 90001//道具
        const val INDEX_SETTING_BAG_GIFT = 90002//礼物
        const val INDEX_SETTING_BAG_ZUOJIA = 90003//坐驾
        const val INDEX_SETTING_BAG_ZHOUBIAN = 90004 //周边
    }

    /**
     * A type matching none of the four constants starts no request, so the view gets no
     * loadComplete call for it.
     */
    override fun refreshDate(type: Int) {
        when (type) {
            INDEX_SETTING_BAG_PROPS -> {
                SettingBagHelper.getInstance().requestBagProps {
                    if (it.httpRequestSuccess()) {
                        // For example, a successful response with 3 items passes true, a
                        // successful response with 0 items passes false, and a failed one passes
                        // false with whatever list the response holds.
                        if (it.propsData.isEmpty()) {
                            view.loadComplete(it.propsData as MutableList<Any>, false, type)
                        } else {
                            view.loadComplete(it.propsData as MutableList<Any>, true, type)
                        }
                    } else {
                        // A failed request still passes the response's list, so this branch needs
                        // propsData to be readable on a failed response.
                        view.loadComplete(it.propsData as MutableList<Any>, false, type)
                    }
                }
            }
            INDEX_SETTING_BAG_GIFT -> {
                SettingBagHelper.getInstance().requestGift {
                    if (it.httpRequestSuccess()) {
                        if (it.giftData.isEmpty()) {
                            view.loadComplete(it.giftData as MutableList<Any>, false, type)
                        } else {
                            view.loadComplete(it.giftData as MutableList<Any>, true, type)
                        }
                    } else {
                        view.loadComplete(it.giftData as MutableList<Any>, false, type)
                    }
                }
            }

            INDEX_SETTING_BAG_ZUOJIA -> {
                SettingBagHelper.getInstance().requestZuojia {
                    if (it.httpRequestSuccess()) {
                        if (it.carData.isEmpty()) {
                            view.loadComplete(it.carData as MutableList<Any>, false, type)
                        } else {
                            // The view is notified only from inside this callback, so the ZUOJIA
                            // page waits for the resource sync before it shows items.
                            MotoringResourceListRequestor.syncIfNeed { list, error ->
                                run {
                                    //坐驾item需要持有资源列表，有些资源的名字和图片显示是需要从资源列表中找
                                    it.carData.forEach { carData ->
                                        carData.setList(list)
                                    }
                                    view.loadComplete(it.carData as MutableList<Any>, true, type)
                                }
                            }
                        }
                    } else {
                        view.loadComplete(it.carData as MutableList<Any>, false, type)
                    }
                }
            }

            INDEX_SETTING_BAG_ZHOUBIAN -> {
                // This branch reads propsData, the same field the props branch uses, but on the
                // response of requestZhouBian.
                SettingBagHelper.getInstance().requestZhouBian {
                    if (it.httpRequestSuccess()) {
                        if (it.propsData.isEmpty()) {
                            view.loadComplete(it.propsData as MutableList<Any>, false, type)
                        } else {
                            view.loadComplete(it.propsData as MutableList<Any>, true, type)
                        }
                    } else {
                        view.loadComplete(it.propsData as MutableList<Any>, false, type)
                    }
                }
            }

        }
    }
}
