/*
 * Drives one end-to-end pass whose order matters: the ForumServer must be serving as proxy and the
 * session must be stored before MainActivity is built, because each tab requests its data as it is
 * shown. Each tab's list is awaited until it holds more than its header and footer rows. The first
 * tab's list is kept so that its first post can be tapped after the loop. texts flattens a row
 * into its visible strings, and screenshot draws the window into a PNG.
 */
package com.eltevio.dgc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.eltevio.TestSupport;
import com.eltevio.dgc.activity.PersonalMainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ibuger.wwwi.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.ForumServer;

/**
 * The app's start in its host, Robolectric (mvn -B test -Dtest=AppLauncher): the stand-in server
 * on the sample data, its user signed in, MainActivity started, each tab's rows printed, the first
 * post and the first poster tapped, and a PNG of each screen in target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // The path is relative, so the test must run with the project root as its working
        // directory.
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/forum-data.json")), StandardCharsets.UTF_8);
        ForumServer server = new ForumServer(json);
        server.useAsProxy();
        // The same data file holds the session to sign in with, under "session", with "uid" and
        // "s_id" fields.
        JsonObject session = new JsonParser().parse(json).getAsJsonObject().getAsJsonObject("session");
        TestSupport.signIn(session.get("uid").getAsString(), session.get("s_id").getAsString());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RadioGroup tabs = (RadioGroup) activity.findViewById(R.id.rg_tabs);
        ListView recommendList = null;
        // Assumes that RadioGroup child i shows fragments[i], so that clicking the child gives
        // that fragment a view to search.
        for (int i = 0; i < activity.fragments.length; i++) {
            tabs.getChildAt(i).performClick();
            ListView list = (ListView) activity.fragments[i].getView().findViewById(R.id.section_list_view);
            // The adapter's count includes a header row and a footer row, so a count above 2 means
            // at least one real row; for example, a count of 12 means 10 posts.
            TestSupport.waitFor(() -> list.getAdapter().getCount() > 2);
            System.out.println("== tab " + i + ": " + ((TextView) tabs.getChildAt(i)).getText());
            // Positions 1 to count-2 skip the header and the footer.
            for (int row = 1; row < list.getAdapter().getCount() - 1; row++) {
                System.out.println("  " + texts(list.getAdapter().getView(row, null, list)));
            }
            screenshot(activity, "tab" + i);
            if (i == 0) {
                recommendList = list;
            }
        }

        tabs.getChildAt(0).performClick();
        // A condition that is always true idles the main looper once, letting the list attach
        // child views after the tab switch; getChildAt below reads attached views, not
        // adapter-built ones.
        TestSupport.waitFor(() -> true);
        // Child 1 is the first post under the header, provided the list is scrolled to the top.
        View firstPost = recommendList.getChildAt(1);
        firstPost.performClick();
        // Each getNextStartedActivity call consumes one started intent, so the poster tap's intent
        // is read with a second call.
        Intent post = shadowOf(activity).getNextStartedActivity();
        System.out.println("== tapped the first post: " + post.getAction() + " " + post.getData() + " post_id=" + post.getStringExtra("post_id"));
        firstPost.findViewById(R.id.ll_user).performClick();
        Intent poster = shadowOf(activity).getNextStartedActivity();
        System.out.println("== tapped the first poster: " + poster.getComponent().getClassName() + " user_id=" + poster.getStringExtra("user_id"));
        // The activity is built from the poster intent itself, so it gets that intent's user_id
        // extra.
        PersonalMainActivity profile = Robolectric.buildActivity(PersonalMainActivity.class, poster).setup().get();
        TextView name = (TextView) profile.findViewById(R.id.tv_user_name);
        TestSupport.waitFor(() -> name.getText().length() > 0);
        System.out.println("  " + name.getText());
        screenshot(profile, "profile");
        server.stop();
    }

    /**
     * Recurses only into visible groups, adding each visible, non-empty TextView's text followed
     * by " | ". A hidden group adds nothing, and its children are not visited. For example, a row
     * with title A and a hidden date gives "A | ".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0 ? ((TextView) view).getText() + " | " : "";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap throws if either size is 0, so the window must already be measured and laid
        // out, as setup does.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The result of mkdirs is ignored; it is also false when the folder already exists.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
