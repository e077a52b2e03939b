/*
 * Loads the current user's level for a UserLevelActivity. restoreState, after the base restore,
 * subscribes to ApiService2.getUserLevel through addSubscription. A result goes to view.showLevel,
 * and a failure becomes an error text passed to view.showLoading.
 */
package co.galretra.hongmi.ui.level;

import android.os.Bundle;

import co.galretra.hongmi.entity.UserLevel;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;

import com.hwangjr.a.a.base.BasePresenter;

public class UserLevelPresenter extends BasePresenter<UserLevelActivity>
{
    private ApiService2 dataManager;

    public UserLevelPresenter(ApiService2 dataManager)
    {
        this.dataManager = dataManager;
    }

    @Override
    public void restoreState(Bundle bundle)
    {
        super.restoreState(bundle);
        // The request starts on every restoreState call, after the base class has restored its
        // state.
        loadUserLevel();

    }

    private void loadUserLevel()
    {
        addSubscription(dataManager.getUserLevel().subscribe(
                data -> showUserLevel(data),
                e -> showError(e)));
    }

    private void showUserLevel(UserLevel userLevel)
    {
        view.showLevel(userLevel);
    }

    private void showError(Throwable e)
    {
        // An ApiException code is mapped through ResultCode to a message; other errors print their
        // stack trace and show a fixed network-connection hint.
        if (e instanceof ApiException)
        {
            ResultCode error = ResultCode.getError(((ApiException) e).getCode());
            view.showLoading(ResultCode.getErrorMsg(error));
        } else
        {

            e.printStackTrace();
            view.showLoading("请检查网络连接");
        }
    }


}
