package co.galretra.hongmi.glide.progress;

import com.bumptech.glide.c.b.o;

/**
 * 下载进度回调接口
 */
public interface ProgressListener {

    /**
     * Receives progress for a single load, with isDone set once it has finished.
     */
    void onProgress(int progress, boolean isDone, o dataSource);
}
