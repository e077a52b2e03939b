/*
 * Backs a list of toggle options with rows that show each option's text and mark the selected
 * ones. getView inflates a row once, keeps its label and icon in a MatchPopViewHolder stored as
 * the view's tag, and restyles the row for every position it is reused for. setItems swaps in a
 * new list and asks the attached view to redraw.
 */
package co.galretra.hongmi.views.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ToggleOption;

import java.util.ArrayList;
import java.util.List;

public class MatchPopAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;

    /**
     * Starts empty, so getCount returns 0 before setItems is called. After that it holds the
     * caller's own list, so later edits to that list show on the next redraw.
     */
    private List<ToggleOption> items = new ArrayList<>();

    public MatchPopAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    /**
     * Gives callers typed access. A position outside 0..getCount()-1 throws from List.get.
     */
    public ToggleOption getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MatchPopViewHolder holder;
        // A null convertView means no row can be reused, so one is inflated and its children are
        // looked up once. A reused row gets them back from its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.macth_pop_item, null);
            holder = new MatchPopViewHolder();
            holder.label = (TextView) convertView.findViewById(R.id.content);
            holder.selectIcon = (ImageView) convertView.findViewById(R.id.select_img);
            convertView.setTag(holder);
        } else {
            holder = (MatchPopViewHolder) convertView.getTag();
        }
        // Both branches set text colour, icon visibility and background, so a recycled row never
        // keeps the look of the option it showed before. The unselected icon is INVISIBLE rather
        // than GONE, so it still takes up its space in the layout.
        if (!items.get(position).selected) {
            holder.label.setTextColor(context.getResources().getColor(R.color.font_13sp_text));
            holder.selectIcon.setVisibility(View.INVISIBLE);
            convertView.setBackgroundResource(R.drawable.league_match_nor);
        } else {
            holder.label.setTextColor(context.getResources().getColor(R.color.dark_blue));
            holder.selectIcon.setImageResource(R.drawable.league_march_selected);
            convertView.setBackgroundResource(R.drawable.league_match_sel);
            holder.selectIcon.setVisibility(View.VISIBLE);
        }

        holder.label.setText(items.get(position).text);
        return convertView;
    }

    /**
     * Replaces the list rather than copying it, then notifies so the view asks for getCount and
     * getView again.
     */
    public void setItems(List<ToggleOption> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
