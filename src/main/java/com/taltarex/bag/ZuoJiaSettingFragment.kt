/*
 * Shows a two-column grid of bag items for the INDEX_SETTING_BAG_ZUOJIA type and reacts to
 * viewModel.needUpdateCar. On 1 it marks the selected item in the adapter list, moves it to the
 * front, posts the selection texts and button state, then redraws. On -3 it reloads through
 * refresh().
 */
package com.taltarex.bag

import android.os.Bundle
import androidx.lifecycle.Observer

import com.caldalio.biz_bag.R
import com.caldalio.biz_bag.databinding.PagerSettingBagBinding
import com.caldalio.resource.entity.GiftBean
import com.live.common.util.ResourceUtils

class ZuoJiaSettingFragment:BaseSettingBagFragment<PagerSettingBagBinding, SettingBagModel, SettingBagPresenter>() {
    override fun getDefaultEmptyTips(): String =ResourceUtils.getString(R.string.zanwuzuojia)



    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        viewModel.needUpdateCar.observe(this, Observer {
            if (1==it){
                // The outer loop repeats the reset-and-mark pass once per CarData entry. The inner
                // loops cast every entry to CarData, so the list must hold only CarData.
                adapter?.getmData()?.forEach {
                    if (it is CarData){
                        adapter?.getmData()?.forEach {
                            (it as CarData).status = 0
                        }
                        adapter?.getmData()?.forEach {
                            val carData = it as CarData
                            // Entries are matched by mid. For example, with entries of mid 5 and 7
                            // and a selected mid of 7, only the second entry ends with status 1.
                            if (carData.mid==(viewModel.itemSelectBean.value as GiftBean?)?.mid){
                                (viewModel.itemSelectBean.value as GiftBean?)?.status = 1
                                (viewModel.itemSelectBean.value as GiftBean?)?.state = 1
                                carData.status = 1
                                carData.state = 1
                            }
                        }
                    }
                }

                orderSetupZuojia()
                // itemSelectBean is read as GiftBean above but cast to CarData here, so it must
                // hold a CarData.
                viewModel.selectDesc.setValueAndPost((viewModel.itemSelectBean.value as CarData).IDesc())
                viewModel.selectName.setValueAndPost(ResourceUtils.getString(R.string.yijihuo))
                viewModel.selectButtonEnable.setValueAndPost(true)
                viewModel.selectButton.setValueAndPost(ResourceUtils.getString(R.string.yizhuangpei))

                adapter?.notifyDataSetChanged2()
                // Writing 0 back matches neither branch, so the same signal is not handled twice.
                viewModel.needUpdateCar.value = 0
            }else if (-3 == it) {
                viewModel.needUpdateCar.value = 0
                refresh()
            }
        })
    }

    private fun orderSetupZuojia(){
        // 把第一个已装配的座驾移到列表最前面
        val t:Any? = adapter?.getmData()?.firstOrNull { (it as? CarData)?.status == 1 }
        // When no entry has status 1, firstOrNull gives null and the order is left unchanged.
        t?.let {
            adapter?.getmData()?.remove(it)
            adapter?.getmData()?.add(0,it)
        }
    }
    override fun getCurrentType(): Int {
        return SettingBagPresenter.INDEX_SETTING_BAG_ZUOJIA
    }

    override fun defaultSpanCount(): Int =2
}
