package com.mobile.waao.post;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mobile.waao.AppTestCase;
import com.mobile.waao.app.utils.ARouterUtils;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.PostDetailActivity;


import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Starts the app to its home screen and opens posts from there the way the app's links do. */
abstract class PostTestCase extends AppTestCase {
    protected HomeActivity home;


    protected HomeActivity home() {
        home = startToHome();
        return home;
    }

    /** Opens a post by id and type, as the message and history screens do. */
    protected PostDetailActivity openPost(int id, int type) {
        ARouterUtils.openPostDetailById(home, id, type);
        return launched(PostDetailActivity.class);
    }

    /** The first shown view under root whose text is the given one, or null. */
    protected static TextView text(View root, String text) {
        return text(root, text, false);
    }

    /** The first shown view under root whose text is (or, with part, holds) the given one, or null. */
    protected static TextView text(View root, String text, boolean part) {
        if (root instanceof TextView && root.isShown() && (part ? ((TextView) root).getText().toString().contains(text)
                : text.contentEquals(((TextView) root).getText()))) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text, part);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static TextView waitForText(Activity activity, String text) {
        waitFor("'" + text + "' shown", () -> text(activity.getWindow().getDecorView(), text) != null);
        return text(activity.getWindow().getDecorView(), text);
    }

    /** A post as the server stand-in now holds it, seen by nobody in particular. */
    protected JsonObject serverPost(int id) {
        return serverGet("/v1/post/detail/" + id);
    }

    /** The data of a public GET answered by the server stand-in. */
    protected JsonObject serverGet(String path) {
        try (InputStreamReader in = new InputStreamReader(new URL(server.url() + path).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Scrolls the list until a row whose text holds the given one is laid out, and returns that text view. */
    protected static TextView scrollTo(Activity activity, androidx.recyclerview.widget.RecyclerView list, String text) {
        waitFor("row '" + text + "'", () -> {
            if (text(list, text, true) != null) return true;
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollBy(0, 300);
            }
            return false;
        });
        return text(list, text, true);
    }
}
