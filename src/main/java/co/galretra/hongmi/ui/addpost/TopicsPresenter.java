package co.galretra.hongmi.ui.addpost;

import android.os.Bundle;

import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.BetApi;

import com.hwangjr.a.a.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class TopicsPresenter extends BasePresenter<TopicsActivity> {

    private BetApi betApi;

    private List<Integer> categoryIds = new ArrayList<Integer>();

    public TopicsPresenter(BetApi betApi) {
        this.betApi = betApi;
    }

    @Override
    public void restoreState(Bundle savedInstance) {
        super.restoreState(savedInstance);
        // categoryIds is filled only here, after the base call, so it is empty until restoreState(Bundle) has
        // run.
        categoryIds.add(1);
        categoryIds.add(2);
    }

    public void loadTopics() {
        Subscription subscription = betApi.loadCardsByType(0, 200, 4)
                .subscribe(TopicsListAction.create(this),
                        TopicsErrorAction.create(this));
        addSubscription(subscription);
    }

    void onTopicsLoaded(final List list) {
        view.bindTopics(list);
    }

    /**
     * API errors produce a message with the error text. Any other failure is printed to the stack
     * trace and a general failure message is shown.
     */
    void onTopicsError(Throwable error) {
        if (error instanceof ApiException) {
            int code = ((ApiException) error).getCode();
            ResultCode resultCode = ResultCode.getError(code);
            view.showLoading("刷新失败！ " + ResultCode.getErrorMsg(resultCode));
        } else {
            error.printStackTrace();
            view.showLoading("刷新失败！");
        }
    }
}
