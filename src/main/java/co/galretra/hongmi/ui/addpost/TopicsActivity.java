/*
 * Shows the topics to choose from, grouped under pinned headers by topic type, and returns the one
 * picked. Each resume asks the presenter to load topics; bindTopics builds a TopicAdapter that
 * sorts them by type and inserts a header row (type 1) before the first topic of each type, with
 * topic rows being type 0. A click on a topic row sets result code 56 with that topic and
 * finishes.
 */
package co.galretra.hongmi.ui.addpost;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchNotice;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.views.PinnedSectionListView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

// 选择话题
public class TopicsActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<TopicsPresenter> {

    @BindView(R.id.fragment_topic_listview)
    ListView mTopicListView;

    private TopicAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topics;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment.showToolbar(this, "话题");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Topics are requested on every resume, not only on creation.
        presenter.loadTopics();
    }

    /**
     * Each call replaces the adapter; the given list is sorted in place while the rows are built.
     */
    public void bindTopics(List<MatchNotice> topics) {
        adapter = new TopicAdapter(this, topics);
        mTopicListView.setAdapter(adapter);
        mTopicListView.setOnItemClickListener(TopicItemClickListener.create(this));
    }

    @SuppressWarnings("unused")
    final void onTopicItemClick(AdapterView parent, View view, int position, long id) {
        TopicItem clicked = adapter.getItemAt(position);
        // Only topic rows (type 0) respond, and clicks on header rows do nothing. The MatchNotice
        // goes back under the extra "send_data_name".
        switch (clicked.type) {
            case 0:
                Intent data = new Intent();
                data.putExtra("send_data_name", clicked.topic);
                setResult(56, data);
                finish();
                break;
        }
    }

    /**
     * Inflates the row layout for its type and tags the row view with itself, so a recycled view
     * yields its holder; for header rows only titleView is set, and line and icon stay null.
     */
    static class TopicViewHolder {
        public TopicViewHolder(int type, LayoutInflater inflater) {
            this.type = type;
            switch (type) {
                case 1:
                    view = inflater.inflate(R.layout.item_section, null);
                    titleView = (TextView) view.findViewById(R.id.item_contact_section_name);
                    break;
                default:
                    view = inflater.inflate(R.layout.item_topic_item, null);
                    icon = (GlideImageView) view.findViewById(R.id.item_topic_item_icon);
                    titleView = (TextView) view.findViewById(R.id.item_topic_item_name);
                    line = (TextView) view.findViewById(R.id.item_topic_line);
                    break;
            }

            view.setTag(this);
        }

        private int type;
        private View view;
        private TextView titleView;
        private TextView line; // 分割线
        private GlideImageView icon; // 仅话题项有值
    }

    /**
     * Row entry: type 1 is a header built by ofType, type 0 wraps a loaded topic. position is the
     * row index in the adapter and sectionPosition the index of its header.
     */
    static class TopicItem {
        public final int type;
        public final MatchNotice topic;

        public int sectionPosition;
        public int position;

        public TopicItem(int type, MatchNotice topic) {
            this.type = type;
            this.topic = topic;
        }

        /**
         * Builds a header row around a new MatchNotice whose type is the group's type and whose
         * title is the fixed heading for types 1 and 2; type 3 and any other value get the third
         * heading.
         */
        public static TopicItem ofType(int type) {
            MatchNotice topic = new MatchNotice();
            topic.type = type;
            switch (type) {
                case 1:
                    topic.title = "热门话题";
                    break;
                case 2:
                    topic.title = "热门比赛";
                    break;
                case 3:
                default:
                    topic.title = "自由话题";
                    break;
            }
            return new TopicItem(1, topic);
        }
    }

    /**
     * Flat list of header and topic rows backing the ListView, the pinned headers and fast scroll;
     * sections keeps the header rows in order so a section index maps to a row index.
     */
    static class TopicAdapter extends BaseAdapter implements SectionIndexer, PinnedSectionListView.PinnedSectionAdapter {
        private LayoutInflater inflater;
        private List<TopicItem> items;
        private TopicItem[] sections;

        @Override
        public Object getItem(int position) {
            return getItemAt(position);
        }

        public TopicAdapter(Context context, List<MatchNotice> topics) {
            inflater = LayoutInflater.from(context);
            items = buildItems(topics);
        }

        /**
         * preType collects the decimal text of every type that already has a header, and a header
         * is added when the current type's text is not in it. Example: sorted types 1, 1, 2 give
         * rows [header 1 (pos 0, sec 0), topic (1, 0), topic (2, 0), header 2 (3, 1), topic (4,
         * 1)]; preType ends as "12" and sections holds the two headers. A null or empty list
         * yields no rows and leaves sections null.
         */
        private List<TopicItem> buildItems(List<MatchNotice> topics) {
            List<TopicItem> result = new ArrayList<>();
            if (topics != null && topics.size() > 0) {
                Collections.sort(topics, new TopicComparator());
                String preType = "";
                int sectionPosition = -1;
                int position = 0;
                List<TopicItem> sectionItems = new ArrayList<>();
                for (int i = 0; i < topics.size(); i++) {
                    MatchNotice topic = topics.get(i);
                    // section item
                    if (!preType.contains(topic.type + "")) {
                        // update
                        preType += topic.type;
                        // item
                        TopicItem sectionItem = TopicItem.ofType(topic.type);
                        sectionPosition++;
                        sectionItem.sectionPosition = sectionPosition;
                        sectionItem.position = position;
                        position++;
                        // add
                        sectionItems.add(sectionItem);
                        result.add(sectionItem);
                    }
                    // normal topic item
                    TopicItem contactItem = new TopicItem(0, topic);
                    contactItem.sectionPosition = sectionPosition;
                    contactItem.position = position;
                    position++;
                    // add
                    result.add(contactItem);
                }
                // build sections
                sections = new TopicItem[sectionItems.size()];
                sectionItems.toArray(sections);
            }
            return result;
        }

        @Override
        public int getCount() {
            // items is never null here, since buildItems always returns a list.
            return items.size();
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Row type 0 or 1 matches the view type count of 2.
            return getItemAt(position).type;
        }

        public TopicItem getItemAt(int position) {
            return (position >= 0 && position < getCount()) ? items.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Header rows are the ones the pinned-section list keeps pinned.
         */
        public boolean isItemPinned(int position) {
            return getItemViewType(position) == 1; // true if item is pinned, false - otherwise
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled view only when its holder was made for the same row type;
            // otherwise a new holder and view are inflated, since the two layouts have different
            // children.
            int type = getItemViewType(position);
            if (convertView == null) {
                convertView = new TopicViewHolder(type, inflater).view;
            }
            TopicViewHolder holder = (TopicViewHolder) convertView.getTag();
            if (type != holder.type) {
                holder = new TopicViewHolder(type, inflater);
                convertView = holder.view;
            }
            bindView(position, holder);
            return convertView;
        }

        private void bindView(int position, TopicViewHolder holder) {
            // bind data
            final TopicItem item = getItemAt(position);
            switch (getItemViewType(position)) {
                case 0: // 话题
                    holder.titleView.setText(item.topic.title);
                    // Only the very last row of the whole list hides its divider, and INVISIBLE
                    // keeps its space; a topic that ends a group but not the list still shows its
                    // divider.
                    if (position == getCount() - 1) {
                        holder.line.setVisibility(View.INVISIBLE);
                    } else {
                        holder.line.setVisibility(View.VISIBLE);
                    }
                    holder.icon.setRadius(8);
                    // icon_topic is the placeholder while the topic's icon URL loads, with corner
                    // radius 8.
                    holder.icon.loadImage(item.topic.icon, R.drawable.icon_topic);
                    break;
                case 1: // 话题类型
                    holder.titleView.setText(item.topic.title);
                    break;
                default:
                    break;
            }
        }

        @Override
        public Object[] getSections() {
            // No section objects are returned; the position lookups below don't read this array.
            return new Object[0];
        }

        @Override
        public int getSectionForPosition(int position) {
            // Positions at or past the end are clamped to the last row: with 5 rows, position 7
            // reads row 4's section.
            return getItemAt((position >= getCount()) ? getCount() - 1 : position).sectionPosition;
        }

        @Override
        public int getPositionForSection(int sectionIndex) {
            // A section index past the end is clamped to the last section: with two sections,
            // index 5 gives header 2's row, which is row 3 in the buildItems example.
            if (sectionIndex >= sections.length) {
                sectionIndex = sections.length - 1;
            }
            return sections[sectionIndex].position;
        }
    }

    static class TopicComparator implements Comparator {
        /**
         * Uses the default locale's collator, unlike the contact sort, which uses a Chinese-locale
         * one.
         */
        Collator collator = Collator.getInstance();

        @Override
        public int compare(Object lhs, Object rhs) {
            return compareTopics((MatchNotice) lhs, (MatchNotice) rhs);
        }

        public int compareTopics(MatchNotice first, MatchNotice second) {
            // Types are compared as text, so 10 sorts before 2; the result is reduced to -1, 0 or
            // 1.
            return (collator.compare(first.type + "", second.type + "") > 0) ? 1 : (collator.compare(first.type + "", second.type + "") < 0 ? -1 : 0);
        }
    }
}
