/*
 * Builds relative path strings for frame-based gift effect images, all under ROOT, one group per
 * effect. Directory properties are getters chained from ROOT. The indexed functions append the
 * frame number right after a fixed file prefix with no padding; only the red wine cups zero-pad.
 * Nothing here checks that a file exists.
 */
package com.live.fusi.ui.biz.live.widget.gift.utils

import java.io.File

object GiftDirUtils {
    /**
     * File.separator is "/" on Android, so ROOT is "gift_effect/". ROOT is stored once, while the
     * properties below are getters rebuilt on each read.
     */
    val ROOT: String = "gift_effect" + File.separator
    val cupidDir: String
        get() = ROOT + "cupid" + File.separator
    val glassShoesDir: String
        get() = ROOT + "glass_shoes" + File.separator
    val star: String
        get() = "${ROOT}icon_gift_star.png"

    val ringDir: String
        get() = ROOT + "rings" + File.separator
    val pigDir: String
        get() = ROOT + "pig" + File.separator
    /**
     * Unlike most directories here, this has no trailing separator; the lobster builders below add
     * one themselves.
     */
    val lobsterDir: String
        get() = ROOT + "lobster"
    val redWineDir: String
        get() = cupidDir + File.separator + "red_wine"
    val lobsterDownDir: String
        get() = lobsterDir + File.separator + "down"
    val lobsterClawDir: String
        get() = lobsterDir + File.separator + "claw_move"
    val lobsterFlashDir: String
        get() = lobsterDir + File.separator + "flash"
    val cupidArrow: String
        get() = cupidDir + File.separator + "icon_cupid_arrow.png"
    val cupidHeart: String
        get() = cupidDir + File.separator + "icon_cupid_heart.png"

    // 摆动
    fun getGlassShoesBaidong(index: Int): String {
        // The index is appended as is, so 1 and 10 give "icon_gift_glass_shoes1.png" and
        // "icon_gift_glass_shoes10.png".
        return glassShoesDir + File.separator + "baidong" + File.separator + "icon_gift_glass_shoes" + index + ".png"
    }

    // 闪光
    fun getGlassShoesShanguang(index: Int): String {
        return glassShoesDir + File.separator + "shanguang" + File.separator + "icon_gift_glass_shoes_light" + index + ".png"
    }

    fun getRingBody(index: Int): String {
        return ringDir + File.separator + "body" + File.separator + "icon_gift_ring" + index + ".png"
    }

    fun getRingStar(index: Int): String {
        return ringDir + File.separator + "stars" + File.separator + "icon_gift_ring" + index + ".png"
    }

    val redWineBottle: String
        get() = redWineDir + File.separator + "other" + File.separator + "bottle.png"

    fun getRedWineCups(index: Int): String {
        // For 0 to 999 this always gives five digits. 7 gives "hongjiu_00007.png", 42 gives
        // "hongjiu_00042.png" and 123 gives "hongjiu_00123.png". 1000 and above get six digits.
        return when {
            index < 10 -> {
                redWineDir + File.separator + "cups" + File.separator + "hongjiu_0000" + index + ".png"
            }

            index >= 100 -> {
                redWineDir + File.separator + "cups" + File.separator + "hongjiu_00" + index + ".png"
            }

            else -> {
                redWineDir + File.separator + "cups" + File.separator + "hongjiu_000" + index + ".png"
            }
        }

    }

    val redWineFrontFrame: String
        get() = redWineDir + File.separator + "other" + File.separator + "frame_front.png"

    val redWineBackgroundFrame: String
        get() = redWineDir + File.separator + "other" + File.separator + "frame_background.png"

    fun getRedWinePetal(index: Int): String {
        return redWineDir + File.separator + "petal" + File.separator + "petal" + index + ".png"
    }

    val redWineFrontFlower: String
        get() = redWineDir + File.separator + "other" + File.separator + "flower.png"

    /**
     * For example, getLobsterDown(1) gives "gift_effect/lobster/down/icon_lobster_down_1.png".
     */
    fun getLobsterDown(index: Int): String {
        return lobsterDownDir + File.separator + "icon_lobster_down_" + index + ".png"
    }

    fun getLobsterClaw(index: Int): String {
        return lobsterClawDir + File.separator + "icon_lobster_claw_move_" + index + ".png"
    }

    fun getLobsterFlash(index: Int): String {
        return lobsterFlashDir + File.separator + "icon_lobster_hight_light_" + index + ".png"
    }

    fun getPigFire(index: Int): String {
        // pigDir already ends with a separator, so the subfolder name is appended directly.
        // getPigFire(2) gives "gift_effect/pig/fire/icon_gift_pig_fire2.png".
        return pigDir + "fire" + File.separator + "icon_gift_pig_fire" + index + ".png"
    }

    fun getPigBrightShader(index: Int): String {
        return pigDir + "bright_shader" + File.separator + "icon_gift_pig_bright_shader" + index + ".png"
    }

    fun getPigGreen(index: Int): String {
        return pigDir + "green" + File.separator + "icon_gift_pig_cai" + index + ".png"
    }

    fun getPigBean(index: Int): String {
        return pigDir + "bean" + File.separator + "icon_gift_pig_bean" + index + ".png"
    }

}
