package co.galretra.hongmi.ui.level;

import android.os.Bundle;

import co.galretra.hongmi.entity.TaskItem;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;

import java.util.ArrayList;
import java.util.List;

public class LevelListPresenter extends com.hwangjr.a.a.c.d<LevelListFragment> {
    private List<TaskItem> items = new ArrayList<>();
    private ApiService2 repository;
    private int level;

    public LevelListPresenter(ApiService2 repository) {
        this.repository = repository;
    }

    @Override
    public void b(Bundle args) {
        super.b(args);
        level = args.getInt("type");
    }

    @Override
    public void a() {
        a = false;
        loadPage(0);
    }

    @Override
    public void a(int page) {
        d_3.al();
        loadPage(page);
    }

    private void loadPage(int page) {
        a(repository.getArticleList(level,page)
                .a(o -> onPageLoaded(page,o),
                        o -> onLoadError(o)));
    }

    /**
     * This method and onLoadError both call o_() and an() first, so they run on success and on
     * failure alike.
     */
    final void onPageLoaded(int page, List<TaskItem> items) {
        d_3.o_();
        d_3.an();
        if (items != null && items.size() > 0) {
            if (page == 0) {
                d_3.appendItems(items);
            } else {
                d_3.prependItems(items);
            }
        }
        // a full page of 20 means more pages may follow
        if (items != null && items.size() < 20) {
            a = false;
        } else {
            a = true;
        }
    }


    private void onLoadError(Throwable throwable) {
        d_3.o_();
        d_3.an();
        // Server errors show the message mapped from their code; any other failure is logged and
        // shown as a network hint.
        if (throwable instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) throwable).getCode());
            d_3.g(ResultCode.getErrorMsg(error));
        } else {
            throwable.printStackTrace();
            d_3.g("请检查网络连接");
        }
    }
}
