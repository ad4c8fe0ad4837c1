package com.caldalio.utils

import com.caldalio.share.IShareContent
import com.caldalio.share.ShareContentPic
import com.caldalio.share.ShareContentText
import com.caldalio.share.ShareContentWebpage

/** Which content a share channel sends, by the style configured for it. */
object ShareHelper {

    /**
     * Style 1 means the picture and styles 2 and 3 mean the webpage. Any other value gives null,
     * which the caller replaces with the webpage. For share type 2 (Twitter), a new webpage is
     * built from title, content, URL and image URL only.
     */
    @JvmStatic
    fun getShareContentWithShareStyle(
        shareStyle: Int,
        shareContentWebpage: ShareContentWebpage?,
        shareContentText: ShareContentText?,
        shareContentPic: ShareContentPic?,
        shareType: Int
    ): IShareContent? = when (shareStyle) {
        1 -> shareContentPic
        2, 3 -> if (shareType == 2 && shareContentWebpage != null) {
            ShareContentWebpage(
                shareContentWebpage.title, shareContentWebpage.content, shareContentWebpage.getURL(),
                shareContentWebpage.imageUrl, null
            )
        } else {
            shareContentWebpage
        }
        else -> null
    }
}
