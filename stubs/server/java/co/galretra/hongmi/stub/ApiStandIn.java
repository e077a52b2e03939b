package co.galretra.hongmi.stub;

// Stand-in for the app's API server (the real one can't be had): answers the app's act codes from data files.

import co.galretra.hongmi.utils.CryptoUtil;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.IntStream;

/**
 * README. A plain stand-in for the app's one API endpoint, on localhost only.
 *
 * <p>Start: in-process {@code ApiStandIn s = ApiStandIn.startForApp();} (a free port, and sets
 * -Dapi.base.url, which NetworkModule reads; default http://api.example), {@code s.stop()} at the end;
 * or on its own: {@code java -cp <test class path> co.galretra.hongmi.stub.ApiStandIn [port] [data dir]}.
 * Data: every *.json in -Dserver.data (the pom passes stubs/server/data), else ./stubs/server/data,
 * else the test resource folder server-data/. State lives in memory and starts afresh on each start.
 *
 * <p>Wire: POST / with form or multipart fields act, session, timestamp, the common fields and
 * data = CryptoUtil.encrypt(JSON of the call's parameters). The answer is
 * CryptoUtil.encrypt({"code":..,"message":..,"data":..}) (plain text for acts marked "plain").
 * A session the stand-in did not issue gets code 2, upon which the app asks act 10101 for one.
 * Uploaded files are kept and served at GET /files/N; the data folder's files/NAME (placeholder
 * pictures) at GET /files/NAME. "$url/" in a data file stands for the stand-in's own address.
 *
 * <p>Data file (stubs/server/data/PART.json, one per part; keys starting with "_" are comments):
 * <pre>
 * {"_comment": "Stand-in data for the API stand-in (stubs/server): PART part.",
 *  "stores": {"articles": [{"id": 1, "title": "..."}, {"id": 2, "title": "..."}]},
 *  "acts": {
 *    "20104": {"list": "articles", "where": {"category_id": "$category_id"}},
 *    "20106": {"find": "articles", "where": {"id": "$post_id"}},
 *    "20105": [{"user": true}, {"add": "articles", "item": {"id": "$id", "title": "$title", "author": "$user"}},
 *              {"data": {"code": 0, "message": "", "data": "$item.id"}}]}}
 * </pre>
 * An act is one step or a list of steps, run in order; one step may hold several of these keys,
 * applied in this order:
 * <ul>
 * <li>"if": {param: value, ...}: skip the step unless the request matches (all of them).</li>
 * <li>"when": {"store": store, "where": {...}}: skip the step unless the store has a match (a
 *   value of its "where" that resolves to nothing matches nothing).</li>
 * <li>"session": "new": issue a session ($session); such acts need no session.</li>
 * <li>"user": true: needs a signed-in user, else code 10003.</li>
 * <li>"find": store (+ "where"/"like"): the first match becomes $item and the data; no match fails
 *   only when the step has "else".</li>
 * <li>"none": store (+ "where"/"like"): fails when a match exists (e.g. phone already registered).</li>
 * <li>"exists": store (+ "where"/"like"): data = true/false.</li>
 * <li>"list": store (+ "where"/"like"): the matches, paged by the request's offset/count (count 20 when
 *   only offset is sent, all when neither), become $list and the data. With "cut": {field: text}, the
 *   items are sent with that text taken out of the field (a list shows a post's pictures apart from
 *   its text: "[YQDS_IMG]"); the store keeps it. With "as": name, the page is also kept as the
 *   parameter $name for the later steps (several lists in one answer). With "total": field, each item
 *   is sent with that field set to the number of matches (all pages); with "days": {field: {"from":
 *   time, "to": its field}}, with the whole days from the time (a template, seconds) to the item's own
 *   time field. With "group": {name: field}, the matches are sent as one {name: value, "count": n}
 *   per non-empty value of their field, in first-seen order (a list's leagues and their tips). With
 *   "sort": {"on": template, "by": {value: field}}, the matches are ordered by the field that the value
 *   of "on" names ("-field": highest first; another value keeps the stored order), e.g. a list's 排序.
 *   A field that the step's "mark" sets is sorted as marked (a count, e.g. a master's 经验).</li>
 * <li>"join": store, "over": a list parameter (JSON text) or "$list", "on": field: each element sent is joined
 *   to the store item whose id equals its field and takes that item's "fields" ("to:from" renames); with "picks": field,
 *   that field's option codes ("601:v3,v1|602:v0") become "lottery", the item's odds of them. An
 *   unknown item or option fails. The joined list becomes $list.</li>
 * <li>"check": {field: value}: $item's field must equal the value (e.g. the password).</li>
 * <li>"add": store, "item": template (default: the request's data fields): stored first in the store,
 *   so the listing act returns it at the top; with "key": field, an item with the same value of
 *   that field is replaced in place. It becomes $item.</li>
 * <li>"update": store (+ "where"/"like"), "set": {field: template}, "inc": {field: number}: changes
 *   every match (a dotted "set" field, "user.follow_status", sets it in the nested object); the
 *   first becomes $item.</li>
 * <li>"remove": store (+ "where"/"like"): deletes every match.</li>
 * <li>"spend"/"earn": {field: amount}: takes from / adds to the signed-in user's stored balance
 *   (in-app currency only); spending more than the balance fails. An amount given as a list
 *   ["$price", "$count", 2] is the product of its members. Each is entered, as the statement rows
 *   the app lists, in the store that the "ledgers" store names for the field ({"field", "store"}):
 *   user_id, createtime, type_str (the step's "note"), amount ("-18", "+10") and the new balance.</li>
 * <li>"login": true binds the session to $item (a user), "logout": true unbinds it.</li>
 * <li>"data": template: the answer's data.</li>
 * <li>"code" (+ "message"): answer that code now and stop (code 0 keeps the data so far).</li>
 * <li>"plain": true: answer unencrypted (the app reads image uploads, act 10707, so).</li>
 * </ul>
 * A failing step answers its "else" code (default 10003 for "user", else 5) with its "message".
 * "where": {field: value} matches items whose field (a dotted path) equals the value, numbers and
 * numeric strings alike; a value that resolves to nothing is left out; a value {"within": seconds}
 * matches a time (seconds) before now plus those seconds; {"in": list} matches a value equal to one of
 * the list's (a JSON list or comma-joined text; a list that resolves to nothing is left out). "like" matches substrings.
 * A value {"since": seconds} matches a time no earlier than that long before now (0: any; a list is the product of its members).
 * "having"/"lacking": {"store", "where"} keeps only the items for which that store holds / holds no
 * match, as "when" tells ("$item." is the item: e.g. the plans a user bought, or not).
 * A step's "mark" (see mark) sets fields of each item sent from stores; its "of": field copies the first match's field (an author's nickname).
 * A "list" mark with "order": field sends its entries by that field: as the mark's "in" list for it names them, else lowest first (a post's tips as published, a comment's replies as written).
 * In templates, a string "$name" is replaced by a value: a request parameter ("$tel", "$post_id",
 * "$device.imei" reads into a JSON-string parameter; "$params.id" reads one named like a key below),
 * "$id" (a fresh number, one per request),
 * "$now" (seconds, as the app reads times; "$now-60" a minute before, in a seeded store item too, resolved at start), "$date" (yyyy-MM-dd HH:mm:ss), "$day" (yyyy-MM-dd, today; "$day+30" thirty days on), "$session", "$files" (URLs of uploaded files),
 * "$min.field" (that field of the $list element lowest in it: a 竞彩实战 tip's earliest match's start),
 * "$user", "$item", "$list" and their fields ("$user.id"), "$count" (the size of $list). Stored fields starting with "_" (e.g.
 * "_passwd") are never sent. Lists and objects are shaped as the entity classes that read them.
 * Real-money payments and recharges answer unpaid; only the in-app currency is spent ("spend").
 * Acts with no entry answer code 3 and are logged.
 */
