/*
 * Holds beauty settings as integer strengths, an on/off flag, and a filter name with its strength.
 * loadLevel maps a level constant to a fixed preset and overwrites every strength field. Any
 * manual tweaks should therefore come after choosing a level. The enable flag and the filter
 * fields are never touched by a preset.
 */
package com.caldalio.lib.bytedance.beauty.entity

data class BeautyData(
    //美白
    var meibai: Int = 0,
    //磨皮
    var mopi: Int = 0,
    //大眼
    var dayan: Int = 0,
    //收脸
    var shoulian: Int = 0,
    //亮眼
    var liangyan: Int = 0,
    //清晰
    var qingxi: Int = 0,
    //白牙
    var baiya: Int = 0,
    //嘴型
    var zuixing: Int = 0,
    //瑞花
    var ruihua: Int = 0,
    //下巴
    var xiaba: Int = 0,
    //额头
    var etou: Int = 0,
    //窄脸
    var zhailian: Int = 0,
    //瘦鼻
    var shoubi:Int = 0,
    //美颜级别
    var level:Int = 0,
    //美颜开关
    var beautyEnable: Boolean = true,
    //美颜风格, 该字段如果为空，则表示无滤镜需求
    var filterType2: String = FILTER_TYPE_ROUBAI,
    //美颜风格强度
    var filterProgress: Int = 50
) {
    companion object {
        /**
         * These constants are the values loadLevel understands. LEVEL_NONE has no preset branch,
         * so passing it only records the level.
         */
        const val LEVEL_NONE = 0    //无美颜
        const val LEVEL_SUYAN = 1   //素颜
        const val LEVEL_DANZHUANG = 2   //淡妆
        const val LEVEL_NONGZHUANG = 3   //浓妆
        const val LEVEL_JIZHI = 4   //极致

        /**
         * 美颜风格类型
         */
        //无滤镜
        const val FILTER_TYPE_NONE = ""

        /**
         * These three share the filterType2 field with the filter constants below, so only one of
         * them can be active at a time.
         */
        const val FILTER_TYPE_WENROU = "Filter_23_Po1"
        const val FILTER_TYPE_CHUJIAN = "Filter_24_Po2"
        const val FILTER_TYPE_CHAOTIAN = "Filter_25_Po3"

        /**
         * 滤镜风格类型
         */
        //清透
        const val FILTER_TYPE_QINGTOU = "Filter_37_L5"

        //自然
        const val FILTER_TYPE_ZIRAN = "Filter_38_F1"

        //柔白
        const val FILTER_TYPE_ROUBAI = "Filter_01_38"

        //养气
        const val FILTER_TYPE_YANGQI = "Filter_03_20"

        //杰更
        const val FILTER_TYPE_JIEGENG = "Filter_04_12"

        //蜜桃
        const val FILTER_TYPE_MITAO = "Filter_06_03"

        //麻卡龙
        const val FILTER_TYPE_MAKALONG = "Filter_07_06"
    }

    /**
     * Stores level first, then assigns all thirteen strength fields from the matching preset.
     * LEVEL_NONE, or any unknown value, matches no branch, so the strengths keep whatever they
     * held before.
     */
    fun loadLevel(level: Int) {
        this.level = level
        when(level) {
            LEVEL_SUYAN -> {
                mopi = 20
                meibai = 10
                ruihua = 20

                // The fields not used by this preset are set to zero explicitly, so values from an
                // earlier preset or manual edit do not carry over.
                dayan = 0
                shoulian = 0
                xiaba = 0
                etou = 0
                liangyan = 0
                zuixing = 0
                baiya = 0
                qingxi = 0
                shoubi = 0
                zhailian = 0
            }
            // For example, loadLevel(LEVEL_DANZHUANG) gives mopi 40, ruihua 40, meibai 20, dayan
            // 30, shoulian 15, xiaba 5, etou 10, and every other strength 0.
            LEVEL_DANZHUANG -> {
                mopi = 40
                ruihua = 40
                meibai = 20
                dayan = 30
                shoulian = 15
                xiaba = 5
                etou = 10
                shoubi = 0

                // liangyan, zuixing, baiya, qingxi and zhailian are 0 in every preset, so only
                // manual edits make them nonzero.
                liangyan = 0
                zuixing = 0
                baiya = 0
                qingxi = 0
                zhailian = 0
            }
            LEVEL_NONGZHUANG -> {
                mopi = 60
                meibai = 30
                ruihua = 40
                dayan = 50
                shoulian = 40
                xiaba = 5
                etou = 20
                shoubi = 20

                liangyan = 0
                zuixing = 0
                baiya = 0
                qingxi = 0
                zhailian = 0
            }
            // This is the strongest preset: mopi rises 20, 40, 60, 80 across the four levels.
            LEVEL_JIZHI -> {
                ruihua = 40
                meibai = 60
                mopi = 80
                dayan = 70
                shoulian = 40
                xiaba = 30
                etou = 30
                shoubi = 40

                liangyan = 0
                zuixing = 0
                baiya = 0
                zhailian = 0
                qingxi = 0
            }
        }
    }
}
