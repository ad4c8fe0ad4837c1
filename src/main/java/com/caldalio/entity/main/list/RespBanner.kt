package com.caldalio.entity.main.list

import com.caldalio.base.BaseBean

/**
 * The home page's banners.
 */
class RespBanner : BaseBean(), IBaseBanner {
    var bannerData: List<BannerData> = emptyList()
}