public class ApiStandIn {

  private final CryptoUtil cipher = new CryptoUtil();
  private final Map<String, List<JsonElement>> stores = new HashMap<>();
  private final Map<String, JsonElement> acts = new HashMap<>();
  private final Map<String, JsonObject> sessions = new HashMap<>();
  private final List<byte[]> files = new ArrayList<>();
  private File dataDir;
  private int nextId = 100000;
  private int requests;
  private HttpServer server;

  public static ApiStandIn start(int port) throws IOException {
    return start(port, dataDir());
  }

  /** Starts on a free port and points the app at it (NetworkModule reads api.base.url). */
  public static ApiStandIn startForApp() throws IOException {
    ApiStandIn standIn = start(0);
    System.setProperty("api.base.url", standIn.url());
    return standIn;
  }

  public static ApiStandIn start(int port, File dataDir) throws IOException {
    ApiStandIn standIn = new ApiStandIn();
    standIn.server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
    standIn.load(dataDir);
    standIn.server.createContext("/", standIn::handle);
    standIn.server.start();
    return standIn;
  }

  public static void main(String[] args) throws IOException {
    ApiStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
        args.length > 1 ? new File(args[1]) : dataDir());
    System.out.println("API stand-in at " + standIn.url() + " (run the app with -Dapi.base.url=" + standIn.url() + ")");
  }

  public String url() {
    return "http://localhost:" + server.getAddress().getPort() + "/";
  }

  public synchronized int requestCount() {
    return requests;
  }

  public void stop() {
    server.stop(0);
  }

  /** The user signed in under this session, or null. */
  public synchronized JsonObject user(String session) {
    return sessions.get(session);
  }

  private static File dataDir() {
    File dir = new File(System.getProperty("server.data", "stubs/server/data"));
    URL res = ApiStandIn.class.getClassLoader().getResource("server-data");
    if (!dir.isDirectory() && res != null && "file".equals(res.getProtocol())) {
      dir = new File(res.getPath());
    }
    return dir;
  }

  private void load(File dir) throws IOException {
    dataDir = dir;
    File[] parts = dir.listFiles((d, name) -> name.endsWith(".json"));
    if (parts == null) {
      throw new IOException("no data folder " + dir.getAbsolutePath());
    }
    Arrays.sort(parts);
    for (File part : parts) {
      JsonObject root;
      try {
        root = new JsonParser().parse(new String(Files.readAllBytes(part.toPath()), StandardCharsets.UTF_8)
            .replace("$url/", url())).getAsJsonObject();
      } catch (RuntimeException e) {
        throw new IOException("bad data file " + part + ": " + e.getMessage(), e);
      }
      if (root.has("stores")) {
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("stores").entrySet()) {
          if (!e.getKey().startsWith("_")) {
            e.getValue().getAsJsonArray().forEach(item -> store(e.getKey()).add(resolve(item, new Call())));
          }
        }
      }
      if (root.has("acts")) {
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("acts").entrySet()) {
          if (!e.getKey().startsWith("_") && acts.put(e.getKey(), e.getValue()) != null) {
            System.err.println("[api stand-in] act " + e.getKey() + " defined twice; " + part.getName() + " wins");
          }
        }
      }
    }
  }

  private List<JsonElement> store(String name) {
    return stores.computeIfAbsent(name, k -> new ArrayList<>());
  }

  // ~ HTTP ------------------------------------------------------------------------------------

  private synchronized void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    byte[] body;
    String type = "text/plain; charset=utf-8";
    if (path.startsWith("/files/")) {
      String name = path.substring(7);
      File stored = new File(dataDir, "files/" + name);
      body = name.matches("\\d+") ? (Integer.parseInt(name) < files.size() ? files.get(Integer.parseInt(name)) : new byte[0])
          : name.matches("[\\w.-]+") && stored.isFile() ? Files.readAllBytes(stored.toPath()) : new byte[0];
      type = "application/octet-stream";
    } else {
      requests++;
      body = answer(exchange).getBytes(StandardCharsets.UTF_8);
    }
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(200, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  private String answer(HttpExchange exchange) throws IOException {
    Call call = new Call();
    String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
    byte[] raw = readAll(exchange.getRequestBody());
    if (contentType.startsWith("multipart/")) {
      readMultipart(raw, contentType.substring(contentType.indexOf("boundary=") + 9), call);
    } else {
      for (String pair : new String(raw, StandardCharsets.UTF_8).split("&")) {
        int eq = pair.indexOf('=');
        if (eq > 0) {
          call.params.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
              URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
      }
    }
    String act = call.params.has("act") ? call.params.get("act").getAsString() : "";
    String session = call.params.has("session") ? call.params.get("session").getAsString() : "";
    call.session = session;
    call.user = sessions.get(session);
    List<JsonObject> steps = new ArrayList<>();
    JsonElement entry = acts.get(act);
    if (entry != null) {
      for (JsonElement step : entry.isJsonArray() ? entry.getAsJsonArray() : Arrays.asList(entry)) {
        steps.add(step.getAsJsonObject());
        // An act read unencrypted is answered so whatever the outcome.
        call.plain |= step.getAsJsonObject().has("plain") && !step.getAsJsonObject().has("if");
      }
    }
    try {
      if (call.params.has("data")) {
        call.data = new JsonParser().parse(cipher.decrypt(call.params.get("data").getAsString())).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : call.data.entrySet()) {
          call.params.add(e.getKey(), e.getValue());
        }
      }
    } catch (RuntimeException e) {
      call.code = 4;
    }
    try {
      boolean opensSession = false;
      for (JsonObject step : steps) {
        opensSession |= "new".equals(str(step.get("session")));
      }
      if (call.code != 0) {
        System.err.println("[api stand-in] act " + act + ": data not decryptable");
      } else if (entry == null) {
        System.err.println("[api stand-in] no entry for act " + act + " (" + call.data + ")");
        call.code = 3;
      } else if (!opensSession && !sessions.containsKey(session)) {
        call.code = 2;
      } else {
        for (JsonObject step : steps) {
          if (!run(step, call)) {
            break;
          }
        }
      }
    } catch (RuntimeException e) {
      // A data-file slip or a parameter of an unexpected shape.
      System.err.println("[api stand-in] act " + act + ": " + e);
      call.code = 5;
      call.message = String.valueOf(e.getMessage());
      call.answer = new JsonPrimitive(call.message);
    }
    System.out.println("[api stand-in] act " + act + " -> code " + call.code);
    JsonObject envelope = new JsonObject();
    envelope.addProperty("code", call.code);
    envelope.addProperty("message", call.message);
    envelope.add("data", strip(call.answer));
    // JsonElement.toString keeps "data": null, which ApiResponse.parse needs to find.
    return call.plain ? envelope.toString() : cipher.encrypt(envelope.toString());
  }

  private void readMultipart(byte[] raw, String boundary, Call call) {
    byte[] mark = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.UTF_8);
    int at = indexOf(raw, mark, 0);
    while (at >= 0) {
      int start = at + mark.length + 2;
      int next = indexOf(raw, mark, start);
      if (next < 0) {
        break;
      }
      int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), start);
      String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
      byte[] value = Arrays.copyOfRange(raw, headEnd + 4, next - 2);
      String name = attribute(head, "name");
      if (head.contains("filename=")) {
        files.add(value);
        String url = url() + "files/" + (files.size() - 1);
        call.files.add(url);
        call.params.addProperty(name, url);
      } else if (name != null) {
        call.params.addProperty(name, new String(value, StandardCharsets.UTF_8));
      }
      at = next;
    }
  }

  private static String attribute(String head, String name) {
    int i = head.indexOf(" " + name + "=\"");
    return i < 0 ? null : head.substring(i + name.length() + 3, head.indexOf('"', i + name.length() + 3));
  }

  private static int indexOf(byte[] data, byte[] what, int from) {
    outer:
    for (int i = from; i <= data.length - what.length; i++) {
      for (int j = 0; j < what.length; j++) {
        if (data[i + j] != what[j]) {
          continue outer;
        }
      }
      return i;
    }
    return -1;
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n; (n = in.read(buf)) > 0; ) {
      out.write(buf, 0, n);
    }
    return out.toByteArray();
  }

  // ~ Steps -----------------------------------------------------------------------------------

  /** One request: its parameters and what the steps so far made of it. */
  private static class Call {
    JsonObject params = new JsonObject();
    JsonObject data;
    String session;
    JsonObject user;
    JsonElement item;
    JsonElement list;
    JsonArray files = new JsonArray();
    Integer id;
    int code;
    String message = "";
    JsonElement answer = JsonNull.INSTANCE;
    boolean plain;
  }

  /** Runs one step; false ends the act (its answer is then set). */
  private boolean run(JsonObject step, Call call) {
    if (step.has("if")) {
      for (Map.Entry<String, JsonElement> e : step.getAsJsonObject("if").entrySet()) {
        if (!same(path(call.params, e.getKey()), resolve(e.getValue(), call))) {
          return true;
        }
      }
    }
    if (step.has("when") && !holds(step.getAsJsonObject("when"), call)) {
      return true;
    }
    if ("new".equals(str(step.get("session")))) {
      call.session = UUID.randomUUID().toString();
      sessions.put(call.session, null);
    }
    if (step.has("user") && call.user == null) {
      return fail(step, call, 10003);
    }
    if (step.has("find")) {
      List<JsonElement> found = matches(step, str(step.get("find")), call);
      call.item = found.isEmpty() ? null : found.get(0);
      if (call.item == null && step.has("else")) {
        return fail(step, call, 5);
      }
      call.answer = call.item == null ? JsonNull.INSTANCE : mark(call.item, step.getAsJsonObject("mark"), call);
    }
    if (step.has("none") && !matches(step, str(step.get("none")), call).isEmpty()) {
      return fail(step, call, 5);
    }
    if (step.has("exists")) {
      call.answer = new JsonPrimitive(!matches(step, str(step.get("exists")), call).isEmpty());
    }
    if (step.has("list")) {
      List<JsonElement> found = matches(step, str(step.get("list")), call);
      found = step.has("group") ? grouped(found, step.getAsJsonObject("group")) : found;
      found = step.has("sort") ? sorted(found, step.getAsJsonObject("sort"), step.getAsJsonObject("mark"), call) : found;
      int offset = call.params.has("offset") ? call.params.get("offset").getAsInt() : 0;
      int count = call.params.has("count") ? call.params.get("count").getAsInt()
          : call.params.has("offset") ? 20 : found.size();
      JsonArray page = new JsonArray();
      for (int i = Math.max(offset, 0); i < found.size() && i < offset + count; i++) {
        page.add(counted(mark(cut(found.get(i), step.getAsJsonObject("cut")), step.getAsJsonObject("mark"), call), step, found.size(), call));
      }
      call.list = page;
      call.answer = page;
      if (step.has("as")) {
        call.params.add(str(step.get("as")), page);
      }
    }
    if (step.has("join")) {
      JsonElement over = resolve(step.get("over"), call);
      JsonArray joined = new JsonArray();
      for (JsonElement sent : over.isJsonNull() ? new JsonArray() : over.isJsonArray() ? over.getAsJsonArray()
          : new JsonParser().parse(over.getAsString()).getAsJsonArray()) {
        JsonObject out = sent.getAsJsonObject().deepCopy();
        JsonElement match = null;
        for (JsonElement item : store(str(step.get("join")))) {
          match = match == null && same(path(item, "id"), out.get(str(step.get("on")))) ? item : match;
        }
        if (match == null) {
          return fail(step, call, 5);
        }
        for (JsonElement field : step.getAsJsonArray("fields")) {
          String[] names = field.getAsString().split(":"); // "to:from" takes the item's from as to
          out.add(names[0], match.getAsJsonObject().get(names[names.length - 1]));
        }
        if (step.has("picks")) {
          JsonObject lottery = new JsonObject();
          for (String play : str(out.remove(str(step.get("picks")))).split("\\|")) {
            String code = play.substring(0, Math.max(play.indexOf(':'), 0));
            JsonObject odds = new JsonObject();
            for (String key : play.substring(play.indexOf(':') + 1).split(",")) {
              JsonElement offered = path(match, "lottery." + code + "." + key);
              if (offered == null) {
                return fail(step, call, 5);
              }
              odds.add(key, offered);
            }
            lottery.add(code, odds);
          }
          out.add("lottery", lottery);
        }
        joined.add(out);
      }
      call.list = joined;
    }
    if (step.has("check")) {
      for (Map.Entry<String, JsonElement> e : step.getAsJsonObject("check").entrySet()) {
        if (call.item == null || !same(path(call.item, e.getKey()), resolve(e.getValue(), call))) {
          return fail(step, call, 5);
        }
      }
    }
    if (step.has("add")) {
      JsonElement item = step.has("item") ? resolve(step.get("item"), call)
          : call.data == null ? new JsonObject() : call.data.deepCopy();
      List<JsonElement> store = store(str(step.get("add")));
      int at = -1;
      if (step.has("key")) {
        JsonElement key = path(item, str(step.get("key")));
        for (int i = 0; i < store.size() && at < 0; i++) {
          at = same(path(store.get(i), str(step.get("key"))), key) ? i : -1;
        }
      }
      if (at >= 0) {
        store.set(at, item);
      } else {
        store.add(0, item);
      }
      call.item = item;
    }
    if (step.has("update")) {
      List<JsonElement> found = matches(step, str(step.get("update")), call);
      for (JsonElement match : found) {
        JsonObject target = match.getAsJsonObject();
        if (step.has("set")) {
          for (Map.Entry<String, JsonElement> e : step.getAsJsonObject("set").entrySet()) {
            String[] keys = e.getKey().split("\\.");
            JsonObject into = target;
            for (int i = 0; i < keys.length - 1 && into != null; i++) {
              into = into.get(keys[i]) instanceof JsonObject ? into.getAsJsonObject(keys[i]) : null;
            }
            if (into != null) {
              into.add(keys[keys.length - 1], resolve(e.getValue(), call));
            }
          }
        }
        if (step.has("inc")) {
          for (Map.Entry<String, JsonElement> e : step.getAsJsonObject("inc").entrySet()) {
            target.add(e.getKey(), plus(target.get(e.getKey()), number(resolve(e.getValue(), call))));
          }
        }
      }
      call.item = found.isEmpty() ? call.item : found.get(0);
    }
    if (step.has("remove")) {
      store(str(step.get("remove"))).removeAll(matches(step, str(step.get("remove")), call));
    }
    for (String way : new String[] {"spend", "earn"}) {
      if (step.has(way)) {
        if (call.user == null) {
          return fail(step, call, 10003);
        }
        for (Map.Entry<String, JsonElement> e : step.getAsJsonObject(way).entrySet()) {
          BigDecimal amount = number(resolve(e.getValue(), call));
          JsonElement balance = call.user.get(e.getKey());
          if (way.equals("spend") && number(balance).compareTo(amount) < 0) {
            return fail(step, call, 5);
          }
          call.user.add(e.getKey(), plus(balance, way.equals("spend") ? amount.negate() : amount));
          for (JsonElement ledger : store("ledgers")) {
            if (e.getKey().equals(str(ledger.getAsJsonObject().get("field"))) && amount.signum() != 0) {
              JsonObject row = new JsonObject();
              row.add("user_id", call.user.get("id"));
              row.addProperty("createtime", System.currentTimeMillis() / 1000);
              row.add("type_str", resolve(step.get("note"), call));
              row.addProperty("amount", (way.equals("spend") ? "-" : "+") + amount.stripTrailingZeros().toPlainString());
              row.add("balance", call.user.get(e.getKey()));
              store(str(ledger.getAsJsonObject().get("store"))).add(0, row);
            }
          }
        }
      }
    }
    if (step.has("login")) {
      call.user = call.item == null ? null : call.item.getAsJsonObject();
      sessions.put(call.session, call.user);
    }
    if (step.has("logout")) {
      call.user = null;
      sessions.put(call.session, null);
    }
    if (step.has("data")) {
      call.answer = resolve(step.get("data"), call);
    }
    if (step.has("plain")) {
      call.plain = true;
    }
    if (step.has("code")) {
      call.code = step.get("code").getAsInt();
      call.message = step.has("message") ? str(step.get("message")) : "";
      if (!step.has("data") && call.code != 0) {
        call.answer = new JsonPrimitive(call.message);
      }
      return false;
    }
    return true;
  }

  /**
   * An item as the viewer sees it: each field the step's "mark" names is 1 (or its "value", or with
   * "count": true the number of entries, with "sum": field their total of that field, rounded to
   * whole, with "list": true the entries themselves, e.g. a comment's replies, with "of": field the first entry's field, e.g. a
   * post's author's nickname as "users" keeps it) when its store holds an entry fitting its "where" ("$item." is this item), else 0 or its
   * "otherwise" (e.g. "$item.is_bought", the stored value) (see holds); "least": n needs n entries, "text": "%s/10" sends the value in
   * that text, a list of marks takes the first that holds (none: the last's "otherwise"), "total": [marks] their sum; a
   * dotted field ("time.condition") is set in the nested object, in each element of a nested list
   * ("schedules.lecture_count", "$item." then being the element).
   */
  private JsonElement mark(JsonElement item, JsonObject marks, Call call) {
    if (marks == null) {
      return item;
    }
    JsonObject copy = item.getAsJsonObject().deepCopy();
    JsonElement was = call.item;
    call.item = item;
    for (Map.Entry<String, JsonElement> e : marks.entrySet()) {
      int dot = e.getKey().lastIndexOf('.');
      JsonElement in = dot < 0 ? copy : path(copy, e.getKey().substring(0, dot));
      for (JsonElement at : in.isJsonArray() ? in.getAsJsonArray() : Arrays.asList(in)) {
        call.item = in.isJsonArray() ? at : item;
        at.getAsJsonObject().add(e.getKey().substring(dot + 1), marked(e.getValue(), call));
      }
    }
    call.item = was;
    return copy;
  }

  /** One field's mark (or list of marks, or "total") for call.item, as mark() tells. */
  private JsonElement marked(JsonElement marks, Call call) {
    JsonObject on = null;
    for (JsonElement each : marks.isJsonArray() ? marks.getAsJsonArray() : Arrays.asList(marks)) {
      on = each.getAsJsonObject();
      if (on.has("total")) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement part : on.getAsJsonArray("total")) {
          total = total.add(number(marked(part, call)));
        }
        return new JsonPrimitive(total);
      }
      List<JsonElement> entries = found(on, call);
      if (enough(on, entries)) {
        JsonElement value = on.has("count") ? new JsonPrimitive(entries.size())
            : on.has("sum") ? sum(entries, str(on.get("sum")))
            : on.has("list") ? new Gson().toJsonTree(ordered(entries, on, call))
            : on.has("of") ? path(entries.get(0), str(on.get("of")))
            : on.has("value") ? resolve(on.get("value"), call) : new JsonPrimitive(1);
        return on.has("text") ? new JsonPrimitive(str(resolve(on.get("text"), call)).replace("%s", str(value))) : value;
      }
    }
    return on.has("otherwise") ? resolve(on.get("otherwise"), call) : new JsonPrimitive(0);
  }

  /** A list's "sort": the matches ordered by the field that the value of "on" names in "by" ("-field" highest first), a marked field as marked. */
  private List<JsonElement> sorted(List<JsonElement> found, JsonObject sort, JsonObject marks, Call call) {
    JsonElement on = resolve(sort.get("on"), call);
    JsonObject by = sort.getAsJsonObject("by");
    if (on.isJsonNull() || !by.has(on.getAsString())) {
      return found;
    }
    String field = str(by.get(on.getAsString()));
    int sign = field.startsWith("-") ? -1 : 1;
    String name = field.substring(sign < 0 ? 1 : 0);
    boolean marked = marks != null && marks.has(name);
    return byKey(found, sign, item -> number(path(marked ? mark(item, marks, call) : item, name)));
  }

  /** A "list" mark's "order": field: the entries by that field, as the mark's "in" list for it names them, else lowest first. */
  private List<JsonElement> ordered(List<JsonElement> entries, JsonObject on, Call call) {
    if (!on.has("order")) {
      return entries;
    }
    String field = str(on.get("order"));
    JsonElement want = resolve(on.getAsJsonObject("where").get(field), call);
    List<JsonElement> named = want.isJsonObject() && want.getAsJsonObject().has("in") ? members(want.getAsJsonObject().get("in")) : null;
    return byKey(entries, 1, entry -> named == null ? number(path(entry, field))
        : BigDecimal.valueOf(IntStream.range(0, named.size()).filter(i -> same(path(entry, field), named.get(i))).findFirst().orElse(-1)));
  }

  /** The items ordered by a key computed once for each (sign -1: highest first). */
  private static List<JsonElement> byKey(List<JsonElement> items, int sign, Function<JsonElement, BigDecimal> key) {
    Map<JsonElement, BigDecimal> keys = new IdentityHashMap<>();
    items.forEach(item -> keys.put(item, key.apply(item)));
    List<JsonElement> ordered = new ArrayList<>(items);
    ordered.sort((a, b) -> sign * keys.get(a).compareTo(keys.get(b)));
    return ordered;
  }

  /** A mark's "sum": the total of a field over the entries, rounded to whole (a summary's int fields read it). */
  private static JsonPrimitive sum(List<JsonElement> entries, String field) {
    BigDecimal total = BigDecimal.ZERO;
    for (JsonElement entry : entries) {
      total = total.add(number(path(entry, field)));
    }
    return new JsonPrimitive(total.setScale(0, RoundingMode.HALF_UP));
  }

  /** Whether {"store", "where"} has a match (its "least" matches); a "where" value that resolves to nothing matches nothing. */
  private boolean holds(JsonObject on, Call call) {
    return enough(on, found(on, call));
  }

  /** Whether the matches are enough: one, or the mark's "least". */
  private static boolean enough(JsonObject on, List<JsonElement> found) {
    return found.size() >= (on.has("least") ? on.get("least").getAsInt() : 1);
  }

  /** The matches of {"store", "where"}, none when a "where" value resolves to nothing. */
  private List<JsonElement> found(JsonObject on, Call call) {
    for (Map.Entry<String, JsonElement> e : on.getAsJsonObject("where").entrySet()) {
      if (resolve(e.getValue(), call).isJsonNull()) {
        return new ArrayList<>();
      }
    }
    return matches(on, str(on.get("store")), call);
  }

  /** "having"/"lacking": {"store", "where"}: the item is kept only while that store holds / holds no match ("$item." is the item). */
  private boolean kept(JsonElement item, JsonObject step, Call call) {
    JsonElement was = call.item;
    call.item = item;
    boolean kept = (!step.has("having") || holds(step.getAsJsonObject("having"), call))
        && (!step.has("lacking") || !holds(step.getAsJsonObject("lacking"), call));
    call.item = was;
    return kept;
  }

  /** A listed item with the step's "total" (the number of matches) and "days" fields set. */
  private JsonElement counted(JsonElement item, JsonObject step, int total, Call call) {
    if (!step.has("total") && !step.has("days")) {
      return item;
    }
    JsonObject copy = item.getAsJsonObject().deepCopy();
    if (step.has("total")) {
      copy.addProperty(str(step.get("total")), total);
    }
    if (step.has("days")) {
      for (Map.Entry<String, JsonElement> e : step.getAsJsonObject("days").entrySet()) {
        JsonObject span = e.getValue().getAsJsonObject();
        copy.addProperty(e.getKey(), number(copy.get(str(span.get("to")))).subtract(number(resolve(span.get("from"), call)))
            .divide(BigDecimal.valueOf(86400), 0, RoundingMode.FLOOR));
      }
    }
    return copy;
  }

  /** A listed item as sent: a copy with the step's "cut" texts taken out of its fields. */
  private static JsonElement cut(JsonElement item, JsonObject cuts) {
    if (cuts == null) {
      return item;
    }
    JsonObject copy = item.getAsJsonObject().deepCopy();
    for (Map.Entry<String, JsonElement> e : cuts.entrySet()) {
      if (copy.get(e.getKey()) instanceof JsonPrimitive) {
        copy.addProperty(e.getKey(), copy.get(e.getKey()).getAsString().replace(e.getValue().getAsString(), ""));
      }
    }
    return copy;
  }

  private boolean fail(JsonObject step, Call call, int code) {
    call.code = step.has("else") ? step.get("else").getAsInt() : code;
    call.message = step.has("message") ? str(step.get("message")) : "";
    call.answer = new JsonPrimitive(call.message);
    return false;
  }

  private List<JsonElement> matches(JsonObject step, String storeName, Call call) {
    List<JsonElement> found = new ArrayList<>();
    for (JsonElement item : store(storeName)) {
      if (fits(item, step.getAsJsonObject("where"), call, false)
          && fits(item, step.getAsJsonObject("like"), call, true) && kept(item, step, call)) {
        found.add(item);
      }
    }
    return found;
  }

  private boolean fits(JsonElement item, JsonObject conditions, Call call, boolean like) {
    if (conditions != null) {
      for (Map.Entry<String, JsonElement> e : conditions.entrySet()) {
        JsonElement want = resolve(e.getValue(), call);
        JsonElement in = want != null && want.isJsonObject() ? want.getAsJsonObject().get("in") : null;
        if (want == null || want.isJsonNull() || in != null && in.isJsonNull()) {
          continue;
        }
        JsonElement have = path(item, e.getKey());
        boolean ok = like
            ? have != null && have.isJsonPrimitive()
                && have.getAsString().toLowerCase().contains(want.getAsString().toLowerCase())
            : want.isJsonObject() && want.getAsJsonObject().has("within")
                ? have != null && number(have).compareTo(number(want.getAsJsonObject().get("within"))
                    .add(BigDecimal.valueOf(System.currentTimeMillis() / 1000))) < 0
            : want.isJsonObject() && want.getAsJsonObject().has("since")
                ? number(want.getAsJsonObject().get("since")).signum() == 0 || have != null && number(have).compareTo(
                    BigDecimal.valueOf(System.currentTimeMillis() / 1000).subtract(number(want.getAsJsonObject().get("since")))) >= 0
            : in != null ? among(have, in)
            : same(have, want);
        if (!ok) {
          return false;
        }
      }
    }
    return true;
  }

  /** Whether the value equals a member of the list (a JSON list, or comma-joined text). */
  private static boolean among(JsonElement have, JsonElement list) {
    return members(list).stream().anyMatch(member -> same(have, member));
  }

  /** The members of a list: a JSON list, or comma-joined text. */
  private static List<JsonElement> members(JsonElement list) {
    List<JsonElement> members = new ArrayList<>();
    if (list.isJsonArray()) {
      list.getAsJsonArray().forEach(members::add);
    } else {
      for (String member : list.getAsString().split(",")) {
        members.add(new JsonPrimitive(member));
      }
    }
    return members;
  }

  /** "group": {name: field}: one {name: value, "count": n} per non-empty value of the items' field, in first-seen order. */
  private static List<JsonElement> grouped(List<JsonElement> items, JsonObject group) {
    Map.Entry<String, JsonElement> by = group.entrySet().iterator().next();
    Map<String, JsonObject> groups = new LinkedHashMap<>();
    for (JsonElement item : items) {
      String value = str(path(item, by.getValue().getAsString()));
      if (value != null && !value.isEmpty()) {
        JsonObject row = groups.computeIfAbsent(value, v -> new JsonObject());
        row.addProperty(by.getKey(), value);
        row.addProperty("count", row.has("count") ? row.get("count").getAsInt() + 1 : 1);
      }
    }
    return new ArrayList<>(groups.values());
  }

  /** Template values: "$name" strings are replaced, objects and arrays resolved member-wise. */
  private JsonElement resolve(JsonElement template, Call call) {
    if (template == null || template.isJsonNull()) {
      return JsonNull.INSTANCE;
    }
    if (template.isJsonObject()) {
      JsonObject out = new JsonObject();
      for (Map.Entry<String, JsonElement> e : template.getAsJsonObject().entrySet()) {
        out.add(e.getKey(), resolve(e.getValue(), call));
      }
      return out;
    }
    if (template.isJsonArray()) {
      JsonArray out = new JsonArray();
      template.getAsJsonArray().forEach(e -> out.add(resolve(e, call)));
      return out;
    }
    String text = template.getAsJsonPrimitive().isString() ? template.getAsString() : "";
    if (!text.startsWith("$") || text.length() < 2) {
      return template.deepCopy();
    }
    String name = text.substring(1);
    String head = name.contains(".") ? name.substring(0, name.indexOf('.')) : name.matches("day\\+\\d+") ? "day+" : name.matches("now-\\d+") ? "now-" : name;
    String rest = name.contains(".") ? name.substring(name.indexOf('.') + 1) : null;
    JsonElement value;
    switch (head) {
      case "id":
        if (call.id == null) {
          call.id = ++nextId;
        }
        value = new JsonPrimitive(call.id);
        break;
      case "now":
        value = new JsonPrimitive(System.currentTimeMillis() / 1000);
        break;
      case "now-": // "$now-N": N seconds before now
        value = new JsonPrimitive(System.currentTimeMillis() / 1000 - Long.parseLong(name.substring(4)));
        break;
      case "date":
        value = new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        break;
      case "day":
        value = new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        break;
      case "day+": // "$day+N": N days on from today
        value = new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + Long.parseLong(name.substring(4)) * 86_400_000L)));
        break;
      case "session":
        value = new JsonPrimitive(call.session);
        break;
      case "files":
        value = call.files;
        break;
      case "user":
        value = call.user;
        break;
      case "item":
        value = call.item;
        break;
      case "list":
        value = call.list;
        break;
      case "count":
        value = new JsonPrimitive(call.list == null ? 0 : call.list.getAsJsonArray().size());
        break;
      case "min": // "$min.field": that field of the $list element lowest in it
        String field = rest;
        value = call.list == null || call.list.getAsJsonArray().size() == 0 ? null
            : byKey(members(call.list), 1, element -> number(path(element, field))).get(0);
        break;
      case "params":
        value = call.params;
        break;
      default:
        value = call.params;
        rest = name;
    }
    value = rest == null ? value : path(value, rest);
    return value == null ? JsonNull.INSTANCE : value.deepCopy();
  }

  /** Reads a dotted path; a JSON object's text met on the way or at its end (a double-encoded parameter, e.g. a tip's odds) is parsed. */
  private static JsonElement path(JsonElement from, String path) {
    JsonElement at = from;
    for (String key : path.split("\\.")) {
      at = parsed(at);
      at = at != null && at.isJsonObject() ? at.getAsJsonObject().get(key) : null;
    }
    return parsed(at);
  }

  private static JsonElement parsed(JsonElement at) {
    return at != null && at.isJsonPrimitive() && at.getAsString().startsWith("{") ? new JsonParser().parse(at.getAsString()) : at;
  }

  private static boolean same(JsonElement a, JsonElement b) {
    boolean aNull = a == null || a.isJsonNull();
    boolean bNull = b == null || b.isJsonNull();
    if (aNull || bNull) {
      return aNull == bNull;
    }
    if (a.isJsonPrimitive() && b.isJsonPrimitive()) {
      try {
        return new BigDecimal(a.getAsString()).compareTo(new BigDecimal(b.getAsString())) == 0;
      } catch (NumberFormatException e) {
        return a.getAsString().equals(b.getAsString());
      }
    }
    return a.equals(b);
  }

  private static BigDecimal number(JsonElement value) {
    if (value != null && value.isJsonArray()) {
      // a list of amounts counts as their product (a price per unit times a count)
      BigDecimal product = BigDecimal.ONE;
      for (JsonElement factor : value.getAsJsonArray()) {
        product = product.multiply(number(factor));
      }
      return product;
    }
    return value == null || value.isJsonNull() || value.getAsString().isEmpty()
        ? BigDecimal.ZERO : new BigDecimal(value.getAsString());
  }

  /** Adds to a stored number, keeping it a string if it was one. */
  private static JsonPrimitive plus(JsonElement old, BigDecimal amount) {
    BigDecimal sum = new BigDecimal(number(old).add(amount).stripTrailingZeros().toPlainString());
    return old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isString()
        ? new JsonPrimitive(sum.toPlainString()) : new JsonPrimitive(sum);
  }

  private static String str(JsonElement e) {
    return e == null || e.isJsonNull() ? null : e.getAsString();
  }

  /** A copy without the private "_" fields. */
  private static JsonElement strip(JsonElement e) {
    if (e.isJsonObject()) {
      JsonObject out = new JsonObject();
      for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
        if (!m.getKey().startsWith("_")) {
          out.add(m.getKey(), strip(m.getValue()));
        }
      }
      return out;
    }
    if (e.isJsonArray()) {
      JsonArray out = new JsonArray();
      e.getAsJsonArray().forEach(m -> out.add(strip(m)));
      return out;
    }
    return e;
  }
}
