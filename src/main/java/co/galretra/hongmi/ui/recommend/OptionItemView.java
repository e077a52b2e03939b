/*
 * Renders one bet record as a result row showing odds, the recommended options and their outcome.
 * bindMatch stores the record and its display settings, parses the odds, and inflates a layout
 * chosen by lottery id. It then collects the layout's child views into position-ordered lists and
 * fills the handicap labels, the odds texts, the odds-trend arrows, the option status marks and
 * the result buttons. Double records (isDoubleV1 "1") shown in display mode 2 or 3 get two
 * sections, spf and rqspf, and the rqspf flag picks which section's view lists a helper works on.
 * Option views are found by position through SportOdds.oddsIndex, keyed by lottery id plus option
 * string, so each layout's child order must match that index.
 */
package co.galretra.hongmi.ui.recommend;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import co.galretra.hongmi.R;
import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.entity.Odds;
import co.galretra.hongmi.views.ImageButtonWithText;
import co.galretra.hongmi.views.schedule.CheckedTextWithDescView;

import com.hwangjr.app.CoreApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OptionItemView extends LinearLayout {
    /**
     * Handicap and base-point labels for the single or spf section, with rqspf twins for the
     * second section of a double layout.
     */
    private TextView letBallView;
    private TextView rqspfLetBallView;
    private TextView currentBasePointView;
    private TextView rqspfCurrentBasePointView;

    /**
     * Each list below is filled by one collect method and read by position, so the text and image
     * lists of a section must line up index for index.
     */
    private List<CheckedTextWithDescView> optionTextViews;
    private List<CheckedTextWithDescView> rqspfOptionTextViews;

    private List<ImageView> optionImageViews;
    private List<ImageView> rqspfOptionImageViews;

    private List<ImageButtonWithText> lotteryButtons;
    private List<ImageButtonWithText> rqspfLotteryButtons;

    private List<ImageView> mainRecImageViews;
    private List<ImageView> rqspfMainRecImageViews;

    private List<ImageView> currentOddImageViews;
    private List<ImageView> rqspfCurrentOddImageViews;
    private List<CheckedTextWithDescView> currentOddTextViews;
    private List<CheckedTextWithDescView> rqspfCurrentOddTextViews;
    /**
     * Record currently bound; every fill and mark method reads it, so bindMatch must set it before
     * any of them run.
     */
    private BetPostRecord match;
    /**
     * Container for the current-odds block, hidden when displayMode is 3.
     */
    private LinearLayout currentLayout;
    /**
     * 1 shows no option marks, 2 shows marks plus win/lose results, and 3 shows normal marks and
     * hides the current-odds block.
     */
    private int displayMode;
    /**
     * When true, the record's currentOdds are shown even if a separate odds map is present.
     */
    private boolean currentOnly;
    /**
     * Lottery id used for index keys and fill selection; it is forced to 601 for double records,
     * so it can differ from match.betContent.lotteryId.
     */
    private int lotteryId;
    /**
     * Set by markLose for a double record whose right is 1, and read by setButtonImage to hide the
     * result button; bindMatch resets it on each bind.
     */
    private boolean hideButtons;

    // double
    private Odds oddsData;
    // single
    private Map<String, String> oddsMap;

    /**
     * Neither constructor builds children; the row stays empty until bindMatch inflates and fills
     * a layout.
     */
    public OptionItemView(Context context) {
        super(context);
    }

    public OptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Entry point for each bind. For a double record the lottery id becomes 601 whatever
     * betContent holds, and hideButtons is cleared so a previous record's losing mark does not
     * hide this record's buttons. parseOdds must run before building because every fill method
     * reads oddsData or oddsMap.
     */
    public void bindMatch(BetPostRecord postRecord, int displayMode,
                          boolean currentOnly) {
        this.match = postRecord;
        this.displayMode = displayMode;
        this.currentOnly = currentOnly;
        this.lotteryId = this.match.isDoubleV1.equals("1") ? 601
                : this.match.betContent.lotteryId;
        this.hideButtons = false;

        parseOdds();

        if (isDoubleDisplay()) {
            buildDoubleLayout();
        } else {
            buildNormalLayout();
        }
    }

    /**
     * Builds the single-section row. removeAllViews runs first so rebinding replaces the old row
     * instead of stacking a second one. Inflating with a null parent means the inflated root's
     * layout attributes are not applied as LayoutParams.
     */
    private void buildNormalLayout() {
        removeAllViews();
        View view = LayoutInflater.from(getContext()).inflate(
                getItemLayout(match.betContent.lotteryId), null);
        letBallView = ButterKnife.findById(view, R.id.let_ball);
        currentBasePointView = ButterKnife.findById(view, R.id.current_base_point);
        currentLayout = ButterKnife.findById(view, R.id.current_layout);

        // Views are collected before filling because fillByLottery, bindOptions and
        // bindLotteryResult all index into these lists.
        collectOptionViews(ButterKnife.findById(view, R.id.option_layout), false);
        collectLotteryButtons(ButterKnife.findById(view, R.id.lottery_layout), false);
        collectMainRecViews(ButterKnife.findById(view, R.id.main_rec_layout), false);
        collectCurrentOddViews(ButterKnife.findById(view, R.id.current_odd_layout),
                false);

        // bindOptions runs before bindLotteryResult so that a hideButtons flag set by markLose is
        // already in place when setButtonImage reads it.
        fillByLottery(false);
        bindOptions(match.right, false);
        bindLotteryResult(false);

        addView(view);
    }

    /**
     * Builds a double row from one inflated layout holding spf, current_spf, rqspf and
     * current_rqspf sections, which share one currentLayout. The spf section is bound first, so a
     * hideButtons flag it sets also applies to the rqspf buttons.
     */
    private void buildDoubleLayout() {
        removeAllViews();
        View view = LayoutInflater.from(getContext()).inflate(
                getItemLayout(match.betContent.lotteryId), null);
        currentLayout = ButterKnife.findById(view, R.id.current_layout);

        bindSpfSection(view);
        bindRqspfSection(view);

        addView(view);
    }

    /**
     * Fills the non-rqspf view lists from the spf and current_spf sections. Because lotteryId is
     * 601 for double records, fillByLottery(false) here always runs fillSpf.
     */
    private void bindSpfSection(View parentView) {
        View section = ButterKnife.findById(parentView, R.id.spf);
        letBallView = ButterKnife.findById(section, R.id.let_ball);
        collectOptionViews(ButterKnife.findById(section, R.id.option_layout), false);
        collectLotteryButtons(ButterKnife.findById(section, R.id.lottery_layout),
                false);
        collectMainRecViews(ButterKnife.findById(section, R.id.main_rec_layout), false);

        section = ButterKnife.findById(parentView, R.id.current_spf);
        currentBasePointView = ButterKnife.findById(section, R.id.current_base_point);
        collectCurrentOddViews(ButterKnife.findById(section, R.id.current_odd_layout),
                false);

        fillByLottery(false);
        bindOptions(match.right, false);
        bindLotteryResult(false);
    }

    /**
     * Same steps as bindSpfSection, but for the rqspf lists. fillByLottery(true) always runs
     * fillRspf, whatever the lottery id.
     */
    private void bindRqspfSection(View parentView) {
        View section = ButterKnife.findById(parentView, R.id.rqspf);
        rqspfLetBallView = ButterKnife.findById(section, R.id.let_ball);
        collectOptionViews(ButterKnife.findById(section, R.id.option_layout), true);
        collectLotteryButtons(ButterKnife.findById(section, R.id.lottery_layout), true);
        collectMainRecViews(ButterKnife.findById(section, R.id.main_rec_layout), true);

        section = ButterKnife.findById(parentView, R.id.current_rqspf);
        rqspfCurrentBasePointView = ButterKnife.findById(section,
                R.id.current_base_point);
        collectCurrentOddViews(ButterKnife.findById(section, R.id.current_odd_layout),
                true);

        fillByLottery(true);
        bindOptions(match.right, true);
        bindLotteryResult(true);
    }

    /**
     * Two sections are shown only for a double record in mode 2 or 3; a double record in mode 1
     * uses the single-section layout.
     */
    private boolean isDoubleDisplay() {
        return match.isDoubleV1.equals("1")
                && (displayMode == 2 || displayMode == 3);
    }

    private boolean isDoubleMatch() {
        return match.isDoubleV1.equals("1");
    }

    /**
     * Picks the row layout from the record's own betContent lottery id. 601 and 602 switch to the
     * double layout when isDoubleDisplay holds. An unlisted id leaves 0, which is not a valid
     * layout resource.
     */
    private int getItemLayout(int lotteryId) {
        int layoutResId = 0;
        switch (lotteryId) {
        case 701:
        case 702:
            layoutResId = R.layout.basket_rsf_match_result_item;
            break;
        case 704:
            layoutResId = R.layout.basket_dxf_match_result_item;
            break;
        case 601:
        case 602:
            layoutResId = isDoubleDisplay() ? R.layout.match_double_result_item
                    : R.layout.match_result_item;
            break;
        case 801:
            layoutResId = R.layout.football_yp_match_result_item;
            break;
        case 802:
            layoutResId = R.layout.football_dxq_match_result_item;
        }
        return layoutResId;
    }

    /**
     * The rqspf flag skips the switch and always fills the rqspf section. Otherwise the field
     * lotteryId selects one fill method, and an unlisted id fills nothing.
     */
    private void fillByLottery(boolean rqspf) {
        if (rqspf) {
            fillRspf(rqspf);
            return;
        }

        switch (lotteryId) {
        case 701:
            fillSf();
            break;
        case 702:
            fillRsf();
            break;
        case 704:
            fillDxf();
            break;
        case 601:
            fillSpf();
            break;
        case 602:
            fillRspf(rqspf);
            break;
        case 801:
            fillYp();
            break;
        case 802:
            fillDxq();
        }
    }

    /**
     * A double record's odds object is turned to a string with toString and parsed by the app's
     * Gson into Odds, which holds one map per lottery. A single record's odds are cast directly to
     * a string map; the cast is unchecked, so a wrong element type only fails later, when a value
     * is read.
     */
    private void parseOdds() {
        if (isDoubleMatch()) {
            oddsData = CoreApplication.getAppComponent().getGson().fromJson(
                    match.odds.toString(), Odds.class);
        } else {
            oddsMap = (Map<String, String>) match.odds;
        }
    }

    /**
     * Returns the map for one lottery. For double records it picks the matching Odds field; for
     * single records it returns oddsMap for any listed id. An unlisted id gives null.
     */
    private Map<String, String> getOddsMap(int lotteryId) {
        Map<String, String> map = null;
        switch (lotteryId) {
        case 701:
            map = isDoubleMatch() ? oddsData.lq_sf : oddsMap;
            break;
        case 702:
            map = isDoubleMatch() ? oddsData.lq_rsf : oddsMap;
            break;
        case 704:
            map = isDoubleMatch() ? oddsData.lq_dxf : oddsMap;
            break;
        case 601:
            map = isDoubleMatch() ? oddsData.zq_spf : oddsMap;
            break;
        case 602:
            map = isDoubleMatch() ? oddsData.zq_rspf : oddsMap;
            break;
        case 801:
            map = isDoubleMatch() ? oddsData.zq_yp : oddsMap;
            break;
        case 802:
            map = isDoubleMatch() ? oddsData.zq_dxq : oddsMap;
            break;
        }
        return map;
    }

    /**
     * Treats a null map and an empty map alike, so both fall back to the record's currentOdds in
     * the fill methods.
     */
    private boolean isOddsEmpty(int lotteryId) {
        return getOddsMap(lotteryId) == null
                || (getOddsMap(lotteryId)).size() < 1;
    }

    /**
     * Has no handicap, so both labels show "0" on gray. The option descriptions come from the odds
     * map unless currentOnly is set or the map is empty.
     */
    private void fillSpf() {
        getLetBallView(false).setText("0");
        getLetBallView(false).setBackgroundColor(
                getContext().getResources().getColor(R.color.let_ball_gray));
        getBasePointView(false).setText("0");
        getBasePointView(false).setBackgroundColor(
                getContext().getResources().getColor(R.color.let_ball_gray));

        if (!currentOnly && !isOddsEmpty(601)) {
            setDescTexts(getOddsMap(601), false);
        } else {
            setDescTexts(match.currentOdds.zq_spf, false);
        }

        setOddsColors(match.currentOdds.zq_spf == null ? null
                : match.currentOdds.zq_spf, getOddsMap(601), false);
    }

    /**
     * The handicap label takes letPoint from the odds map and the base-point label takes it from
     * currentOdds, falling back to "0" when currentOdds.zq_rspf is null. In the fallback branch
     * both labels show the current letPoint.
     */
    private void fillRspf(boolean rqspf) {
        if (!currentOnly && !isOddsEmpty(602)) {
            setLetPointTexts(
                    (getOddsMap(602)).get("letPoint"),
                    match.currentOdds.zq_rspf == null ? "0"
                            : match.currentOdds.zq_rspf.get("letPoint"), rqspf);
            setDescTexts(getOddsMap(602), rqspf);
        } else {
            setLetPointTexts(match.currentOdds.zq_rspf.get("letPoint"),
                    match.currentOdds.zq_rspf.get("letPoint"), rqspf);
            setDescTexts(match.currentOdds.zq_rspf, rqspf);
        }
        setOddsColors(match.currentOdds.zq_rspf == null ? null
                : match.currentOdds.zq_rspf, getOddsMap(602), rqspf);
    }

    /**
     * The handicap label shows the odds map's "name" entry, or the current one in the fallback
     * branch. The base-point label always shows the current "name", or "0" when there is none, and
     * both labels get the same fixed background.
     */
    private void fillYp() {
        if (!currentOnly && !isOddsEmpty(801)) {
            (getLetBallView(false)).setText((getOddsMap(801)).get("name"));
            setDescTexts(getOddsMap(801), false);
        } else {
            getLetBallView(false).setText(
                    match.currentOdds.zq_yp.get("name"));
            setDescTexts(match.currentOdds.zq_yp, false);
        }

        (getBasePointView(false)).setText(match.currentOdds.zq_yp == null ? "0"
                : match.currentOdds.zq_yp.get("name"));
        getBasePointView(false).setBackgroundColor(
                getContext().getResources().getColor(R.color.cambridge_blus));
        getLetBallView(false).setBackgroundColor(
                getContext().getResources().getColor(R.color.cambridge_blus));
        setOddsColors(match.currentOdds.zq_yp == null ? null
                : match.currentOdds.zq_yp, getOddsMap(801), false);
    }

    /**
     * Same steps as fillYp, reading the zq_dxq maps instead.
     */
    private void fillDxq() {
        if (!currentOnly && !isOddsEmpty(802)) {
            (getLetBallView(false)).setText((getOddsMap(802)).get("name"));
            setDescTexts(getOddsMap(802), false);
        } else {
            getLetBallView(false).setText(
                    match.currentOdds.zq_dxq.get("name"));
            setDescTexts(match.currentOdds.zq_dxq, false);
        }

        (getBasePointView(false)).setText(match.currentOdds.zq_dxq == null ? "0"
                : match.currentOdds.zq_dxq.get("name"));
        getBasePointView(false).setBackgroundColor(
                getContext().getResources().getColor(R.color.cambridge_blus));
        getLetBallView(false).setBackgroundColor(
                getContext().getResources().getColor(R.color.cambridge_blus));
        setOddsColors(match.currentOdds.zq_dxq == null ? null
                : match.currentOdds.zq_dxq, getOddsMap(802), false);
    }

    /**
     * Same shape as fillSpf, reading the lq_sf maps.
     */
    private void fillSf() {
        getLetBallView(false).setText("0");
        getLetBallView(false).setBackgroundColor(
                getContext().getResources().getColor(R.color.let_ball_gray));
        (getBasePointView(false)).setText("0");
        getBasePointView(false).setBackgroundColor(
                getContext().getResources().getColor(R.color.let_ball_gray));

        if (!currentOnly && !isOddsEmpty(701)) {
            setDescTexts(getOddsMap(701), false);
        } else {
            setDescTexts(match.currentOdds.lq_sf, false);
        }

        setOddsColors(match.currentOdds.lq_sf == null ? null
                : match.currentOdds.lq_sf, getOddsMap(701), false);
    }

    /**
     * Same shape as fillRspf, reading the lq_rsf maps; the fallback branch writes the current
     * letPoint to the base-point label a second time.
     */
    private void fillRsf() {
        if (!currentOnly && !isOddsEmpty(702)) {
            setLetPointTexts(
                    (getOddsMap(702)).get("letPoint"),
                    match.currentOdds.lq_rsf == null ? "0"
                            : match.currentOdds.lq_rsf.get("letPoint"), false);
            setDescTexts(getOddsMap(702), false);
        } else {
            setLetPointTexts(match.currentOdds.lq_rsf.get("letPoint"),
                    match.currentOdds.lq_rsf.get("letPoint"), false);
            setDescTexts(match.currentOdds.lq_rsf, false);
            (getBasePointView(false)).setText(match.currentOdds.lq_rsf.get("letPoint"));
        }

        setOddsColors(match.currentOdds.lq_rsf == null ? null
                : match.currentOdds.lq_rsf, getOddsMap(702), false);
    }

    /**
     * The base-point label always shows the current "basePoint". The handicap label shows the odds
     * map's value unless the fallback applies. The fields are used directly here, which is the
     * same as calling the getters with false.
     */
    private void fillDxf() {
        (getBasePointView(false)).setText((match.currentOdds.lq_dxf
                .get("basePoint")));
        if (!currentOnly && !isOddsEmpty(704)) {
            letBallView.setText((getOddsMap(704)).get("basePoint"));
            setDescTexts((getOddsMap(704)), false);
        } else {
            letBallView.setText(match.currentOdds.lq_dxf.get("basePoint"));
            setDescTexts(match.currentOdds.lq_dxf, false);
        }

        currentBasePointView.setBackgroundColor(getContext().getResources().getColor(R.color.cambridge_blus));
        letBallView.setBackgroundColor(getContext().getResources().getColor(R.color.cambridge_blus));
        setOddsColors(match.currentOdds.lq_dxf == null ? null
                : match.currentOdds.lq_dxf,
                getOddsMap(704), false);
    }

    /**
     * The rqspf flag picks the second section's label; in a single layout the rqspf fields stay
     * unset.
     */
    private TextView getLetBallView(boolean rqspf) {
        return rqspf ? rqspfLetBallView : letBallView;
    }

    private TextView getBasePointView(boolean rqspf) {
        return rqspf ? rqspfCurrentBasePointView : currentBasePointView;
    }

    /**
     * The list getters create their lists on first use so the collect methods can always clear
     * them. Each flag value keeps its own list, which stops the two sections of a double row from
     * mixing.
     */
    private List<CheckedTextWithDescView> getOptionTextViews(boolean rqspf) {
        if (rqspf) {
            if (rqspfOptionTextViews == null) {
                rqspfOptionTextViews = new ArrayList<>();
            }
            return rqspfOptionTextViews;
        }

        if (optionTextViews == null) {
            optionTextViews = new ArrayList<>();
        }
        return optionTextViews;

    }

    private List<ImageView> getOptionImageViews(boolean rqspf) {
        if (rqspf) {
            if (rqspfOptionImageViews == null) {
                rqspfOptionImageViews = new ArrayList<>();
            }
            return rqspfOptionImageViews;
        }

        if (optionImageViews == null) {
            optionImageViews = new ArrayList<>();
        }
        return optionImageViews;

    }

    private List<ImageButtonWithText> getLotteryButtons(boolean rqspf) {
        if (rqspf) {
            if (rqspfLotteryButtons == null) {
                rqspfLotteryButtons = new ArrayList<>();
            }
            return rqspfLotteryButtons;
        }

        if (lotteryButtons == null) {
            lotteryButtons = new ArrayList<>();
        }
        return lotteryButtons;

    }

    private List<ImageView> getMainRecImageViews(boolean rqspf) {
        if (rqspf) {
            if (rqspfMainRecImageViews == null) {
                rqspfMainRecImageViews = new ArrayList<>();
            }
            return rqspfMainRecImageViews;
        }

        if (mainRecImageViews == null) {
            mainRecImageViews = new ArrayList<>();
        }
        return mainRecImageViews;

    }

    private List<CheckedTextWithDescView> getCurrentOddTextViews(
            boolean rqspf) {
        if (rqspf) {
            if (rqspfCurrentOddTextViews == null) {
                rqspfCurrentOddTextViews = new ArrayList<>();
            }
            return rqspfCurrentOddTextViews;
        }

        if (currentOddTextViews == null) {
            currentOddTextViews = new ArrayList<>();
        }
        return currentOddTextViews;

    }

    private List<ImageView> getCurrentOddImageViews(boolean rqspf) {
        if (rqspf) {
            if (rqspfCurrentOddImageViews == null) {
                rqspfCurrentOddImageViews = new ArrayList<>();
            }
            return rqspfCurrentOddImageViews;
        }

        if (currentOddImageViews == null) {
            currentOddImageViews = new ArrayList<>();
        }
        return currentOddImageViews;

    }

    /**
     * Scans two levels only: direct LinearLayout children and their direct children. Text and
     * image views are appended in layout order, so index i of each list is the i-th such view
     * found. Clearing first keeps a rebind from appending to the old row's views.
     */
    private void collectOptionViews(ViewGroup viewGroup, boolean rqspf) {
        getOptionTextViews(rqspf).clear();
        getOptionImageViews(rqspf).clear();
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof LinearLayout) {
                int cnt = ((LinearLayout) view).getChildCount();
                for (int j = 0; j < cnt; j++) {
                    View view2 = ((LinearLayout) view).getChildAt(j);
                    if (view2 instanceof CheckedTextWithDescView) {
                        getOptionTextViews(rqspf).add(
                                (CheckedTextWithDescView) view2);
                    }
                    if (view2 instanceof ImageView) {
                        getOptionImageViews(rqspf).add((ImageView) view2);
                    }
                }
            }
        }
    }

    /**
     * Takes only direct ImageButtonWithText children, in order, matching the positions that
     * SportOdds.oddsIndex returns.
     */
    private void collectLotteryButtons(ViewGroup viewGroup, boolean rqspf) {
        getLotteryButtons(rqspf).clear();
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof ImageButtonWithText) {
                getLotteryButtons(rqspf).add((ImageButtonWithText) view);
            }
        }
    }

    /**
     * Takes only direct ImageView children, so the main-recommendation markers must sit at the top
     * level of main_rec_layout.
     */
    private void collectMainRecViews(ViewGroup viewGroup, boolean rqspf) {
        getMainRecImageViews(rqspf).clear();
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof ImageView) {
                getMainRecImageViews(rqspf).add((ImageView) view);
            }
        }
    }

    /**
     * Same two-level scan as collectOptionViews. setOddsColors uses index i in both the text list
     * and the image list, so each row must hold one text view and one image view in step.
     */
    private void collectCurrentOddViews(ViewGroup viewGroup, boolean rqspf) {
        getCurrentOddTextViews(rqspf).clear();
        getCurrentOddImageViews(rqspf).clear();
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof LinearLayout) {
                int cnt = ((LinearLayout) view).getChildCount();
                for (int j = 0; j < cnt; j++) {
                    View view2 = ((LinearLayout) view).getChildAt(j);
                    if (view2 instanceof CheckedTextWithDescView) {
                        getCurrentOddTextViews(rqspf).add(
                                (CheckedTextWithDescView) view2);
                    }
                    if (view2 instanceof ImageView) {
                        getCurrentOddImageViews(rqspf).add((ImageView) view2);
                    }
                }
            }
        }
    }

    /**
     * Each option view's tag is the map key, so a tag missing from the map gives a null
     * description.
     */
    private void setDescTexts(Map<String, String> odds, boolean rqspf) {
        for (CheckedTextWithDescView optionView : getOptionTextViews(rqspf)) {
            optionView.setDescText(odds.get(optionView.getTag()));
        }
    }

    /**
     * For each current-odds view, the title shows the current odd for its tag. When a previous
     * odds map with entries exists, both values are parsed as doubles and compared: previous 2.10
     * and current 1.95 takes the down branch, equal values the equals branch, and a higher current
     * value the up branch. A missing or non-numeric value makes parseDouble throw. A null
     * currentOdds map leaves the whole block untouched.
     */
    private void setOddsColors(Map<String, String> currentOdds,
                               Map<String, String> odds, boolean rqspf) {
        if (currentOdds != null) {
            for (int i = 0; i < getCurrentOddTextViews(rqspf)
                    .size(); i++) {
                (getCurrentOddTextViews(rqspf)
                        .get(i))
                        .setTitleText(currentOdds
                                .get((getCurrentOddTextViews(rqspf)
                                        .get(i)).getTag()));
                if (odds != null && odds.size() > 0) {
                    double previousOdd = Double.parseDouble(odds
                            .get((getCurrentOddTextViews(rqspf)
                                    .get(i)).getTag()));
                    double currentOdd = Double.parseDouble(currentOdds
                            .get((getCurrentOddTextViews(rqspf)
                                    .get(i)).getTag()));

                    if (previousOdd > currentOdd) {
                        getCurrentOddTextViews(rqspf)
                                .get(i).setTextColor(R.color.green);
                        getCurrentOddImageViews(rqspf)
                                .get(i)
                                .setImageResource(R.drawable.option_down);
                    }
                    if (previousOdd == currentOdd) {
                        getCurrentOddTextViews(rqspf)
                                .get(i).setTextColor(R.color.gray);
                        getCurrentOddImageViews(rqspf)
                                .get(i)
                                .setImageResource(R.drawable.option_equals);
                    }
                    if (previousOdd < currentOdd) {
                        getCurrentOddTextViews(rqspf)
                                .get(i).setTextColor(R.color.red);
                        getCurrentOddImageViews(rqspf)
                                .get(i)
                                .setImageResource(R.drawable.option_up);
                    }
                }
            }
        }
    }

    /**
     * Only the first character of letPoint picks the colour for both labels: "+1" gets
     * rangqiu_plus, "-1" gets home_rate, and anything else, such as "0", gets gray. The text
     * values are written unchanged.
     */
    private void setLetPointTexts(String letPoint, String basePoint,
                                  boolean rqspf) {
        if (letPoint.startsWith("+")) {
            getLetBallView(rqspf).setText(letPoint);
            getLetBallView(rqspf).setBackgroundColor(
                    getContext().getResources().getColor(R.color.rangqiu_plus));
            getBasePointView(rqspf).setText(basePoint);
            getBasePointView(rqspf).setBackgroundColor(
                    getContext().getResources().getColor(R.color.rangqiu_plus));
        } else if (letPoint.startsWith("-")) {
            getLetBallView(rqspf).setText(letPoint);
            getLetBallView(rqspf).setBackgroundColor(
                    getContext().getResources().getColor(R.color.home_rate));
            getBasePointView(rqspf).setText(basePoint);
            getBasePointView(rqspf).setBackgroundColor(
                    getContext().getResources().getColor(R.color.home_rate));
        } else {
            getLetBallView(rqspf).setText(letPoint);
            getLetBallView(rqspf).setBackgroundColor(
                    getContext().getResources().getColor(
                            R.color.let_ball_gray));
            getBasePointView(rqspf).setText(basePoint);
            getBasePointView(rqspf).setBackgroundColor(
                    getContext().getResources().getColor(
                            R.color.let_ball_gray));
        }
    }

    /**
     * The recommended option string may hold several options separated by commas, so "v3,v1" marks
     * two options and "v3" marks one. Each option is bound with the same right value.
     */
    private void bindOptions(int right, boolean rqspf) {
        String[] recOptions = null;
        if (match.betContent.option.contains(",")) {
            recOptions = match.betContent.option.split(",");
        }
        if (recOptions == null) {
            recOptions = new String[]{match.betContent.option};
        }

        for (String option : recOptions) {
            bindOption(right, option, rqspf);
        }
    }

    /**
     * Mode 1 marks nothing. Mode 3 hides the current-odds block and draws normal marks. Mode 2
     * draws normal marks first and then lets bindOptionByLottery overwrite them with the result.
     */
    private void bindOption(int right, String option, boolean rqspf) {
        if (displayMode == 3) {
            currentLayout.setVisibility(GONE);
        }
        if (displayMode != 1) {
            markNormal(option, rqspf);
        }
        if (displayMode == 2) {
            bindOptionByLottery(right, option, rqspf);
        }
    }

    /**
     * The check uses betContent's lottery id. Records of 801 or 802 take the result from ypResult
     * and ignore both right and the section flag.
     */
    private void bindOptionByLottery(int right, String option, boolean rqspf) {
        if (match.betContent.lotteryId == 801
                || match.betContent.lotteryId == 802) {
            bindYpOption(option);
            return;
        }
        bindOptionByMode(right, option, rqspf);
    }

    /**
     * right 0 keeps the normal mark, 1 compares the option with the schedule result, and 2 marks
     * every recommended option as lost. Any other value leaves the normal mark drawn earlier.
     */
    private void bindOptionByMode(int right, String option, boolean rqspf) {
        if (right == 0) {
            markNormal(option, rqspf);
        } else if (right == 1) {
            bindOptionResult(option, rqspf);
        } else if (right == 2) {
            markLose(option, rqspf);
        }
    }

    private void bindYpOption(String option) {
        markYpResult(option);
    }

    /**
     * An option counts as won only when it equals this section's part of the schedule result;
     * every other recommended option is marked lost.
     */
    private void bindOptionResult(String option, boolean rqspf) {
        if (option.equals((getScheduleResultPart(rqspf)))) {
            markWin(option, rqspf);
        } else {
            markLose(option, rqspf);
        }
    }

    /**
     * The first comma-separated part belongs to the spf section. The rqspf section takes the
     * second part when there is one. For example, "v3,v0" gives "v3" and "v0", while "v1" gives
     * "v1" to both sections.
     */
    private String getScheduleResultPart(boolean rqspf) {
        String part = splitScheduleResult()[0];
        if (splitScheduleResult().length > 1 && rqspf) {
            part = rqspf ? splitScheduleResult()[1]
                    : splitScheduleResult()[0];
        }
        return part;
    }

    /**
     * ypResult 1 to 3 mark the option won, 4 and 5 mark it lost, and any other value leaves the
     * mark unchanged. Only the non-rqspf lists are used.
     */
    private void markYpResult(String option) {
        switch (match.ypResult) {
        case 1:
            markWin(option, false);
            break;
        case 2:
            markWin(option, false);
            break;
        case 3:
            markWin(option, false);
            break;
        case 4:
            markLose(option, false);
            break;
        case 5:
            markLose(option, false);
            break;
        default:
            break;
        }
    }

    /**
     * The list position comes from oddsIndex keyed by the int lottery id joined to the option
     * string; for example, 601 and "v3" give the key "601v3". A key absent from the index fails
     * when the result is unboxed. The main-recommendation marker is added only when mainRec is set
     * and equals this option.
     */
    private void markNormal(String option, boolean rqspf) {
        (getOptionTextViews(rqspf)
                .get(SportOdds.oddsIndex.get(lotteryId + option))).setTextColor(R.color.dark_blue);
        (getOptionImageViews(rqspf)
                .get(SportOdds.oddsIndex.get(lotteryId + option)))
                .setImageResource(R.drawable.rec_detail_nor_status);
        (getOptionImageViews(rqspf)
                .get(SportOdds.oddsIndex.get(lotteryId + option))).setVisibility(VISIBLE);

        if (TextUtils.isEmpty(match.betContent.mainRec)) {
            return;
        }
        if (option.equals(match.betContent.mainRec)) {
            showMainRecImage(option, R.drawable.main_nor, rqspf);
        }
    }

    /**
     * Win mark: red text, the win status image, and the main_right marker when this option is the
     * main recommendation.
     */
    private void markWin(String option, boolean rqspf) {
        getOptionTextViews(rqspf).get(SportOdds.oddsIndex.get(lotteryId + option))
                .setTextColor(R.color.red);
        getOptionImageViews(rqspf).get(SportOdds.oddsIndex.get(lotteryId + option))
                .setVisibility(VISIBLE);
        getOptionImageViews(rqspf).get(SportOdds.oddsIndex.get(lotteryId + option))
                .setImageResource(R.drawable.rec_detail_win_status);
        if (TextUtils.isEmpty(match.betContent.mainRec)) {
            return;
        }
        if (option.equals(match.betContent.mainRec)) {
            showMainRecImage(option, R.drawable.main_right, rqspf);
        }
    }

    /**
     * Lose mark: dimmed text, the lose status image, and the main_dis marker when this option is
     * the main recommendation. For a double record whose overall right is 1, it also sets
     * hideButtons so the result buttons bound later are hidden.
     */
    private void markLose(String option, boolean rqspf) {

        getOptionImageViews(rqspf).get(SportOdds.oddsIndex.get(lotteryId + option))
                .setVisibility(VISIBLE);
        getOptionImageViews(rqspf).get(SportOdds.oddsIndex.get(lotteryId + option))
                .setImageResource(R.drawable.rec_detail_lose_status);
        getOptionTextViews(rqspf).get(SportOdds.oddsIndex.get(lotteryId + option))
                .setTextColor(R.color.font_useless_text);

        if (!TextUtils.isEmpty(match.betContent.mainRec)
                && option.equals(match.betContent.mainRec)) {
            showMainRecImage(option, R.drawable.main_dis, rqspf);
        }
        if (match.isDoubleV1.equals("1") && match.right == 1) {
            hideButtons = true;
        }
    }

    /**
     * Uses the field lotteryId here, whereas bindOptionByLottery checks betContent's id; for a
     * double record the field is 601, so this always takes setLotteryResult.
     */
    private void bindLotteryResult(boolean rqspf) {
        if (lotteryId == 801 || lotteryId == 802) {
            bindYpResult();
        } else {
            setLotteryResult(rqspf);
        }
    }

    /**
     * The button is found from the schedule result part, not the recommended option, so it marks
     * the actual outcome. right 1 uses the red background and right 2 the gray one; any other
     * value leaves the buttons as inflated.
     */
    private void setLotteryResult(boolean rqspf) {
        if (match.right == 1) {
            setButtonImage("已中", R.drawable.lottery_bac_red, rqspf);
        } else if (match.right == 2) {
            setButtonImage("已失", R.drawable.lottery_bac_gray, rqspf);
        }
    }

    /**
     * The title comes from SportOdds.resultNames keyed by ypResult. For results 1 to 3 the button
     * on the recommended option is coloured (red for 1 and 2, blue for 3). For 4 and 5 the gray
     * button goes on the opposite option. Other values change nothing.
     */
    private void bindYpResult() {
        switch (match.ypResult) {
        case 1:
            setButtonImageFor(SportOdds.resultNames.get(match.ypResult),
                    R.drawable.lottery_bac_red, match.betContent.option, false);
            break;
        case 2:
            setButtonImageFor(SportOdds.resultNames.get(match.ypResult),
                    R.drawable.lottery_bac_red, match.betContent.option, false);
            break;
        case 3:
            setButtonImageFor(SportOdds.resultNames.get(match.ypResult),
                    R.drawable.lottery_bac_blue, match.betContent.option, false);
            break;
        case 4:
            setButtonImageFor(SportOdds.resultNames.get(match.ypResult),
                    R.drawable.lottery_bac_gray,
                    getOppositeOption(match.betContent.option), false);
            break;
        case 5:
            setButtonImageFor(SportOdds.resultNames.get(match.ypResult),
                    R.drawable.lottery_bac_gray,
                    getOppositeOption(match.betContent.option), false);
            break;
        default:
            break;
        }
    }

    /**
     * Swaps v0 with v3 and v1 with v2. Any other option gives an empty string, so the index key
     * becomes the bare lottery id.
     */
    private String getOppositeOption(String option) {
        return option.equals("v0") ? "v3" : option.equals("v3") ? "v0"
                : option.equals("v1") ? "v2" : option.equals("v2") ? "v1" : "";
    }

    /**
     * Visibility follows hideButtons, so this must run after bindOptions has set or left that
     * flag.
     */
    private void setButtonImage(String title, int bgResId, boolean rqspf) {
        ImageButtonWithText button = getLotteryButtons(rqspf).get(
                SportOdds.oddsIndex.get(lotteryId
                        + getScheduleResultPart(rqspf)));
        button.setImageResource(bgResId);
        button.setVisibility(hideButtons ? GONE : VISIBLE);
        button.setText(title);
    }

    /**
     * Always returns at least one element: a result with no comma becomes a single-element array.
     */
    private String[] splitScheduleResult() {
        if (match.schedule.scheduleResult.contains(",")) {
            return match.schedule.scheduleResult.split(",");
        } else {
            return new String[]{match.schedule.scheduleResult};
        }
    }

    /**
     * Unlike setButtonImage, this ignores hideButtons and always shows the button.
     */
    private void setButtonImageFor(String title, int bgResId,
                                   String forOption, boolean rqspf) {
        ImageButtonWithText button = getLotteryButtons(rqspf).get(
                SportOdds.oddsIndex.get(lotteryId + forOption));
        button.setImageResource(bgResId);
        button.setVisibility(VISIBLE);
        button.setText(title);
    }

    /**
     * For a double record the marker appears only in double display, and only in the section that
     * matches betContent's lottery id: 601 in the spf section, 602 in the rqspf section. Single
     * records always get the marker. The index key here uses betContent's lottery id, not the
     * field lotteryId that the mark methods use.
     */
    private void showMainRecImage(String option, int resId, boolean rqspf) {
        if (match.isDoubleV1.equals("1")) {
            if (isDoubleDisplay()) {
                if (match.betContent.lotteryId == 601 && !rqspf) {
                    getMainRecImageViews(rqspf).get(
                            SportOdds.oddsIndex.get(match.betContent.lotteryId
                                    + option)).setVisibility(
                            VISIBLE);
                    getMainRecImageViews(rqspf).get(
                            SportOdds.oddsIndex.get(match.betContent.lotteryId
                                    + option))
                            .setImageResource(resId);
                } else if (match.betContent.lotteryId == 602 && rqspf) {
                    getMainRecImageViews(rqspf).get(
                            SportOdds.oddsIndex.get(match.betContent.lotteryId
                                    + option)).setVisibility(
                            VISIBLE);
                    getMainRecImageViews(rqspf).get(
                            SportOdds.oddsIndex.get(match.betContent.lotteryId
                                    + option))
                            .setImageResource(resId);
                }
            }
        } else {
            getMainRecImageViews(rqspf).get(
                    SportOdds.oddsIndex.get(match.betContent.lotteryId + option)).setVisibility(
                    VISIBLE);
            getMainRecImageViews(rqspf).get(
                    SportOdds.oddsIndex.get(match.betContent.lotteryId + option))
                    .setImageResource(resId);
        }
    }

}
