package co.galretra.hongmi.ui.recommend;

import a.a_2;
import com.hwangjr.a.a.mvp.activity.b_2;

public final class MasterRankingActivity_MembersInjector implements
    a_2<MasterRankingActivity> {
  private final javax.a.a_2<MasterRankingPresenter> presenterProvider;

  public MasterRankingActivity_MembersInjector(javax.a.a_2<MasterRankingPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise null is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<MasterRankingActivity> create(
      javax.a.a_2<MasterRankingPresenter> presenterProvider) {
    return new MasterRankingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MasterRankingActivity instance) {
    // A null instance is rejected with NullPointerException before b_2.a.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    b_2.a(instance, presenterProvider);
  }
}
