/*
 * Callback that reports a URL download as bytes read and total bytes, with a done flag and a
 * GlideException.
 */
package co.galretra.hongmi.glide.progress;

import com.bumptech.glide.load.engine.GlideException;

/**
 * 下载进度回调接口
 */
public interface UrlProgressListener {

    void onUrlProgress(String url, long bytesRead, long totalBytes, boolean isDone, GlideException dataSource);
}
