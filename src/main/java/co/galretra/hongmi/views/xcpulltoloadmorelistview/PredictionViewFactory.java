package co.galretra.hongmi.views.xcpulltoloadmorelistview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Prediction;
import co.galretra.hongmi.utils.LotteryUtils;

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
        options.setText(prediction.lotteryFormatted);
        view.findViewById(R.id.prediction_divider).setVisibility(showDivider ? View.VISIBLE : View.GONE);
        return view;
    }

    private static String joinNonEmpty(String a, String b) {
        if (a == null || a.isEmpty()) {
            return b == null ? "" : b;
        }
        return b == null || b.isEmpty() ? a : a + "  " + b;
    }
}
