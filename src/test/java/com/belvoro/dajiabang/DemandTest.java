/*
 * Drives the demand, resource and message screens end to end under Robolectric, against the static
 * backend that tests and helpers read and write. Each test seeds data either by adding rows to a
 * backend table or through post, which sends the same form bodies the app sends. It then builds
 * activities, clicks their views and checks toasts, started intents and the rows left behind. One
 * screen hands over to the next by taking the intent from nextStarted and either building the next
 * activity from it or feeding a result back with receiveResult. Each test uses its own phone
 * numbers, so rows one test leaves behind never match another test's lookups.
 */
package com.belvoro.dajiabang;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvoro.dajiabang.family.mine.AuthenticationActivity;
import com.belvoro.dajiabang.family.mine.CollectActivity;
import com.belvoro.dajiabang.family.mine.DemandListActivity;
import com.belvoro.dajiabang.family.mine.PersonalCenterActivity;
import com.belvoro.dajiabang.family.mine.ReleaseDemandActivity;
import com.belvoro.dajiabang.family.requirements.DemandDetailsActivity;
import com.belvoro.dajiabang.family.requirements.IndustryClassificationActivity;
import com.belvoro.dajiabang.family.requirements.LeaveMessageActivity;
import com.belvoro.dajiabang.family.requirements.LeaveMessageListActivity;
import com.belvoro.dajiabang.family.requirements.LeaveMessageListResoucesActivity;
import com.belvoro.dajiabang.family.requirements.LeaveMessageListShopActivity;
import com.belvoro.dajiabang.family.requirements.LeaveMessageResourcesActivity;
import com.belvoro.dajiabang.family.requirements.MessageCenterActivity;
import com.belvoro.dajiabang.family.requirements.QueryRequirementsAndResourcesActivity;
import com.belvoro.dajiabang.family.requirements.ReleaseResourcesActivity;
import com.belvoro.dajiabang.family.requirements.ReleaseResourcesClubActivity;
import com.belvoro.dajiabang.family.requirements.ReleaseResourcesOriginActivity;
import com.belvoro.dajiabang.family.requirements.RequirementsAndResourcesActivity;
import com.belvoro.dajiabang.family.requirements.ResourcesDetailsActivity;
import com.belvoro.dajiabang.family.requirements.SendSucceedActivity;
import com.belvoro.dajiabang.family.requirements.UserDictionaryActivity;
import com.google.gson.Gson;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import fenrebex.activity.MessageActivity;
import fragment.requirements.DemandFragment;
import fragment.requirements.GroupFragment;
import fragment.requirements.ResourcesFregmnet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import util.MyUrl;

/** Demands, resources and messages: browse, search, details, publish, messages, message centre, personal centre, collections, attestation, guide. */
public class DemandTest extends AppTestBase {

    /**
     * Follows a demand from the browse screen's declare popup, through the form, the industry
     * picker and the region picker, to the success screen, and then checks every field stored in
     * the demands row.
     */
    @Test
    public void publishADemandFromTheBrowseScreen() throws Exception {
        // logIn returns the user's row; its userId is compared later with the owner of the stored
        // demand.
        Map<String, Object> me = logIn("13900000011");
        RequirementsAndResourcesActivity browse = Robolectric.buildActivity(RequirementsAndResourcesActivity.class).setup().get();
        // Declare is clicked only once the screen's iswanshans field reads 1, so the click comes
        // after the user's state has loaded. The personal-centre test shows that a user whose
        // IsWanshan is "0" gets a prompt rather than the form.
        waitUntil(() -> Integer.valueOf(1).equals(ReflectionHelpers.getField(browse, "iswanshans")));
        // Declare opens the popup kept in mpop, and the publish entry in that popup is what starts
        // the form.
        browse.findViewById(R.id.cativity_family_declare).performClick();
        ((PopupWindow) ReflectionHelpers.getField(browse, "mpop")).getContentView().findViewById(R.id.pw__publish_requirements_tv).performClick();
        Intent publish = nextStarted(browse);
        assertEquals(ReleaseDemandActivity.class.getName(), publish.getComponent().getClassName());
        ReleaseDemandActivity form = Robolectric.buildActivity(ReleaseDemandActivity.class, publish).setup().get();
        TextView hint = (TextView) form.findViewById(R.id.activity_release_demand_hint_text1);
        // The hint text is filled as the form loads, so waiting for it keeps the typing from
        // racing the load.
        waitUntil(() -> hint.length() > 0);

        type(form, R.id.activity_release_demand_title, "招聘软件工程师");
        pickIndustry(form, R.id.activity_release_demand_type);
        ((TextView) form.findViewById(R.id.activity_release_demand_time_text)).setText("2030-03-01");
        ((TextView) form.findViewById(R.id.activity_release_demand_endtime_text)).setText("2030-04-01");
        type(form, R.id.activity_release_demand_content, "需要三年经验");
        // The address row starts the region picker; the test builds the picker from that intent so
        // it can drive it directly.
        form.findViewById(R.id.activity_release_demand_address).performClick();
        Intent region = nextStarted(form);
        Activity ads = Robolectric.buildActivity(Ads2Activity.class, region).setup().get();
        // A change of mind after a city: the counties of that city go at once.
        pick(ads, R.id.province, "广东省");
        pick(ads, R.id.city, "广州市");
        RecyclerView counties = (RecyclerView) ads.findViewById(R.id.county);
        // The test waits until Guangzhou's counties are listed. Without that, the zero count after
        // the province change could simply mean the list had not loaded yet.
        waitUntil(() -> texts(counties).contains("天河区"));
        pick(ads, R.id.province, "浙江省");
        // This is checked at once, without waiting, so the county list has to be cleared within
        // the province click itself.
        assertEquals(0, counties.getAdapter().getItemCount());
        pick(ads, R.id.city, "杭州市");
        pick(ads, R.id.county, "西湖区");
        // Hands the picker's own result code and intent back to the form, the same way a finished
        // picker would.
        shadowOf(form).receiveResult(region, shadowOf(ads).getResultCode(), shadowOf(ads).getResultIntent());
        type(form, R.id.activity_release_demand_person_text, "张经理");
        type(form, R.id.activity_release_demand_phone_text, "13912345678");
        form.findViewById(R.id.activity_release_demand_comit).performClick();

        // Submitting starts the success screen, and its "id" extra is the new demand's ResourceId,
        // which is used to look up the stored row.
        Intent done = nextStarted(form);
        assertEquals(SendSucceedActivity.class.getName(), done.getComponent().getClassName());
        Map<String, Object> d = backend.find("demands", "ResourceId", done.getStringExtra("id"));
        assertEquals(me.get("userId"), d.get("userId"));
        assertEquals("招聘软件工程师", d.get("PromulgatorTitle"));
        // pickIndustry picks the first industry and the first sub-industry. Here the stored name
        // comes out as that sub-industry's name.
        assertEquals("软件开发", d.get("Industry"));
        // Region and Adress both hold the province, city and county names joined together. The
        // expected value is the Zhejiang, Hangzhou, Xihu choice, so the earlier Guangdong pick
        // leaves no trace.
        assertEquals("浙江省杭州市西湖区 浙江省杭州市西湖区", d.get("Region") + " " + d.get("Adress"));
        SendSucceedActivity sent = Robolectric.buildActivity(SendSucceedActivity.class, done).setup().get();
        sent.findViewById(R.id.activity_send_succeed_need).performClick();
        // The success screen's need button starts an activity whose resourceId is the new demand's
        // id.
        assertEquals(done.getStringExtra("id"), nextStarted(sent).getStringExtra("resourceId"));
    }

