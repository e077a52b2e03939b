/*
 * Runs a match chat screen: message history comes from ScheduleApi, and live chat travels over a
 * TCP socket on background threads. saveState starts both; connectTask opens the socket, starts
 * readTask and sends a first packet, and each non-empty sendMessage starts sendTask. The socket
 * threads never touch the view; they post Messages tagged typeReceived, typeSent or typeError to
 * messageHandler, which updates it. Outgoing packets are Gson JSON followed by messageDelimiter,
 * and closeConnection plus the closed flag end the threads.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.ActionPayload;
import co.galretra.hongmi.entity.ChatMessage;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ScheduleApi;
import co.galretra.hongmi.utils.NetUtils;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class ChatPresenter extends com.hwangjr.a.a.base.BasePresenterLite<ChatFragment> {

    /**
     * 连接中
     */
    private final int stateConnecting = 1;
    /**
     * 已连接
     */
    private final int stateConnected = 2;
    /**
     * 连接失败
     */
    private final int stateFailed = 3;
    /**
     * 发送信息
     */
    private final int typeSent = 1;

    /**
     * 接收信息
     */
    private final int typeReceived = 2;

    /**
     * 错误信息
     */
    private final int typeError = 3;

    /**
     * 自己发送的信息
     */
    public final int typeSelf = 1;

    /**
     * 别人发送的信息
     */
    private final int typeOther = 2;

    /**
     * 聊天端口
     */
    private final int chatPort = 9501;


    /**
     * 连接超时时间
     */
    private final int connectTimeout = 4000;

    /**
     * 报文结束符
     */
    private final String messageDelimiter = "##H_M##";

    /**
     * 连接状态
     */
    private int connectionState = stateConnecting;

    /**
     * 比赛Id
     */
    private int scheduleId;

    /**
     * 聊天类型
     */
    private int chatType;

    /**
     * 要发送的内容
     */
    private String pendingMessage;

    /**
     * 最新的一行聊天
     */
    private String lastLine = "";

    /**
     * Set only by detachView; volatile so the socket threads see it and stop looping or
     * reconnecting.
     */
    private volatile boolean closed = false;

    public AppState session;
    private ScheduleApi apiService;
    /**
     * Shared by connectTask, readTask, sendTask and closeConnection; null until a connect succeeds
     * and null again after closeConnection.
     */
    private Socket socket;
    private PrintWriter writer;
    private BufferedReader reader;
    private Thread readThread, connectThread, sendThread;

    public ChatPresenter(ScheduleApi apiService, AppState appState) {
        session = appState;
        this.apiService = apiService;
    }

    @Override
    public void saveState(Bundle state) {
        super.saveState(state);
        scheduleId = state.getInt("key_schedule_id");
        chatType = state.getInt("type");
        this.connect();
        this.loadMessages(0);
    }

    /**
     * 加载比赛聊天的基本信息
     */
    public void loadMessages(int messageId) {
        // Asks for up to 20 messages from messageId for this schedule and chat type; success goes
        // to showMessages and failure to showError.
        addSubscription(apiService.fetchScheduleMessages(scheduleId, messageId, 20, chatType)
                .subscribe(ChatListAction.create(this), ChatErrorAction.create(this)));
    }

    void showMessages(List<ChatMessage> chatMessages) {
        view.prependHistory(chatMessages);
    }

    void showError(Throwable e) {
        // Only API errors reach the user, and only when logged in, with the ResultCode text
        // appended; anything else is just printed.
        if (e instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) e).getCode());
            if (session.isLoggedIn())
                view.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(code));
        } else
            e.printStackTrace();
    }

    /**
     * 关闭连接
     */
    public void closeConnection() {
        // Each resource is closed in its own try with its field cleared in finally, so one failure
        // does not stop the rest and every field ends null. Closing the socket is what wakes a
        // readLine blocked in readTask, since interrupting a thread does not unblock socket reads.
        try {
            if (socket != null){
                socket.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            socket = null;
        }

        try {
            if (writer != null){
                writer.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            writer = null;
        }

        try {
            if (reader != null){
                reader.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            reader = null;
        }

        try {
            if (readThread != null){
                readThread.interrupt();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            readThread = null;
        }

        try {
            if (connectThread != null){
                connectThread.interrupt();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            connectThread = null;
        }

        try {
            if (sendThread != null){
                sendThread.interrupt();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            sendThread = null;
        }
    }

    /**
     * Posts each line that is not the bare delimiter to messageHandler as typeReceived. A null
     * from readLine, meaning end of stream, is thrown as an IOException so it takes the same path
     * as a read error.
     */
    private Runnable readTask = new Runnable() {
        @Override
        public void run() {
            while (true && !closed) {
                try {
                    if (reader != null && (lastLine = reader.readLine()) != null && !lastLine.equals(messageDelimiter)) {
                        Message msg = messageHandler.obtainMessage();
                        msg.obj = lastLine;
                        msg.what = typeReceived;
                        messageHandler.sendMessage(msg);
                        continue;
                    }
                    if (reader != null && lastLine == null) {
                        throw new IOException("end of stream");
                    }

                } catch (Exception e) {
                    // Unless detached, a failure tears the connection down, starts a new connect
                    // thread and ends this reader; once closed is set, the loop condition ends it
                    // instead.
                    connectionState = stateFailed;

                    if (!closed){
                        closeConnection();
                        reconnect();
                        break;
                    }
                }
            }

        }
    };

    /**
     * Retries until connected or closed: each attempt uses a new socket, port 9501 and a 4000 ms
     * timeout, then waits 5 s after a failure, so a host that times out costs about 9 s per
     * attempt.
     */
    private Runnable connectTask = new Runnable() {
        @Override
        public void run() {
            while (true && !closed) {
                try {
                    connectionState = stateConnecting;
                    socket = new Socket();
                    SocketAddress socketAddress = new InetSocketAddress(NetUtils.resolveHost("chat.server.example"), chatPort);
                    socket.connect(socketAddress, connectTimeout);
                    connectionState = stateConnected;

                } catch (Exception e) {
                    Timber.d("连接聊天室失败！！！");
                    connectionState = stateFailed;
                    e.printStackTrace();
                }

                // On success the streams are wrapped, the reader thread started and a first packet
                // with empty content sent; reader must be assigned before readThread starts, since
                // readTask reads that field.
                if (connectionState == stateConnected) {
                    try {
                        Timber.d("连接聊天室成功！！！");
                        writer = new PrintWriter(socket.getOutputStream());
                        reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    readThread = new Thread(readTask);
                    readThread.start();

                    String msg = buildMessage(scheduleId, "");
                    writer.print(msg + messageDelimiter);
                    writer.flush();
                    break;

                } else {
                    try {
                        // An interrupt during the wait, as from closeConnection, ends the retries.
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        break;
                    }
                }
            }
        }
    };

    /**
     * 连接
     */
    public void connect() {
        // Each call starts a new thread on the shared connectTask and overwrites connectThread;
        // reconnect below does the same.
        connectThread = new Thread(connectTask);
        connectThread.start();
    }

    /**
     * 重新连接
     */
    public void reconnect() {
        connectThread = new Thread(connectTask);
        connectThread.start();
    }

    /**
     * When connected, posts typeSent first so the UI echoes the text, then writes pendingMessage
     * as JSON plus the delimiter, with no newline; otherwise posts typeError so the view shows a
     * network hint.
     */
    private Runnable sendTask = new Runnable() {
        @Override
        public void run() {
            if (connectionState == stateConnected && writer != null) {
                Message msg = messageHandler.obtainMessage();
                msg.what = typeSent;
                messageHandler.sendMessage(msg);

                String meg = buildMessage(scheduleId, pendingMessage);
                Timber.d("聊天：" + pendingMessage);
                writer.print(meg + messageDelimiter);
                writer.flush();
            } else {
                Message msg1 = messageHandler.obtainMessage();
                msg1.what = typeError;
                messageHandler.sendMessage(msg1);
            }
        }
    };

    /**
     * 发送消息
     */
    public void sendMessage(String message) {
        // Null or empty input shows a hint and sends nothing; other text is kept in
        // pendingMessage, which both sendTask and the typeSent handler read, and it is written on
        // a new thread.
        if (message == null || message.equals("")) {
            view.showLoading("内容不能为空！！！");
            return;
        } else {
            pendingMessage = message;
            sendThread = new Thread(sendTask);
            sendThread.start();
        }
    }

    /**
     * 构造一条消息
     *
     * @param scheduleId 赛事ID
     * @param message    消息
     * @return 消息包
     */
    public String buildMessage(Integer scheduleId, String message) {
        // act_id is the current time in milliseconds plus the schedule id, so time 1000 and
        // schedule 7 give 1007; message_type is always 1.
        HashMap<String, Object> map = new HashMap<>();
        map.put("session_id", session.getSession());
        map.put("schedule_id", scheduleId);
        map.put("content", message);
        map.put("act_id", System.currentTimeMillis() + scheduleId);
        map.put("message_type", 1);
        map.put("type", chatType);
        return new Gson().toJson(map);
    }

    /**
     * Handler() binds to the Looper of the thread that creates the presenter, so view calls posted
     * from the socket threads all run there.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == typeReceived) {
                //收到消息
                try {
                    // Only action 101 is handled; its payload is parsed again as a ChatMessage.
                    // Messages from the logged-in user are dropped, as the typeSent branch already
                    // appended them, and any parse error drops the line silently.
                    String payload = (String) msg.obj;
                    Gson gson = new Gson();
                    ActionPayload ap = gson.fromJson(payload, ActionPayload.class);
                    if (ap.action == 101) {
                        ChatMessage chatMessage = gson.fromJson(ap.payload, ChatMessage.class);
                        if (isLoggedIn() && chatMessage.senderId.equals(currentUser().id)) {
                            //收到自己的消息
                        } else {
                            // Types 2 and 3 are also posted on RxBus under their own tags, then
                            // appended like any other message.
                            if (chatMessage.messageType.equals(2)) {
                                //更新最新的聊天消息
                                RxBus.get().post("after_new_message", chatMessage);
                            }
                            if (chatMessage.messageType.equals(3)) {
                                //通知新帖子
                                RxBus.get().post("after_new_post", chatMessage);
                            }
                            view.appendMessage(chatMessage);
                            view.refreshMessages();
                            view.scrollToBottom();
                        }
                    }
                } catch (Exception e) {
                    // 忽略无法解析的消息
                }
            } else if (msg.what == typeSent) {
                //发送消息
                ChatMessage chatMessage = new ChatMessage();
                // The local echo uses messageType 1, pendingMessage and the current user's id and
                // avatar.
                chatMessage.messageType = 1;
                chatMessage.messageContent = pendingMessage;
                chatMessage.senderId = currentUser().id;
                chatMessage.senderAvatar = currentUser().avatar;
                view.appendMessage(chatMessage);
                view.refreshMessages();
                view.clearInput();
                view.scrollToBottom();

            } else if (msg.what == typeError) {
                view.showLoading("请检查一下网络或者等待重新连接！！");
            }
        }
    };

    @Override
    public void detachView() {
        // Closing runs on a new thread so the caller is not blocked; closed makes the read failure
        // this close causes end the reader instead of reconnecting.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    closeConnection();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        closed = true;
        super.detachView();
    }

    public boolean isLoggedIn() {
        return session.isLoggedIn();
    }

    public UserInfo currentUser() {
        return session.getUser();
    }
}
