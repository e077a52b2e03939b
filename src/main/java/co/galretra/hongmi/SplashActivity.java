/*
 * Splash screen that counts down five seconds on a skip label, then moves on through the
 * presenter. Skipping, reaching zero or a stream error all lead to navigateNext, which calls
 * openIntroduce or openMain. Tapping a splash image that has an entry stops the countdown and
 * opens the main screen with that entry. Push tokens arriving on RxBus are forwarded to the
 * presenter.
 */
package co.galretra.hongmi;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.entity.FeedEntry;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.main.FirstIntroduceActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hwangjr.a.a.mvp.activity.MvpActivity;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashActivity extends MvpActivity<SplashPresenter> {

    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.img_splash)
    GlideImageView mSplashImage;

    /**
     * The one live countdown subscriber. Each start, skip and destroy unsubscribes it, so at most
     * one countdown drives mTime.
     */
    private Subscriber<Integer> countdownSubscription;

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
        setToolbarVisible(false);
        final int countdown = 5;
        // With 5 the label shows 5, 4, 3, 2, 1, 0, and navigation happens on 0.
        startCountdown(countdown);
    }

    protected void showSplashImage(FeedEntry feedEntry) {
        // Nothing loads for a null entry or an empty thumb, leaving the layout's own image in
        // place.
        if (feedEntry != null && !TextUtils.isEmpty(feedEntry.thumb)) {
            RequestOptions options = mSplashImage.requestOptions(R.drawable.splash)
                    .dontAnimate();
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            mSplashImage.load(feedEntry.thumb, options);
        }
    }

    @OnClick(R.id.img_splash)
    protected void onSplashClick() {
        final FeedEntry feedEntry = presenter.getSplashParams();
        if (feedEntry == null || TextUtils.isEmpty(feedEntry.thumb)) {
            return;
        }
        // Stopping the countdown first keeps a later zero tick from also calling navigateNext
        // after the main screen opens.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }

        MainActivity.start(SplashActivity.this, feedEntry);
        SplashActivity.this.finish();
    }

    public void cancelCountdown() {
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
    }

    private void startCountdown(int period) {
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        // A fresh Subscriber is made each time because one that has been unsubscribed cannot be
        // reused.
        countdownSubscription = createCountdownSubscriber();

        // ticks once per second and emits the seconds left, ending after the tick that reaches 0
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .map((Long elapsed) -> remainingSeconds(period, elapsed))
                .take(period + 1)
                .subscribe(countdownSubscription);
    }

    /**
     * With countdown 5, elapsed 2 gives 3 and elapsed 5 gives 0.
     */
    static Integer remainingSeconds(int countdown, Long currentlyElapsed) {
        return countdown - currentlyElapsed.intValue();
    }

    private Subscriber<Integer> createCountdownSubscriber() {
        return new Subscriber<Integer>() {
            // Left empty because take(period + 1) completes right after the zero tick, which has
            // already navigated.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                presenter.navigateNext();
            }

            public void onTick(Integer remainingSeconds) {
                mTime.setText("跳过" + remainingSeconds + "s");
                // Navigation happens once, on the 0 tick. Earlier values only update the label.
                if (remainingSeconds.equals(0)) {
                    presenter.navigateNext();
                }
            }

            @Override
            public void onNext(Integer remainingSeconds) {
                this.onTick(remainingSeconds);
            }
        };
    }

    @OnClick(R.id.time)
    public void close() {
        // Unsubscribing before navigating keeps the pending zero tick from calling navigateNext a
        // second time.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        presenter.navigateNext();
    }

    public void openIntroduce() {
        FirstIntroduceActivity.start(this);
        finish();
    }

    public void openMain() {
        MainActivity.start(this);
        finish();
    }

    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        // Stops the countdown so no tick after destruction touches mTime or the presenter.
        cancelCountdown();
        super.onDestroy();
    }

    @Subscribe(tags = @Tag("event_send_pushId"))
    public void sendToken(String token) {
        presenter.registerPush(token);
    }
}
