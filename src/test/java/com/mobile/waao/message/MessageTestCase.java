package com.mobile.waao.message;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.mobile.waao.AppTestCase;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.model.entity.ImageUploadToken;
import com.mobile.waao.mvp.ui.activity.HomeActivity;

import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The start to home as StartTest has it, signed in; the app's own Retrofit services for the other accounts' side. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class MessageTestCase extends AppTestCase {

    protected HomeActivity home(String phone) {
        HomeActivity home = startToHome();
        signIn(phone);
        return home;
    }

    protected static <T> T api(Class<T> service) {
        return ArmsUtils.obtainAppComponentFromContext(app()).repositoryManager().obtainRetrofitService(service);
    }

    /** Publishes an image post that @-mentions the account, uploading its picture the way the upload token says. */
    protected static void publishMentioning(int accountId, String name) throws Exception {
        Map<String, Object> type = new HashMap<>();
        type.put("image_type", "default");
        ImageUploadToken token = api(CommonService.class).getImageUploadToken(type).blockingFirst().getData();
        new OkHttpClient().newCall(new Request.Builder().url(token.tokenUploadAddress).header("Authorization", token.tokenUploadAuth)
                .post(RequestBody.create(null, new byte[]{1, 2, 3})).build()).execute().close();
        Map<String, Object> post = new HashMap<>();
        post.put("title", "@" + name);
        post.put("image_ids", Collections.singletonList(token.tokenImageID));
        Map<String, Object> at = new HashMap<>();
        at.put("id", accountId);
        at.put("name", name);
        post.put("at_users", Collections.singletonList(at));
        api(CommonService.class).createImagePost(post).blockingFirst();
    }

    /** Taps the inbox row on the Message tab, scrolled into view, and waits for its page to list the text. */
    protected static Activity opened(HomeActivity home, int row, Class<? extends Activity> page, String listed) {
        click(scrolledTo(home, row));
        Activity activity = launched(page);
        waitFor(page.getSimpleName() + " list", () -> textOf(activity.getWindow().getDecorView()).contains(listed));
        save(activity, "message-" + page.getSimpleName());
        return activity;
    }

    /** The view, once laid out, with the list it is in scrolled until the whole view is on screen, as a finger would. */
    protected static View scrolledTo(Activity activity, int id) {
        waitFor("layout of the row", () -> activity.findViewById(id) != null && activity.findViewById(id).getHeight() > 0);
        View view = activity.findViewById(id);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        return view;
    }

    /** All text the view and its children show. */
    protected static String textOf(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            sb.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(textOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
