/*
 * Presenter for the add-post screen. On restore it reads the recommendation passed in the intent,
 * builds the play rows from the record slip's matches, has the view draw them, then fetches wallet
 * info to show the coin balance. The view fills the primary and secondary play lists through the
 * getters, the join methods turn those keys into display names, and submit chooses which list goes
 * out with the BetTicket. Rows must be built before getRowCount, getRows or buildItems are used.
 */
package co.galretra.hongmi.ui.addpost;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.entity.BetTicket;
import co.galretra.hongmi.entity.MatchCart;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.entity.WalletInfo;
import co.galretra.hongmi.ui.recommend.StakeChartData;
import com.hwangjr.a.a.base.BasePresenter;

import java.util.ArrayList;

public class AddPostPresenter extends BasePresenter<AddPostsActivity> {

	private ApiService2 repository;
	private StakeChartData recommendation;
	private BetTicket prediction;
	private ArrayList<String> primaryPlays = new ArrayList<>();
	private ArrayList<String> secondaryPlays = new ArrayList<>();
	private AppState accountManager;

	private ArrayList<String> items;
	private ArrayList<String[]> rows;

	public AddPostPresenter(AppState accountManager, ApiService2 repository) {
		this.accountManager = accountManager;
		this.repository = repository;
	}

	@Override
	public void restoreState(Bundle savedState) {
		super.restoreState(savedState);
		// The intent extra "data" must hold a serialized StakeChartData; otherwise the cast fails
		// or leaves recommendation null.
		recommendation = ((StakeChartData) view.getIntent()
				.getSerializableExtra("data"));
		// Rows and the series view are set up before the balance request, so the screen is laid
		// out even if that request fails.
		applyConfig(accountManager.getRecordSlip());
		loadPredictions();
	}

	@Override
	public void onStart() {
		super.onStart();
		view.setChecked(view.getIntent().getBooleanExtra(
				AddPostKeys.KEY_CHECK_RECOMM, false));
	}

	public void loadPredictions() {
		// The subscription is handed to the base presenter; results go to showPrediction and
		// failures to handleError.
		addSubscription(repository.getWalletInfo().subscribe(
				this::showPrediction, this::handleError));
	}

	private void showPrediction(WalletInfo walletInfo) {
		// A null result leaves the copper amount the view already shows.
		if (walletInfo != null) {
			view.setCopperAmount(walletInfo.coinBalance);
		}
	}

	private void handleError(Throwable e) {
		if (e instanceof ApiException) {
			ApiException exception = (ApiException) e;
			// An API error code is mapped to a ResultCode so the message can carry its text; any
			// other throwable only gets the generic failure text.
			ResultCode rc = ResultCode.getError(exception.getCode());
			view.showLoading("发送失败：" + ResultCode.getErrorMsg(rc));
		} else {
			e.printStackTrace();
			view.showLoading("发送失败");
		}
	}

	public StakeChartData getRecommendation() {
		return recommendation;
	}

	public MatchCart getUser() {
		return accountManager.getBettingSlip();
	}

	public MatchCart getConfig() {
		return accountManager.getRecordSlip();
	}

	public ArrayList<String> getPrimaryPlays() {
		return primaryPlays;
	}

	public void clearPrimaryPlays() {
		primaryPlays.clear();
	}

	public int getPrimaryCount() {
		return primaryPlays.size();
	}

	public int getRowCount() {
		return rows.size();
	}

	public void setPrediction(String content, ArrayList<MatchSchedule2> teams) {
		// The content is wrapped in a one-element list, and the ticket is created on first use so
		// repeated calls reuse one BetTicket.
		ArrayList<String> chuan1 = new ArrayList<>();
		chuan1.add(content);
		if (prediction == null) {
			prediction = new BetTicket();
		}
		prediction.setPredictions(chuan1, teams, 46);
	}

