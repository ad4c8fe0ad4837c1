/*
 * Single shared holder for the home list's follow-tab choice: a tapped value is kept pending,
 * copied into the injected LiveData on success and flipped back on failure. setBaseView must run
 * before startRefresh because baseView is lateinit, and onDestroy posts false, detaches the
 * LiveData and clears the instance so the next getInstance builds a fresh holder.
 */
package com.caldalio.main.helper

import com.caldalio.main.homepage.contract.HomepageListContract
import com.kelin.mvvmlight.InitMutableLiveData

class FollowSelectHelper {

    companion object {

        private var instance: FollowSelectHelper? = null

        const val IN_HOME_HOT = 1
        const val IN_HOME_FOLLOW = 2

        fun getInstance(): FollowSelectHelper {
            if (instance == null) {
                instance = FollowSelectHelper()
            }
            return instance!!
        }
    }

    private lateinit var baseView: HomepageListContract.View
    private var followSelect: InitMutableLiveData<Boolean>? = null
    private var clickFollowSelect: Boolean = false

    fun onDestroy() {
        followSelect?.setValueAndPost(false)
        followSelect = null
        instance = null
    }

    fun setClickFollowSelect(isSelected: Boolean) {
        clickFollowSelect = isSelected
    }

    fun getCLickFollowSelect(): Boolean{
        return clickFollowSelect
    }

    fun successClickFollowSelect(){
        followSelect?.setValueAndPost(clickFollowSelect)
    }

    fun failedClickFollowSelect(){
        // Negating undoes one earlier toggle made through setClickFollowSelect, leaving the
        // LiveData untouched.
        clickFollowSelect = !clickFollowSelect
    }

    fun getFollowSelect(): Boolean{
        // False when no LiveData is attached or it holds null.
        return followSelect?.value ?: false
    }

    fun setBaseView(baseView: HomepageListContract.View) {
        this.baseView = baseView
    }

    fun setFollowSelect(followSelect: InitMutableLiveData<Boolean>?) {
        this.followSelect = followSelect
    }

    //刷新都重置为热门
    fun refreshSuccess() {
        clickFollowSelect = false
        followSelect?.setValueAndPost(false)
    }

    fun startRefresh(){
        baseView.isGettingData = false
        baseView.refresh()
    }

}
