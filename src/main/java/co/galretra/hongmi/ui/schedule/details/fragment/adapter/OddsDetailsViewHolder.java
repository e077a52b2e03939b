/*
 * Shows one company's odds as an opening row and a current row of three cells each. bind always
 * writes the company name. Mode 1 then goes to bindDetailed, which shows win, draw and lose in
 * both rows. Any other mode goes to bindSimple, which puts a handicap in the middle column. In
 * both paths, each current win and lose value is colored by comparing it with its opening value
 * through setColoredValue.
 */
package co.galretra.hongmi.ui.schedule.details.fragment.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.CompanyOdds;

import com.hwangjr.a.a.recycler.BaseViewHolder;

public class OddsDetailsViewHolder extends BaseViewHolder<CompanyOdds> {
    @BindView(R.id.lines_details_company)
    TextView mLinesDetailsCompany;
    @BindView(R.id.origin_sheng_tv)
    TextView mOriginShengTv;
    @BindView(R.id.origin_ping_tv)
    TextView mOriginPingTv;
    @BindView(R.id.origin_fu_tv)
    TextView mOriginFuTv;
    @BindView(R.id.current_sheng_tv)
    TextView mCurrentShengTv;
    @BindView(R.id.current_ping_tv)
    TextView mCurrentPingTv;
    @BindView(R.id.current_fu_tv)
    TextView mCurrentFuTv;
    private int mode;
    private View view;

    public OddsDetailsViewHolder(View itemView, int mode) {
        super(itemView);
        this.view = itemView;
        this.mode = mode;
    }

    @Override
    protected void bind(CompanyOdds bean) {
        mLinesDetailsCompany.setText(bean.companyName);
        if (mode == 1) {
            bindDetailed(bean);
        } else {
            bindSimple(bean);
        }
    }

    public void bindDetailed(CompanyOdds bean) {
        mOriginShengTv.setText(bean.originOdds.win + "");
        mOriginPingTv.setText(bean.originOdds.draw + "");
        mOriginFuTv.setText(bean.originOdds.lose + "");
        // Float.compare(origin, current) is positive when the odds fell. For example, 2.10 to 1.95
        // gives a positive result and the format_lines_gree format, a rise gives the red one, and
        // an equal value gives black.
        int shengCompare = Float.compare(bean.originOdds.win, bean.currentOdds.win);
        setColoredValue(mCurrentShengTv, shengCompare, bean.currentOdds.win);

        int pingCompare = Float.compare(bean.originOdds.draw, bean.currentOdds.draw);
        setColoredValue(mCurrentPingTv, pingCompare, bean.currentOdds.draw);

        int fuCompare = Float.compare(bean.originOdds.lose, bean.currentOdds.lose);
        setColoredValue(mCurrentFuTv, fuCompare, bean.currentOdds.lose);
    }

    public void bindSimple(CompanyOdds bean) {
        // The choice depends on whether the current handicap is null, not the opening one. When it
        // is null, the opening middle cell is emptied and the current middle cell gets two spaces.
        if (bean.currentOdds.handicap != null) {
            mOriginShengTv.setText(bean.originOdds.win + "");
            mOriginPingTv.setText(bean.originOdds.handicap + "");
            mOriginFuTv.setText(bean.originOdds.lose + "");
        } else {
            mOriginShengTv.setText(bean.originOdds.win + "");
            mOriginPingTv.setText("");
            mOriginFuTv.setText(bean.originOdds.lose + "");
        }
        int shengCompare = Float.compare(bean.originOdds.win, bean.currentOdds.win);
        setColoredValue(mCurrentShengTv, shengCompare, bean.currentOdds.win);
        if (bean.currentOdds.handicap != null) {
            mCurrentPingTv.setText(bean.currentOdds.handicap + "");
        } else {
            mCurrentPingTv.setText("  ");
        }
        int fuCompare = Float.compare(bean.originOdds.lose, bean.currentOdds.lose);
        setColoredValue(mCurrentFuTv, fuCompare, bean.currentOdds.lose);
    }

    /**
     * Only the sign of lessFlag matters, and the three branches cover every int, so the cell is
     * always written. The value is formatted into the chosen string resource, and the result is
     * then parsed as HTML.
     */
    public void setColoredValue(TextView text, int lessFlag, float value) {
        if (lessFlag > 0) {
            text.setText(Html.fromHtml(view.getContext().getString(R.string.format_lines_gree, value + "")));
        } else if (lessFlag == 0) {
            text.setText(Html.fromHtml(view.getContext().getString(R.string.format_lines_black, value + "")));
        } else if (lessFlag < 0) {
            text.setText(Html.fromHtml(view.getContext().getString(R.string.format_lines_red, value + "")));
        }
    }
}
