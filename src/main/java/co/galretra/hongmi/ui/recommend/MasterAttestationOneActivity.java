/*
 * First step of the expert application flow: two three-column grids of MatchSummary items that
 * toggle when tapped, and a next button that passes control to presenter.submit, which can call
 * openTwoStep. The presenter fills the grids through showConsultMatches and showFamousMatches. A
 * tap flips the item's visible flag and redraws that list. Results from later screens arrive under
 * request code 55: code 56 hands the returned ExpertApplication to the presenter, and code 57
 * finishes this screen.
 */
package co.galretra.hongmi.ui.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ExpertApplication;
import co.galretra.hongmi.entity.MatchSummary;
import co.galretra.hongmi.ui.recommend.adapter.LeagueMatchAdapter;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.views.GridSpacingDecoration;

import java.util.List;

import com.hwangjr.a.a.mvp.activity.MvpActivity;


public class MasterAttestationOneActivity extends MvpActivity<MasterAttestationOnePresenter> {


    @BindView(R.id.famous_match) RecyclerView mFamousMatch;
    @BindView(R.id.consult_gist) RecyclerView mConsultGist;
    private LeagueMatchAdapter consultAdapter;
    private LeagueMatchAdapter famousAdapter;

    /**
     * Uses plain startActivity, since this step returns no result to its caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MasterAttestationOneActivity.class);
        context.startActivity(intent);
    }

    @Override protected void initViews() {
        getComponent().inject(this);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_master_attestation_one;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment.showToolbar(this, "大师认证（1/4）");
        setupRecyclerViews();
    }

    /**
     * 初始化两个列表
     */
    private void setupRecyclerViews() {
        // Pairing as written: the consult adapter goes into mFamousMatch and the famous adapter
        // into mConsultGist. Both grids use 3 columns and the same 10dp spacing.
        mFamousMatch.setAdapter(getConsultAdapter());
        mConsultGist.setAdapter(getFamousAdapter());
        mFamousMatch.setLayoutManager(new GridLayoutManager(this, 3));
        mConsultGist.setLayoutManager(new GridLayoutManager(this, 3));
        mFamousMatch.addItemDecoration(new GridSpacingDecoration(getResources().getDimensionPixelOffset(R.dimen.padding_10dp)));
        mConsultGist.addItemDecoration(new GridSpacingDecoration(getResources().getDimensionPixelOffset(R.dimen.padding_10dp)));
    }

    /**
     * Built lazily so that showConsultMatches fills the same adapter whether it runs before or
     * after setupRecyclerViews.
     */
    private LeagueMatchAdapter getConsultAdapter() {
        if (consultAdapter == null) {
            consultAdapter = new LeagueMatchAdapter(mFamousMatch);
            consultAdapter.setOnItemClickListener(this::onConsultItemClick);
        }
        return consultAdapter;
    }

    /**
     * 擅长联赛点击监听事件动作
     *
     * @param view     view
     * @param matchSummary adeptMatch
     * @param position     position
     */
    final void onConsultItemClick(View view, MatchSummary matchSummary, int position) {
        // The toggle is applied only when presenter.changeAdeptCount accepts it; otherwise the item keeps
        // its state. The new value is the inverse of the view's current checked state, and then
        // the whole list is redrawn.
        CheckedTextView checkedTextView = ((CheckedTextView) view);
        // The presenter is asked with the inverse of the item's stored visible flag. For example,
        // an item with visible false asks for true.
        boolean result = presenter.changeAdeptCount(!matchSummary.visible);
        if (result) {
            // This sets visible to the negation of the view's checked state, so a checked view
            // becomes false.
            matchSummary.visible =! checkedTextView.isChecked();
            consultAdapter.notifyDataSetChanged();
        }
    }

    private LeagueMatchAdapter getFamousAdapter() {
        if (famousAdapter == null) {
            famousAdapter = new LeagueMatchAdapter(mFamousMatch);
            famousAdapter.setOnItemClickListener(this::onFamousItemClick);
        }
        return famousAdapter;
    }


    /**
     * Unlike the consult list, this toggle is not checked by the presenter, so any number of items
     * can be selected.
     */
    final void onFamousItemClick(View view, MatchSummary matchSummary, int position){
        CheckedTextView checkedTextView = ((CheckedTextView)view);
        matchSummary.visible =! checkedTextView.isChecked();
        famousAdapter.notifyDataSetChanged();
    }

    public void showConsultMatches(List<MatchSummary> consultMatches) {
        getConsultAdapter().setData(consultMatches);
    }

    public void showFamousMatches(List<MatchSummary> famousMatches) {
        getFamousAdapter().setData(famousMatches);
    }

    @OnClick public void next() {
        presenter.submit();
    }

    public void openTwoStep(ExpertApplication application) {
        MasterAttestationTwoActivity.start(this , application);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 56 is what MasterAttestationThreeActivity.setResultInfo sets; the updated
        // application is read from the params extra.
        if(requestCode == 55&&resultCode == 56){
            presenter.setAttestation((ExpertApplication) data.getSerializableExtra("params"));
        }
        // Code 57 finishes this screen as well, and MasterAttestationThreeActivity passes 57 on in
        // the same way, so the chain of screens closes together.
        if(requestCode == 55&&resultCode == 57){
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
