/*
 * Collects share content through chained setters, lists the added channels in a system dialog, and
 * hands the picked channel's content to the ShareSDK platform of that name. Subclasses supply
 * onShareResult, and the optional ShareListener gets the outcome through report. The channels and
 * labels lists are filled in pairs, so a dialog row index picks the matching channel name.
 * addDefaultChannels must run before showDialog, or the dialog lists nothing.
 */
package co.galretra.hongmi.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Share dialog over the ShareSDK stand-in: lists the channels, shares title, text, link and image
 * to the one picked, then reports the channel (1-based) to onShareResult and the outcome to the
 * listener (1 shared, 0 failed, -1 cancelled, with the channel's name).
 */
public abstract class ShareBuilder {

    public interface ShareListener {
        void onResult(int result, String shareType);
    }

    /**
     * Parallel to DEFAULT_LABELS by position: entry i of each array describes the same channel, so
     * both must keep the same length and order.
     */
    private static final String[] DEFAULT_CHANNELS = {"Wechat", "WechatMoments", "QQ", "SinaWeibo"};
    private static final String[] DEFAULT_LABELS = {"微信好友", "微信朋友圈", "QQ", "新浪微博"};

    private final Context context;
    private final View anchor;
    /**
     * Grows together with labels in addDefaultChannels, so a row's position in labels is its index
     * here; calling addDefaultChannels twice adds every channel a second time.
     */
    private final List<String> channels = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();
    private String title;
    private String text;
    private String linkUrl;
    private String imageUrl;
    private ShareListener listener;

    public ShareBuilder(Context context, View anchor) {
        this.context = context;
        this.anchor = anchor;
    }

    public abstract void onShareResult(int platform);

    public ShareBuilder addDefaultChannels() {
        for (int i = 0; i < DEFAULT_CHANNELS.length; i++) {
            channels.add(DEFAULT_CHANNELS[i]);
            labels.add(DEFAULT_LABELS[i]);
        }
        return this;
    }

    public ShareBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public ShareBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareBuilder setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
        return this;
    }

    public ShareBuilder setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public ShareBuilder setListener(ShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void showDialog() {
        // The anchor's context is preferred, with the constructor's context used when no anchor
        // was given. The cancel button has no handler, so it only closes the dialog and reports
        // nothing.
        new AlertDialog.Builder(anchor != null ? anchor.getContext() : context)
                .setTitle("分享到")
                .setItems(labels.toArray(new String[0]), (dialog, which) -> share(which))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * which is the 0-based dialog row. Each call installs a fresh action listener on the platform
     * before sharing, and fields left unset are passed to the params setters as null.
     */
    void share(final int which) {
        final String name = channels.get(which);
        Platform platform = ShareSDK.getPlatform(name);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform p, int action, HashMap<String, Object> result) {
                // Only success calls onShareResult, with the row shifted to 1-based: the second
                // default row, WechatMoments, gives 2.
                onShareResult(which + 1);
                report(1, name);
            }

            @Override
            public void onError(Platform p, int action, Throwable t) {
                report(0, name);
            }

            @Override
            public void onCancel(Platform p, int action) {
                report(-1, name);
            }
        });
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setText(text);
        params.setUrl(linkUrl);
        params.setImageUrl(imageUrl);
        platform.share(params);
    }

    private void report(int result, String name) {
        if (listener != null) {
            listener.onResult(result, name);
        }
    }
}
