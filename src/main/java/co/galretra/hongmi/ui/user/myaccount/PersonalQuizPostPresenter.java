/*
 * Presenter marked deprecated that reads a serialized UserInfo and a quiz flag from the bundle in
 * saveState. It picks a tab-title set and starting tab from them and passes all three to
 * view.bindData.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.os.Bundle;

import co.galretra.hongmi.entity.UserInfo;

@Deprecated
public class PersonalQuizPostPresenter extends com.hwangjr.a.a.base.BasePresenterLite<PersonalQuizPostFragment> {

    private UserInfo user;
    private boolean isQuiz;

    private final String[] quizTabTitles = {"本期竞猜", "上期竞猜"};
    private final String[] recommendTabTitles = {"推荐", "本期竞猜", "上期竞猜"};

    public PersonalQuizPostPresenter() {
    }

    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);
        // When the "user" entry is missing, this yields null and user.type below throws
        // NullPointerException.
        user = (UserInfo) outState.getSerializable("user");
        isQuiz = outState.getBoolean("isquiz");
        // users of type 3 also get the recommend tab in front
        if (user.type == 3) {
            // With isQuiz true the start tab is 1, the first quiz title after the recommend tab;
            // otherwise 0.
            view.bindData(user, recommendTabTitles, isQuiz ? 1 : 0);
        } else {
            view.bindData(user, quizTabTitles, 0);
        }

    }
}
