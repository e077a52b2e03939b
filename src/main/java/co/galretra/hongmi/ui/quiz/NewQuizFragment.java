/*
 * Shows the quiz feed with a header of banners and shortcut buttons, plus a draggable add-post
 * button. onLoadData inflates the header, sizes the banner, hooks up its clicks and adds the
 * header to the container. showBanners, showFeed and refreshItems push data in and rely on
 * bannerView and adapter having been set by setupHeader and createAdapter. Banner clicks and the
 * shortcut buttons open other screens by item type. Posting and the mall are gated on
 * f_4.isLoggedIn() and fall back to the login screen.
 */
package co.galretra.hongmi.ui.quiz;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.BannerEntity;
import co.galretra.hongmi.entity.CommentPresenter;
import co.galretra.hongmi.ui.addpost.AddMixedPostActivity;
import co.galretra.hongmi.ui.brower.AppBrowerActivity;
import co.galretra.hongmi.ui.home.BannerHolder;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.mall.MallActivity;
import co.galretra.hongmi.ui.posts.PostHistoryActivity;
import co.galretra.hongmi.ui.posts.PostHistoryDetailActivity;
import co.galretra.hongmi.ui.posts.QuizDetailActivity;
import co.galretra.hongmi.ui.quiz.adapter.QuizFeedAdapter;
import co.galretra.hongmi.ui.recommend.base.StickyListFragment;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;
import co.galretra.hongmi.utils.DragViewHelper;
import co.galretra.hongmi.views.CusConvenientBanner;
import co.galretra.hongmi.views.stickys.StickyHeadersAdapter;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.hwangjr.rxbus.RxBus;

import java.util.List;

public class NewQuizFragment extends StickyListFragment<NewQuizPresenter>  {
    /**
     * Payloads posted on the RxBus tag "home_more" for banner types 8 and 9.
     */
    private static int moreActionOne =1;
    private static int moreActionTwo =2;

    /**
     * Banners last passed to showBanners; onBannerClick indexes this list by the clicked page
     * position.
     */
    private List<BannerEntity> items;

    private CusConvenientBanner bannerView;
    @BindView(R.id.add_post)
    ImageView mAddPost;
    private QuizFeedAdapter adapter;
    /**
     * Zero when no user is logged in; showFeed refreshes it on each call.
     */
    int userId = 0;

    public NewQuizFragment() {
    }

    private void openAccount(View view, CommentPresenter post, int position) {
        // Only positive ids open a profile; posts whose userId is 0 or below are ignored.
        if (post.userId > 0) {
            AccountPersonalPageActivity.start(getActivity(), post.userId, 1);
        }
    }

    private void onBannerClick(int position) {
        BannerEntity item = items.get(position);

//        1:网页,2:个人中心,3:问答详情,4:点赞榜拍单详情,5:移动商铺
        switch (item.type) {
            // Besides the listed types, 6 and 7 open MallActivity with 1 and 2, and 8 and 9 post
            // moreActionOne or moreActionTwo under "home_more". Any other type is ignored.
            case 1:
                AppBrowerActivity.start(getContext(), items.get(position).targetActionEntity.url, items.get(position).title);
                break;
            case 2:
                AccountPersonalPageActivity.start(getActivity(), item.targetActionEntity.userId);
                break;
            case 3:
                QuizDetailActivity.start(getContext(), item.targetActionEntity.postId, false);
                break;
            case 4:
                PostHistoryDetailActivity.start(getContext(), item.targetActionEntity.rankId, item.title);
                break;
            case 5:
                MallActivity.start(getContext(), 0);
                break;
            case 6:
                MallActivity.start(getContext(), 1);
                break;
            case 7:
                MallActivity.start(getContext(), 2);
                break;
            case 8:
                RxBus.get().post("home_more",moreActionOne);
                break;
            case 9:
                RxBus.get().post("home_more",moreActionTwo);
                break;

        }
    }

    private void openHistory(View view) {
        PostHistoryActivity.start(getActivity());
    }

    private void openWonderful(View view) {
        WonderfulQuizActivity.start(getActivity());
    }

    private void openMall(View view) {
        // 如果已经登录那么进入商城，否则去登录
        if (f_4.isLoggedIn()) {
            MallActivity.start(getActivity(), 2);
        } else {
            LoginActivity.start(getActivity());
        }
    }

    @Override
    protected StickyHeadersAdapter createAdapter() {
        // Built once and then reused, so later calls return the same adapter that showFeed and
        // refreshItems write to; until this runs, adapter is null.
        if (adapter == null) {
            adapter = new QuizFeedAdapter(getContext(), this::openAccount);
        }
        return adapter;
    }

    @Override
    protected void onLoadData() {
        // The base load runs first, then a fresh header is inflated and added on each call.
        super.onLoadData();
        setupHeader();
    }

    public void openLogin() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    public void setupHeader() {
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.quiz_classify_layout, null); // 顶部分类
        view.findViewById(R.id.discovery).setOnClickListener(this::openWonderful);
        view.findViewById(R.id.history_ranking).setOnClickListener(this::openHistory);
        view.findViewById(R.id.rule).setOnClickListener(this::openMall);

        bannerView = (CusConvenientBanner) view.findViewById(R.id.home_head_convenientBanner);
        int[] size = co.galretra.hongmi.utils.ScreenUtils.getScreenSize(getContext());
        // The cast needs the banner's parent in quiz_classify_layout to be a LinearLayout. The
        // height is the first element of getScreenSize times 0.402666667, truncated, so for 1080
        // it becomes 434.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerView.getLayoutParams();
        layoutParams.height = (int) (size[0] * 0.402666667);
        bannerView.setLayoutParams(layoutParams);
        bindBannerListener();

        getHeaderContainer().addHeader(view);
    }

    public void bindBannerListener() {
        bannerView.setOnItemClickListener(this::onBannerClick);
    }

    @Override
    protected void a() {
        ah().inject(this);
    }

    public void showFeed(List<CommentPresenter> data) {
        // userId is reset on every call and handed to the adapter before the new list replaces its
        // data.
        if (f_4.isLoggedIn()) {
            userId = f_4.getUserId();
        } else {
            userId = 0;
        }
        adapter.setUserId(userId);
        adapter.setData(data);
    }

    @OnClick(R.id.add_post)
    public void addPost() {
        if (f_4.isLoggedIn()) {
            AddMixedPostActivity.start(getActivity());
        } else {
            openLogin();
        }
    }

    @Override
    protected int b() {
        return R.layout.fragment_quiz_new;
    }

    public void refreshItems(List<CommentPresenter> data) {
        // Appends to the adapter's data; unlike showFeed, it does not refresh userId.
        adapter.addData(data);
    }

    @Override
    protected void c() {
        super.c();
        // mAddPost must already be bound here, because the helper is built around that view.
        DragViewHelper drag = new DragViewHelper(getContext(), mAddPost);
        drag.enable(true);
    }

    public void showBanners(List<BannerEntity> items) {
        // A null list is ignored, so items and the banner keep whatever pages they already
        // had.
        if (items != null) {
            this.items = items;
            bannerView.setPages(new CBViewHolderCreator<BannerHolder>() {
                @Override
                public BannerHolder createHolder() {
                    return new BannerHolder();
                }
            }, items).setPageIndicator(new int[]{R.drawable.home_banner_dot_sel, R.drawable.home_banner_dot});
            // Looping is turned on only for two or more pages; a single page or an empty list
            // stays still.
            if (items.size() > 1) {
                bannerView.setCanLoop(true);
            } else {
                bannerView.setCanLoop(false);
            }
        }
    }
}
