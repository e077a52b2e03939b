/*
 * One analysis section row: inflates a header text and a recycler view, then fills the recycler
 * through an AnalyzeIntegralAdapter whose header row comes from a separate layout. The view type
 * and home flag chosen at construction set the adapter's behavior and which bind method applies.
 * bindFightData writes a summary into the header text and adds the match list. bindRecords writes
 * only the team name and adds a list. setUp runs from the constructor, so bound fields exist
 * before any bind call.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchDetail;
import co.galretra.hongmi.entity.MatchInfo;
import co.galretra.hongmi.ui.schedule.details.fragment.adapter.AnalyzeIntegralAdapter;
import co.galretra.hongmi.views.WrapContentLinearLayoutManager;

import java.util.List;

public class AnalyzeItemView extends LinearLayout {

    private AnalyzeIntegralAdapter adapter;
    private Context context;
    private int viewType;
    private int homeId;
    private int guestId;
    private String homeName;
    private String guestName;
    private boolean isHome;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.head_fight)
    TextView mHeadFight;

    /**
     * Every field is set before setUp, because setUp reads context, viewType, the team ids and
     * isHome to build the adapter.
     */
    public AnalyzeItemView(Context context, int viewType, boolean isHome,String homeName, String guestName, int homeId, int guestId) {
        super(context);
        this.context = context;
        this.viewType = viewType;
        this.homeId = homeId;
        this.guestId = guestId;
        this.homeName = homeName;
        this.guestName = guestName;
        this.isHome = isHome;
        setUp();
    }

    public void setUp(){
        // Inflating with this as the root attaches the layout under this LinearLayout and returns
        // this view.
        View view = LayoutInflater.from(context).inflate(R.layout.analyze_item_view, this);
        // Binding sets mRecyclerView and mHeadFight, which the next lines use right away.
        ButterKnife.bind(view);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context));
        adapter = new AnalyzeIntegralAdapter(mRecyclerView, viewType, homeId, guestId,isHome);
        // Inflated without a parent so the view holder can give it RecyclerView layout params.
        View view2 = LayoutInflater.from(context).inflate(R.layout.analyze_item, null);
        view2.setBackgroundResource(R.color.line_light);
        // 10412: competition items
        if(viewType == 10412){
            ((TextView)view2.findViewById(R.id.analyze_schedul_win)).setText("相隔");
        }
        adapter.setHeaderViewHolder(new AnalyzeItemViewHolder(view2));
        mRecyclerView.setAdapter(adapter);
    }

    public void bindFightData(MatchDetail data){
        // 10413: head-to-head history, 10411: standings
        if(viewType == 10413){
            // The header reads only historyFighe's counts, each in its own color. For example,
            // matchCount 6, winCount 3, drawCount 1 and loseCount 2 read 近6场 then the home name
            // with 3胜, 1平 and 2负.
            MatchDetail.MatchRecord history = data.historyFighe;
            mHeadFight.setText(Html.fromHtml("&nbsp;近" + history.matchCount + "场，" + " " + homeName + "<font color='#db3c38'>" + history.winCount + "胜</font>" +
                    "<font color='#4cb14e'>" + history.drawCount + "平</font>" +
                    "<font color='#007bff'>" + history.loseCount + "负</font>"));
        }else if(viewType == 10411){
            // Standings rows pick the team by the home flag, so the away row summarizes the guest
            // team.
            if(isHome)
                bindLatestRecord(mHeadFight, data, homeName,homeId);
            else
                bindLatestRecord(mHeadFight, data, guestName,guestId);

        }
        // Other view types skip the header and only add data.list; the two branches above need
        // non-null data.
        if(data != null)
            adapter.addData(data.list);
    }

    public void bindRecords(List<MatchInfo> data){
        if(isHome)
            mHeadFight.setText("  "+homeName);
        else
            mHeadFight.setText("  "+guestName);
        if (data != null)
            adapter.addData(data);
    }

    /**
     * Combines the latestRecord counts with a tally recounted from data.list. A match counts only
     * when this row's side matches id: the home team id for the home row, the guest id otherwise.
     * Its result string then picks the win, draw or loss bucket.
     */
    public void bindLatestRecord(TextView textView, MatchDetail data, String name, int id) {

        MatchDetail.MatchRecord latest = data.latestRecord;
        int win = 0;
        int flat = 0;
        int lose = 0;
        String venue = isHome ? "主场" : "客场";
        for (int i = 0; i < data.list.size(); i++) {
            MatchInfo result = data.list.get(i);
            // For the away row with id 7, a match whose guestTeamId is 7 and result 平 adds one
            // draw, while a match where team 7 played at home is ignored.
            int resultId = isHome ? result.homeTeamId.intValue() : result.guestTeamId.intValue();
            if (resultId == id) {
                // Results other than these three strings are skipped, so the tallies can sum to
                // less than the matches counted.
                if (result.result.equals("胜")) {
                    win = win + 1;
                } else if (result.result.equals("平")) {
                    flat = flat + 1;
                } else if (result.result.equals("负")) {
                    lose = lose + 1;
                }
            }
        }

        // After the latest-record counts comes the venue label (主场 or 客场) and the recounted wins,
        // draws and losses.
        textView.setText(Html.fromHtml("&nbsp;近" + latest.matchCount + "场, " + name + "<font color='#db3c38'>" + latest.winCount + "胜</font>" +
                "<font color='#4cb14e'>" + latest.drawCount + "平</font>" +
                "<font color='#007bff'>" + latest.loseCount + "负</font>" +
                "， " + venue + "<font color='#db3c38'>" + win + "胜</font>" +
                "<font color='#4cb14e'>" + flat + "平</font>" +
                "<font color='#007bff'>" + lose + "负</font>"));
    }

    /**
     * Wraps the adapter's header row; as an inner class it reads the dimension through the
     * enclosing view's getResources.
     */
    public class AnalyzeItemViewHolder extends com.hwangjr.a.a.recycler.BaseViewHolder {

        public AnalyzeItemViewHolder(View view) {
            super(view);
            // Gives the header row full width and the item_height_35dp height, using RecyclerView
            // params because the row sits inside the recycler.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.item_height_35dp)));
        }

    }

}
