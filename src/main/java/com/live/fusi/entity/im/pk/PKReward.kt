/*
 * Reward entry whose classify code chooses the icon source and the tint colour, with display text
 * built from name and num.
 */
package com.live.fusi.entity.im.pk

import com.live.common.util.ResourceUtils
import com.live.fusi.R

data class PKReward(
    val tid: Int = 0,
    val num: Int = 0,
    val url: String = "",
    val name: String = "",
    val classify: Int = 0,
) {

    // Currency rewards use bundled drawable resources instead of the remote url
    val realUrl
        get() = when (classify) {
            4 -> {
                "res:///2131690018"
            }

            5 -> {
                "res:///2131689945"
            }

            6 -> {
                "res:///2131689998"
            }

            else -> {
                url
            }
        }

    /**
     * Uses the same classify cases as realUrl but with different resource URIs; any other classify
     * falls back to the remote url.
     */
    val realUrlSmall
        get() = when (classify) {
            4 -> {
                "res:///2131690021"
            }

            5 -> {
                "res:///2131689948"
            }

            6 -> {
                "res:///2131689999"
            }

            else -> {
                url
            }
        }

    /**
     * Codes 1 to 3 and any unknown code get the same colour, which is looked up through
     * ResourceUtils on every read.
     */
    val currencyColor
        get() = when (classify) {
            1, 2, 3 -> ResourceUtils.getColor(R.color.task_othercolor)
            4 -> ResourceUtils.getColor(R.color.task_diamand_color)
            5 -> ResourceUtils.getColor(R.color.task_lushui_color)
            6 -> ResourceUtils.getColor(R.color.task_yinghuo_color)
            else -> {
                ResourceUtils.getColor(R.color.task_othercolor)
            }
        }

    /**
     * For name "Rose" and num 3 this gives "Rosex3", with no space.
     */
    val realName
        get() = "${name}x$num"

    val numString
        get() = "${num}"

}
