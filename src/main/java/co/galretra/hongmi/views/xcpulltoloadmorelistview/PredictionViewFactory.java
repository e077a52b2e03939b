package co.galretra.hongmi.views.xcpulltoloadmorelistview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.entity.BetSelection;
import co.galretra.hongmi.entity.Prediction;
import co.galretra.hongmi.utils.LotteryUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Builds the row of one chosen match in a post being written: its number and league, the two
 * teams (home first for football, a sportType or lottery id of lottery type 1; guest first
 * otherwise) and the picked options.
 */
public final class PredictionViewFactory {

    private PredictionViewFactory() {
    }

    public static View createView(ViewGroup parent, Prediction prediction, boolean showDivider, int sportType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_prediction_item, parent, false);
        TextView match = (TextView) view.findViewById(R.id.prediction_match);
        TextView first = (TextView) view.findViewById(R.id.prediction_first_team);
        TextView second = (TextView) view.findViewById(R.id.prediction_second_team);
        TextView options = (TextView) view.findViewById(R.id.prediction_options);

        match.setText(joinNonEmpty(prediction.num, prediction.matchName));
        boolean football = LotteryUtils.getLotteryType(sportType) == 1;
        first.setText(football ? prediction.homeTeam : prediction.guestTeam);
        second.setText(football ? prediction.guestTeam : prediction.homeTeam);
        options.setText(prediction.lotteryFormatted != null ? prediction.lotteryFormatted : formatPicks(prediction.lottery));
        view.findViewById(R.id.prediction_divider).setVisibility(showDivider ? View.VISIBLE : View.GONE);
        return view;
    }

    /**
     * A post being written carries its picks as odds maps (601 spf, 602 rqspf, 603 bf, 604 zjq, 605
     * bqc), not as text: each pick shows as its SportOdds name (else its key) and odds, e.g. "主胜@1.85".
     * A new tip carries the match's whole odds maps (also 701, 702, 704, 801, 802) with the user's
     * picks of each play in selectedOdds: only those show.
     */
    private static String formatPicks(BetSelection lottery) {
        StringBuilder text = new StringBuilder();
        if (lottery != null) {
            int[] codes = {601, 602, 603, 604, 605, 701, 702, 704, 801, 802};
            List<Map<String, String>> maps = Arrays.asList(lottery.spf, lottery.rqspf, lottery.bf, lottery.zjq, lottery.bqc,
                    lottery.lq_sf, lottery.lq_rsf, lottery.lq_dxf, lottery.zq_yp, lottery.zq_dxq);
            for (int i = 0; i < codes.length; i++) {
                List<String> picked = lottery.selectedOdds == null ? null : lottery.selectedOdds.get(codes[i]);
                if (maps.get(i) == null || lottery.selectedOdds != null && picked == null) {
                    continue;
                }
                for (Map.Entry<String, String> pick : maps.get(i).entrySet()) {
                    if (!"letPoint".equals(pick.getKey()) && (picked == null || picked.contains(pick.getKey()))) {
                        String name = SportOdds.oddsNames.get(codes[i] + pick.getKey());
                        text.append(text.length() > 0 ? " " : "").append(name != null ? name : pick.getKey()).append('@').append(pick.getValue());
                    }
                }
            }
        }
        return text.toString();
    }

    private static String joinNonEmpty(String a, String b) {
        if (a == null || a.isEmpty()) {
            return b == null ? "" : b;
        }
        return b == null || b.isEmpty() ? a : a + "  " + b;
    }
}
