/*
 * Writes crash text to a per-day file on external storage. logCrash passes the Crash.log suffix to
 * writeLog, which skips all work when storage is not mounted and creates the log directory if
 * needed. It then writes a separator, a timestamp and the text. I/O failures while writing are
 * printed, not thrown to the caller.
 */
package com.hwangjr.a.ui.layout;

import android.os.Environment;

import com.hwangjr.app.CoreApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Date;

public final class CrashLogger {

    // Writes to <external storage>/<package name>/log/<date><suffix>, replacing any earlier content.
    private static void writeLog(String fileSuffix, String logContent) {
        if (!StorageUtils.isExternalStorageMounted()) {
            return;
        }
        File logFileDir = new File(new File(Environment.getExternalStorageDirectory(),
            CoreApplication.getInstance().getPackageName()), "log");
        if (!logFileDir.exists()) {
            // The mkdirs result is not checked; if the directory still does not exist, opening the
            // file throws and is caught below.
            logFileDir.mkdirs();
        }
        Date nowDate = new Date();
        String fileNameDate = DateUtils
            .format("yyyy-MM-dd", nowDate);
        // The file name joins the yyyy-MM-dd day with the suffix, so all crashes on one day go to
        // the same file name.
        String fileName = fileNameDate + fileSuffix;
        PrintWriter printWriter = null;
        try {
            File logFile = new File(logFileDir, fileName);
            OutputStreamWriter streamWriter = new OutputStreamWriter(
                new FileOutputStream(logFile), "UTF-8");
            printWriter = new PrintWriter(streamWriter);
            printWriter.println("=================================================");
            String logTimestamp = DateUtils
                .format("yyyy-MM-dd HH:mm:ss", nowDate);
            printWriter.println(logTimestamp);
            printWriter.println(logContent);
            printWriter.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (printWriter != null) {
                try {
                    printWriter.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void logCrash(String logContent) {
        writeLog("Crash.log", logContent);
    }

}
