/*
 * Shows saved search keywords as a four-column grid and reports a tapped keyword to the listener
 * given through setListener. Records come from SearchRecordPresenter through showRecords, and the
 * clear button asks the presenter to wipe them. initViews either sets up the list and attaches the
 * single adapter, or, when an adapter is already attached, asks the presenter to reload the
 * records.
 */
package co.galretra.hongmi.ui.search;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.search.adapter.SearchHistoryAdapter;
import co.galretra.hongmi.views.GridSpacingDecoration;

import java.util.List;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment;

/**
 * 搜索记录显示
 */
public class SearchRecordFragment extends MvpSupportFragment<SearchRecordPresenter> {

    @BindView(R.id.record_list)
    RecyclerView mListRecord;
    @BindView(R.id.clear_record)
    ImageView mClearRecord;

    private SearchHistoryAdapter recordAdapter;
    private RecordSelectionListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_record;
    }

    @Override
    protected void initViews() {
        // A list that already has an adapter has been set up before, so only the records are
        // refreshed; the else branch also runs when mListRecord is null.
        if (mListRecord != null && mListRecord.getAdapter() == null) {
            mListRecord.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            mListRecord.addItemDecoration(new GridSpacingDecoration(4));
            mListRecord.setAdapter(getRecordAdapter());
        } else {
            presenter.loadRecords();
        }
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @OnClick(R.id.clear_record)
    public void onClick() {
        presenter.clearRecords();
    }

    private SearchHistoryAdapter getRecordAdapter() {
        // The adapter is created once and shared by initViews() and showRecords, so records shown before
        // setup land in the adapter that is later attached.
        if (recordAdapter == null) {
            recordAdapter = new SearchHistoryAdapter(this.mListRecord);
            // Item data is cast to String, so the adapter must hold the keyword strings passed to
            // showRecords.
            recordAdapter.setOnItemClickListener(
                    (view, data, position) -> onRecordItemClick(view, (String) data, position));
        }
        return recordAdapter;
    }

    private void onRecordItemClick(View view, String record, int position) {
        // setListener must be called before any item is tapped, or listener is null here.
        listener.onRecordSelected(record);
    }

    public interface RecordSelectionListener {
        void onRecordSelected(String keyword);
    }

    public void showRecords(List<String> records) {
        getRecordAdapter().setData(records);
    }

    public void setListener(RecordSelectionListener listener) {
        this.listener = listener;
    }

}
