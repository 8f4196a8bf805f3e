/*
 * Checks how each post kind's row is drawn. Posts are built from JSON snippets with Gson, loaded
 * into a RecommendListAdapter, and the second row is drawn on a ListView parent. posts gives every
 * post a user name and non-zero praise, read and reply counts, so the counters show unless a test
 * overrides them. rebind passes an old row back as convertView to check that reused views are
 * reset. Two tests call the renderer factory directly, one with a channel adapter and one for
 * image-size math.
 */
package com.eltevio.dgc.recommend.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevio.dgc.channel.main.ChannelMainAdapter;
import com.eltevio.dgc.entity.api.PostsSimpleInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ibuger.wwwi.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Recommended-post rows drawn by RecommendListAdapter and its renderers on an activity.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendListAdapterTest {
    private Activity activity;
    private ListView parent;
    private RecommendListAdapter adapter;

    @Before
    public void setUp() {
        // A plain activity is enough to inflate rows and to host the ListView parent.
        activity = Robolectric.setupActivity(Activity.class);
        parent = new ListView(activity);
        adapter = new RecommendListAdapter(activity);
    }

    /**
     * Each argument holds one post's inner fields and goes after the defaults; tests rely on a
     * repeated key, such as praise_num, taking the later value.
     */
    private static List<PostsSimpleInfo> posts(String... fields) {
        StringBuilder json = new StringBuilder("[");
        for (String post : fields) {
            // A comma goes before every post but the first: right after "[" the length is 1.
            json.append(json.length() > 1 ? "," : "").append("{'user_name':'u','praise_num':'1','read_num':'2','reply_num':1,")
                    .append(post).append("}");
        }
        return new Gson().fromJson(json.append("]").toString(), new TypeToken<List<PostsSimpleInfo>>() {
        }.getType());
    }

    /*Draws the post as the adapter's second row, so the divider shows.*/
    private View row(String fields) {
        // Position 0 holds a plain common post, so the post under test sits at position 1.
        adapter.replaceItems(posts("'k_status':0", fields), null);
        return adapter.getView(1, null, parent);
    }

    /*Draws the post again on a row that showed another.*/
    private View rebind(View row, String fields) {
        adapter.replaceItems(posts("'k_status':0", fields), null);
        // The old row is passed as convertView, so the adapter rebinds it instead of inflating a
        // new one.
        return adapter.getView(1, row, parent);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int visibility(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    /**
     * Joins each child's text with ";", e.g. "Lv2;". Every child is cast to TextView.
     */
    private static String children(View row, int id) {
        ViewGroup group = (ViewGroup) row.findViewById(id);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            sb.append(((TextView) group.getChildAt(i)).getText()).append(";");
        }
        return sb.toString();
    }

    @Test
    public void paidPostsShowPriceBuyersAndHiddenSummary() {
        // k_status 32 shows the price, 12 buyers, and a hidden summary counting 12 characters and
        // 3 images.
        View buy = row("'k_status':32,'subject':'Guide','pay_value':'5','pay_num':'12','content_size':12,'img_size':3,'img_list':['a']");
        assertNotNull(buy.findViewById(R.id.tv_pay_hide_info));
        assertEquals("Guide", text(buy, R.id.tv_title));
        assertEquals("5元", text(buy, R.id.tv_money));
        assertEquals("12购买", text(buy, R.id.tv_pay_num));
        assertEquals("隐藏12文字，3图片", text(buy, R.id.tv_pay_hide_info));
        assertEquals(View.VISIBLE, visibility(buy, R.id.line_view));

        // k_status 64 prices in points; zero buyers hide the buyer count, and a post with one file
        // and no image group draws neither pictures nor images.
        View exchange = row("'k_status':64,'pay_value':'200','pay_num':'0','file_size':1");
        assertEquals("200积分", text(exchange, R.id.tv_money));
        assertEquals(View.GONE, visibility(exchange, R.id.tv_pay_num));
        assertEquals("隐藏1文件", text(exchange, R.id.tv_pay_hide_info));
        assertEquals(View.GONE, visibility(exchange, R.id.ll_image_group));

        // With no hidden counts, the label is only the bare prefix.
        assertEquals("隐藏", text(row("'k_status':32"), R.id.tv_pay_hide_info));
    }

    @Test
    public void datePostShowsPriceAndBookings() {
        View date = row("'k_status':256,'subject':'Show','cover_img_id':'c','pay_value':'50','pay_num':'4'");
        assertEquals("Show", text(date, R.id.tv_title));
        assertEquals("50元", text(date, R.id.tv_money));
        assertEquals("4人约", text(date, R.id.tv_date_num));
        // Zero bookings hide the bookings count.
        assertEquals(View.GONE, visibility(row("'k_status':256,'pay_value':'50','pay_num':'0'"), R.id.tv_date_num));

        ((ImageView) date.findViewById(R.id.iv_pic1)).setImageResource(R.drawable.section_channel_logo);
        // Rebinding to a post with no cover must clear the picture drawn for the earlier post.
        assertNull(((ImageView) rebind(date, "'k_status':256").findViewById(R.id.iv_pic1)).getDrawable());
    }

    @Test
    public void photoPostCountsPicturesFromTwo() {
        View photo = row("'k_status':2,'subject':'Lake','img_list':['a','b','c']");
        // This photo layout has no iv_pic1; the sized picture is iv_pic3.
        assertNull(photo.findViewById(R.id.iv_pic1));
        assertEquals("Lake", text(photo, R.id.tv_title));
        assertEquals("3图", text(photo, R.id.tv_pics_num));
        assertEquals(View.VISIBLE, visibility(photo, R.id.tv_pics_num));
        // The count label is shown for 3 pictures, as "3图", and hidden for 1.
        assertEquals(View.GONE, visibility(row("'k_status':2,'img_list':['a']"), R.id.tv_pics_num));
        // img_wh keys are "w" and "h" plus the picture id, here "a"; with these sizes the
        // picture's height is set above zero.
        View sized = row("'k_status':2,'img_list':['a'],'img_wh':{'wa':'600','ha':'400'}");
        assertTrue(sized.findViewById(R.id.iv_pic3).getLayoutParams().height > 0);
    }

    @Test
    public void audioPostShowsDurationAndListeners() {
        // x_len 754 seconds is 12 minutes 34 seconds, shown as 12:34; the listener count comes
        // from the default read_num of 2.
        View audio = row("'k_status':4,'subject':'Radio','x_len':754,'img_list':['a']");
        assertEquals("Radio", text(audio, R.id.tv_title));
        assertEquals("12:34", text(audio, R.id.tv_last_time));
        assertEquals("2收听", text(audio, R.id.tv_browse));
    }

    @Test
    public void publicPostLayoutFollowsItsPicture() {
        // With a picture, the one-picture layout shows content_simple trimmed of spaces, and the
        // no-picture layout is gone.
        View withPicture = row("'k_status':8,'subject':'Talk','content_simple':' text ','img_list':['a']");
        assertEquals(View.VISIBLE, visibility(withPicture, R.id.rl_one_pic));
        assertEquals(View.GONE, visibility(withPicture, R.id.ll_no_pic));
        assertEquals("Talk", text(withPicture, R.id.tv_title_one_pic));
        assertEquals("text", text(withPicture, R.id.tv_content_one_pic));
        rebind(withPicture, "'k_status':8,'img_list':['a']");
        ViewTreeObserver observer = withPicture.findViewById(R.id.tv_title_one_pic).getViewTreeObserver();
        observer.dispatchOnPreDraw();
        // After a rebind and one pre-draw pass, no pre-draw listener may remain on the title's
        // observer, so listeners do not pile up as the row is reused.
        assertEquals(0, (int) ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(observer, "mOnPreDrawListeners"), "size"));

        // Without a picture, the plain layout takes its content from "simple".
        View noPicture = row("'k_status':8,'subject':'Notice','simple':'plain'");
        assertEquals(View.GONE, visibility(noPicture, R.id.rl_one_pic));
        assertEquals(View.VISIBLE, visibility(noPicture, R.id.ll_no_pic));
        assertEquals("Notice", text(noPicture, R.id.tv_title));
        assertEquals("plain", text(noPicture, R.id.tv_content));
    }

    @Test
    public void commonPostShowsUpToThreePicturesAndCountsPastThree() {
        // A post with no pictures hides the whole image group.
        assertEquals(View.GONE, visibility(row("'k_status':0"), R.id.ll_image_group));
        View one = row("'k_status':1,'subject':'Cafe','simple':'quiet ','img_list':['a']");
        assertEquals("Cafe", text(one, R.id.tv_title));
        assertEquals("quiet", text(one, R.id.tv_content));
        // Unused picture slots stay INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, visibility(one, R.id.iv_pic2));
        assertEquals(View.INVISIBLE, visibility(one, R.id.iv_pic3));
        View two = row("'k_status':0,'img_list':['a','b']");
        assertEquals(View.VISIBLE, visibility(two, R.id.iv_pic2));
        assertEquals(View.INVISIBLE, visibility(two, R.id.iv_pic3));
        View three = row("'k_status':0,'img_list':['a','b','c']");
        assertEquals(View.VISIBLE, visibility(three, R.id.iv_pic3));
        assertEquals(View.GONE, visibility(three, R.id.tv_pics_num));
        // The count label appears only past three pictures: 4 gives "4图".
        View four = row("'k_status':0,'img_list':['a','b','c','d']");
        assertEquals(View.VISIBLE, visibility(four, R.id.tv_pics_num));
        assertEquals("4图", text(four, R.id.tv_pics_num));
    }

    @Test
    public void unknownKindStatusesDrawAsCommon() {
        // Neither 16 nor 999 gets a kind-specific layout: the rows have the common image group and
        // no hidden-info view.
        for (String status : Arrays.asList("16", "999")) {
            View row = row("'k_status':" + status + ",'subject':'Any'");
            assertNotNull(row.findViewById(R.id.ll_image_group));
            assertNull(row.findViewById(R.id.tv_pay_hide_info));
            assertEquals("Any", text(row, R.id.tv_title));
        }
        // Position 1 holds the last post loaded, status 999, which maps to view type 0.
        assertEquals(0, adapter.getItemViewType(1));
    }

    @Test
    public void userTagsShowCreditPmAtMostFiveGroupsAndLevel() {
        // Expected tag order: credit_status when credit is 1, a PM tag, the group labels, then the
        // level. Only the first five groups are used and the empty label among them is dropped,
        // leaving g1, g3, g4 and g5.
        View tagged = row("'k_status':0,'credit':1,'credit_status':'good','post_pm':-2,'user_level':3,'user_group':["
                + "{'label_name':'g1','label_color':'#112233'},{'label_name':''},{'label_name':'g3'},{'label_name':'g4'},"
                + "{'label_name':'g5'},{'label_name':'g6'}]");
        assertEquals("good;禁私信;g1;g3;g4;g5;Lv3;", children(tagged, R.id.fl_user_tag));
        // post_pm 0 gives the PM-allowed tag and credit -1 gives no credit tag; in the next case,
        // post_pm 1 gives no PM tag at all.
        assertEquals("可私信;Lv1;", children(row("'k_status':0,'credit':-1,'post_pm':0,'user_level':1"), R.id.fl_user_tag));
        assertEquals("Lv2;", children(row("'k_status':0,'credit':-1,'post_pm':1,'user_level':2"), R.id.fl_user_tag));
        // A row first drawn without a credit tag must show it again after being rebound with
        // credit 1.
        View credited = rebind(row("'k_status':0,'credit':-1"), "'k_status':0,'credit':1");
        assertEquals(View.VISIBLE, ((ViewGroup) credited.findViewById(R.id.fl_user_tag)).getChildAt(0).getVisibility());
    }

    @Test
    public void countersShowSuffixesAndHideAtZero() {
        // The comment count is reply_num plus subr_num, 2 + 3 = 5, and post_flag 7 gives the two
        // flags checked below.
        View counted = row("'k_status':0,'praise_num':'7','read_num':'9','reply_num':2,'subr_num':3,'post_flag':7,'bbs_kind':'City'");
        assertEquals("7赞", text(counted, R.id.tv_like));
        assertEquals("9浏览", text(counted, R.id.tv_browse));
        assertEquals("5评论", text(counted, R.id.tv_comments));
        assertEquals("City", text(counted, R.id.tv_channel_name));
        assertEquals("置顶;精华;", children(counted, R.id.oc_posts_flag_layout));

        // Zero counters hide their views.
        View zero = row("'k_status':0,'praise_num':'0','read_num':'0','reply_num':0");
        assertEquals(View.GONE, visibility(zero, R.id.tv_like));
        assertEquals(View.GONE, visibility(zero, R.id.tv_browse));
        assertEquals(View.GONE, visibility(zero, R.id.tv_comments));
    }

    @Test
    public void channelNameIsHiddenInsideTheChannelList() {
        // A one-row ChannelMainAdapter is passed to the renderer; with it, the row hides the
        // channel name.
        ChannelMainAdapter channelAdapter = new ChannelMainAdapter() {
            public int getCount() { return 1; }
            public Object getItem(int position) { return null; }
            public long getItemId(int position) { return position; }
            public View getView(int position, View convertView, ViewGroup parent) { return null; }
        };
        // rendererFor(0) is called directly at position 0, so the divider is hidden too.
        View row = RecommendRendererFactory.rendererFor(0).getView(0, null, parent, posts("'bbs_kind':'City'"), activity, channelAdapter);
        assertEquals(View.GONE, visibility(row, R.id.tv_channel_name));
        assertEquals(View.GONE, visibility(row, R.id.line_view));
    }

    @Test
    public void imageSizeFollowsTheSizeMap() {
        BasePostItem item = (BasePostItem) RecommendRendererFactory.rendererFor(0);
        Map<String, String> sizes = new HashMap<>();
        sizes.put("wwide", "800");
        sizes.put("hwide", "400");
        sizes.put("wtall", "300");
        sizes.put("htall", "600");
        // Sizes are looked up under "w" and "h" plus the name. With 0 the result is 500; with 200
        // it is 400 for both entries; a name with no sizes returns the given 200 unchanged.
        assertEquals(500, item.computeImageSize(0, "wide", sizes));
        assertEquals(400, item.computeImageSize(200, "wide", sizes));
        assertEquals(400, item.computeImageSize(200, "tall", sizes));
        assertEquals(200, item.computeImageSize(200, "missing", sizes));
    }
}
