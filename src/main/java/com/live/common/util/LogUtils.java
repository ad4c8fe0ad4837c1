/*
 * Wraps android.util.Log behind static switches. Most methods print only when the build-time
 * CommonConfig.DEBUG_MODE and the runtime printLog flag are both true, and initPrintLogFromSP can
 * reload printLog from shared preferences. i and iMain split long text into 3072-character chunks,
 * and the exception helpers log stack frames one line at a time. logIm, logStream and
 * logWithWriteToSdCard also append timestamped lines to per-day files under the common log
 * directory. state checks only SHOW_ACTIVITY_STATE, and exception and getStackInfo ignore every
 * switch.
 */
package com.live.common.util;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.caldalio.constants.CommonConfig;
import com.caldalio.utils.SystemTool;
import com.live.common.helper.YzSharedPreferenceHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日志工具
 */
public final class LogUtils {
    /**
     * Gates only state(); it does not depend on DEBUG_MODE or printLog.
     */
    public static boolean SHOW_ACTIVITY_STATE = true;

    /**
     * Runtime switch. It stays true until initPrintLogFromSP reads PRINT_LOG, and that read also
     * gives true when the key is absent.
     */
    public static boolean printLog = true;

    /**
     * Anything logged before this call uses the default value true.
     */
    public static void initPrintLogFromSP(Context context) {
        printLog = YzSharedPreferenceHelper.buildCommonDefault(context).getBoolean("PRINT_LOG", true);
    }

