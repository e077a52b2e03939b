/*
 * Header row for a day group that shows the formatted date, the match count and an arrow
 * reflecting whether the group is expanded.
 */
package co.galretra.hongmi.ui.lottery.secedule.adapter.row.holder;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ScheduleGroup;
import co.galretra.hongmi.utils.DateUtils;

import java.util.Date;
import java.util.Locale;

public class SectionViewHolder extends RowViewHolder {
    TextView title;
    ImageView arrow;

    public SectionViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, parent);
        view = inflater.inflate(R.layout.item_section, parent, false);
        title = (TextView) view.findViewById(R.id.item_contact_section_name);
        arrow = (ImageView) view.findViewById(R.id.arrow);
        // Tagging the view with its holder lets code that has only the view get back to this
        // object.
        view.setTag(this);
    }

    @Override
    public void bind(ScheduleGroup scheduleGroup, boolean isExpanded) {
        // scheduleGroup.date is in seconds, so it is scaled by 1000 to Date's milliseconds; the
        // format string takes the dated text, then the list size.
        String html = String.format(Locale.getDefault(),
                view.getContext().getResources().getString(R.string.format_recommend_section),
                DateUtils.formatWithWeekdaySuffix("yyyy-MM-dd", new Date(scheduleGroup.date * 1000)), scheduleGroup.list.size());
        title.setText(Html.fromHtml(html));
        // Any animation still on the arrow is cleared so the icon set next shows as is.
        arrow.clearAnimation();
        arrow.setImageResource(isExpanded ? R.drawable.schedule_up : R.drawable.schedule_down);
    }
}
