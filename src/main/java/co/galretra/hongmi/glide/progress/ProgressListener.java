/*
 * Callback that reports download progress as an int, with a done flag and a GlideException.
 */
package co.galretra.hongmi.glide.progress;

import com.bumptech.glide.load.engine.GlideException;

/**
 * 下载进度回调接口
 */
public interface ProgressListener {

    void onProgress(int progress, boolean isDone, GlideException dataSource);
}
