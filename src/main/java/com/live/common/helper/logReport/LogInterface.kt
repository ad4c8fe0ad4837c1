/*
 * Interface channel of type 2 that flushes on pool size or countdown and writes under the log
 * directory's "interface" folder. maxSize is fixed at 1024*1024*5 = 5,242,880.
 */
package com.live.common.helper.logReport

import com.live.common.util.CommonDirType
import com.live.common.util.StorageUtils
import java.io.File

class LogInterface : ILogImpl() {
    override var maxSize: Long = 1024 * 1024 * 5
    override var curType = 2
    override var path =
        StorageUtils.getCommonDir(type = CommonDirType.COMMON_DIR_TYPE_LOG).toString() + File.separator + "interface" + File.separator
    override var zipPath =
        StorageUtils.getCommonDir(type = CommonDirType.COMMON_DIR_TYPE_LOG).toString() + File.separator + "interfaceZip" + File.separator
}
