/*
 * Loads the emoji table from a JSON asset and serves it in two forms: a map from token text to
 * drawable name, used to draw bracketed tokens in text as images, and a list of fixed-size pages
 * for the picker. All collections start empty, so load must run before getPages or the span
 * builders find anything. getInstance creates the single instance on first call. The build methods
 * return a SpannableString with an ImageSpan over each known token and leave unknown tokens as
 * plain text.
 */
package co.galretra.hongmi.views.expression;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import co.galretra.hongmi.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class EmojiManager {
    private static EmojiManager instance;
    /**
     * The key is the token text as written in the JSON and the value is a drawable resource name.
     * The map holds every entry, even those whose drawable does not resolve.
     */
    private HashMap<String, String> characterToFace = new HashMap<String, String>();
    /**
     * Holds only the entries whose drawable resolved, in JSON order; pages are cut from this list.
     */
    private List<FaceItem> faces = new ArrayList<FaceItem>();
    private List<List<FaceItem>> pages = new ArrayList<List<FaceItem>>();

    private EmojiManager() {
    }

    public static EmojiManager getInstance() {
        if (instance == null) {
            instance = new EmojiManager();
        }
        return instance;
    }

    public SpannableString buildSpannable(Context context, String content) {
        SpannableString sb = new SpannableString(content);
        // Matches "[" up to the next "]" with at least one character between them, so "[]" does
        // not match.
        Pattern pattern = Pattern.compile("\\[[^\\]]+\\]", Pattern.CASE_INSENSITIVE);
        try {
            applyEmojiSpans(context, sb, pattern, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb;
    }

    public SpannableString buildColoredSpannable(Context context, String content, int start) {
        SpannableString sb = new SpannableString(content);
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#007aff"));
        // Colors indices 3 up to start+3; for example, start 5 colors indices 3..7. content needs
        // at least start+3 characters, or setSpan throws outside the try.
        sb.setSpan(fcs, 3, start + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Pattern pattern = Pattern.compile("\\[[^\\]]+\\]", Pattern.CASE_INSENSITIVE);
        try {
            applyEmojiSpans(context, sb, pattern, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb;
    }

    /**
     * Returns null for an empty or null character, so callers check the character first.
     */
    public SpannableString buildImageSpan(Context context, int resourceId, String character) {
        SpannableString spannable = null;
        if (!TextUtils.isEmpty(character)) {
            ImageSpan span = new ImageSpan(context, resourceId);
            spannable = new SpannableString(character);
            spannable.setSpan(span, 0, character.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Spans only the first usable match at or after start, then recurses from its end and leaves
     * the loop. Unknown tokens and names that resolve to no drawable are skipped. For "a[x]b[y]"
     * with both tokens known, the first call spans 1..4, and the recursive call from 4 skips [x]
     * and spans 5..8.
     */
    private void applyEmojiSpans(Context context, SpannableString sb, Pattern pattern, int start) throws Exception {
        Matcher matcher = pattern.matcher(sb);
        while (matcher.find()) {
            String charStr = matcher.group();
            int begin = matcher.start();
            if (begin < start) {
                continue;
            }
            String emojiFileName = characterToFace.get(charStr);
            if (TextUtils.isEmpty(emojiFileName)) {
                continue;
            }
            int resId = context.getResources().getIdentifier(emojiFileName, "drawable", context.getPackageName());
            if (resId == 0) {
                continue;
            }
            ImageSpan span = new ImageSpan(context, resId);
            int end = begin + charStr.length();
            sb.setSpan(span, begin, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Recursion goes one level deeper for each spanned token that is not at the end of the
            // text.
            if (end < sb.length()) {
                applyEmojiSpans(context, sb, pattern, end);
            }
            break;
        }
    }

    public void load(Context context) {
        String json = readEmojiJson(context);
        parseJson(json, context);
    }

    private void parseJson(String json, Context context) {
        if (json == null) {
            return;
        }
        try {
            // Each element needs string fields "facename" and "character". Bad JSON or a missing
            // field is caught, keeping what was added before it, but then no pages are built. A
            // repeated character overwrites its map entry but adds a second face.
            JSONArray array = new JSONArray(json);
            JSONObject item;
            for (int i = 0; i < array.length(); i++) {
                item = (JSONObject) array.get(i);
                String emojiName = item.getString("facename");
                String ch = item.getString("character");
                characterToFace.put(ch, emojiName);
                int resId = context.getResources().getIdentifier(emojiName, "drawable", context.getPackageName());
                if (resId != 0) {
                    FaceItem face = new FaceItem();
                    face.setResId(resId);
                    face.setCharacter(ch);
                    face.setFaceName(emojiName);
                    faces.add(face);
                }
            }
            // Rounds up to whole pages: 45 faces give 3 pages and 40 faces give 2
            // pages; no faces still give one page.
            int pageCount = Math.max(1, (faces.size() + 19) / 20);
            for (int i = 0; i < pageCount; i++) {
                pages.add(buildPage(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Slices up to 20 faces, pads with empty FaceItems, then appends the delete key. For 45 faces,
     * page 2 holds faces 40..44, 15 blanks and the delete key.
     */
    private List<FaceItem> buildPage(int pageNo) {
        final int pageSize = 20;
        int start = pageNo * pageSize;
        int end = start + pageSize;
        if (end > faces.size()) {
            end = faces.size();
        }
        List<FaceItem> page = new ArrayList<FaceItem>();
        page.addAll(faces.subList(start, end));
        if (page.size() < pageSize) {
            for (int i = page.size(); i < pageSize; i++) {
                page.add(new FaceItem());
            }
        }
        // After padding the size is always 20, so every page ends with the delete key as item 21.
        if (page.size() == pageSize) {
            FaceItem item = new FaceItem();
            item.setResId(R.drawable.face_del_icon);
            page.add(item);
        }
        return page;
    }

    public List<List<FaceItem>> getPages() {
        return pages;
    }

    /**
     * Reads only the first line of the "emoji" asset, so the whole JSON array must sit on one
     * line. It returns null if the asset can't be read, which parseJson treats as no data.
     */
    public static String readEmojiJson(Context context) {
        String result = null;
        InputStream in = null;
        try {
            List list = new ArrayList();
            in = context.getResources().getAssets().open("emoji");
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            result = reader.readLine();
        } catch (IOException e) {
            e.printStackTrace();
            result = null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
