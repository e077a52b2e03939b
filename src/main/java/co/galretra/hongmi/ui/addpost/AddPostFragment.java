/*
 * Fragment for composing a post. It lists predictions and offers a copper-coin purchase step.
 * initViews asks the presenter to refresh its items and hides the keyboard, and the other public
 * methods rebuild the prediction list or navigate. showCopperBuyDialog shows a price dialog only
 * when the user is logged in and no submit is in progress. On confirm, it either opens the
 * recommend-add screen or submits through the presenter, depending on fromRecommend. addMatch
 * replaces the host activity with the match picker.
 */
package co.galretra.hongmi.ui.addpost;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.BetTicket;
import co.galretra.hongmi.entity.MatchNotice;
import co.galretra.hongmi.entity.Prediction;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.mall.MallActivity;
import co.galretra.hongmi.ui.posts.QuizDetailActivity;
import co.galretra.hongmi.ui.quiz.CopperBuyDialogFragment;
import co.galretra.hongmi.ui.recommend.QuizToRecommendAddActivity;
import co.galretra.hongmi.ui.recommend.StakeChartData;
import co.galretra.hongmi.utils.KeyboardUtils;
import co.galretra.hongmi.views.xcpulltoloadmorelistview.PredictionViewFactory;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * 添加推荐文本界面
 */

public class AddPostFragment extends MvpSupportFragment<AddPostPresenter2> {
    @BindView(R.id.add_post_text)
    TextView mAddPostText;
    @BindView(R.id.add_post_predictions)
    ViewGroup mPredictionsView;
    //是否是从推荐进入
    private boolean fromRecommend;

    /**
     * Puts the chart data under "data" and the flag under AddPostKeys.KEY_CHECK_RECOMM into a
     * Bundle handed to the new fragment.
     */
    public static AddPostFragment newInstance(StakeChartData chartData, boolean isAll) {
        AddPostFragment fragment = new AddPostFragment();
        Bundle bundle = new Bundle();
        // The chart data is stored as a Serializable, so StakeChartData must be serializable for
        // the Bundle to hold it.
        bundle.putSerializable("data", chartData);
        bundle.putBoolean(AddPostKeys.KEY_CHECK_RECOMM, isAll);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_post;
    }

    @Override
    protected void initViews() {
        presenter.refreshItems();
        KeyboardUtils.hideKeyboard(mAddPostText);
    }

    public void setFromRecommend(boolean fromRecommend) {
        this.fromRecommend = fromRecommend;
    }

    public void showCopperBuyDialog(BetTicket betTicket, ArrayList<String> quizSelection, int selectCount) {
        if (presenter.isLoggedIn()) {
            // While a submit is in progress nothing is shown, so repeated taps do not stack
            // dialogs.
            if (!presenter.isSubmitting()) {
                // The price is betCount × 2 × selectCount, and the 2L keeps the product a long. A
                // betCount of 3 with a selectCount of 2 gives 12.
                new CopperBuyDialogFragment.CopperBuyDialogBuilder()
                        .listener(isOK -> {
                            if (isOK) {
                                Timber.d("AddPostFragment:" + fromRecommend);
                                // fromRecommend is read when the user confirms, not when the
                                // dialog is built, so a later setFromRecommend still applies.
                                if (fromRecommend) {
                                    QuizToRecommendAddActivity.start(getContext(), betTicket, quizSelection, selectCount);
                                } else {
                                    presenter.submit("", betTicket, quizSelection, selectCount);
                                }
                            } else {
                                // When the user declines, the mall opens with argument 1 if
                                // presenter.isLoaded, otherwise a toast is shown.
                                if (presenter.isLoaded()) {
                                    MallActivity.startMall(getActivity(), 1);
                                } else {
                                    showToast("该版本不支持铜钱充值");
                                }
                            }
                        })
                        .price(betTicket.betCount * 2L * selectCount)
                        .build()
                        .show(getFragmentManager(), this.getClass().getSimpleName());
            }
        } else {
            LoginActivity.start(getContext());
        }
    }

    public void clearPredictions() {
        mPredictionsView.removeAllViews();
    }

    public void addPrediction(int index, int size, Prediction prediction) {
        // The last-item flag is true only for index size - 1; with a size of 4, only index 3 is
        // marked last.
        View predictionView = PredictionViewFactory.createView(mPredictionsView, prediction, index == size - 1, 1);
        mPredictionsView.addView(predictionView);
        // Each added view makes the container visible again, which undoes hidePredictions.
        mPredictionsView.setVisibility(View.VISIBLE);
    }

    public void hidePredictions() {
        // Hides the container first and then removes its child views.
        mPredictionsView.setVisibility(View.GONE);
        clearPredictions();
    }

    public void goLogin() {
        LoginActivity.start(getActivity());
    }

    public void openQuizDetail(int quizId) {
        QuizDetailActivity.start(getActivity(), quizId, true);
        // The host activity finishes right after the quiz detail is launched.
        getActivity().finish();
    }

    @OnClick
    public void addMatch() {
        AddMixedPostActivity.start(getActivity());
        // The host activity finishes once the match picker has been started.
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 55 && resultCode == 56) {
            MatchNotice notice = (MatchNotice) data.getSerializableExtra("send_data_name");
        } else if (requestCode == 25 && resultCode == 26) {
            UserInfo userInfo = (UserInfo) data.getSerializableExtra("send_data_name");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