	public String joinPrimaryPlays() {
		// Creating the ticket here means getPrediction is non-null after any join call.
		if (prediction == null) {
			prediction = new BetTicket();
		}
		StringBuffer sbPrimary = new StringBuffer();
		// Each key is mapped to its display name through SportOdds.oddsNames and joined with
		// commas but no trailing comma, e.g. two keys give "nameA,nameB" and an empty list gives
		// "".
		for (int i = 0; i < primaryPlays.size(); i++) {
			if (i == getPrimaryCount() - 1) { // 最后一个元素不加逗号
				sbPrimary.append(SportOdds.oddsNames.get(primaryPlays.get(i)));
			} else {
				sbPrimary.append(SportOdds.oddsNames.get(primaryPlays.get(i)) + ",");
			}
		}
		return sbPrimary.toString();
	}

	public String joinSecondaryPlays() {
		if (prediction == null) {
			prediction = new BetTicket();
		}
		StringBuffer sbSecond = new StringBuffer();
		for (int i = 0; i < secondaryPlays.size(); i++) {
			if (i == (secondaryPlays.size() - 1)) { // 最后一个元素不加逗号
				sbSecond.append(SportOdds.oddsNames.get(secondaryPlays.get(i)));
			} else {
				sbSecond.append(SportOdds.oddsNames.get(secondaryPlays.get(i)) + ",");
			}
		}
		return sbSecond.toString();
	}

	public ArrayList<String> getItems() {
		return items;
	}

	/**
	 * 构造items
	 */
	public void buildItems() {
		items = new ArrayList<>();
		// The first two rows and each row's first column are skipped, so rows of lengths 3, 3, 4,
		// 2 yield only the last two rows' cells: three from the third and one from the fourth.
		for (int rowIdx = 2; rowIdx < rows.size(); rowIdx++) {
			for (int idx = 1; idx < rows.get(rowIdx).length; idx++) {
				items.add(rows.get(rowIdx)[idx]);
			}
		}
	}

	public BetTicket getPrediction() {
		return prediction;
	}

	public ArrayList<String[]> getRows() {
		return rows;
	}

	public ArrayList<String> getSecondaryPlays() {
		return secondaryPlays;
	}

	/**
	 * 分析实体，显示交互视图
	 */
	private void applyConfig(MatchCart matchCart) {
		buildRows(matchCart.matches);
		// Secondary plays from an earlier selection are dropped whenever the rows are rebuilt.
		secondaryPlays.clear();
		view.showSeries(matchCart.matches, true);
		view.populateOtherSeries();
		view.hideOtherSeries();
	}

	public void buildRows(ArrayList<MatchSchedule2> matches) {
		int size = matches.size();
		int all = size;
		// 超过4场时，根据所选玩法限制行数
		if (size > 4) {
			all = java.lang.Math.min(size, 8);
			for (int i = 0; i < size; ++i) {
				MatchSchedule2 match = matches.get(i);
				if (match.lottery.selectedZjqs.size() > 0) {
					all = java.lang.Math.min(all, 6);
				}
				if (match.lottery.selectedBqcs.size() > 0
						|| match.lottery.selectedBfs.size() > 0) {
					all = java.lang.Math.min(all, 4);
				}
			}
		}

		rows = new ArrayList<>();
		for (int i = 0; i < all; ++i) {
			// Rows are taken in order from the start of SportOdds.OddsGroups.groups.
			rows.add(SportOdds.OddsGroups.groups[i]);
		}
	}

	public void submit() {
		// With three or more matches primary plays win, secondary plays are the fallback, and with
		// neither only a prompt is shown. With fewer matches the primary list is sent even when
		// empty.
		if (getConfig().matches.size() >= 3) {
			if (primaryPlays.size() > 0) {
				((AddPostsActivity) view).submitPost(prediction,
						primaryPlays);
			} else if (secondaryPlays.size() > 0) {
				((AddPostsActivity) view).submitPost(prediction,
						secondaryPlays);
			} else {
				view.showLoading("请先选择玩法！！！");
			}
		} else {
			((AddPostsActivity) view).submitPost(prediction, primaryPlays);
		}
	}

	public boolean isLoggedIn() {
		return accountManager.isLoggedIn();
	}

	public int getMasterFlag() {
		return accountManager.getUser().isMaster;
	}
}
