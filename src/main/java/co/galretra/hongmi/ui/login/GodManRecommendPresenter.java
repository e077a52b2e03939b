package co.galretra.hongmi.ui.login;

import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.api.ApiService2;

import java.util.List;

/**
 * Loads recommended users in pages of 20, both on refresh and on load-more, and follows a user on
 * request.
 */
public class GodManRecommendPresenter extends com.hwangjr.a.a.c.a_2<GodManRecommendActivity>  {

    private ApiService2 apiService;

    public GodManRecommendPresenter(ApiService2 apiService2) {
        this.apiService = apiService2;
    }

    @Override
    public void a() {
        // A refresh always reloads from offset 0.
        a(apiService.getRecommendUsers(
                0, 20)
                .a(recommends -> onRefreshSuccess(recommends),
                        throwable -> onRefreshError(throwable)));
    }

    /**
     * u() runs first in every callback, whether the call succeeded or failed.
     */
    private void onRefreshSuccess(List recommends) {
        d_3.u();
        if (recommends != null) {
            ((GodManRecommendActivity) d_3).showItems(recommends);
        }

        // c_3 is true only for a full page. For example, 20 items set true, while 19 items or a
        // null list set false.
        if (recommends != null && recommends.size() >= 20) {
            c_3 = true;
        } else {
            c_3 = false;
        }
    }

    private void onRefreshError(Throwable throwable) {
        d_3.u();
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            ResultCode code = ResultCode.getError(apiException.getCode());
            d_3.a_("刷新失败！ " + ResultCode.getErrorMsg(code));
        } else {
            throwable.printStackTrace();
            d_3.a_("请检查网络连接");
        }
    }


    @Override
    public void a(int start) {
        d_3.v();
        a(apiService.getRecommendUsers(
                start, 20)
                .a(recommends -> onLoadMoreSuccess(recommends),
                        throwable -> onLoadMoreError(throwable)));
    }

    private void onLoadMoreSuccess(List recommends) {
        d_3.u();
        if (recommends != null) {
            ((GodManRecommendActivity) d_3).addItems(recommends);
        }

        // The same full-page rule as on refresh: 20 items set true, and fewer or null set false.
        if (recommends != null && recommends.size() >= 20) {
            c_3 = true;
        } else {
            c_3 = false;
        }
    }

    private void onLoadMoreError(Throwable throwable) {
        d_3.u();
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            ResultCode code = ResultCode.getError(apiException.getCode());
            d_3.a_("刷新失败！ " + ResultCode.getErrorMsg(code));
        } else {
            throwable.printStackTrace();
            d_3.a_("请检查网络连接");
        }
    }

    /**
     * Follow results are not reflected in the list by this presenter.
     */
    public void follow(int pos, int userId) {
        a(apiService.followUser(userId, pos)
                .a(response -> onFollowSuccess(response),
                        throwable -> onFollowError(throwable)));
    }

    private static void onFollowSuccess(ApiResponse response) {
    }

    private void onFollowError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            // These two codes are ignored without a message. Any other API code shows its mapped
            // text.
            if (apiException.getCode() == ResultCode.HAS_BEEN_CANCEL_FOLLOW.code ||
                    apiException.getCode() == ResultCode.HAS_BEEN_FOLLOW.code) {
            } else {
                ResultCode code = ResultCode.getError(apiException.getCode());
                d_3.a_(ResultCode.getErrorMsg(code));
            }
        } else {
            // Non-API failures are only printed and no message is shown.
            throwable.printStackTrace();
        }
    }
}
