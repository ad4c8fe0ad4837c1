/*
 * Keeps one resource list per requestor class and language in an in-memory map that is seeded from
 * shared preferences when the requestor is built. A sync subscribes to the subclass's requestHttp
 * and passes the md5 of the cached list. Callers that arrive while a request is running are
 * queued, all get the same result, and the queue is then emptied. A changed list replaces the
 * cache entry, is saved as JSON under the same key and goes to onDataBeanChange, while an
 * unchanged list is only reported to callbacks.
 */
package com.caldalio.resource.list.requestor

import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.hot.data.R
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.resource.entity.BaseResourceList2
import com.caldalio.resource.entity.IResource
import com.caldalio.rx.ObservableWrapper
import com.caldalio.utils.ClassUtils
import com.caldalio.utils.JsonUtils
import com.live.common.base.BaseApplication
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import io.reactivex.disposables.Disposable
import java.io.File
import kotlinx.coroutines.delay

//数据以及找不到会有本地数据兜底
//策略规则
//1.默认获取一次
//2.比较md5 如果md5不同 返回当前数据
//3.当前数据本地保存一份，用于没有获取过则使用
abstract class BaseListRequestor<B : IResource, T : BaseResourceList2<B>> {

    /**
     * Keyed by getListDataKey(), so a change of current language makes lookups miss until a list
     * for the new key is loaded or fetched.
     */
    protected var localBeanCache: HashMap<String, T> = HashMap()

    private var disposable: Disposable? = null

    /**
     * Set while a request is in flight; later startSyncFromNet calls only queue their callback for
     * the running request to answer.
     */
    private var gettingData = false

    private val callbackList = mutableListOf<(bean: T?, msg: String?) -> Unit>()

    fun removeCallback(callback: (bean: T?, msg: String?) -> Unit) {
        callbackList.remove(callback)
    }

    /**
     * Walks the tree depth-first and deletes only files whose extension is webp in any case;
     * directories are kept. It pauses delayMillis after each directory entry and after each
     * deletion.
     */
    suspend fun deleteWebPFilesWithDelay(file: File, delayMillis: Long = 50) {
        if (file.isDirectory) {
            file.listFiles()?.forEach {
                deleteWebPFilesWithDelay(it, delayMillis)
                delay(delayMillis)
            }
        } else {
            if (file.extension.equals("webp", ignoreCase = true)) {
                // 使用 java.io.File 的 delete 方法删除文件
                file.delete()
                delay(delayMillis)
            }
        }
    }

    fun startSyncFromNetJavaDefault(callback: ((bean: T?, msg: String?) -> Unit)?) {
        startSyncFromNet(callback)
    }

    /**
     * The md5 defaults to the cached list's md5, read under the key at call time; passing null
     * sends no md5.
     */
    open fun startSyncFromNet(
        callback: ((bean: T?, msg: String?) -> Unit)?,
        md5: String? = localBeanCache[getListDataKey()]?.getListMd5()
    ) {
        if (this is MotoringResourceListRequestor) {
            Thread.dumpStack()
        }
        // Queued before the gettingData check so that a caller joining a running request is still
        // answered by it.
        callback?.let { callbackList.add(it) }
        log("开始联网同步列表:${gettingData}")
        if (gettingData) {
            return
        }
        gettingData = true
        // A previous subscription that is not yet disposed is disposed before it is replaced.
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        log("开始联网同步列表")
        disposable = requestHttp(md5).subscribeUiHttpRequest(object :
            HttpRxCallbackSubscriber<T>() {
            override fun onSuccess(bean: T) {
                log("同步成功：${bean.json}")
                // A response is used when it carries data or reports the list as newest; any other
                // response fails every queued callback with the server message.
                if ((bean as BaseBean).httpRequestHasData() || bean.isNewestResourceList()) {
                    onDataRequestSuccess(bean)
                } else {
                    invokeCallback(null, bean.msg)
                }
                gettingData = false
            }


            override fun onFailed(e: Throwable) {
                super.onFailed(e)
                // On failure every queued callback gets a null bean and the localized network
                // error text.
                invokeCallback(null, ResourceUtils.getString(R.string.net_error))
                gettingData = false
            }

            override fun onComplete() {
                super.onComplete()
            }
        })
    }


    protected open fun initLocalCache() {
        getLocalResourceListBean()?.let {
            log("获取本地数据成功：${it}")
            localBeanCache[getListDataKey()] = it
            onDataBeanChange(it, false)
        }
    }

    protected fun getDefaultLocalBean(): T? {
        return localBeanCache[getListDataKey()]
    }

    protected abstract fun requestHttp(md5: String?): ObservableWrapper<T>

    protected fun log(msg: String) {
        LogUtils.i("${this::class.java.simpleName} BaseResourceList2:$msg")
    }


    /**
     * When the server reports the list as newest, the cache and the saved copy stay untouched, but
     * callbacks still receive the response bean rather than the cached one.
     */
    protected open fun onDataRequestSuccess(bean: T) {
        if (!bean.isNewestResourceList()) {
            log("当前有新数据")
            localBeanCache[getListDataKey()] = bean
            saveBeanToLocal(bean)
            onDataBeanChange(bean, true)
        }
        invokeCallback(bean, null)
    }

    /**
     * Each callback runs in its own try/catch so that one throwing does not stop the rest;
     * clearing the list makes each callback fire once.
     */
    protected fun invokeCallback(bean: T?, msg: String?) {
        for (callback in callbackList) {
            try {
                callback.invoke(bean, msg)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        callbackList.clear()
    }

    protected open fun onDataBeanChange(bean: T, fromNet: Boolean) {

    }

    /**
     * A cache hit answers at once, with no request; only a miss starts or joins a network sync.
     */
    fun syncIfNeed(callback: ((bean: T?, msg: String?) -> Unit)?) {
        if (localBeanCache[getListDataKey()] != null) {
            callback?.invoke(localBeanCache[getListDataKey()], null)
        } else {
            startSyncFromNet(callback)
        }
    }

    protected fun getLocalDataJson(): String? {
        return yzShareHelper.getString(getListDataKey())
    }

    /**
     * Example: a class named FooRequestor, with a current language of en, uses the key
     * FooRequestoren.
     */
    protected open fun getListDataKey() = "${this::class.java.simpleName}${AccountInfoUtils.getCurrentLanguage()}"

    private fun getLocalResourceListBean(): T? {
        // Returns null without parsing when nothing is stored under the current key.
        val json = getLocalDataJson() ?: return null
        return JsonUtils.getBean(ClassUtils.getClass(this, 1), json)
    }

    private fun saveBeanToLocal(t: T) {
        val json = JsonUtils.formatToJson(t)
        yzShareHelper.write(getListDataKey(), json)
    }

    private val yzShareHelper: YzSharedPreferenceHelper by lazy {
        YzSharedPreferenceHelper(65538, BaseApplication.appContext)
    }

    /**
     * Runs during base construction, before subclass properties are initialized, so overrides of
     * initLocalCache or getListDataKey cannot rely on subclass state yet.
     */
    init {
        initLocalCache()
    }


    fun getLocalGiftList() = localBeanCache[getListDataKey()]

    /**
     * Searches only the cached list for the current key and never starts a sync.
     */
    open fun findInLocal(key: String): B? {
        return getLocalGiftList()?.findResourceByKey(key)
    }

    open fun findHasInLocal(key: String): Boolean {
        return findInLocal(key) != null
    }
}
