package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.BetPostRecord;

/**
 * 大神推荐的内容
 *
 */
public class QuizRecommendDetailsContentPresenter extends com.hwangjr.a.a.b.c<QuizRecommendDetailsContentFragment> {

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
    public void b(Bundle state) {
        super.b(state);
        // When "recommend_entity" is absent, showDetails is skipped. A value of another
        // Serializable type throws ClassCastException.
        this.recommendEntity = (BetPostRecord) state.getSerializable("recommend_entity");
        if (this.recommendEntity != null) {
            d_3.showDetails(this.recommendEntity);
        }
    }

    public AppState getPreferences() {
        return preferences;
    }
}
