/*
 * Declares one inject overload per dialog fragment type. DaggerDialogComponent implements each
 * overload by handing the fragment to that type's MembersInjector, which was created with the
 * provider for its presenter.
 */
package com.hwangjr.di.component;

import co.galretra.hongmi.ui.quiz.CopperBuyDialogFragment;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;
import co.galretra.hongmi.views.dialog.RecommendBuyDialogFragment;
import co.galretra.hongmi.views.dialog.ResultDialogFragment;
import co.galretra.hongmi.views.dialog.SignInDialogFragment;

public interface DialogInjector {

    void inject(CopperBuyDialogFragment activity);

    void inject(CommentDialogFragment activity);

    void inject(RecommendBuyDialogFragment activity);

    void inject(ResultDialogFragment activity);

    void inject(SignInDialogFragment activity);
}
