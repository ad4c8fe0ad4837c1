/*
 * Log writer of type 3 writing into the pklog folder under the common log directory and zipping
 * into pklogzip.
 */
package com.live.common.helper.logReport

import com.live.common.util.CommonDirType
import com.live.common.util.StorageUtils
import java.io.File

class PkLog : ILogImpl() {
    override var curType: Int = 3

    override var path: String = StorageUtils.getCommonDir(CommonDirType.COMMON_DIR_TYPE_LOG)
        .toString() + File.separator + "pklog" + File.separator

    override var zipPath: String = StorageUtils.getCommonDir(CommonDirType.COMMON_DIR_TYPE_LOG)
        .toString() + File.separator + "pklogzip" + File.separator

    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes per file.
     */
    override var maxSize: Long = 5 * 1024 * 1024 //单个文件最大 5M
}