    public static void debug(String aMessage) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            Log.i("YZ_debug", aMessage);
        }
    }


    /**
     * Goes through i, so the prefixed message is split into chunks and printed under i's tag.
     */
    public static void logRTC(String msg) {
        LogUtils.i("RTC日志:" + msg);
    }

    public static void d(String aMessage) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            Log.i("YZ_debug", aMessage);
        }
    }

    public static void debug(String aTag, String aMessage) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            Log.i(aTag, aMessage);
        }
    }

    /**
     * Passes through to debugLog, which joins tag and message with no separator and logs them
     * under YZ_debug, not under the given tag.
     */
    public static void log(String aTag, String aMessage) {
        debugLog(aTag, aMessage);
    }

    public static final void debug(String aMessage, Throwable tr) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            Log.i("YZ_debug", aMessage, tr);
        }
    }
    public static void logSingleLive(String aMessage) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            LogUtils.i("SingleLive->：" + aMessage);
        }
    }

    public static void state(String activityName, String aMessage) {
        if (SHOW_ACTIVITY_STATE) {
            Log.d("YZ_activity_state", activityName + aMessage);
        }
    }

    public static void debugLog(String logName, String content) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            Log.d("YZ_debug", logName + content);
        }
    }

    public static void exception(Exception aException) {
        aException.printStackTrace();
    }

    /**
     * Does nothing when object is null. Otherwise it builds a prefix from the class's simple name
     * and hands it to e(String, Exception), which returns silently if the exception is null.
     */
    public static void e(Object object, Exception e) {
        if (CommonConfig.DEBUG_MODE && printLog && object != null) {
            String msg = "类：" + object.getClass().getSimpleName() + " 发生异常 ===》";
            e(msg, e);
        }
    }

    public static void logIm(String aMessage) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            Log.i("Seven:Im", aMessage);
            // The file write sits inside the same gate, so turning printLog off also stops these
            // on-disk logs.
            writeLogToSdCard(aMessage, "im_log");
        }
    }

    public static void logImRoom(String aMessage) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            Log.d("Seven:Im", "room == >" + aMessage);
        }
    }

    public static void logStatisc(String aMessage) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            Log.d("Statistic", aMessage);
        }
    }

    public static void logStream(String aMessage) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            LogUtils.i(aMessage);
            writeLogToSdCard(aMessage, "stream_log");
        }
    }

    //format的日志打印
    public static void debug(String aFormatMessage, Object... args) {
        // String.format runs before debug checks its gate, so a malformed format string throws
        // even when logging is off.
        debug(String.format(aFormatMessage, args));
    }

    public static void logMethod(String msg) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            // This exception is never thrown; it only captures the current call stack, which is
            // printed with the message appended after an arrow.
            Exception exception = new Exception();
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            // 将出错的栈信息输出到printWriter中
            exception.printStackTrace(pw);
            for (Throwable throwable = exception.getCause(); throwable != null; throwable = throwable
                    .getCause()) {
                throwable.printStackTrace(pw);
            }

            pw.close();
            LogUtils.i(sw.toString() + " ---->" + msg);
        }
    }


    /**
     * Renders the full printStackTrace output, causes included, into a string. No switch gates it.
     */
    public static String getStackInfo(Throwable e) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // 将出错的栈信息输出到printWriter中
        e.printStackTrace(pw);

        pw.close();
        return sw.toString();
    }

    public static void logStreamer(String aMessage) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            Log.i("Streamer", "" + aMessage);
        }
    }

    public static void logWithWriteToSdCard(String aMessage, String aFileName) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            writeLogToSdCard(aMessage, aFileName);
            LogUtils.i(aMessage);
        }
    }

    /**
     * True when the calling thread's looper is the main looper; a thread with no looper gives
     * false.
     */
    private static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void iMain(String msg) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            if (msg == null) {
                return;
            }
            // Text of up to 3072 characters prints in one call. Longer text loops: a
            // 7000-character message prints 3072, then 3072, then the remaining 856.
            long length = msg.length();
            if (length < 3072 || length == 3072) {
                //大小小于3K 打印完整log
                Log.i("呵呵", "是否主线程->" + isMainThread() + " " + msg);
            } else {
                //大小大于3k进行分段打印
                while (msg.length() > 3072) {
                    String logContent = msg.substring(0, 3072);
                    msg = msg.substring(logContent.length());
                    Log.i("呵呵", "是否主线程->" + isMainThread() + " " + logContent);
                }
                Log.i("呵呵", "是否主线程->" + isMainThread() + " " + msg);
            }
        }
    }


    /**
     * Same chunking as iMain, without the thread marker; a null message is ignored.
     */
    public static void i(String msg) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            if (msg == null) {
                return;
            }
            long length = msg.length();
            if (length < 3072 || length == 3072) {
                //大小小于3K 打印完整log
                Log.i("呵呵", msg);
            } else {
                //大小大于3k进行分段打印
                while (msg.length() > 3072) {
                    String logContent = msg.substring(0, 3072);
                    msg = msg.substring(logContent.length());
                    Log.i("呵呵", logContent);
                }
                Log.i("呵呵", msg);
            }
        }
    }

    public static String getTimeMark() {
        // The pattern opens with a literal bracket and has no closing one; the result uses the
        // current local time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("[yyyy-MM-dd-HH-mm-ss");
        Date date = new Date(System.currentTimeMillis());
        return simpleDateFormat.format(date);
    }


    /**
     * Builds <log dir>/YzLog/[yyyy-MM-dd]/<name>.log, giving each day its own folder. Each call
     * appends one line: a bracketed millisecond timestamp, the message and CRLF. Every exception
     * is swallowed, including the one a null message causes.
     */
    private static void writeLogToSdCard(String aMessage, String aFileName) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("[yyyy-MM-dd]");
            Date date = new Date(System.currentTimeMillis());
            File dir = new File(StorageUtils.getCommonDir(CommonDirType.COMMON_DIR_TYPE_LOG) + "/YzLog/"
                    + simpleDateFormat.format(date) + "/");
            if (!dir.exists()) {
                // mkdirs also creates the YzLog parent when it does not exist yet.
                dir.mkdirs();
            }
            File logFile = new File(dir.getAbsoluteFile() + "/" + aFileName + ".log");
            if (!logFile.exists()) {
                logFile.createNewFile();
            }
            // Append mode keeps earlier lines, and try-with-resources closes the stream even if a
            // write fails.
            try (FileOutputStream fileOutputStream = new FileOutputStream(logFile, true)) {
                Date date2 = new Date(System.currentTimeMillis());
                SimpleDateFormat formatter = new SimpleDateFormat("[yyyy-MM-dd HH:mm:ss-SSS]");
                String curDate = formatter.format(date2);
                fileOutputStream.write(curDate.getBytes());
                // getBytes uses the platform default charset.
                fileOutputStream.write(aMessage.getBytes());
                fileOutputStream.write("\r\n".getBytes());
                fileOutputStream.flush();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Logs at error level under its own tag with no chunking, so a long message goes out in a
     * single call.
     */
    public static void e(String aMessage) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            if (aMessage == null) {
                return;
            }
            Log.e("呵呵E:", aMessage);
        }
    }

    /**
     * 打印异常
     */
    public static void e(String aMessage, Exception e) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            // A null exception returns before the message is logged, so the message is dropped
            // too.
            if (e == null || e.getStackTrace() == null) {
                return;
            }
            e.printStackTrace();
            LogUtils.e(aMessage);
            // Each frame is written as its own error-level line after the message, with the class
            // name in front.
            for (StackTraceElement element : e.getStackTrace()) {
                Log.e("呵呵", element.getClassName() + ": " + element.toString());
            }
        }
    }

    /**
     * Unlike e(Object, Exception), a null object throws NullPointerException here, before any gate
     * is checked.
     */
    public static void logException(Object object, Exception e) {
        e(object.getClass().getSimpleName() + "发生了异常:", e);
    }


    /**
     * The prefix records whether SystemTool reports the main thread. Printing goes through i, so
     * the usual gates apply.
     */
    public static void logMessage(String s) {
        String log= "图片调试，当前主线程线程:" + SystemTool.isMainThread()+"=="+s;
        LogUtils.i(log);
    }
}
