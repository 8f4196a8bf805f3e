/*
 * Each test gets a new ForumServer built from data("t"), user 7 signed in, and a new MainActivity
 * on one tab. It then checks the list, its header and footer rows, dialogs, toasts, logs and
 * started intents. Lists are read through the adapter: position 0 is the header, the last position
 * is the footer, and the rows between are items. Tests that change server behaviour stop the
 * server and call serve mid-test, and tearDown stops whichever server is current.
 */
package com.eltevio.dgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.eltevio.TestSupport;
import com.eltevio.dgc.activity.PersonalMainActivity;
import com.eltevio.dgc.widget.custom.LoadingDialog;

import ibuger.wwwi.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import standin.ForumServer;

/**
 * What the app does through MainActivity and its tabs, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The k_status of each hot post, giving 12 posts: the tests expect a first page of 10 and 2
     * more on load more. Index 5 is 32 and index 7 is 256, the rows checked for a hidden-info view
     * and a bookings view.
     */
    private static final int[] KINDS = {0, 1, 2, 4, 8, 32, 64, 256, 16, 0, 0, 0};
    private ForumServer server;
    private MainActivity activity;

    /**
     * Produces count items whose content is the prefix plus the index; items(2, "t") gives
     * contents t0 and t1.
     */
    private static String items(int count, String prefix) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < count; i++) {
            sb.append(i > 0 ? "," : "").append("{'user_name': 'who', 'content': '").append(prefix).append(i).append("'}");
        }
        return sb.append("]").toString();
    }

    /**
     * Builds the ForumServer data. Each entry under "lists" names under "by", "begin" and "count"
     * the request parameters used to key and page it, and its "items" map holds the full list per
     * key value. The record under "records" is looked up by to_uid. There are 12 trends, 3 praise
     * items and 11 system messages.
     */
    private static String data(String trendPrefix) {
        StringBuilder posts = new StringBuilder("[");
        for (int i = 0; i < KINDS.length; i++) {
            posts.append(i > 0 ? "," : "").append("{'post_id': 'p").append(i).append("', 'url': 'http://v1.api.example/post/p")
                    .append(i).append("', 'uid': '10002', 'subject': 'post").append(i).append("', 'k_status': ").append(KINDS[i]).append("}");
        }
        // Shared by the three user lists, all keyed by uid "7".
        String paging = "'begin': 'begin', 'count': 'plen', 'by': 'uid', 'items': {'7': ";
        return "{'lists': {'c/user_feeds_sec': {" + paging + items(12, trendPrefix) + "}},"
                + " 'c/user_praise_aware': {" + paging + items(3, "p") + "}},"
                + " 'sys_info/user_sys_info_list': {" + paging + items(11, "s") + "}},"
                + " 'lbbs/get_new_hots2': {'by': 'ibg_kind', 'begin': 'index', 'count': 'size', 'items': {'wwwi': " + posts + "]}}},"
                + " 'records': {'sns/get_user_info_xq': {'by': 'to_uid', 'items': {'10002': {'user_name': 'Qing'}}}}}";
    }

    /**
     * Replaces the server field, so tearDown stops only the latest one; callers stop the previous
     * server first.
     */
    private void serve(String json) throws Exception {
        server = new ForumServer(json);
        server.useAsProxy();
    }

    @Before
    public void setUp() throws Exception {
        serve(data("t"));
        // User 7 matches the "7" keys in data, so every user list returns items.
        TestSupport.signIn("7", "s7");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ListView startOnTab(int index) {
        // A new activity on each call; tests that call this twice read the second activity through
        // the field.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) activity.findViewById(R.id.rg_tabs)).getChildAt(index).performClick();
        return (ListView) activity.fragments[index].getView().findViewById(R.id.section_list_view);
    }

    private static int rows(ListView list) {
        return list.getAdapter().getCount() - 2;
    }

    private static void waitForRows(ListView list, int count) throws Exception {
        TestSupport.waitFor(() -> rows(list) == count);
    }

    /*The row at index, below the list's header.*/
    private static View row(ListView list, int index) {
        // Passing a null convertView inflates a fresh row from the current adapter data,
        // independent of what is on screen.
        return list.getAdapter().getView(index + 1, null, list);
    }

    private static TextView header(ListView list) {
        return (TextView) list.getAdapter().getView(0, null, list);
    }

    private static TextView footer(ListView list) {
        return (TextView) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void recommendTabPagesHotPostsDrawnByKind() throws Exception {
        ListView list = startOnTab(0);
        // First page: 10 of the 12 hot posts.
        waitForRows(list, 10);
        assertEquals("post0", text(row(list, 0), R.id.tv_title));
        assertNotNull(row(list, 5).findViewById(R.id.tv_pay_hide_info));
        assertNotNull(row(list, 7).findViewById(R.id.tv_date_num));
        // A footer tap loads the next page, and the remaining 2 posts make 12 rows.
        footer(list).performClick();
        waitForRows(list, 12);
        assertEquals("post11", text(row(list, 11), R.id.tv_title));
        // A header tap refreshes and replaces the rows with the first page again.
        header(list).performClick();
        waitForRows(list, 10);
    }

    @Test
    public void tappingAPostLogsTheEventAndOpensItsUrlWithItsId() throws Exception {
        ListView list = startOnTab(0);
        waitForRows(list, 10);
        row(list, 2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://v1.api.example/post/p2", intent.getDataString());
        assertEquals("p2", intent.getStringExtra("post_id"));
        // Reads the first entry logged under the Analytics tag, so the post tap must be the first
        // event this test logs there.
        assertEquals("RECOMMEND_POSTS", ShadowLog.getLogsForTag("Analytics").get(0).msg);
    }

    @Test
    public void tappingThePosterOpensTheProfileOrTheServersMessage() throws Exception {
        ListView list = startOnTab(0);
        waitForRows(list, 10);
        // Row 0's poster is uid 10002, the one record the server can return.
        row(list, 0).findViewById(R.id.ll_user).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalMainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Qing", profileName(intent));
        // User 404 has no record, so the profile's name field shows the server's failure message
        // instead.
        assertEquals("not found: to_uid=404", profileName(new Intent(activity, PersonalMainActivity.class).putExtra("user_id", "404")));
    }

    private static String profileName(Intent intent) throws Exception {
        TextView name = (TextView) Robolectric.buildActivity(PersonalMainActivity.class, intent).setup().get().findViewById(R.id.tv_user_name);
        TestSupport.waitFor(() -> name.getText().length() > 0);
        return name.getText().toString();
    }

    @Test
    public void trendsTabShowsTheStoredPageBeforeTheNetworksWithTheDialogOnlyOnFirstLoad() throws Exception {
        ListView list = startOnTab(1);
        waitForRows(list, 10);
        LoadingDialog dialog = (LoadingDialog) ShadowDialog.getLatestDialog();
        // The loading dialog must be dismissed once the first load completes.
        assertFalse(dialog.isShowing());

        server.stop();
        // New contents prefixed "n" let the rows of this second run be told apart from the rows
        // stored by the first.
        serve(data("n"));
        ListView again = startOnTab(1);
        List<String> firstRows = new ArrayList<>();
        // Records row 0's text on every adapter change, so the order of the data sources shows in
        // firstRows.
        again.getAdapter().registerDataSetObserver(new DataSetObserver() {
            public void onChanged() {
                firstRows.add(text(row(again, 0), R.id.tv_what));
            }
        });
        TestSupport.waitFor(() -> firstRows.contains("n0"));
        // The stored page from the first run, t0, is shown before the network page, n0.
        assertEquals(Arrays.asList("t0", "n0"), firstRows);
        // Two dialogs in total, one for each activity's first load.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        header(again).performClick();
        TestSupport.waitFor(() -> firstRows.size() == 3);
        // The header refresh changes the data a third time but shows no new dialog.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void trendsLoadMoreRetriesAFailedPageAppendsUntilAShortPageThenRefreshReplaces() throws Exception {
        ListView list = startOnTab(1);
        waitForRows(list, 10);
        server.stop();
        footer(list).performClick();
        // With the server down, the footer shows ApiSubscriber's network-failure message.
        TestSupport.waitFor(() -> footer(list).getText().toString().equals("网络连接失败，请检查网络"));
        serve(data("t"));
        // A tap on the failed footer retries the same page.
        footer(list).performClick();
        waitForRows(list, 12);
        assertEquals("t10", text(row(list, 10), R.id.tv_what));
        // The page of 2, shorter than 10, ends paging: the footer turns empty, and a further tap,
        // checked at once without waiting, leaves it unchanged.
        assertEquals("", footer(list).getText().toString());
        footer(list).performClick();
        assertEquals("", footer(list).getText().toString());
        // The refresh replaces all 12 rows with the first 10.
        header(list).performClick();
        waitForRows(list, 10);
        assertEquals("t0", text(row(list, 0), R.id.tv_what));
    }

    @Test
    public void failedRequestShowsTheMessageStopsIndicatorsAndAllowsLoadMore() throws Exception {
        // The server is stopped before the activity's first load.
        server.stop();
        ListView list = startOnTab(1);
        TestSupport.waitFor(() -> footer(list).getText().length() > 0);
        // The same ApiException message goes to both the toast and the footer.
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        assertEquals("网络连接失败，请检查网络", footer(list).getText().toString());
        assertFalse(((LoadingDialog) ShadowDialog.getLatestDialog()).isShowing());
        header(list).performClick();
        // Checked at once: the header text changes on the tap, before the request returns.
        assertEquals("Refreshing…", header(list).getText().toString());
        TestSupport.waitFor(() -> header(list).getText().toString().equals("Tap to refresh"));
        footer(list).performClick();
        // Load more still works after a failure.
        assertEquals("Loading…", footer(list).getText().toString());
    }

    @Test
    public void praiseTabListsPraiseTrends() throws Exception {
        ListView list = startOnTab(2);
        waitForRows(list, 3);
        assertEquals("p0", text(row(list, 0), R.id.tv_what));
        // The 3 items are fewer than a page, so the footer ends up empty.
        assertEquals("", footer(list).getText().toString());
    }

    @Test
    public void systemMessagesTabPagesUntilNoMoreData() throws Exception {
        ListView list = startOnTab(3);
        waitForRows(list, 10);
        assertEquals("s0", text(row(list, 0), R.id.tv_content));
        footer(list).performClick();
        // Page two holds the 11th message, and the tap after it ends with the no-more-data footer
        // while the count stays 11.
        waitForRows(list, 11);
        footer(list).performClick();
        TestSupport.waitFor(() -> footer(list).getText().toString().equals("No more data"));
        assertEquals(11, rows(list));
    }

    @Test
    public void systemMessagesShowAFailedReplysMessage() throws Exception {
        // Overrides setUp's sign-in before the activity starts, so the request goes out with an
        // empty uid.
        TestSupport.signIn("", "");
        ListView list = startOnTab(3);
        TestSupport.waitFor(() -> footer(list).getText().toString().equals("uid is needed"));
        // The failed reply's message reaches the footer, and no rows load.
        assertEquals(0, rows(list));
    }
}
