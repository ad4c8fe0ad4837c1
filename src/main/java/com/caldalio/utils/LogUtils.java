/*
 * Provides static wrappers over android.util.Log; most of them print only when both
 * CommonConfig.DEBUG_MODE and the runtime printLog switch are true. printLog can be set directly
 * or loaded from shared preferences. i and iMain split long messages into 3072-character pieces.
 * Several helpers route through others: debug(format, args) goes to debug, log goes to debugLog,
 * and logSingleLive, logRTC and logMethod go to i. state depends only on SHOW_ACTIVITY_STATE,
 * while exception and getStackInfo ignore both switches.
 */
package com.caldalio.utils;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.caldalio.constants.CommonConfig;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * - class描述：  日志拦截工具类
 */
public final class LogUtils {

    /**
     * A static, mutable switch that defaults to on and is checked together with DEBUG_MODE by the
     * gated methods.
     */
    private static boolean printLog = true;

    //定义默认的Tag
    private static final String defaultTag = "YZ_debug";


    public static void setPrintLog(boolean printLog) {
        LogUtils.printLog = printLog;
    }

    public static boolean isPrintLog() {
        return LogUtils.printLog;
    }

    public static void initPrintLogFromSP(Context context){
        // SharedPrefUtils must be initialised before the read; a missing PRINT_LOG key leaves
        // logging on.
        SharedPrefUtils.init(context);
        printLog = SharedPrefUtils.readBoolean("PRINT_LOG",true);
    }

    public static void debug(String msg) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            Log.i(defaultTag, msg);
        }
    }

    public static void d(String msg) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            Log.i(defaultTag, msg);
        }
    }

    /**
     * Unlike debug(msg), this uses the caller's tag, at INFO level.
     */
    public static void debug(String tag, String msg) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            Log.println(Log.INFO, tag, msg);
        }
    }

    public static void log(String tag, String msg) {
        debugLog(tag, msg);
    }

    public static final void debug(String msg, Throwable tr) {
        if (CommonConfig.DEBUG_MODE && printLog){
            Log.i(defaultTag, msg, tr);
    }
    }

    public static void logSingleLive(String str) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            i("SingleLive->：" + str);
        }
    }

    public static boolean SHOW_ACTIVITY_STATE = true;

    public static void state(String name, String activityState) {
        if (SHOW_ACTIVITY_STATE) {
            Log.d("YZ_activity_state", name + activityState);
        }
    }

    /**
     * Tag and message are joined with no separator, for example "Net" and "ok" log "Netok" under
     * the default tag.
     */
    public static void debugLog(String tag, String msg) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            Log.d(defaultTag, tag + msg);
        }
    }

    /**
     * Writes the stack trace to standard error whatever the two switches say.
     */
    public static void exception(Exception e){
        e.printStackTrace();
    }

    /**
     * Logs nothing when object is null.
     */
    public static void e(Object object,Exception exception){
        if (CommonConfig.DEBUG_MODE && printLog) {
            if (object!=null){
                e("类："+object.getClass().getSimpleName()+" 发生异常 ===》",exception);
            }
        }
    }

    public static void e(String setMsg, String msg, Exception e) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            if (msg == null) {
                return;
            }
            Log.e(setMsg, msg);
            e.printStackTrace();
        }
    }

    public static void logImRoom(String str) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            Log.d("Seven:Im", "room == >" + str);
        }
    }

    public static void logStatisc(String str) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            Log.d("Statistic", str);
        }
    }

    /**
     * The string is formatted before the logging switches are checked. A call with a single String
     * argument resolves to debug(String), not to this overload.
     */
    public static void debug(String format, Object... args) {
        debug(String.format(format, args));
    }

    public static void logMethod(String msg) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            // A new Exception records the current call stack, so the printed trace shows how
            // logMethod was reached, followed by msg.
            Exception exception = new Exception();

            StringWriter stringWriter = new StringWriter();
            PrintWriter writer = new PrintWriter(stringWriter);
            exception.printStackTrace(writer);


            Throwable cause = exception.getCause();
            while (cause != null) {
                cause.printStackTrace(writer);
                cause = cause.getCause();
            }
            writer.close();
            i(stringWriter.toString() + " ----" +">" + msg);
        }

    }

    /**
     * printStackTrace includes the cause chain, so the returned text covers nested causes too.
     */
    public static String getStackInfo(Throwable ex) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        ex.printStackTrace(pw);
        pw.close();
        return sw.toString();
    }

    public static void logStreamer(String str) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            Log.i("Streamer", "" + str);
        }
    }


    private static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Splits like i, under a fixed tag, and prefixes each piece with whether it was logged from
     * the main thread.
     */
    public static void iMain(String msg) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            if (msg == null) {
                return;
            }
            long length = msg.length();
            long limit = 3072;
            // The same as length > limit. For example, 7000 characters log as 3072, 3072 and 856,
            // while exactly 3072 logs once.
            if (length >= limit && length != limit) {
                // 超过3072字符时分段打印
                while (msg.length() > limit) {
                    String logContent = msg.substring(0, (int) limit);
                    msg = msg.substring((int) limit);
                    Log.i("呵呵", "是否主线程->" + isMainThread() + " " + logContent);
                }
                Log.i("呵呵", "是否主线程->" + isMainThread() + " " + msg);

            } else {
                Log.i("呵呵", "是否主线程->" + isMainThread() + " " + msg);
            }

        }
    }

    public static void i(String msg) {
        i(defaultTag, msg);
    }

    public static void i(String tag, String msg) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            if (msg == null) {
                return;
            }
            long length = msg.length();
            long limit = 3072;
            if (length >= limit && length != limit) {
                // 超过3072字符时分段打印
                while (msg.length() > limit) {
                    String logContent = msg.substring(0, (int) limit);
                    msg = msg.substring((int) limit);
                    Log.i(tag, logContent);
                }
                Log.i(tag, msg);

            } else {
                Log.i(tag, msg);
            }
        }
    }

    public static void logRTC(String str) {
        i("RTC日志:" + str);
    }

    public static String getTimeMark(){
        // Creates a new formatter on each call, so concurrent callers share no SimpleDateFormat
        // state; the result starts with "[" and has no closing bracket.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("[yyyy-MM-dd-HH-mm-ss");
        long time = System.currentTimeMillis();
        Date date = new Date(time);
        return simpleDateFormat.format(date);
    }

    public static void e(String msg) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            if (msg == null) {
                return;
            }
            Log.e("呵呵E:", msg);
        }
    }

    public static void e(String msg, Exception exception) {
        if (CommonConfig.DEBUG_MODE && printLog) {
            // A null exception logs nothing, not even msg; otherwise each stack frame goes on its
            // own error line.
            if (exception != null && exception.getStackTrace() != null) {
                exception.printStackTrace();
                e(msg);
                for (StackTraceElement stackTraceElement : exception.getStackTrace()) {
                    Log.e("呵呵", stackTraceElement.getClassName() + ": " + stackTraceElement.toString());
                }
            }
        }
    }

    public static void logException(Object obj,Exception exception){
       // obj must not be null, because getClass is called on it.
       e(obj.getClass().getSimpleName()+"发生了异常:",exception);
    }
}
