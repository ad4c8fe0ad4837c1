package com.live.common.entity

/**
 * What an outside link opens: paramInfo (a room id or other value) and the moment topicId.
 */
class OpenData {
    var paramInfo: String = ""
    var topicId: String = ""
}
