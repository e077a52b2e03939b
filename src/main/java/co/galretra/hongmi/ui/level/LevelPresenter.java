/*
 * Runs the paged level-privilege view of a LevelPrivilegeFragment. saveState reads the user's
 * level and starts loading privileges from ApiService2. On success the list size becomes the page
 * count, and the list and level go to the view. On failure an error text goes to the view through
 * showLoading. The select methods move one page index and tell the view which page to show.
 */
package co.galretra.hongmi.ui.level;

import android.os.Bundle;

import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;

import com.hwangjr.a.a.base.BasePresenterLite;

import java.util.List;

public class LevelPresenter extends BasePresenterLite<LevelPrivilegeFragment>
{

    private ApiService2 dataManager;
    /**
     * selectedIndex is -1 until a page is picked, and levelCount is 0 until the list arrives, so
     * selectNext does nothing before then.
     */
    private int selectedIndex = -1, levelCount, level;

    public LevelPresenter(ApiService2 dataManager)
    {
        this.dataManager = dataManager;
    }


    @Override
    public void saveState(Bundle bundle)
    {
        super.saveState(bundle);
        level = bundle.getInt("level");
        loadLevels();
    }

    public void selectCurrentLevel()
    {
        // Levels count from 1 and pages from 0, so level 3 shows page 2.
        selectedIndex = level - 1;
        view.showPage(selectedIndex);
    }

    public void selectPrevious(){
        if (selectedIndex < 1)
        {
           return;
        }
        selectedIndex --;
        view.showPage(selectedIndex);
    }

    public void selectNext(){
        if (selectedIndex < levelCount - 1)
        {
            selectedIndex ++;
            view.showPage(selectedIndex);
        }
    }

    private void loadLevels()
    {
        addSubscription(dataManager.getLevelPrivileges().subscribe(
                data -> showLevels(data),
                e -> showError(e)));
    }

    private void showLevels(List data)
    {
        levelCount = data.size();
        view.setPrivileges(data,level);

    }

    private void showError(Throwable e)
    {
        // An ApiException code is turned into a ResultCode message; any other error prints its
        // stack trace and shows a fixed network-connection hint.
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
