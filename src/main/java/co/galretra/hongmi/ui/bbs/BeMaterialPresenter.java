/*
 * Loads forum categories for BeMaterialFragment and turns them into tabs. On restoreState it reads
 * them from AppCache under the key "BeMaterial" when no network is available, or else fetches them
 * through ApiEndpoints and writes the result back under that key. Both paths fill materials, the
 * list that selectMaterial searches for tab indexes, and names, the array behind getNames and
 * showMaterialName.
 */
package co.galretra.hongmi.ui.bbs;

import android.os.Bundle;

import co.galretra.hongmi.entity.PostCategory;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.utils.AppCache;
import co.galretra.hongmi.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import timber.log.Timber;

public class BeMaterialPresenter extends com.hwangjr.a.a.base.BasePresenterLite<BeMaterialFragment> {
    private ApiEndpoints repository;

    private List<PostCategory> materials = new ArrayList<>();

    private String[] names;
    private AppCache cache;

    public BeMaterialPresenter(ApiEndpoints repository) {
        this.repository = repository;
    }

    @Override
    public void restoreState(Bundle state) {
        super.restoreState(state);
        // cache is assigned before either path starts because handleMaterials writes to it when
        // the request succeeds.
        cache = AppCache.get(view.getContext());
        // When offline with nothing cached, no tabs are built and names stays null.
        if (!NetworkUtils.isNetworkAvailable(view.getContext())) {
            // Offline: fall back to the cached categories
            if (cache.getAsObject("BeMaterial") != null) {
                Observable.just(cache.getAsObject("BeMaterial"))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> handleMaterialsFromCache((List<PostCategory>) o));

            }
        } else {
            addSubscription(repository.listCategories().subscribe(this::handleMaterials, this::showMaterialsError));
        }
    }

    private void handleMaterialsFromCache(List<PostCategory> categories) {
        // An empty list leaves names and materials untouched and builds no tabs.
        if (categories.size() > 0) {
            // names gets one slot per category in list order, so names[i] labels tab i; with three
            // categories names has length 3.
            names = new String[categories.size()];
            for (int i = 0; i < categories.size(); i++) {
                names[i] = categories.get(i).name;
                materials.add(categories.get(i));
            }
            view.initTabs(categories);
        }
        Timber.d("ffffffffffffff" + categories.size());
    }

    private void handleMaterials(List<PostCategory> categories) {
        if (categories.size() > 0) {
            names = new String[categories.size()];
            for (int i = 0; i < categories.size(); i++) {
                names[i] = categories.get(i).name;
                materials.add(categories.get(i));
            }
            // Tabs are built from materials, and that same list is then cached for the offline
            // path.
            view.initTabs(materials);
            cache.put("BeMaterial", materials);
        }
        Timber.d("aaaffffffffffffff" + categories.size());
    }

    private void showMaterialsError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            ResultCode resultCode = ResultCode.getError(exception.getCode());
            view.showLoading("获取论坛分类失败" + ResultCode.getErrorMsg(resultCode));
        } else {
            throwable.printStackTrace();
            view.showLoading("获取论坛分类失败");
        }
    }

    public void selectMaterial(String uniqueTag) {
        // Scans in list order and selects the first category whose uniqueTag matches; with no
        // match, the current tab is left unchanged.
        for (int i = 0; i < materials.size(); i++) {
            if (materials.get(i).uniqueTag.equals(uniqueTag)) {
                view.setCurrentTab(i);
                break;
            }
        }
    }

    /**
     * Returns null until a non-empty category list has been handled.
     */
    public String[] getNames() {
        return names;
    }

    /**
     * position must be a valid tab index. names is set only after a non-empty list has been handled.
     */
    public void showMaterialName(int position) {
        view.showToast(names[position]);
    }
}
