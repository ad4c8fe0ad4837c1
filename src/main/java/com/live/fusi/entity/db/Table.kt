/*
 * Collects plain holder classes for stored chat, contact, draft and HTTP-cache records under one
 * interface, which here only serves as a namespace and declares no members of its own. Most
 * holders are regular classes whose mutable fields start as null, empty or zero, so a row can be
 * filled field by field after construction. UserInfoBean, RecentBean and HttpCacheBean instead
 * take their values through the constructor, and the two data classes get value equality and
 * copy(). Several holders override toString to print their fields as name=value text.
 */
package com.live.fusi.entity.db

import com.live.fusi.entity.biz.RecentChat

interface Table {
    /**
     * 单独聊天消息BEAN
     */
    class SingleMessageBean {
        var fromUid: String? = null        // 消息所有者
        var msgType: Int = 0        // 消息类型
        var msgid: String? = null        // 消息ID
        var serviceId: Long = 0        // 消息ID
        var msgTime: Long = 0      // 消息时间
        var readState: Int = 0 // 消息已读状态
        var timeState: Int = 0     // 消息时间展示规则状态
        var json: String? = null           // 消息实体数据(JSON)

        /**
         * These are the two values readState takes; since readState defaults to 0, a newly created
         * bean counts as unread until it is set to 1.
         */
        companion object {
            const val READ_STATE_UNREAD: Int = 0
            const val READ_STATE_READED: Int = 1
        }

        /**
         * String fields are wrapped in single quotes and a null one prints as the word null, for
         * example fromUid='null'.
         */
        override fun toString(): String {
            return "SingleMessageBean{" +
                    "fromUid='" + fromUid + '\'' +
                    ", msgType=" + msgType +
                    ", msgid='" + msgid + '\'' +
                    ", serviceId" + serviceId +
                    ", msgTime=" + msgTime +
                    ", readState=" + readState +
                    ", timeState=" + timeState +
                    ", json='" + json + '\'' +
                    '}'
        }
    }

    /**
     * Only uid must be given; draft and json are var and can change after construction, while
     * flag, avatar and nickname stay fixed, and equality compares all six properties.
     */
    data class UserInfoBean(
        val flag: Int? = null,
        val uid: String,
        val avatar: String? = null,
        val nickname: String? = null,
        var draft: String? = null,
        var json: String? = null
    )

    /**
     * 动态消息BEAN
     */
    class DynamicMessageBean {
        /**
         * These fields start as empty strings or 0 but keep nullable types, so code reading them
         * still has to handle null.
         */
        var uid: String? = ""        // 消息拥有者(某点赞、评论、回复、广播 x 人点赞、评论、回复、广播)
        var nickname: String? = ""        // 消息拥有者昵称
        var face: String? = ""        // 消息拥有者头像
        var msgTime: Long? = 0 // 消息时间
        var topicId: String? = ""      // 对哪条动态点赞、评论、回复、广播
        var commentId: String? = ""      // 对哪条评论回复的评论(点赞形成广播后)
        var content: String? = ""          // 消息内容(评论、回复、广播是取用，点赞不需要取用)
        var type: Int? = 0   // 消息类型(广播，点赞，评论，回复)
    }

    /**
     * 消息所有的会话BEAN
     */
    data class RecentBean(
        @RecentChat.RecentType val chatType: Int,
        val targetId: String?,
        var time: Long,
        var content: String,
        var unreadCount: Int,
        val json: String?
    )

    /**
     * 消息拍小视频草稿、发动态草稿BEAN
     */
    class FriendConfigBean {
        var uid: String? = null        // 拥有者
        var draft: String? = null    // 消息

        override fun toString(): String {
            return "FriendConfigBean{" +
                    "uid='" + uid + '\'' +
                    ", draft='" + draft + '\'' +
                    '}'
        }
    }

    /**
     * Keeps its payload as a JSON string next to an id, a time and a numeric type.
     */
    class YzGfBean {
        var msgid: String? = null        // 唯一ID
        var time: Long = 0      // 时间
        var msgType: Int = 0      // 类型
        var json: String? = null           // 数据
    }

    /**
     * Same layout as YzGfBean, without the msgType field.
     */
    class YzNotifyBean {
        var msgid: String? = null        // 唯一ID
        var time: Long = 0      // 时间
        var json: String? = null           // 数据
    }

    /**
     * 好友分组BEAN
     */
    class SetBean {
        var setId: String? = null        // 好友所在分组ID
        var setName: String? = null      // 好友分组名称


        override fun toString(): String {
            return "SetBean{" +
                    "setId='" + setId + '\'' +
                    ", setName='" + setName + '\'' +
                    '}'
        }
    }

    /**
     * 黑名单BEAN
     */
    class BlacklistBean {
        var uid: String? = null           // 拉黑的人的UID
        var nickname: String? = null      // 拉黑的人的昵称
        var face: String? = null          // 拉黑的人的头像路径
    }

    /**
     * 好友基本信息BEAN
     */
    class FriendBean {
        var remarkName: String? = null    // 好友备注名
        var uid: String? = null           // 好友UID
        var face: String? = null          // 好友头像路径
        var nickname: String? = null      // 好友昵称
        var sex: Int = 0             // 用户性别
        var age: Int = 0             // 用户年龄
        var constellation: String? = null // 用户星座
        var lev: Int = 0             // 用户等级
        var setId: String? = null         // 好友所在分组ID
        /**
         * This is a separate field from lev; toString prints level, quoted as if it were text, and
         * leaves lev out.
         */
        var level: Int = 0       // 好友在框框集中的标识
        var friendIsblack: Int = 0

        /**
         * Omits sex, lev, setId and friendIsblack, and labels the output FriendDbBean.
         */
        override fun toString(): String {
            return "FriendDbBean{" +
                    "remarkName='" + remarkName + '\'' +
                    ", uid='" + uid + '\'' +
                    ", face='" + face + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", age=" + age +
                    ", constellation='" + constellation + '\'' +
                    ", level='" + level + '\'' +
                    '}'
        }
    }

    /**
     * HTTP请求缓存BEAN
     */
    class HttpCacheBean(
        var httpKey: String,
        var time: Long,
        var jsonData: String
    ) {
        /**
         * Prints the whole jsonData, so the text grows with the size of the cached response.
         */
        override fun toString(): String {
            return "HttpCacheBean{" +
                    "httpKey='" + httpKey + '\'' +
                    ", time=" + time +
                    ", jsonData='" + jsonData + '\'' +
                    '}'
        }
    }
}