    @Test
    public void demandFormRefusesAnEmptyTitleAndAnEndBeforeTheStart() throws Exception {
        logIn("13900000012");
        ReleaseDemandActivity form = Robolectric.buildActivity(ReleaseDemandActivity.class).setup().get();
        // Records the table size first, so the last assertion shows that neither refused submit
        // added a row.
        int before = backend.table("demands").size();
        form.findViewById(R.id.activity_release_demand_comit).performClick();
        // On an untouched form the title check is the one that fires.
        assertEquals("请填写需求标题", ShadowToast.getTextOfLatestToast());

        type(form, R.id.activity_release_demand_title, "日期颠倒的需求");
        pickIndustry(form, R.id.activity_release_demand_type);
        ((TextView) form.findViewById(R.id.activity_release_demand_time_text)).setText("2030-04-01");
        ((TextView) form.findViewById(R.id.activity_release_demand_endtime_text)).setText("2030-03-01");
        // The start is 2030-04-01 and the end is 2030-03-01, a month earlier, so the date check
        // refuses the submit.
        form.findViewById(R.id.activity_release_demand_comit).performClick();
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals(before, backend.table("demands").size());
    }

    @Test
    public void browseShowsDemandsResourcesAndThePlatformAnnouncement() throws Exception {
        // The demand id is kept so the details intent can be matched against it.
        String demand = publishDemand("13900000021", "浏览测试需求");
        publishResource("13900000021", "浏览测试资源", "1");
        // The announcement is added straight to its table, with no post.
        backend.table("platformAnnouncements").add(Backend.row("AnnouncementTitle", "平台公告一则", "AnnouncementTime", "2024-05-01 09:00",
                "AnnouncementContent", "资源网络上线"));
        logIn("13900000022");
        RequirementsAndResourcesActivity browse = Robolectric.buildActivity(RequirementsAndResourcesActivity.class).setup().get();
        // The announcement is shown in a popup when browsing opens. The null check comes first and
        // && short-circuits, so popup() is only called once a popup exists.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null && texts(popup()).contains("平台公告一则"));

        // Each page's list is found by its fragment class, and the announcement content lands in
        // the GroupFragment page.
        RecyclerView demands = list(browse, DemandFragment.class);
        RecyclerView resources = list(browse, ResourcesFregmnet.class);
        RecyclerView announcements = list(browse, GroupFragment.class);
        waitUntil(() -> texts(demands).contains("浏览测试需求") && texts(resources).contains("浏览测试资源")
                && texts(announcements).contains("资源网络上线"));
        // Clicking a demand row starts the details screen, with the row's id passed as resourceId.
        item(demands, 0).findViewById(R.id.item_clllect_item).performClick();
        Intent next = nextStarted(browse);
        assertEquals(DemandDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(demand, next.getStringExtra("resourceId"));
    }

    @Test
    public void searchKeepsItsHistoryAndATabSwitchDropsTheOtherKindsResults() throws Exception {
        publishDemand("13900000031", "检索专用需求");
        // Both titles share the prefix typed below, so one query can find either kind.
        String resource = publishResource("13900000031", "检索专用资源", "2");
        logIn("13900000032");
        QueryRequirementsAndResourcesActivity query = Robolectric.buildActivity(QueryRequirementsAndResourcesActivity.class).setup().get();
        RecyclerView results = (RecyclerView) query.findViewById(R.id.recycleview);
        // An empty query stops at a toast and searches nothing.
        query.findViewById(R.id.activity_query_seach).performClick();
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        type(query, R.id.activity_query_edit, "检索专用");
        query.findViewById(R.id.activity_query_seach).performClick();
        waitUntil(() -> texts(results).contains("检索专用需求"));

        query.findViewById(R.id.activity_query_resources_ll).performClick();
        // The tab switch empties the results at once, and a second search is needed to fill them
        // with resources.
        assertEquals(0, results.getAdapter().getItemCount());
        query.findViewById(R.id.activity_query_seach).performClick();
        waitUntil(() -> texts(results).contains("检索专用资源"));
        item(results, 0).findViewById(R.id.item_clllect_item).performClick();
        Intent next = nextStarted(query);
        assertEquals(ResourcesDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(resource, next.getStringExtra("resourceId"));

        // A new instance of the screen still shows the earlier keyword, so the search history
        // outlives the activity that recorded it.
        QueryRequirementsAndResourcesActivity again = Robolectric.buildActivity(QueryRequirementsAndResourcesActivity.class).setup().get();
        View history = again.findViewById(R.id.activity_query_details_skill);
        waitUntil(() -> texts(history).contains("检索专用"));
        again.findViewById(R.id.activity_query_delete).performClick();
        popup().findViewById(R.id.pw_dialog_confirm).performClick();
        // The history view is a ViewGroup with one child per entry. Confirming the delete popup
        // removes every child.
        waitUntil(() -> ((ViewGroup) history).getChildCount() == 0);
    }

    @Test
    public void detailsCollectReportAndOpenAMessageToThePublisher() throws Exception {
        String id = publishDemand("13900000041", "详情测试需求");
        // The publisher's row supplies the userId that the message intent must carry.
        Map<String, Object> owner = backend.find("users", "telphone", "13900000041");
        Map<String, Object> me = logIn("13900000042");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DemandDetailsActivity.class).putExtra("resourceId", id);
        DemandDetailsActivity details = Robolectric.buildActivity(DemandDetailsActivity.class, open).setup().get();
        TextView collect = (TextView) details.findViewById(R.id.activity_demand_details_colletc);
        // "＋收藏" is the not-yet-collected label; the test waits for it together with the title so
        // the collect click acts on loaded state.
        waitUntil(() -> texts(details.getWindow().getDecorView()).contains("详情测试需求") && "＋收藏".equals(collect.getText().toString()));
        // BrowseNum is a string, and opening the details once takes a freshly published demand to
        // "1".
        assertEquals("1", backend.find("demands", "ResourceId", id).get("BrowseNum"));

        collect.performClick();
        waitUntil(() -> "已收藏".equals(collect.getText().toString()));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        details.findViewById(R.id.activity_demand_details_report).performClick();
        View report = popup();
        // Confirming an empty report only shows a toast. The reports row is checked later, after
        // text has been entered.
        report.findViewById(R.id.pw_reportWord_confirm).performClick();
        assertEquals("请输入举报内容", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.pw_reportWord_et)).setText("虚假信息");
        report.findViewById(R.id.pw_reportWord_confirm).performClick();
        waitUntil(() -> backend.find("reports", "content", "虚假信息") != null);
        // The report is stored under the viewer's userId, not the publisher's.
        assertEquals(me.get("userId"), backend.find("reports", "content", "虚假信息").get("userId"));

        details.findViewById(R.id.activity_demand_details_message).performClick();
        Intent message = nextStarted(details);
        assertEquals(LeaveMessageActivity.class.getName(), message.getComponent().getClassName());
        // The message button addresses the thread to the publisher through the leaveId extra.
        assertEquals(owner.get("userId"), message.getStringExtra("leaveId"));
    }

