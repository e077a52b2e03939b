/*
 * Shows a match chat room: a message list backed by the shared messages list, an input box, and a
 * send button, with pull-down to load older history. Pulling down asks the presenter for messages
 * older than the first loaded id. Loaded pages come in through prependHistory, and single new
 * messages come in through appendMessage, which also scrolls to the end. MessageAdapter picks a
 * row layout from the message type and from whether the sender is the logged-in user, and rebuilds
 * any recycled row that doesn't fit. Sending reaches the presenter only when a user is logged in.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ChatMessage;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.views.xcpulltoloadmorelistview.XCPullToLoadMoreListView;

import java.util.ArrayList;
import java.util.List;

public class ChatFragment extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<ChatPresenter> {
    @BindView(R.id.chat_input_edit_text)
    EditText mChatInputET;
    @BindView(R.id.chat_send_button)
    TextView mChatSendButton;
    @BindView(R.id.pull_load_more_listview)
    XCPullToLoadMoreListView mPullToLoadListView;

    /**
     * Inner list of the pull-to-load wrapper. It is assigned in initViews, so scrollToBottom and
     * the adapter depend on initViews having run.
     */
    ListView listView;
    private MessageAdapter adapter;

    /**
     * Type codes compared with ChatMessage.messageType. Because they are final with constant
     * values, they can be used as case labels in the switches below. Type 3 is a topic post and
     * has no named constant.
     */
    private final int TYPE_DIRECT_SEEDING = 2;
    private final int TYPE_USER_MESSAGE = 1;
    /**
     * Ordered oldest first, with index 0 being the oldest loaded message. The adapter reads this
     * list directly, so refreshMessages must follow every change.
     */
    public ArrayList<ChatMessage> messages = new ArrayList<>();

    //是否已没有更多history
    private boolean noMoreHistory = false;

    //点击我
    private SpannableString clickHint = new SpannableString("点击我");

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_room;
    }

    @Override
    protected void initViews() {
        // Resizes the activity window when the keyboard opens, so the input row stays above it,
        // and keeps the keyboard hidden at first. This changes the whole activity's window, not
        // just this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        adapter = new MessageAdapter(getContext());

        listView = this.mPullToLoadListView.getListView();
        // Normal transcript mode scrolls to new rows only when the list is already at the bottom,
        // so a user reading older history is not pulled down.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        listView.setSelector(R.color.transparent);
        listView.setAdapter(adapter);
        //点击我
        clickHint.setSpan(new ForegroundColorSpan(Color.RED),0,3,SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        //下拉获取更多历史消息
        this.mPullToLoadListView.setOnRefreshListener(new XCPullToLoadMoreListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a null history page has been seen, further pulls only stop the spinner and
                // show the notice; they do not query again.
                if (noMoreHistory) {
                    mPullToLoadListView.onRefreshComplete();
                    showLoading("没有更多历史消息了！！！");
                } else {
                    try {

                        if (messages.size() > 0) {
                            // Requests the page before the oldest loaded message. For example, a
                            // first messageId of "120" calls loadMessages(120), and an empty list
                            // calls loadMessages(0).
                            presenter.loadMessages(Integer.valueOf(messages.get(0).messageId));
                        } else {
                            presenter.loadMessages(0);
                        }
                    } catch (Exception e) {
                        // A non-numeric messageId makes Integer.valueOf throw. Ending the refresh
                        // here stops the header from spinning with no request pending.
                        mPullToLoadListView.onRefreshComplete();
                    }
                }
            }
        });

    }

    /**
     * Inserts an older page at the front, keeping its order, then ends the pull. A null page means
     * history is exhausted: the header is hidden and later pulls stop querying. An empty list that
     * is not null adds nothing and leaves paging on.
     */
    public void prependHistory(List<ChatMessage> history) {
        if (history != null) {
            messages.addAll(0, history);
            refreshMessages();
            this.mPullToLoadListView.onRefreshComplete();
        } else {
            this.mPullToLoadListView.onRefreshComplete();
            mPullToLoadListView.headerView.setVisibility(View.GONE);
            noMoreHistory = true;
        }
    }

    /**
     * Adds the message to the end and schedules a scroll so it becomes visible.
     */
    public void appendMessage(ChatMessage message) {
        messages.add(message);
        refreshMessages();
        scrollToBottom();
    }

    public void refreshMessages() {
        adapter.notifyDataSetChanged();
    }

    public void clearInput() {
        mChatInputET.setText("");
    }

    public void scrollToBottom() {
       // Runs 500 ms later on the list, so the adapter count is read at run time. Several quick
       // appends therefore all end on the last row.
       listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                listView.setSelection(adapter.getCount() - 1);
            }
        }, 500);
    }

    @OnClick(R.id.chat_send_button)
    public void sendMessage() {
        // The event is recorded before the login check, so taps by logged-out users are counted
        // too.
        AnalyticsUtils.trackMatch(getActivity(),"聊天-发送内容");
        if (presenter.isLoggedIn()) {
            // Sends the trimmed text; the input box is not cleared here.
            presenter.sendMessage(mChatInputET.getText().toString().trim());
        } else {
            showLoading("还未登录，请登录");
        }
    }

    /**
     * Adapter over the fragment's messages list. Recycled rows are not kept apart by type, so
     * getView checks each row's holder and builds a new row when the holder's type or sender side
     * doesn't match the message.
     */
    class MessageAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        public MessageAdapter(Context ctx) {
            inflater = LayoutInflater.from(ctx);
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so they shift whenever history is prepended.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return ((ChatMessage) getItem(position)).messageType;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int type = getItemViewType(position);

            // A new holder tags its root view with itself, so the getTag below finds a holder on
            // both paths.
            if (convertView == null) {
                MessageViewHolder vh = new MessageViewHolder(
                        messages.get(position).senderId,
                        messages.get(position).messageType,
                        inflater
                );
                convertView = vh.rootView;
            }

            MessageViewHolder vh = (MessageViewHolder) convertView.getTag();

            // Live-feed rows (type 2) look the same for every sender, so only the type has to
            // match.
            if (type == TYPE_DIRECT_SEEDING) {
                if (type != vh.type) {
                    vh = new MessageViewHolder(messages.get(position).senderId, messages.get(position).messageType, inflater);
                    convertView = vh.rootView;
                }
            } else {
                // Chat rows and post rows also differ by side: a row built for the logged-in user
                // can't show another user's message. For example, a recycled type-1 row built for
                // the current user, given another user's type-1 message, compares sender types 2
                // and 1 and is rebuilt.
                boolean samePosition = type == vh.type;
                boolean sameSenderType = getSenderType(messages.get(position).senderId).equals(getSenderType(vh.userId));
                if (!samePosition || !sameSenderType) {
                    vh = new MessageViewHolder(messages.get(position).senderId, messages.get(position).messageType, inflater);
                    convertView = vh.rootView;
                }
            }

            bindItem(messages.get(position).senderId, position, vh);

            return convertView;
        }

        /**
         * Returns 2 when the id belongs to the logged-in user. It returns 1 otherwise, including
         * when nobody is logged in.
         */
        public Integer getSenderType(int userId) {
            // 2：当前登录用户发送，1：其他用户发送
            return (presenter.isLoggedIn() && presenter.currentUser().id == userId) ? 2 : 1;
        }

        /**
         * 绑定每一项的值
         *
         * @param senderId senderId
         * @param position 位置
         * @param vh       MessageViewHolder
         */
        private void bindItem(final Integer senderId, final int position, MessageViewHolder vh) {
            final ChatMessage message = (ChatMessage) getItem(position);
            // Message types other than 1, 2 and 3 bind nothing.
            switch (message.messageType) {
                case TYPE_USER_MESSAGE:
                    bindMessageItem(senderId, message, vh);
                    break;
                case TYPE_DIRECT_SEEDING:
                    vh.contentView.setText(message.messageContent);
                    break;
                case 3:
                    bindPostItem(senderId, message, vh);
                    break;
            }
        }

        /**
         * 绑定话题item
         *
         * @param senderId senderId
         * @param message  ChatMessage message
         * @param vh       MessageViewHolder
         */
        public void bindPostItem(final int senderId, final ChatMessage message, MessageViewHolder vh) {
            // Only post avatars get corner radius 8; chat avatars keep the layout's default.
            vh.avatarView.setRadius(8);
            // The own-post layout binds no nickname view, so only the other-user branch sets a
            // name.
            if (presenter.isLoggedIn() && presenter.currentUser().id == senderId) {
                vh.contentView.setText(message.messageContent);
                vh.contentView.append(clickHint);
                vh.avatarView.loadImage(message.senderAvatar, R.drawable.loading);
            } else {
                vh.nicknameView.setText(message.senderName);
                vh.contentView.setText(message.messageContent);
                vh.contentView.append(clickHint);
                vh.avatarView.loadImage(message.senderAvatar, R.drawable.loading);
            }
            /**
             * 点击话题讨论item头像跳转
             */
            vh.avatarView.setOnClickListener(v -> onPostAvatarClick(message, v));
        }

        /**
         * 点击话题讨论item头像跳转
         * @param message message
         */
        final void onPostAvatarClick(ChatMessage message,View v) {
            AccountPersonalPageActivity.launch(getContext(), message.senderId);
        }
        /**
         * 绑定非话题item
         * @param senderId senderId
         * @param message ChatMessage
         * @param vh MessageViewHolder
         */
        public void bindMessageItem(final int senderId, final ChatMessage message, MessageViewHolder vh) {
            // For the user's own message, the nickname comes from the current user rather than
            // from the message.
            if (presenter.isLoggedIn() && presenter.currentUser().id == senderId) {
                vh.contentView.setText(message.messageContent);
                vh.avatarView.loadImage(message.senderAvatar, R.drawable.loading);
                vh.nicknameView.setText(presenter.currentUser().nickName);
            } else {
                vh.nicknameView.setText(message.senderName);
                vh.contentView.setText(message.messageContent);
                vh.avatarView.loadImage(message.senderAvatar, R.drawable.loading);
            }
            //头像跳转
            vh.avatarView.setOnClickListener(v -> onMessageAvatarClick(message, v));
        }

        /**
         * 点击消息item头像跳转
         * @param message
         */
        final void onMessageAvatarClick(ChatMessage message,View v) {
            AccountPersonalPageActivity.launch(getContext(), message.senderId);
        }

        /**
         * Holds one row's views plus the sender id and type the row was built for; getView
         * compares these before reusing the row. Views that a layout doesn't have stay null, for
         * example nicknameView on the own-post layout.
         */
        class MessageViewHolder {
            private View rootView;
            private TextView nicknameView;
            private GlideImageView avatarView;
            private TextView contentView;
            private int userId;
            private int type;

            public MessageViewHolder(int userId, Integer type, LayoutInflater inflater) {
                this.type = type;
                this.userId = userId;
                switch (type) {
                    case TYPE_DIRECT_SEEDING: {
                        // Inflated without a parent, so the layout's root layout parameters are
                        // not applied; the list supplies its own when it adds the row.
                        rootView = inflater.inflate(R.layout.item_direct_seeding, null);
                        contentView = (TextView) rootView.findViewById(R.id.item_direct_seeding_content);
                    }
                    break;
                    case TYPE_USER_MESSAGE: {
                        // Uses the same test as getSenderType: the current user's messages get the
                        // "myself" layouts.
                        if (presenter.isLoggedIn() && presenter.currentUser().id == userId) {
                            rootView = inflater.inflate(R.layout.item_myself, null);
                            contentView = (TextView) rootView.findViewById(R.id.item_myself_content);
                            nicknameView = (TextView) rootView.findViewById(R.id.item_other_user_nickname);
                            avatarView = (GlideImageView) rootView.findViewById(R.id.item_myself_avatar);

                        } else {
                            rootView = inflater.inflate(R.layout.item_other_user, null);
                            nicknameView = (TextView) rootView.findViewById(R.id.item_other_user_nickname);
                            contentView = (TextView) rootView.findViewById(R.id.item_other_user_content);
                            avatarView = (GlideImageView) rootView.findViewById(R.id.item_other_user_avatar);

                        }
                    }
                    break;
                    case 3: {
                        if (presenter.isLoggedIn() && presenter.currentUser().id == userId) {
                            rootView = inflater.inflate(R.layout.item_myself_user_post, null);
                            contentView = (TextView) rootView.findViewById(R.id.item_myself_post_content);
                            avatarView = (GlideImageView) rootView.findViewById(R.id.item_myself_post_avatar);
                        } else {
                            rootView = inflater.inflate(R.layout.item_other_user_post, null);
                            contentView = (TextView) rootView.findViewById(R.id.item_other_user_post_content);
                            nicknameView = (TextView) rootView.findViewById(R.id.item_other_user_post_nickname);
                            avatarView = (GlideImageView) rootView.findViewById(R.id.item_other_user_post_avatar);
                        }
                    }
                    break;
                }
                // The tag links the root view back to this holder so that a recycled view can be
                // matched later.
                rootView.setTag(this);
            }
        }
    }
}
