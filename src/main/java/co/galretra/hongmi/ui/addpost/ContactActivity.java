/*
 * Shows the followed users the signed-in user can pick as a contact, grouped under pinned letter
 * headers, and returns the pick to the caller. On each resume the presenter is asked to load
 * contacts; bindContacts then builds a ContactAdapter, which sorts the list by first letter and
 * interleaves section header rows (type 1) with contact rows (type 0). Clicking a contact row, or
 * getting result 45 back from the search screen started with request code 46, sets result code 26
 * with the chosen data and finishes. The adapter fills its rows and its sections array together in
 * buildItems, and the list's section lookups read both.
 */
package co.galretra.hongmi.ui.addpost;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.views.PinnedSectionListView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

// 从关注的人中选择联系人
public class ContactActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<ContactPresenter> {

    /**
     * Both views are filled in from these layout ids by the ViewBinder and set back to null when
     * it unbinds.
     */
    @BindView(R.id.fragment_contact_listview)
    ListView mContactListView;
    @BindView(R.id.fragment_contact_search_edit)
    EditText mContactSearchEdit;

    private ContactAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A user who is not logged in gets a prompt and the activity finishes.
        if (!presenter.isLoggedIn()) {
            showLoading("请先登陆！");
            finish();
        }
        AppBarFragment.showToolbar(this, "关注的人");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Contacts are requested on every resume, not only on creation.
        presenter.loadContacts();
    }

    /**
     * Each call replaces the adapter with a new one built from contacts; the adapter sorts the
     * passed list in place.
     */
    public void bindContacts(List<UserInfo> contacts) {
        mContactListView.setFastScrollEnabled(true);
        // setFastScrollAlwaysVisible exists only from API 11 (Honeycomb), so it is guarded by the
        // SDK check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mContactListView.setFastScrollAlwaysVisible(true);
        }
        adapter = new ContactActivity.ContactAdapter(this, contacts);
        mContactListView.setAdapter(adapter);
        mContactListView.setOnItemClickListener(ContactItemClickListener.create(this));
        mContactSearchEdit.setOnClickListener(ContactSearchClickListener.create(this));
    }

    /**
     * Only contact rows (type 0) act on a click; section headers fall through the switch. The
     * chosen UserInfo goes back under the extra "send_data_name" with result code 26.
     */
    @SuppressWarnings("unused")
    final void onContactItemClick(AdapterView parent, View view, int position, long id) {
        ContactActivity.ContactItem clicked = adapter.getItemAt(position);
        switch (clicked.type) {
            case 0:
                Intent data = new Intent();
                data.putExtra("send_data_name", clicked.contact);
                setResult(26, data);
                finish();
                break;
        }
    }

    @SuppressWarnings("unused")
    private void onSearchClick(View view) {
        SearchFollowerActivity.start(this);
    }

    /**
     * Request code 46 is the one SearchFollowerActivity.start uses; when that screen ends with
     * result code 45, its data, if any, is passed on with result code 26 and this screen closes
     * too, so the pick reaches this screen's caller. Other results only reach the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 46 && resultCode == 45) {
            if (data != null) {
                setResult(26, data);
            }
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 供搜索框点击监听调用
    static void forwardSearchClick(ContactActivity activity, View view) {
        // Package-level entry point to the private onSearchClick, so a listener class in this
        // package can reach it.
        activity.onSearchClick(view);
    }

    /**
     * Holds one inflated row and its child views; the constructor picks the layout by row type and
     * tags the row view with the holder so getView can recover it from a recycled view. For header
     * rows only nameView is set, and line and avatar stay null.
     */
    static class ContactViewHolder {
        public ContactViewHolder(int type, LayoutInflater inflater) {
            this.type = type;
            switch (type) {
                case 1:
                    view = inflater.inflate(R.layout.item_section, null);
                    nameView = (TextView) view.findViewById(R.id.item_contact_section_name);
                    break;
                default:
                    view = inflater.inflate(R.layout.item_contact_item, null);
                    avatar = (GlideImageView) view.findViewById(R.id.item_contact_item_avatar);
                    nameView = (TextView) view.findViewById(R.id.item_contact_item_name);
                    line = view.findViewById(R.id.v_line);
                    break;
            }

            view.setTag(this);
        }

        private int type;
        private View view;
        private TextView nameView;
        private View line; // 分割线
        private GlideImageView avatar; // 仅联系人项有值
    }

    /**
     * One list row: type 1 is a section header carrying the first contact of its group, type 0 is
     * a contact. position is the row's index in the adapter, sectionPosition the index of its
     * section, and lastInSection is set only for contact rows.
     */
    static class ContactItem {
        public final int type;
        public final UserInfo contact;

        public int sectionPosition;
        public int position;
        public boolean lastInSection;

        public ContactItem(int type, UserInfo contact) {
            this.type = type;
            this.contact = contact;
        }
    }

    /**
     * Flat list of header and contact rows backing the ListView and the pinned-header and
     * fast-scroll lookups; sections keeps the header rows in order so a section index maps to a
     * row index.
     */
    static class ContactAdapter extends BaseAdapter implements SectionIndexer, PinnedSectionListView.PinnedSectionAdapter {
        private LayoutInflater inflater;
        private List<ContactItem> items;
        private ContactItem[] sections;

        @Override
        public Object getItem(int position) {
            return getItemAt(position);
        }

        public ContactAdapter(Context context, List<UserInfo> contacts) {
            inflater = LayoutInflater.from(context);
            items = buildItems(contacts);
        }

        /**
         * Walks the sorted contacts and starts a new header whenever firstLetter differs from the
         * previous one, so each group must be contiguous after sorting. Example: letters A, A, B
         * give rows [A header (pos 0, sec 0), A1 (1, 0), A2 (2, 0, last), B header (3, 1), B1 (4,
         * 1, last)] and sections [A header, B header]. For a null or empty list the result is
         * empty and sections stays null.
         */
        private List<ContactItem> buildItems(List<UserInfo> contacts) {
            List<ContactItem> result = new ArrayList<>();
            if (contacts != null && contacts.size() > 0) {
                Collections.sort(contacts, new ContactComparator());
                String preFirstLetter = "";
                int sectionPosition = -1;
                int position = 0;
                List<ContactItem> sectionItems = new ArrayList<>();
                for (int i = 0; i < contacts.size(); i++) {
                    // section item
                    if (!preFirstLetter.equals(contacts.get(i).firstLetter)) {
                        // update
                        preFirstLetter = contacts.get(i).firstLetter;
                        // item
                        ContactItem sectionItem = new ContactItem(1, contacts.get(i));
                        // Pre-increment makes the first section index 0 from the -1 start;
                        // position counts every row, headers included.
                        sectionItem.sectionPosition = ++sectionPosition;
                        sectionItem.position = position++;
                        // add
                        sectionItems.add(sectionItem);
                        result.add(sectionItem);
                    }
                    // normal contact item
                    ContactItem contactItem = new ContactItem(0, contacts.get(i));
                    contactItem.sectionPosition = sectionPosition;
                    contactItem.position = position++;
                    // check isLastInSection
                    if (i == contacts.size() - 1) {// last one
                        contactItem.lastInSection = true;
                    } else {
                        if (preFirstLetter.equals(contacts.get(i + 1).firstLetter)) {
                            contactItem.lastInSection = false;
                        } else {
                            contactItem.lastInSection = true;
                        }
                    }
                    // add
                    result.add(contactItem);
                }

                // build sections
                sections = new ContactItem[sectionItems.size()];
                sectionItems.toArray(sections);
            }
            return result;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public int getViewTypeCount() {
            // Two view types, matching the type values 0 and 1 that getItemViewType returns.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return getItemAt(position).type;
        }

        /**
         * Returns null for positions outside 0..count-1 instead of throwing.
         */
        public ContactItem getItemAt(int position) {
            return (position >= 0 && position < getCount()) ? items.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Header rows are the ones the pinned-section list keeps stuck at the top.
         */
        public boolean isItemPinned(int position) {
            return getItemViewType(position) == 1;
        }

        /**
         * Inflates a holder when there is no view to reuse; if the recycled view's holder was
         * built for the other row type, a fresh holder and view replace it, since the two layouts
         * have different child views.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int type = getItemViewType(position);
            if (convertView == null) {
                convertView = new ContactViewHolder(type, inflater).view;
            }
            ContactViewHolder holder = (ContactViewHolder) convertView.getTag();
            if (type != holder.type) {
                holder = new ContactViewHolder(type, inflater);
                convertView = holder.view;
            }
            bindView(position, holder);
            return convertView;
        }

        private void bindView(int position, ContactViewHolder holder) {
            // bind data
            final ContactItem item = getItemAt(position);
            switch (getItemViewType(position)) {
                case 0: // 联系人
                    holder.nameView.setText(item.contact.nickName);
                    if (item.lastInSection) {
                        holder.line.setVisibility(View.GONE);
                    } else {
                        holder.line.setVisibility(View.VISIBLE);
                    }
                    // Corner radius 8, with the loading drawable as placeholder while the avatar
                    // URL loads.
                    holder.avatar.setRadius(8);
                    holder.avatar.loadImage(item.contact.avatar, R.drawable.loading);
                    break;
                case 1: // section
                    // Header text is the group's first letter, taken from the contact the header
                    // was built with.
                    holder.nameView.setText(item.contact.firstLetter);
                    break;
                default:
                    break;
            }
        }

        @Override
        public Object[] getSections() {
            // Returns an empty array; the index lookups below don't read it.
            return new Object[0];
        }

        @Override
        public int getSectionForPosition(int position) {
            // Positions at or past the end are clamped to the last row, e.g. position 9 in a 5-row
            // list reads row 4's section.
            return getItemAt((position >= getCount()) ? getCount() - 1 : position).sectionPosition;
        }

        @Override
        public int getPositionForSection(int sectionIndex) {
            // Out-of-range section indexes give -1; in the buildItems example, section 1 gives row
            // 3.
            if (sectionIndex < 0 || sectionIndex >= sections.length) {
                return -1;
            }
            return sections[sectionIndex < 0 ? 0 : sectionIndex].position;
        }
    }

    /**
     * Orders contacts by firstLetter with a Chinese-locale collator and reduces the result to -1,
     * 0 or 1; the raw Comparator casts both arguments to UserInfo.
     */
    static class ContactComparator implements Comparator {
        Collator collator = Collator.getInstance(Locale.CHINA);

        @Override
        public int compare(Object lhs, Object rhs) {
            return compareContacts((UserInfo) lhs, (UserInfo) rhs);
        }

        public int compareContacts(UserInfo first, UserInfo second) {
            return (collator.compare(first.firstLetter, second.firstLetter) > 0) ? 1 : (collator.compare(first.firstLetter, second.firstLetter) < 0 ? -1 : 0);
        }
    }
}
