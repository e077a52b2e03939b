/*
 * Deprecated presenter that loads one forum category's details for BbsInformationActivity.
 * restoreState reads the category id from the activity's intent and subscribes to getCategory;
 * success binds the category to the view, and failure either shows a message built from the API
 * result code or prints the stack trace.
 */
package co.galretra.hongmi.ui.bbs;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.entity.PostCategory;
import com.hwangjr.a.a.base.BasePresenter;

@Deprecated
public class BbsInformationPresenter extends BasePresenter<BbsInformationActivity> {

	private ApiEndpoints dataManager;
	private AppState appConfig;
	private int categoryId;

	public BbsInformationPresenter(ApiEndpoints dataManager, AppState appConfig) {
		this.dataManager = dataManager;
		this.appConfig = appConfig;
	}

	@Override
	public void restoreState(Bundle savedState) {
		super.restoreState(savedState);
		// A missing extra yields 0, which is still sent as the id.
		categoryId = view.getIntent().getIntExtra("category_id", 0);
		addSubscription(
				dataManager.getCategory(categoryId).subscribe(
						o -> showInformation((PostCategory)o),
						o -> handleLoadError((Throwable)o)
				)
		);
	}

	private void showInformation(PostCategory bbs) {

		view.bindBbsInfo(bbs);
	}

	private void handleLoadError(Throwable throwable) {
		// Only ApiException carries a code to map through ResultCode; other errors are printed and
		// the view is not told.
		if (throwable instanceof ApiException) {
			ResultCode error = ResultCode
					.getError(((ApiException) throwable).getCode());
			view.showLoading("获取论坛资料失败"
					+ ResultCode.getErrorMsg(error));
		} else {
			throwable.printStackTrace();
		}
	}

}
