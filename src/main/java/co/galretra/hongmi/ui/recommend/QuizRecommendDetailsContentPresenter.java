/*
 * Keeps the preferences and the recommendation record for the details content fragment. saveState
 * reads the record from the Bundle and pushes it to the view at once.
 */
package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.BetPostRecord;

import com.hwangjr.a.a.base.BasePresenterLite;

/**
 * 大神推荐的内容
 *
 */
public class QuizRecommendDetailsContentPresenter extends BasePresenterLite<QuizRecommendDetailsContentFragment> {

    /**
     * 用户偏好
     */
    private AppState preferences;

    /**
     * 推荐内容实体
     */
    private BetPostRecord recommendEntity;

    public QuizRecommendDetailsContentPresenter(AppState preferences) {
        this.preferences = preferences;
    }

    @Override
    public void saveState(Bundle state) {
        super.saveState(state);
        // When recommend_entity is absent, getSerializable returns null and showDetails is
        // skipped.
        this.recommendEntity = (BetPostRecord) state.getSerializable("recommend_entity");
        if (this.recommendEntity != null) {
            view.showDetails(this.recommendEntity);
        }
    }

    public AppState getPreferences() {
        return preferences;
    }
}
