package co.galretra.hongmi.stub;

// Stand-in for the match chat server (the real one can't be had): relays each message to the connections in its match's room.

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A plain stand-in for the chat server ChatPresenter talks to, on localhost at the port the
 * app has fixed (9501).
 *
 * <p>Start: {@code ChatStandIn.startForApp(api)} with the running ApiStandIn, whose sessions name the
 * senders; it sets -Dhost.chat.server.example=localhost, which NetUtils.resolveHost reads. It runs
 * until the JVM ends.
 *
 * <p>Wire: the app sends JSON messages {"session_id", "schedule_id", "content", "message_type", ...},
 * each ended by "##H_M##". A connection's room is the schedule_id of its messages; the first one, with
 * empty content, only joins. A message with content from a signed-in session goes to every connection
 * in the room, the sender's too (the app passes over its own), as a line
 * {"act": 101, "data": "<ChatMessage JSON>"} and a line "##H_M##" (the app reads lines and skips that
 * one). The sender's id, nickname and avatar come from the user of the session.
 */
public class ChatStandIn {

  public static final int PORT = 9501;
  private static final String DELIMITER = "##H_M##";

  private final ApiStandIn api;
  private final ServerSocket server;
  private final Map<Socket, Integer> rooms = new HashMap<>();
  private int nextId = 100000;

  private ChatStandIn(ApiStandIn api) throws IOException {
    this.api = api;
    server = new ServerSocket(PORT, 50, InetAddress.getByName("localhost"));
  }

  /** Starts on port 9501 and points the app's chat host at it. */
  public static ChatStandIn startForApp(ApiStandIn api) throws IOException {
    ChatStandIn standIn = new ChatStandIn(api);
    daemon(standIn::accept);
    System.setProperty("host.chat.server.example", "localhost");
    return standIn;
  }

  /** The connections in this match's room. */
  public synchronized int members(int scheduleId) {
    return Collections.frequency(rooms.values(), scheduleId);
  }

  private static void daemon(Runnable task) {
    Thread thread = new Thread(task, "chat stand-in");
    thread.setDaemon(true);
    thread.start();
  }

  private void accept() {
    while (true) {
      try {
        Socket socket = server.accept();
        daemon(() -> read(socket));
      } catch (IOException e) {
        return;
      }
    }
  }

  private void read(Socket socket) {
    StringBuilder text = new StringBuilder();
    char[] buf = new char[4096];
    try (Reader in = new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)) {
      for (int n; (n = in.read(buf)) > 0; ) {
        text.append(buf, 0, n);
        for (int end; (end = text.indexOf(DELIMITER)) >= 0; text.delete(0, end + DELIMITER.length())) {
          receive(socket, text.substring(0, end));
        }
      }
    } catch (IOException e) {
      System.err.println("[chat stand-in] " + e);
    }
    synchronized (this) {
      rooms.remove(socket);
    }
  }

  private synchronized void receive(Socket from, String text) {
    JsonObject message;
    try {
      message = new JsonParser().parse(text).getAsJsonObject();
    } catch (RuntimeException e) {
      System.err.println("[chat stand-in] not a message: " + text);
      return;
    }
    if (message.has("schedule_id")) {
      rooms.put(from, message.get("schedule_id").getAsInt());
    }
    Integer room = rooms.get(from);
    String content = message.has("content") ? message.get("content").getAsString() : "";
    if (room == null || content.isEmpty()) {
      return;
    }
    JsonObject user = api.user(message.has("session_id") ? message.get("session_id").getAsString() : "");
    if (user == null) {
      System.err.println("[chat stand-in] not signed in: " + text);
      return;
    }
    JsonObject chat = new JsonObject();
    chat.addProperty("message_id", String.valueOf(++nextId));
    chat.add("sender_id", user.get("id"));
    chat.add("sender_name", user.get("nickname"));
    chat.add("sender_avatar", user.get("avatar"));
    chat.add("message_type", message.get("message_type"));
    chat.addProperty("message_content", content);
    JsonObject payload = new JsonObject();
    payload.addProperty("act", 101);
    payload.addProperty("data", chat.toString());
    byte[] line = (payload + "\n" + DELIMITER + "\n").getBytes(StandardCharsets.UTF_8);
    for (Map.Entry<Socket, Integer> member : rooms.entrySet()) {
      if (member.getValue().equals(room)) {
        try {
          member.getKey().getOutputStream().write(line);
        } catch (IOException e) {
          System.err.println("[chat stand-in] " + e);
        }
      }
    }
  }
}
