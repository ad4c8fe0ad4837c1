/*
 * Holds an animator path and returns it unchanged through IAnimatorGiftBean.
 */
package com.live.fusi.ui.biz.live.view

import com.caldalio.base.IAnimatorGiftBean

public class ChuanglianAnimatorGiftBean(private val path: String) : IAnimatorGiftBean {
    override fun geAnimatorPath(): String? {
        return path
    }

}
