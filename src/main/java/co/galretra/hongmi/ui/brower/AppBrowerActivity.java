/*
 * Hosts an in-app web browser screen: onCreate shows a toolbar titled from the launch intent,
 * registers on the event bus and configures the WebView, while the injected presenter decides
 * which URL to load. Navigation is intercepted so that links carrying an act parameter go to the
 * presenter and all others load in place. Load errors, progress and JavaScript error-reload
 * requests also go to the presenter. File inputs in pages are served by a chooser offering camera
 * and gallery, whose result returns through onActivityResult into the stored WebView callback.
 */
package co.galretra.hongmi.ui.brower;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.utils.UrlParamUtils;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.a.a.mvp.activity.MvpActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppBrowerActivity extends MvpActivity<AppBrowerPresenter> {

    /**
     * Intent extra keys shared with the presenter, which reads EXTRA_URL when restoring state.
     * They are public and non-final, so reassigning them would change the keys for both sides.
     */
    public static String EXTRA_URL = "url";
    public static String EXTRA_TITLE = "title";

    @BindView(R.id.webview) WebView mWebView;

    private AppBarFragment appBarFragment;

    /**
     * Launches the browser with a URL and a toolbar title. FLAG_ACTIVITY_NEW_TASK lets a context
     * that is not an activity start it.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, AppBrowerActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * Builds the same intent as start, flags included, so both entry points behave identically.
     */
    public static void startInTask(Context context, String url, String title) {
        Intent intent = new Intent(context, AppBrowerActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the WebView's pause state in step with the activity: it is resumed after super
        // here and paused before super in onPause.
        mWebView.onResume();
    }

    @Override
    public void onPause() {
        mWebView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops event_user_change deliveries from reaching the presenter while
        // the WebView is torn down. stopLoading before destroy halts any in-flight load.
        RxBus.get().unregister(this);
        mWebView.stopLoading();
        mWebView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar's navigation button goes through goBackOrFinish, the same back-or-close rule
        // the back key uses.
        appBarFragment = AppBarFragment
                .showToolbar(this, getIntent().getStringExtra(EXTRA_TITLE))
                .setNavigationClickListener(BrowerBackClickListener.create(this));
        setToolbarVisible(false);

        // Must be registered for reflsh to receive user-change events; paired with unregister in
        // onDestroy.
        RxBus.get().register(this);

        // mWebView must already be bound at this point, or every call in initWebView throws
        // NullPointerException.
        initWebView();
    }

    /**
     * Steps back one history entry when there is one, otherwise closes the screen. For example,
     * after visiting pages A then B, the first call returns to A and the second finishes the
     * activity.
     */
    final void goBackOrFinish(View view) {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    private void initWebView() {
        mWebView.setHorizontalScrollBarEnabled(false); //水平不显示小方块
        mWebView.setVerticalScrollBarEnabled(false); //垂直不显示小方块
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        // JavaScript is enabled so page scripts run and can call errorReload through the
        // jsinterface object registered below.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true); //开启DOM storage特性
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH); //高优先级
        // Exposes JsInterface to page scripts under the name jsinterface. Only methods annotated
        // @JavascriptInterface, here errorReload, can be called from the page.
        mWebView.addJavascriptInterface(new JsInterface(), "jsinterface");
        mWebView.setDownloadListener(new DownloadHandler()); //下载监听
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is taken over here and true is returned, so the WebView never
                // follows a link by itself. A URL whose query has an act key, such as one with
                // act=3 and data, goes to the presenter's handleLink; any other URL is loaded into
                // this same WebView through loadUrl.
                if (UrlParamUtils.parseUrlParams(url).containsKey("act")) {
                    presenter.handleLink(url);
                } else {
                    loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // When a page finishes, its document title replaces the title given at launch.
                setTitle(view.getTitle());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The presenter remembers the failing URL and swaps in the local error page;
                // errorReload later retries that URL.
                presenter.showError(failingUrl);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress values from 0 to 100 are forwarded to the presenter.
                presenter.onProgress(newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                // Keeps the page's callback until onActivityResult delivers the picked or captured
                // image. Returning true tells the WebView the request is being handled, so the
                // callback must eventually be answered for later file inputs to work.
                fileCallbackArray = filePathCallback;
                openImageChooser();
                return true;
            }
        });
    }

    /**
     * Single path through which the presenter and link interception load URLs into the WebView.
     */
    protected void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    /**
     * A String overload beside Activity's setTitle(CharSequence) that writes to the AppBarFragment
     * toolbar instead.
     */
    protected void setTitle(String title) {
        appBarFragment.setTitle(title);
    }

    @Override
    protected void initViews() {
        // The component injection fills the presenter through the members injector.
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_brower;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If the page can go back, the key only steps back in history and super is skipped, so the
        // activity stays open. Otherwise default handling applies and back closes it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Runs on every event_user_change posted on RxBus. The presenter reloads the start URL so the
     * appended session and parameters reflect the new user; the UserInfo payload itself is not
     * read.
     */
    @Subscribe(tags = {@Tag("event_user_change")})
    public void reflsh(UserInfo userInfo) {
        presenter.loadRequestUrl();
    }


    /**
     * Bridge object for page scripts. JavaScript bridge calls arrive on a WebView background
     * thread, which is why the presenter posts the retry to the main looper rather than touching
     * the WebView here.
     */
    class JsInterface {
        @JavascriptInterface
        public void errorReload() {
            presenter.postLoad();
        }
    }

    private class DownloadHandler implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                String mimetype, long contentLength) {
            // Downloads are not handled in the app: the URL is opened with ACTION_VIEW for another
            // app to handle. If no app can handle it, the failure is only logged.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.e("download", "" + url, e);
            }
        }
    }

    /**
     * Pending chooser callbacks: fileCallback takes a single Uri, and fileCallbackArray takes the
     * Uri[] form set in onShowFileChooser. Each is nulled after answering so a result is delivered
     * once.
     */
    private ValueCallback<Uri> fileCallback;
    private ValueCallback<Uri[]> fileCallbackArray;
    /**
     * File URI passed to camera apps as EXTRA_OUTPUT. When a result comes back without a data
     * intent, this URI is what the page receives.
     */
    private Uri cameraImageUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one openImageChooser uses. Results are acted on only while a page
        // is waiting on a callback.
        if (requestCode == 1 && (fileCallback != null || fileCallbackArray != null)) {
            // For the single-Uri path, a cancelled or data-less result gives null here, and
            // cameraImageUri is then sent instead.
            Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
            // The array callback wins when both are set.
            if (fileCallbackArray != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (fileCallback != null) {
                Log.e("result", "" + result);
                if (result == null) {
                    fileCallback.onReceiveValue(cameraImageUri);
                    fileCallback = null;
                    Log.e("imageUri", "" + cameraImageUri);
                } else {
                    fileCallback.onReceiveValue(result);
                    fileCallback = null;
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (fileCallbackArray == null) {
                return;
            }
            Uri[] results = null;
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    results = new Uri[]{cameraImageUri};
                } else {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            // Any other outcome, including a cancel, answers with null. The callback is cleared
            // either way so the WebView can open another chooser.
            if (results != null) {
                fileCallbackArray.onReceiveValue(results);
                fileCallbackArray = null;
            } else {
                fileCallbackArray.onReceiveValue(null);
                fileCallbackArray = null;
            }
            return;
        }
    }

    private void openImageChooser() {
        // The Pictures subfolder must exist before the camera output file is named inside it.
        File dir = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "YingQiuDaShi");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The file name ends with the current time in milliseconds, as in a name ending
        // _<millis>.jpg, so each opening of the chooser gets a distinct target.
        cameraImageUri = Uri
                .fromFile(new File(dir + File.separator + "YingQiuDaShi_"
                        + String.valueOf(System.currentTimeMillis()) + ".jpg"));

        List<Intent> cameraIntents = new ArrayList<>();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        PackageManager packageManager = getPackageManager();
        // Builds one explicit capture intent per installed camera activity, each told to write to
        // cameraImageUri.
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            String packageName = res.activityInfo.packageName;
            Intent intent = new Intent(captureIntent);
            intent.setComponent(
                    new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            cameraIntents.add(intent);
        }

        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        galleryIntent.setType("image/*");

        // The gallery GET_CONTENT intent is the chooser's main target, and the camera intents are
        // added as extra initial entries, so both appear in one list.
        Intent chooserIntent = Intent.createChooser(galleryIntent, "选择图片");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));

        // Request code 1 ties this back to onActivityResult.
        startActivityForResult(chooserIntent, 1);
    }
}
