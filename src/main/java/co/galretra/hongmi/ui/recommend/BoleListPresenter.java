/*
 * Loads a ranking of expert profiles for one type and day span, shows at most its first ten
 * entries, and fetches the user list of a chosen entry on demand. loadData starts loadList, whose
 * result and error are handled by showBoleList and onListLoadError. showBoleList keeps the full
 * list in boleItems and requests users for entry 0. Row toggles arrive through onItemSelected,
 * which reuses stored users or calls requestDetail, and updateItemSelection leaves at most one row
 * checked before refreshing the view.
 */
package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;

import co.galretra.hongmi.entity.ExpertProfile;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.BetApi;

import java.util.List;

import com.hwangjr.a.a.recycler.LoadMorePresenterCompat;

/**
 * 伯乐榜单
 */
public class BoleListPresenter extends LoadMorePresenterCompat<BoleFragment> {

    /**
     * Source of both requests: loadRankByType fills the list and loadUserRank fills one entry's
     * users.
     */
    private BetApi dataRepository;
    /**
     * Full list from the last load, not the ten-row slice that is shown; positions given to
     * requestDetail and updateItemSelection index into it, so showBoleList must have set it first.
     */
    private List<ExpertProfile> boleItems;
    private String type;
    private int day;

    public BoleListPresenter(BetApi dataRepository) {
        this.dataRepository = dataRepository;
    }

    @Override
    public void saveState(Bundle savedState) {
        super.saveState(savedState);

        // When a key is absent, day falls back to 0 and type to "1"; both values are sent with
        // every request.
        day = savedState.getInt("day", 0);

        type = savedState.getString("type", "1");
    }

    @Override
    public void loadData() {
        // 榜单页面不需要加载更多
        hasMore = false;
        // hasMore is set false before loading, and loadMore below does nothing, so this page has a
        // single load.
        loadList();
    }

    @Override
    public void loadMore(int i) {
    }

    private void loadList() {
        // The subscription goes to addSubscription, and both the success handler and the error
        // handler are built around this presenter.
        addSubscription(dataRepository.loadRankByType(type, day).subscribe(PresenterListAction.create(this), RecommendErrorAction.create(this)));
    }

    void showBoleList(List list) {

        view.refreshComplete();

        boleItems = list;
        if (list != null && list.size() > 0) {

            // Only a view of the first ten items is shown: with 25 entries, showData gets entries
            // 0 to 9, while boleItems keeps all 25.
            if (list.size() > 10) {
                view.showData(list.subList(0, 10));
            } else
                view.showData(list);

            // Entry 0 is expanded right away by loading its users with isChecked true.
            requestDetail(0, true);
        } else
            view.showEmptyView();
    }

    /**
     * 获取伯乐列表时异常
     */
    void onListLoadError(Throwable pThrowable) {

        view.refreshComplete();

        if (pThrowable instanceof ApiException) {
            ApiException exception = (ApiException) pThrowable;
            int code = exception.getCode();
            ResultCode resultCode = ResultCode.getError(code);
            // The error code is mapped to a ResultCode, and that code's message is appended to the
            // failure text; any other throwable is only printed.
            view.showLoading("获取伯乐榜单失败！ " + ResultCode.getErrorMsg(resultCode));
        } else
            pThrowable.printStackTrace();
    }

    /**
     * 请求伯乐详细列表用户
     */
    public void onItemSelected(final ExpertProfile pItem, final int pPosition, boolean isChecked) {

        if (isChecked) {
            // Users are fetched once per entry; once they are stored, checking the row again only
            // changes the selection.
            if (pItem.users == null) {
                requestDetail(pPosition, isChecked);
            } else {
                updateItemSelection(pPosition, null, isChecked);
            }
        } else {
            updateItemSelection(pPosition, null, isChecked);
        }
    }

    void onDetailLoaded(int pPosition, boolean isChecked, List pList) {

        view.refreshComplete();
        // A null or empty user list leaves the selection as it was, so the row does not become
        // checked.
        if (pList == null || pList.size() <= 0) {
            return;
        }

        updateItemSelection(pPosition, pList, isChecked);
    }

    private void onDetailLoadError(Throwable pThrowable) {

        view.refreshComplete();

        if (pThrowable instanceof ApiException) {
            ApiException exception = (ApiException) pThrowable;
            int code = exception.getCode();
            ResultCode resultCode = ResultCode.getError(code);
            view.showLoading("获取伯乐榜单失败！ " + ResultCode.getErrorMsg(resultCode));
        } else
            pThrowable.printStackTrace();
    }

    private void requestDetail(int pPosition, boolean isChecked) {
        // Uses the uid at pPosition in boleItems plus the current type and day; a position outside
        // the list throws before any request is made.
        addSubscription(dataRepository.loadUserRank(boleItems.get(pPosition).uid, type, day).subscribe(RecommendItemsLoadAction.create(this, pPosition, isChecked), BoleErrorAction.create(this)));
    }

    private void updateItemSelection(int pPosition, List<UserInfo> pList, boolean isChecked) {
        for (int i = 0; i < boleItems.size(); i++) {
            if (i == pPosition) {
                if (pList != null) {
                    boleItems.get(i).users = pList;
                }
                boleItems.get(i).checked = isChecked;
            } else {
                // This expression is false for both values of isChecked, so every other row ends
                // unchecked: checking row 2 of 4 leaves only row 2 checked, and unchecking it
                // leaves none.
                boleItems.get(i).checked = isChecked ? !isChecked : isChecked;
            }
        }

        view.refresh();
    }
}