    @Test
    public void ownDemandsAndPlatformResourcesTakeNoMessages() throws Exception {
        String id = publishDemand("13900000051", "自己的需求");
        logIn("13900000051");
        Intent own = new Intent(RuntimeEnvironment.getApplication(), DemandDetailsActivity.class).putExtra("resourceId", id);
        DemandDetailsActivity details = Robolectric.buildActivity(DemandDetailsActivity.class, own).setup().get();
        // An isUser value of "1" marks the viewer as the demand's own publisher. The test waits
        // for it so the message click is judged after the details have loaded.
        waitUntil(() -> "1".equals(ReflectionHelpers.getField(details, "isUser")));
        details.findViewById(R.id.activity_demand_details_message).performClick();
        assertEquals("不可以给自己留言", ShadowToast.getTextOfLatestToast());

        String platform = publishResource("13900000052", "平台发布的资源", "1");
        // ResourcesType is set to "1" on the row after publishing, and that is the value the
        // resource screen checks for a platform posting.
        backend.find("resources", "ResourceId", platform).put("ResourcesType", "1");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ResourcesDetailsActivity.class).putExtra("resourceId", platform);
        ResourcesDetailsActivity resource = Robolectric.buildActivity(ResourcesDetailsActivity.class, open).setup().get();
        waitUntil(() -> "1".equals(ReflectionHelpers.getField(resource, "ResourcesType")));
        resource.findViewById(R.id.activity_demand_details_message).performClick();
        assertEquals("平台发布没有留言功能", ShadowToast.getTextOfLatestToast());
        resource.findViewById(R.id.activity_demand_details_report).performClick();
        assertEquals("平台发布没有举报功能", ShadowToast.getTextOfLatestToast());
        // Neither the message click nor the report click started any activity.
        assertNull(shadowOf(resource).getNextStartedActivity());
    }

    @Test
    public void publishAClubResource() throws Exception {
        Map<String, Object> me = logIn("13900000061");
        ReleaseResourcesActivity menu = Robolectric.buildActivity(ReleaseResourcesActivity.class).setup().get();
        // The first menu item leads to the club form, which is built from the intent the menu
        // started.
        menu.findViewById(R.id.activity_release_resources_item1).performClick();
        ReleaseResourcesClubActivity form = Robolectric.buildActivity(ReleaseResourcesClubActivity.class, nextStarted(menu)).setup().get();
        type(form, R.id.activity_release_resources_club_title, "摄影俱乐部");
        pickIndustry(form, R.id.activity_release_resources_club_type);
        // The region result is fed back directly, without building the picker.
        pickWholeCountry(form, R.id.activity_release_resources_club_address);
        type(form, R.id.activity_release_resources_club_club_text, "城市摄影社");
        type(form, R.id.activity_release_resources_club_departments_text, "外拍部");
        form.findViewById(R.id.activity_release_resources_club_comit).performClick();
        // Submitting without a skill is refused even though every other required field is filled.
        assertEquals("请添加个人特长或产品特性", ShadowToast.getTextOfLatestToast());

        ViewGroup skills = (ViewGroup) form.findViewById(R.id.activity_demand_details_skill);
        // The last child of the skill group opens the add-word popup. The word confirmed there
        // becomes the stored Skill.
        skills.getChildAt(skills.getChildCount() - 1).findViewById(R.id.item_release_resources_club_text).performClick();
        View word = popup();
        ((EditText) word.findViewById(R.id.pw_addMainWord_et)).setText("人像");
        word.findViewById(R.id.pw_addMainWord_confirm).performClick();
        type(form, R.id.activity_release_resources_club_person_text, "李社长");
        type(form, R.id.activity_release_resources_club_phone_text, "13987654321");
        form.findViewById(R.id.activity_release_resources_club_comit).performClick();

        Intent done = nextStarted(form);
        assertEquals(SendSucceedActivity.class.getName(), done.getComponent().getClassName());
        // A type extra of "1" and a ResourceType of "1" both follow from choosing the first menu
        // item.
        assertEquals("1", done.getStringExtra("type"));
        Map<String, Object> r = backend.find("resources", "ResourceId", done.getStringExtra("id"));
        assertEquals(me.get("userId"), r.get("userId"));
        assertEquals("1", r.get("ResourceType"));
        assertEquals("人像", r.get("Skill"));
        // The menu finishes itself once it has handed over to the form.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void anOriginResourceSubmitsThePickedCertificateWithTheGrid() throws Exception {
        logIn("13900000062");
        ReleaseResourcesActivity menu = Robolectric.buildActivity(ReleaseResourcesActivity.class).setup().get();
        menu.findViewById(R.id.activity_release_resources_item2).performClick();
        // The second menu item leads to the origin form, which shares the club form's view ids.
        ReleaseResourcesOriginActivity form = Robolectric.buildActivity(ReleaseResourcesOriginActivity.class, nextStarted(menu)).setup().get();
        type(form, R.id.activity_release_resources_club_title, "高山茶园");
        pickIndustry(form, R.id.activity_release_resources_club_type);
        pickWholeCountry(form, R.id.activity_release_resources_club_address);
        type(form, R.id.activity_release_resources_club_club_text, "高山茶业公司");
        ViewGroup skills = (ViewGroup) form.findViewById(R.id.activity_demand_details_skill);
        skills.getChildAt(skills.getChildCount() - 1).findViewById(R.id.item_release_resources_club_text).performClick();
        ((EditText) popup().findViewById(R.id.pw_addMainWord_et)).setText("有机");
        popup().findViewById(R.id.pw_addMainWord_confirm).performClick();
        type(form, R.id.activity_release_resources_club_person_text, "王总");
        type(form, R.id.activity_release_resources_club_phone_text, "13987650000");
        form.findViewById(R.id.activity_release_resources_club_comit).performClick();
        // All the text fields are filled, so the only reason left for refusing the submit is the
        // missing certificate.
        assertEquals("请选择资质证书", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.activity_release_resources_club_ptitudes).performClick();
        // The result gives the gallery path under resultList. picture writes a real file so the
        // form has something to read.
        shadowOf(form).receiveResult(nextStarted(form), Activity.RESULT_OK, new Intent().putExtra("resultList", picture("certificate")));
        // aptitudeCertificate is set only after the picked file has been handled, so the field is
        // polled before its value is captured.
        waitUntil(() -> ReflectionHelpers.getField(form, "aptitudeCertificate") != null);
        String certificate = ReflectionHelpers.getField(form, "aptitudeCertificate");
        RecyclerView grid = (RecyclerView) form.findViewById(R.id.activity_release_resources_recyclerview);
        item(grid, 0).findViewById(R.id.itemPic).performClick();
        shadowOf(form).receiveResult(nextStarted(form), Activity.RESULT_OK, new Intent().putExtra("resultList", picture("grid")));
        // The grid's count reaching 2 is the sign that the grid picture was taken in.
        waitUntil(() -> grid.getAdapter().getItemCount() == 2);
        form.findViewById(R.id.activity_release_resources_club_comit).performClick();

        Intent done = nextStarted(form);
        // AptitudeCertificate is stored as a comma-joined list: two entries, with the certificate
        // first and the grid picture second.
        String[] pictures = ((String) backend.find("resources", "ResourceId", done.getStringExtra("id")).get("AptitudeCertificate")).split(",");
        assertEquals(2, pictures.length);
        assertEquals(certificate, pictures[0]);
    }

    /** A picked picture, as the gallery hands back its path. */
    private static ArrayList<String> picture(String name) throws Exception {
        File f = File.createTempFile(name, ".jpg");
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        return new ArrayList<>(Collections.singletonList(f.getPath()));
    }

    @Test
    public void aMessageReachesThePublishersCentreAndTheReplyComesBack() throws Exception {
        // The owner's demand and userId give the thread its demandid and leaveId extras.
        String id = publishDemand("13900000071", "留言测试需求");
        Map<String, Object> owner = backend.find("users", "telphone", "13900000071");
        Map<String, Object> asker = logIn("13900000072");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LeaveMessageActivity.class)
                .putExtra("demandid", id).putExtra("leaveId", (String) owner.get("userId")).putExtra("type", "1");
        LeaveMessageActivity thread = Robolectric.buildActivity(LeaveMessageActivity.class, open).setup().get();
        // settle lets the thread finish loading before the empty-send check is made.
        settle();
        thread.findViewById(R.id.message_feedback_comit).performClick();
        // An empty message is refused with a toast, before anything is sent.
        assertEquals("不能发送空信息", ShadowToast.getTextOfLatestToast());
        type(thread, R.id.message_feedback_message, "还在招人吗");
        thread.findViewById(R.id.message_feedback_comit).performClick();
        RecyclerView sent = (RecyclerView) thread.findViewById(R.id.message_feedback_recycleview);
        waitUntil(() -> texts(sent).contains("还在招人吗"));
        // A message sent by someone other than the publisher is confirmed as a left message, not a
        // reply.
        assertEquals("留言成功", ShadowToast.getTextOfLatestToast());

        // The test switches to the publisher to check what arrives on the receiving side.
        logIn("13900000071");
        MessageCenterActivity centre = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        TextView badge = (TextView) centre.findViewById(R.id.tv_message_leaveNum1);
        // The first badge counts unread demand messages, and it has to be visible as well as
        // reading 1.
        waitUntil(() -> "1".equals(badge.getText().toString()) && badge.getVisibility() == View.VISIBLE);
        centre.findViewById(R.id.activity_message_center_leave_message).performClick();
        LeaveMessageListActivity list = Robolectric.buildActivity(LeaveMessageListActivity.class, nextStarted(centre)).setup().get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.activity_leave_message_list_recycleview);
        // The row shows both the message text and the label that goes with it.
        waitUntil(() -> texts(rows).contains("还在招人吗") && texts(rows).contains("的留言"));
        item(rows, 0).findViewById(R.id.item_leave_message_item).performClick();
        Intent reply = nextStarted(list);
        // Opening the row starts a thread addressed back to the asker.
        assertEquals(asker.get("userId"), reply.getStringExtra("leaveId"));
        LeaveMessageActivity answer = Robolectric.buildActivity(LeaveMessageActivity.class, reply).setup().get();
        type(answer, R.id.message_feedback_message, "是的，欢迎投递");
        answer.findViewById(R.id.message_feedback_comit).performClick();
        // The publisher's send is confirmed as a reply, not as a new message.
        waitUntil(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        // count counts unread rows addressed to a user. After the reply the asker has 1, and the
        // owner has 0 because opening his list marked his message read.
        assertEquals(1, count("leaves", asker));
        assertEquals(0, count("leaves", owner));
    }

    @Test
    public void resourceMessagesListForThePublisher() throws Exception {
        String id = publishResource("13900000081", "留言测试资源", "1");
        Map<String, Object> owner = backend.find("users", "telphone", "13900000081");
        logIn("13900000082");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LeaveMessageResourcesActivity.class)
                .putExtra("demandid", id).putExtra("leaveId", (String) owner.get("userId")).putExtra("type", "1");
        LeaveMessageResourcesActivity thread = Robolectric.buildActivity(LeaveMessageResourcesActivity.class, open).setup().get();
        type(thread, R.id.message_feedback_message, "资源还可以合作吗");
        thread.findViewById(R.id.message_feedback_comit).performClick();
        // Resource messages go into leavesR, and one unread row addressed to the owner is what the
        // wait expects.
        waitUntil(() -> count("leavesR", owner) == 1);

        logIn("13900000081");
        MessageCenterActivity centre = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        TextView badge = (TextView) centre.findViewById(R.id.tv_message_leaveNum2);
        // The second badge counts resource messages, kept apart from demand messages.
        waitUntil(() -> "1".equals(badge.getText().toString()));
        centre.findViewById(R.id.activity_message_center_leave_message2).performClick();
        LeaveMessageListResoucesActivity list = Robolectric.buildActivity(LeaveMessageListResoucesActivity.class, nextStarted(centre)).setup().get();
        View rows = list.findViewById(R.id.activity_leave_message_list_recycleview);
        waitUntil(() -> texts(rows).contains("资源还可以合作吗"));
        // Opening the resource list marks the owner's message read, taking his unread count to 0.
        assertEquals(0, count("leavesR", owner));
    }

    @Test
    public void goodsMessagesListOnTheSuppliersSide() throws Exception {
        // The goods row is looked up by title, so it must already be in the backend before the
        // test runs.
        Map<String, Object> good = backend.find("goods", "Title", "电饭煲");
        Map<String, Object> asker = user("13900000151");
        // The message is posted to the shop endpoint, addressed by leaveId to the supplier's
        // GUserId.
        post(MyUrl.ShopleaveAndReply, "userid", asker.get("userId"), "content", "电饭煲还有货吗", "leaveId", good.get("GUserId"),
                "goodsId", good.get("Id"), "type", "0", "messageType", "0");
        // Logs in as the supplier, whose phone is read from the users row that matches GUserId.
        logIn((String) backend.find("users", "userId", good.get("GUserId")).get("telphone"));
        MessageCenterActivity centre = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        centre.findViewById(R.id.activity_message_center_leave_message5).performClick();
        LeaveMessageListShopActivity list = Robolectric.buildActivity(LeaveMessageListShopActivity.class, nextStarted(centre)).setup().get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.activity_leave_message_list_recycleview);
        waitUntil(() -> texts(rows).contains("电饭煲还有货吗"));
        item(rows, 0).findViewById(R.id.item_leave_message_item).performClick();
        Intent thread = nextStarted(list);
        // The shop thread is a different LeaveMessageActivity from the imported one, so it is
        // named in full.
        assertEquals(fenrebex.activity.shop.LeaveMessageActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals(asker.get("userId"), thread.getStringExtra("leaveId"));
    }

    @Test
    public void systemAndReminderMessagesOpenAndGetRead() throws Exception {
        Map<String, Object> me = logIn("13900000091");
        // Both rows start unread and are addressed to this user, so each badge should read 1.
        backend.table("sysMsgs").add(Backend.row("Id", "sys91", "Type", "1", "Title", "系统升级通知", "Content", "<p>今晚升级</p>",
                "Time", "2024-05-02 10:00", "toUserId", me.get("userId"), "read", false));
        backend.table("memberTips").add(Backend.row("Content", "您的会员将于三天后到期", "Time", "2024-05-03 10:00",
                "toUserId", me.get("userId"), "read", false));
        MessageCenterActivity centre = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        TextView system = (TextView) centre.findViewById(R.id.tv_message_leaveNum4);
        TextView reminders = (TextView) centre.findViewById(R.id.tv_message_leaveNum6);
        // Badges 4 and 6 count system messages and reminders respectively.
        waitUntil(() -> "1".equals(system.getText().toString()) && "1".equals(reminders.getText().toString()));

        centre.findViewById(R.id.activity_message_center_system_message).performClick();
        MsgActivity messages = Robolectric.buildActivity(MsgActivity.class, nextStarted(centre)).setup().get();
        RecyclerView rows = (RecyclerView) messages.findViewById(R.id.Msg_RV);
        waitUntil(() -> texts(rows).contains("系统升级通知"));
        // The click goes to the row view itself rather than to a child inside it.
        item(rows, 0).performClick();
        Intent detail = nextStarted(messages);
        assertEquals("sys91", detail.getStringExtra("Id"));
        SystemDetailActivity page = Robolectric.buildActivity(SystemDetailActivity.class, detail).setup().get();
        TextView title = (TextView) page.findViewById(R.id.tv_systemDetail_title);
        waitUntil(() -> "系统升级通知".equals(title.getText().toString()));
        // Showing the detail page marks the system message read in the backend.
        assertEquals(true, backend.find("sysMsgs", "Id", "sys91").get("read"));

        // The centre instance built earlier is reused to open the reminders.
        centre.findViewById(R.id.activity_message_center_notification_hint).performClick();
        HintMessageActivity hints = Robolectric.buildActivity(HintMessageActivity.class, nextStarted(centre)).setup().get();
        View tips = hints.findViewById(R.id.rv_hintMessage);
        waitUntil(() -> texts(tips).contains("您的会员将于三天后到期"));
    }

    @Test
    public void theFenrebexMessageHubShowsTheUnreadMessages() throws Exception {
        String id = publishDemand("13900000101", "消息中心测试需求");
        Map<String, Object> owner = backend.find("users", "telphone", "13900000101");
        // The message comes from a second user, who is created by user() if missing, and is posted
        // straight to the endpoint.
        post(MyUrl.leaveAndReply, "userId", user("13900000102").get("userId"), "content", "你好", "leaveId", owner.get("userId"), "demandid", id);
        logIn("13900000101");
        MessageActivity hub = Robolectric.buildActivity(MessageActivity.class).setup().get();
        TextView badge = (TextView) hub.findViewById(R.id.tv_message_leaveNum);
        // The hub's badge counts the same unread demand messages as the message centre, and must
        // also be visible.
        waitUntil(() -> "1".equals(badge.getText().toString()) && badge.getVisibility() == View.VISIBLE);
        hub.findViewById(R.id.llayout_message_leave).performClick();
        assertEquals(LeaveMessageListActivity.class.getName(), nextStarted(hub).getComponent().getClassName());
    }

    @Test
    public void thePersonalCentreListsAndDeletesMyDemands() throws Exception {
        String id = publishDemand("13900000111", "待删除的需求");
        Map<String, Object> owner = backend.find("users", "telphone", "13900000111");
        // The message is posted before the delete, so the later check can show that deleting the
        // demand clears it.
        post(MyUrl.leaveAndReply, "userId", user("13900000112").get("userId"), "content", "咨询", "leaveId", owner.get("userId"), "demandid", id);
        logIn("13900000111");
        PersonalCenterActivity centre = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        TextView name = (TextView) centre.findViewById(R.id.tv_personalCenter_name);
        // The nickname is the sign that the centre has loaded the owner's profile.
        waitUntil(() -> owner.get("Nickname").equals(name.getText().toString()));
        centre.findViewById(R.id.llayout_personalCenter_demand).performClick();
        DemandListActivity mine = Robolectric.buildActivity(DemandListActivity.class, nextStarted(centre)).setup().get();
        RecyclerView rows = (RecyclerView) mine.findViewById(R.id.rv_demandList);
        waitUntil(() -> texts(rows).contains("待删除的需求"));

        item(rows, 0).findViewById(R.id.tv_myDemand_del).performClick();
        popup().findViewById(R.id.pw_dialog_confirm).performClick();
        waitUntil(() -> rows.getAdapter().getItemCount() == 0);
        // The demand row is gone, and the owner is left with no unread messages.
        assertNull(backend.find("demands", "ResourceId", id));
        assertEquals(0, count("leaves", owner));

        // With a complete profile, the more button opens the demand form.
        mine.findViewById(R.id.base_activity_moretext).performClick();
        assertEquals(ReleaseDemandActivity.class.getName(), nextStarted(mine).getComponent().getClassName());
        // With IsWanshan at "0", the same button shows a prompt popup instead. The value is
        // restored to "1" afterwards.
        owner.put("IsWanshan", "0");
        mine.findViewById(R.id.base_activity_moretext).performClick();
        waitUntil(() -> texts(popup()).contains("请先完善资料"));
        owner.put("IsWanshan", "1");
    }

    @Test
    public void collectionsListAndCancelOnALongPress() throws Exception {
        String demand = publishDemand("13900000121", "收藏测试需求");
        String resource = publishResource("13900000121", "收藏测试资源", "1");
        Map<String, Object> me = logIn("13900000122");
        // Both collections are made through the endpoint, using type "6" for the demand and "7"
        // for the resource.
        post(MyUrl.collect, "userId", me.get("userId"), "Id", demand, "type", "6");
        post(MyUrl.collect, "userId", me.get("userId"), "Id", resource, "type", "7");
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        RecyclerView demands = (RecyclerView) collect.findViewById(R.id.rv_demand);
        waitUntil(() -> texts(demands).contains("收藏测试需求"));
        // Cancelling a collection takes a long press followed by a confirmation, and afterwards
        // the demand list is empty.
        item(demands, 0).findViewById(R.id.item_llayout_collectDemand).performLongClick();
        popup().findViewById(R.id.pw_dialog_confirm).performClick();
        waitUntil(() -> demands.getAdapter().getItemCount() == 0);
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());

        // The resource tab is loaded separately and shows the collected resource.
        collect.findViewById(R.id.llayout_collect_resource).performClick();
        View resources = collect.findViewById(R.id.rv_resource);
        waitUntil(() -> texts(resources).contains("收藏测试资源"));

        // Left before its lists arrive: the late answers find the screen gone.
        leaveBeforeTheAnswers(CollectActivity.class, null);
    }

    @Test
    public void attestationAsksForAPhoneAndGoesUnderReview() throws Exception {
        logIn("13900000131");
        AuthenticationActivity attest = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) attest.findViewById(R.id.rv_authentication);
        // The first row lists the organisation together with its not-yet-attested status.
        waitUntil(() -> texts(rows).contains("工商联合会") && texts(rows).contains("未认证"));
        item(rows, 0).findViewById(R.id.item_llayout_authentication).performClick();
        View form = popup();
        form.findViewById(R.id.pw_approve_confirm).performClick();
        // Confirming without a phone shows a toast and submits nothing.
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.pw_approve_et)).setText("13900000131");
        form.findViewById(R.id.pw_approve_confirm).performClick();
        // After submitting, the same row switches to the under-review status.
        waitUntil(() -> texts(item(rows, 0)).contains("审核中"));
        assertEquals("已提交认证，请等待审核", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theUsageGuideShowsTheOperatorsText() throws Exception {
        logIn("13900000141");
        UserDictionaryActivity guide = Robolectric.buildActivity(UserDictionaryActivity.class).setup().get();
        ShadowWebView web = shadowOf((WebView) guide.findViewById(R.id.activity_user_dictionary_web));
        // The guide is loaded through loadDataWithBaseURL, so the text is checked in the data of
        // the last such call.
        waitUntil(() -> web.getLastLoadDataWithBaseURL() != null && web.getLastLoadDataWithBaseURL().data.contains("需求和资源使用说明"));
    }

    // ---- helpers

    /** Picks the first industry and its first sub-industry on the industry screen the row opens. */
    private static void pickIndustry(Activity form, int row) throws Exception {
        form.findViewById(row).performClick();
        Intent pick = nextStarted(form);
        IndustryClassificationActivity industry = Robolectric.buildActivity(IndustryClassificationActivity.class, pick).setup().get();
        RecyclerView one = (RecyclerView) industry.findViewById(R.id.activity_industry_classification_one_rv);
        RecyclerView two = (RecyclerView) industry.findViewById(R.id.activity_industry_classification_two_rv);
        // Confirming before anything is chosen only shows a toast, which also shows that both
        // levels are required.
        industry.findViewById(R.id.base_activity_moretext).performClick();
        assertEquals("请先选择一级和二级分类", ShadowToast.getTextOfLatestToast());
        item(one, 0).findViewById(R.id.item_industry_one).performClick();
        item(two, 0).findViewById(R.id.item_industry_two).performClick();
        industry.findViewById(R.id.base_activity_moretext).performClick();
        // Passes the picker's result back to the form, which fills the row from it.
        shadowOf(form).receiveResult(pick, shadowOf(industry).getResultCode(), shadowOf(industry).getResultIntent());
    }

    /** Answers the region picker the row opens as it does for "全国". */
    private static void pickWholeCountry(Activity form, int row) throws Exception {
        form.findViewById(row).performClick();
        // Fakes the picker's answer with result code 101 and the adsId and provinceName extras
        // that it returns.
        shadowOf(form).receiveResult(nextStarted(form), 101, new Intent().putExtra("adsId", "00,").putExtra("provinceName", "全国"));
    }

    /** The row at a position once the list has laid it out. */
    private static View item(RecyclerView list, int position) throws Exception {
        waitUntil(() -> {
            if (list.getHeight() == 0) {
                // A list inside a scrolling form gets no height of its own here: lay it out as a screen.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
            }
            // A RecyclerView only creates children for rows that fit its height. A position past
            // the laid-out 1920 pixels would never appear, and the wait would not end.
            return list.getChildCount() > position;
        });
        return list.getChildAt(position);
    }

    /** The list of one of the browse screen's pages. */
    private static RecyclerView list(AppCompatActivity browse, Class<? extends Fragment> page) {
        // The first fragment of the given class is used, and a subclass also matches through
        // isInstance. A page that is not attached ends in an AssertionError.
        for (Fragment f : browse.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return (RecyclerView) f.getView().findViewById(R.id.recycleview);
        }
        throw new AssertionError("no page " + page);
    }

    /**
     * Returns the content of the newest popup window. It assumes a popup has been shown, so
     * callers that cannot be sure check for null first.
     */
    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * A row counts when its toUserId matches the user's userId and its read value is not Boolean
     * TRUE. A read of false or a missing read counts; a read of true does not.
     */
    private static int count(String table, Map<String, Object> user) {
        int n = 0;
        for (Map<String, Object> m : backend.table(table)) {
            if (user.get("userId").equals(m.get("toUserId")) && !Boolean.TRUE.equals(m.get("read"))) n++;
        }
        return n;
    }

    private static Map<String, Object> user(String phone) {
        // Reuses an existing user or creates one with a fixed password and a name built from the
        // phone's last four digits: 13900000151 gives "用户0151".
        Map<String, Object> user = backend.find("users", "telphone", phone);
        return user != null ? user : backend.addUser(phone, "secret1", "用户" + phone.substring(7));
    }

    /** Publishes a demand as the user with this phone, through the backend as the form sends it; returns its id. */
    private static String publishDemand(String phone, String title) throws Exception {
        // Posts with fixed dates and region codes and returns the Data field of the reply, which
        // is the new ResourceId.
        return (String) post(MyUrl.issueRequirement, "userId", user(phone).get("userId"), "issueName", title, "industryClasses", "11",
                "saveTime", "2030-01-01", "endTime", "2030-02-01", "issueContent", title + "的内容", "pro", "00", "city", "0", "town", "0",
                "RegionCode", "1", "linkman", "联系人", "linkmanTel", "13911112222").get("Data");
    }

    /** Publishes a club (1) or origin (2) resource the same way; returns its id. */
    private static String publishResource(String phone, String title, String type) throws Exception {
        // The same kind of post for resources, with comma-separated skills and one certificate
        // path. It returns Data as the id.
        return (String) post(MyUrl.resourceRequirement, "userId", user(phone).get("userId"), "resourceType", type, "resourceName", title,
                "industryClasses", "21", "department", "", "peopleNum", "20", "productionValue", "100", "area", "50", "productName", "茶叶",
                "aptitudeCertificate", "Upload/c.png", "remark", "", "pro", "00", "city", "0", "town", "0", "RegionCode", "1",
                "skill", "种植,加工", "enterprise", "茶业公司", "linkman", "联系人", "linkmanTel", "13911112222", "webAdress", "").get("Data");
    }

    /** A form post to the backend, as the app sends one. */
    private static Map<?, ?> post(String url, Object... kv) throws Exception {
        // Arguments alternate key and value, so an odd count runs past the end of the array.
        // Values pass through String.valueOf, so numbers and null are sent as text.
        FormEncodingBuilder form = new FormEncodingBuilder();
        for (int i = 0; i < kv.length; i += 2) form.add((String) kv[i], String.valueOf(kv[i + 1]));
        // The call runs synchronously on the test thread, so the row exists as soon as post
        // returns.
        String body = new OkHttpClient().newCall(new Request.Builder().url(url).post(form.build()).build()).execute().body().string();
        // Gson reads the reply into a raw Map, so a JSON number would come back as a Double, and
        // callers cast Data to String.
        return new Gson().fromJson(body, Map.class);
    }
}
