package com.caldalio.entity.main.list

import com.caldalio.base.BaseBean

/**
 * The banners of a page (the PK dialog's head); an empty list hides the banner.
 */
class NewRespBanner : BaseBean(), IBaseBanner {
    var bannerData: List<BannerData> = emptyList()
}
