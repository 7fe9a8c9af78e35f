/*
 * Drives the family hub and group screens with Robolectric. Groups, join requests, announcements
 * and demands are set up by posting forms to the same backend URLs the app uses. Screens are then
 * built from the intents other screens start, clicked, and checked against their text and the
 * backend's tables. Results from sub-screens are handed back with receiveResult. Popups are
 * reached as the application's latest PopupWindow, so each step must open the popup it then reads.
 * Lists are read through rowView, which idles the main looper until the row exists. user() reuses
 * or creates accounts by phone, so the order of helper calls decides who owns a group and who
 * applies.
 */
package com.belvoro.dajiabang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.belvoro.dajiabang.family.FamilyMainActivity;
import com.belvoro.dajiabang.family.group.CreateGroupActivity;
import com.belvoro.dajiabang.family.group.GroupDemandActivity;
import com.belvoro.dajiabang.family.group.GroupDynamicActivity;
import com.belvoro.dajiabang.family.group.GroupInfoActivity;
import com.belvoro.dajiabang.family.group.GroupListActivity;
import com.belvoro.dajiabang.family.group.GroupMemberActivity;
import com.belvoro.dajiabang.family.requirements.MessageCenterActivity;
import com.belvoro.dajiabang.family.requirements.NotifcationActivity;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import fenrebex.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import util.MyUrl;

/** The family hub and groups: hub, group lists, create, surnames, find and join, group info, manage, members, announcements, join requests, group demands. */
public class FamilyTest extends AppTestBase {

    /**
     * The owner's group gets one pending request. Opening the family hub must show 1 on the
     * request badge and a two-page banner, and must give the owner a point.
     */
    @Test
    public void hubShowsTheRequestBadgeAndBannerAndAddsAPoint() throws Exception {
        Map<String, Object> owner = logIn("13990000001");
        // No password is sent, so the application stays a pending request rather than becoming a
        // membership.
        applyAs("13990000002", createGroup("13990000001", "徽章测试群", "1", "123456"), null);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.iv_home_3).performClick();
        // open() builds whichever screen the intent names, here the family hub.
        FamilyMainActivity hub = open(nextStarted(home));
        final TextView badge = (TextView) hub.findViewById(R.id.tv_demandManage_allNum);
        // The banner's pager is the first child of its container.
        final ViewPager banner = (ViewPager) ((ViewGroup) hub.findViewById(R.id.activity_family_Banner)).getChildAt(0);
        // UserPoint is read from the owner's backend row, which visiting the hub sets to "1".
        waitUntil(() -> badge.getVisibility() == View.VISIBLE && badge.length() > 0 && banner.getAdapter() != null && "1".equals(owner.get("UserPoint")));
        assertEquals("1", badge.getText().toString());
        assertEquals(2, banner.getAdapter().getCount());
    }

    @Test
    public void groupListsShowTheGroupsOfTheirKindAndOpenAJoinedOne() throws Exception {
        Map<String, Object> group = createGroup("13990000003", "列表测试群", "1", "123456");
        // This is a second group of type "2", a family, made by the same owner. The member never
        // joins it.
        createGroup("13990000003", "列表测试家族", "2", "123456");
        logIn("13990000004");
        // With the right password the member joins at once.
        applyAs("13990000004", group, "123456");
        FamilyMainActivity hub = open(new Intent(RuntimeEnvironment.getApplication(), FamilyMainActivity.class));

        hub.findViewById(R.id.activity_family_family).performClick();
        GroupListActivity families = open(nextStarted(hub));
        // The family list shows no joined section and shows its no-data image, because the user is
        // in no family.
        waitUntil(() -> families.findViewById(R.id.llayout_groupList_myJoin).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, families.findViewById(R.id.iv_groupList_noData).getVisibility());

        hub.findViewById(R.id.activity_family_group).performClick();
        GroupListActivity groups = open(nextStarted(hub));
        RecyclerView joined = (RecyclerView) groups.findViewById(R.id.rv_groupList_myJoin);
        // The joined row opens the group page, with FlockId passed as a string extra.
        rowView(joined, 0).findViewById(R.id.item_llayout_groupList).performClick();
        Intent info = nextStarted(groups);
        assertEquals(GroupInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(String.valueOf(group.get("FlockId")), info.getStringExtra("FlockId"));
        assertTrue(texts(joined).contains("列表测试群"));
        // Only the type-1 group is in the joined list.
        assertEquals(1, joined.getAdapter().getItemCount());
    }

    @Test
    public void createGroupChecksItsFieldsAndListsTheNewGroupForItsOwner() throws Exception {
        Map<String, Object> owner = logIn("13990000005");
        // The list is opened for type "1", which the new group then carries as its FlockType.
        GroupListActivity list = open(new Intent(RuntimeEnvironment.getApplication(), GroupListActivity.class).putExtra("type", "1"));
        list.findViewById(R.id.rlayout_groupList_createGroup).performClick();
        CreateGroupActivity create = open(nextStarted(list));
        create.findViewById(R.id.tv_createGroup_confirm).performClick();
        // The head image is the first field checked.
        assertEquals("请上传群头像", ShadowToast.getTextOfLatestToast());

        create.findViewById(R.id.llayout_createGroup_head).performClick();
        Intent pick = nextStarted(create);
        File img = File.createTempFile("head", ".jpg");
        Files.write(img.toPath(), new byte[]{1, 2, 3});
        // The image picker's reply is simulated with a resultList holding a single path to a
        // three-byte temp file.
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("resultList", new ArrayList<>(Collections.singletonList(img.getPath()))));
        // FlockImage is a private field of the screen that the picked image's upload fills, and
        // the test waits for it.
        waitUntil(() -> !TextUtils.isEmpty((String) field(create, "FlockImage")));

        create.findViewById(R.id.llayout_createGroup_name).performClick();
        // Each field is edited in a popup, read as the application's latest PopupWindow.
        View name = popup().getContentView();
        ((EditText) name.findViewById(R.id.pw_createGroupName_et)).setText("新建的群");
        name.findViewById(R.id.pw_createGroupName_confirm).performClick();
        create.findViewById(R.id.llayout_createGroup_password).performClick();
        View password = popup().getContentView();
        ((EditText) password.findViewById(R.id.pw_createGroupPassword_et)).setText("12345");
        // Five digits are refused, because the password must be six digits.
        password.findViewById(R.id.pw_createGroupPassword_confirm).performClick();
        assertEquals("请输入6位数字密码", ShadowToast.getTextOfLatestToast());
        ((EditText) password.findViewById(R.id.pw_createGroupPassword_et)).setText("123456");
        password.findViewById(R.id.pw_createGroupPassword_confirm).performClick();
        // With head, name and password set, the introduction is the next field checked.
        create.findViewById(R.id.tv_createGroup_confirm).performClick();
        assertEquals("请填写群介绍", ShadowToast.getTextOfLatestToast());

        create.findViewById(R.id.llayout_createGroup_introduce).performClick();
        // The introduction screen returns its text as an activity result, which is handed back
        // here by hand.
        Intent toIntroduce = nextStarted(create);
        Activity introduce = open(toIntroduce);
        ((EditText) introduce.findViewById(R.id.et_groupIntroduce)).setText("一起做生意");
        introduce.findViewById(R.id.tv_groupIntroduce).performClick();
        shadowOf(create).receiveResult(toIntroduce, shadowOf(introduce).getResultCode(), shadowOf(introduce).getResultIntent());
        create.findViewById(R.id.tv_createGroup_confirm).performClick();
        // A last hint popup must be confirmed before the group is created.
        popup().getContentView().findViewById(R.id.pw_tv_createGroupHint_confirm).performClick();
        waitUntil(create::isFinishing);

        Map<String, Object> group = backend.find("flocks", "FlockName", "新建的群");
        assertEquals(owner.get("userId"), group.get("ownerId"));
        // FlockType is stored as the number 1, and FlockMessage holds the password.
        assertEquals(1, group.get("FlockType"));
        assertEquals("123456", group.get("FlockMessage"));
        assertEquals("一起做生意", group.get("FlockContent"));
        // The group's image is the Url of the user's upload row.
        assertEquals(backend.find("uploads", "userId", owner.get("userId")).get("Url"), group.get("FlockImage"));
        // The list, still open, adds the new group to the user's created groups.
        waitUntil(() -> texts(list.findViewById(R.id.rv_groupList_myCreate)).contains("新建的群"));
    }

    @Test
    public void aFamilyGroupTakesASurnamePickedFromTheSearchableOriginList() throws Exception {
        logIn("13990000006");
        // Type "2" makes the create screen offer a surname field.
        CreateGroupActivity create = open(new Intent(RuntimeEnvironment.getApplication(), CreateGroupActivity.class).putExtra("type", "2"));
        create.findViewById(R.id.llayout_createGroup_familyName).performClick();
        Intent toNames = nextStarted(create);
        Activity names = open(toNames);
        RecyclerView list = (RecyclerView) names.findViewById(R.id.rv_familyName);
        // Three surnames show before the search, and the Latin text "li" leaves one, 李.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        EditText search = (EditText) names.findViewById(R.id.et_familyName_search);
        search.setText("li");
        // The search runs from the keyboard's search action, not from a button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);

        rowView(list, 0).findViewById(R.id.item_iv_familyName_details).performClick();
        Activity details = open(nextStarted(names));
        WebView origin = (WebView) details.findViewById(R.id.wv_familyNameDetails);
        waitUntil(() -> shadowOf(origin).getLastLoadDataWithBaseURL() != null);
        // The details page is loaded as HTML data rather than from a URL, and it contains the
        // surname's origin text.
        assertTrue(shadowOf(origin).getLastLoadDataWithBaseURL().data.contains("皋陶"));

        rowView(list, 0).findViewById(R.id.item_llayout_familyName).performClick();
        // Tapping the row sets the names screen's result, which fills the surname field once
        // handed back.
        shadowOf(create).receiveResult(toNames, shadowOf(names).getResultCode(), shadowOf(names).getResultIntent());
        assertEquals("李", ((TextView) create.findViewById(R.id.tv_createGroup_familyName)).getText().toString());
    }

    @Test
    public void findGroupAsksForARemarkAndSendsTheOwnerAJoinRequest() throws Exception {
        // The owner account is made without logging in, so the applicant is the logged-in user.
        Map<String, Object> owner = user("13990000007");
        createGroup("13990000007", "找群测试群", "1", "654321");
        logIn("13990000008");
        GroupListActivity list = open(new Intent(RuntimeEnvironment.getApplication(), GroupListActivity.class).putExtra("type", "1"));
        list.findViewById(R.id.base_activity_moretext).performClick();
        Activity find = open(nextStarted(list));
        RecyclerView groups = (RecyclerView) find.findViewById(R.id.rv_findGroup);
        // Several groups are listed before the search, so the test can see it narrow the list to
        // one.
        waitUntil(() -> groups.getAdapter().getItemCount() > 1);
        ((EditText) find.findViewById(R.id.et_findGroup_search)).setText("找群测试");
        find.findViewById(R.id.tv_findGroup_search).performClick();
        waitUntil(() -> groups.getAdapter().getItemCount() == 1);
        TextView apply = (TextView) rowView(groups, 0).findViewById(R.id.tv_findGroup_applyFor);
        // Before applying, the row's button reads 申请加群 (apply to join).
        assertEquals("申请加群", apply.getText().toString());

        apply.performClick();
        View form = popup().getContentView();
        form.findViewById(R.id.pw_findGroup_confirm).performClick();
        // An empty remark is refused.
        assertEquals("请填写备注", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.pw_et_findGroup_remark)).setText("我是老乡");
        form.findViewById(R.id.pw_findGroup_confirm).performClick();
        // With no password entered, the application goes to the owner for review and the button
        // shows 审核中.
        waitUntil(() -> "审核中".equals(((TextView) rowView(groups, 0).findViewById(R.id.tv_findGroup_applyFor)).getText().toString()));
        Map<String, Object> request = backend.find("notifications", "NotificationContent", "我是老乡");
        // The request is a notifications row addressed to the owner, with the remark as its
        // content.
        assertEquals(owner.get("userId"), request.get("toUserId"));
        rowView(groups, 0).findViewById(R.id.tv_findGroup_applyFor).performClick();
        // Tapping a pending row again only shows a toast.
        assertEquals("等待群主审核", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theGroupPasswordLetsOneJoinAtOnceAndOnlyTheRightOne() throws Exception {
        Map<String, Object> group = createGroup("13990000009", "口令测试群", "1", "777777");
        logIn("13990000010");
        Activity find = open(new Intent(RuntimeEnvironment.getApplication(), com.belvoro.dajiabang.family.group.FindGroupActivity.class));
        RecyclerView groups = (RecyclerView) find.findViewById(R.id.rv_findGroup);
        waitUntil(() -> groups.getAdapter().getItemCount() > 1);
        ((EditText) find.findViewById(R.id.et_findGroup_search)).setText(String.valueOf(group.get("FlockCode")));
        // The group is found by its FlockCode, a value the backend gave it.
        find.findViewById(R.id.tv_findGroup_search).performClick();
        waitUntil(() -> groups.getAdapter().getItemCount() == 1);
        applyWithPassword(groups, "000000");
        // showedToast searches every toast shown so far, not only the latest one.
        waitUntil(() -> ShadowToast.showedToast("群密码错误"));
        applyWithPassword(groups, "777777");
        // The right password joins at once, and the row's button shows 已加入 (joined).
        waitUntil(() -> "已加入".equals(((TextView) rowView(groups, 0).findViewById(R.id.tv_findGroup_applyFor)).getText().toString()));
        assertTrue(ShadowToast.showedToast("加入成功"));
        rowView(groups, 0).findViewById(R.id.item_llayout_findGroup).performClick();
        assertEquals(GroupInfoActivity.class.getName(), nextStarted(find).getComponent().getClassName());
    }

    /**
     * Fills in both the password and the remark, so only the password decides between the
     * wrong-password toast and joining.
     */
    private static void applyWithPassword(RecyclerView groups, String password) throws Exception {
        rowView(groups, 0).findViewById(R.id.tv_findGroup_applyFor).performClick();
        View form = popup().getContentView();
        ((EditText) form.findViewById(R.id.pw_et_findGroupPassword)).setText(password);
        ((EditText) form.findViewById(R.id.pw_et_findGroup_remark)).setText("老朋友");
        form.findViewById(R.id.pw_findGroup_confirm).performClick();
    }

    @Test
    public void aMemberSeesTheGroupWithItsNewestAnnouncementInvitesAndLeaves() throws Exception {
        Map<String, Object> owner = user("13990000011");
        Map<String, Object> group = createGroup("13990000011", "退群测试群", "1", "111111");
        announce(owner, group, "第一条公告");
        // The second announcement is the newest, and it is the one shown when the page opens.
        announce(owner, group, "最新的公告");
        Map<String, Object> member = logIn("13990000012");
        applyAs("13990000012", group, "111111");
        GroupListActivity list = open(new Intent(RuntimeEnvironment.getApplication(), GroupListActivity.class).putExtra("type", "1"));
        RecyclerView joined = (RecyclerView) list.findViewById(R.id.rv_groupList_myJoin);
        rowView(joined, 0).findViewById(R.id.item_llayout_groupList).performClick();
        GroupInfoActivity info = open(nextStarted(list));
        TextView count = (TextView) info.findViewById(R.id.tv_groupInfo_num);
        // There are two members: the owner and the joiner.
        waitUntil(() -> "群成员(2)".equals(count.getText().toString()));
        assertEquals("退群测试群", ((TextView) info.findViewById(R.id.tv_groupInfo_name)).getText().toString());
        // The manage entry is hidden from a member.
        assertEquals(View.GONE, info.findViewById(R.id.llayout_groupInfo_manage).getVisibility());
        // The announcement popup opens by itself, so the test waits for it before reading its
        // title.
        waitUntil(() -> popup() != null);
        assertEquals("最新的公告", ((TextView) popup().getContentView().findViewById(R.id.pw_tv_notices_title)).getText().toString());

        info.findViewById(R.id.llayout_groupInfo_newMember).performClick();
        popup().getContentView().findViewById(R.id.pw_llayout_shard_wx).performClick();
        // The share option shows a toast saying its app must be installed first.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        info.findViewById(R.id.tv_groupInfo_exit).performClick();
        popup().getContentView().findViewById(R.id.pw_dialog_confirm).performClick();
        // Leaving needs a confirm popup. Then the page finishes, the membership row is deleted,
        // and the list still open below loses the group.
        waitUntil(info::isFinishing);
        assertNull(backend.find("flockMembers", "userId", member.get("userId")));
        waitUntil(() -> joined.getAdapter().getItemCount() == 0);
    }

    @Test
    public void theOwnerManagesPasswordAndOpennessAndDissolvesTheGroup() throws Exception {
        logIn("13990000013");
        Map<String, Object> group = createGroup("13990000013", "管理测试群", "1", "222222");
        GroupInfoActivity info = groupInfo(group);
        // The owner sees no exit link.
        assertEquals(View.GONE, info.findViewById(R.id.tv_groupInfo_exit).getVisibility());
        info.findViewById(R.id.llayout_groupInfo_manage).performClick();
        Activity manage = open(nextStarted(info));

        manage.findViewById(R.id.iv_groupManage_dispark).performClick();
        // The openness toggle sets isopen on the group's live row to "2".
        waitUntil(() -> "2".equals(group.get("isopen")));
        changePassword(manage, "999999");
        // A wrong old password is refused, and the stored password stays as it was.
        waitUntil(() -> ShadowToast.showedToast("原密码错误"));
        assertEquals("222222", group.get("FlockMessage"));
        changePassword(manage, "222222");
        // With the right old password, the password becomes 333333.
        waitUntil(() -> "333333".equals(group.get("FlockMessage")));
        // Later edits send the passwords again, and are saved.
        manage.findViewById(R.id.iv_groupManage_dispark).performClick();
        waitUntil(() -> "1".equals(group.get("isopen")));
        // Toggling back sets isopen to "1" and keeps the new password.
        assertEquals("333333", group.get("FlockMessage"));

        manage.findViewById(R.id.tv_groupManage_confirm).performClick();
        popup().getContentView().findViewById(R.id.pw_dialog_confirm).performClick();
        // Dissolving, after its confirm popup, finishes both the manage screen and the group page
        // and deletes the group.
        waitUntil(() -> manage.isFinishing() && info.isFinishing());
        assertNull(backend.find("flocks", "FlockName", "管理测试群"));
    }

    /**
     * The new password is always 333333; only the old one varies.
     */
    private static void changePassword(Activity manage, String old) {
        manage.findViewById(R.id.llayout_groupManage_password).performClick();
        View form = popup().getContentView();
        ((EditText) form.findViewById(R.id.pw_et_groupManageOld)).setText(old);
        ((EditText) form.findViewById(R.id.pw_et_groupManageNew)).setText("333333");
        form.findViewById(R.id.pw_tv_groupManagePassword_confirm).performClick();
    }

    @Test
    public void onlyTheOwnerCanSwipeAwayAMember() throws Exception {
        Map<String, Object> group = createGroup("13990000014", "成员测试群", "1", "444444");
        Map<String, Object> member = logIn("13990000015");
        applyAs("13990000015", group, "444444");
        // Logged in as the member and opened with IsFlockOwner "1", the value the dynamic test
        // also passes for a member's view, the row offers no 移除 (remove).
        GroupMemberActivity seen = open(groupIntent(GroupMemberActivity.class, group).putExtra("IsFlockOwner", "1").putExtra("type", "1"));
        RecyclerView members = (RecyclerView) seen.findViewById(R.id.rv_groupMember);
        assertFalse(texts(rowView(members, 0)).contains("移除"));

        // Logged in as the owner, the test reaches the member list through the group page.
        logIn("13990000014");
        GroupInfoActivity info = groupInfo(group);
        info.findViewById(R.id.llayout_groupInfo_groupMember).performClick();
        GroupMemberActivity managed = open(nextStarted(info));
        RecyclerView list = (RecyclerView) managed.findViewById(R.id.rv_groupMember);
        SwipeMenuLayout row = (SwipeMenuLayout) rowView(list, 0);
        assertTrue(texts(row).contains(String.valueOf(member.get("Nickname"))));
        row.smoothOpenRightMenu(0);
        // A zero-duration open starts the menu, and computeScroll applies it at once so the remove
        // item can be clicked.
        row.computeScroll();
        ((View) findText(row, "移除").getParent()).performClick();
        popup().getContentView().findViewById(R.id.pw_dialog_confirm).performClick();
        // After the confirm, the row leaves the list and the membership row is deleted.
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertNull(backend.find("flockMembers", "userId", member.get("userId")));
    }

    @Test
    public void theOwnerPostsAnAnnouncementThatTheDynamicListShows() throws Exception {
        Map<String, Object> group = createGroup("13990000016", "动态测试群", "1", "555555");
        logIn("13990000016");
        GroupInfoActivity info = groupInfo(group);
        info.findViewById(R.id.llayout_groupInfo_dynamic).performClick();
        GroupDynamicActivity dynamic = open(nextStarted(info));
        dynamic.findViewById(R.id.base_activity_more).performClick();
        Activity release = open(nextStarted(dynamic));
        ((EditText) release.findViewById(R.id.et_groupRelease_title)).setText("聚会");
        release.findViewById(R.id.tv_groupRelease_confirm).performClick();
        // "聚会" has two characters, and a title needs at least three.
        assertEquals("动态标题不能小于3位", ShadowToast.getTextOfLatestToast());
        ((EditText) release.findViewById(R.id.et_groupRelease_title)).setText("周末聚会");
        ((EditText) release.findViewById(R.id.et_groupRelease_msg)).setText("本周六下午三点在老地方聚会，欢迎大家参加");
        release.findViewById(R.id.tv_groupRelease_confirm).performClick();
        // A complete post finishes the release screen and appears in the dynamic list, which is
        // still open.
        waitUntil(release::isFinishing);
        RecyclerView list = (RecyclerView) dynamic.findViewById(R.id.rv_groupDynamic);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(rowView(list, 0)).contains("周末聚会"));

        Activity asMember = open(groupIntent(GroupDynamicActivity.class, group).putExtra("IsFlockOwner", "1"));
        // Opened with IsFlockOwner "1", the screen hides its add button.
        assertEquals(View.GONE, asMember.findViewById(R.id.base_activity_more).getVisibility());
    }

    @Test
    public void theOwnerAcceptsOneJoinRequestAndRefusesAnother() throws Exception {
        Map<String, Object> group = createGroup("13990000017", "审核测试群", "1", "666666");
        Map<String, Object> accepted = user("13990000018");
        Map<String, Object> refused = user("13990000019");
        applyAs("13990000019", group, null);
        // The refused user applies first and the accepted one second. The list shows the later
        // request at row 0.
        applyAs("13990000018", group, null);
        logIn("13990000017");
        Activity center = open(new Intent(RuntimeEnvironment.getApplication(), MessageCenterActivity.class));
        center.findViewById(R.id.activity_message_center_notification_message).performClick();
        NotifcationActivity requests = open(nextStarted(center));
        RecyclerView list = (RecyclerView) requests.findViewById(R.id.activity_leave_message_list_recycleview);
        assertTrue(texts(rowView(list, 0)).contains(String.valueOf(accepted.get("Nickname"))));

        rowView(list, 0).findViewById(R.id.item_leave_message_type).performClick();
        // Accepting keeps the request in the list, now labelled 已同意, so two rows remain. The
        // membership's FlockId is stored as a string.
        waitUntil(() -> ShadowToast.showedToast("已同意") && list.getAdapter().getItemCount() == 2);
        assertEquals(group.get("FlockId").toString(), backend.find("flockMembers", "userId", accepted.get("userId")).get("FlockId"));
        rowView(list, 1).findViewById(R.id.item_leave_message_refuse).performClick();
        popup().getContentView().findViewById(R.id.pw_dialog_confirm).performClick();
        // Refusing needs a confirm and removes the request, leaving one row, and no membership is
        // made.
        waitUntil(() -> ShadowToast.showedToast("已拒绝") && list.getAdapter().getItemCount() == 1);
        assertNull(backend.find("flockMembers", "userId", refused.get("userId")));
        assertEquals("已同意", ((TextView) rowView(list, 0).findViewById(R.id.item_leave_message_type)).getText().toString());
    }

    /** NotifcationActivity's slip: answering a request reloaded page 1 but kept the page, so load-more skipped a page. */
    @Test
    public void loadMoreAfterAnsweringARequestAsksForTheNextPage() throws Exception {
        // Twelve requests come from twelve new accounts whose phone numbers end in 110 through
        // 121.
        Map<String, Object> group = createGroup("13990000020", "分页测试群", "1", "888888");
        for (int i = 0; i < 12; i++) applyAs("139900001" + (10 + i), group, null);
        logIn("13990000020");
        NotifcationActivity requests = open(new Intent(RuntimeEnvironment.getApplication(), NotifcationActivity.class));
        RecyclerView list = (RecyclerView) requests.findViewById(R.id.activity_leave_message_list_recycleview);
        View refresh = requests.findViewById(R.id.refresh);
        // A page holds ten requests, and pulling up loads the remaining two.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        pullUp(refresh);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);

        rowView(list, 0).findViewById(R.id.item_leave_message_type).performClick();
        // Accepting reloads the first page of ten rows, and the next pull must again bring the
        // list to all twelve.
        waitUntil(() -> ShadowToast.showedToast("已同意") && list.getAdapter().getItemCount() == 10);
        pullUp(refresh);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void groupDemandsShowOnlyTheGroupsOwnAndSearchesKeepAHistory() throws Exception {
        Map<String, Object> owner = user("13990000021");
        Map<String, Object> group = createGroup("13990000021", "需求测试群", "1", "999999");
        for (String title : new String[]{"采购茶叶", "采购茶具"}) {
            // Two demands are posted inside the group.
            post(MyUrl.issueRequirement, "userId", owner.get("userId"), "issueName", title, "FlockId", group.get("FlockId"));
        }
        // A third demand matches the later search but names no group, so the group's list must
        // leave it out.
        post(MyUrl.issueRequirement, "userId", owner.get("userId"), "issueName", "群外采购茶叶");
        logIn("13990000021");
        GroupInfoActivity info = groupInfo(group);
        info.findViewById(R.id.llayout_groupInfo_demand).performClick();
        GroupDemandActivity demands = open(nextStarted(info));
        RecyclerView list = (RecyclerView) demands.findViewById(R.id.rv_groupDemand);
        // The list shows only the group's own two demands.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);

        demands.findViewById(R.id.base_activity_more).performClick();
        Intent toSearch = nextStarted(demands);
        Activity search = open(toSearch);
        ((EditText) search.findViewById(R.id.et_groupSearch_search)).setText("茶叶");
        search.findViewById(R.id.tv_groupSearch_search).performClick();
        shadowOf(demands).receiveResult(toSearch, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The search screen returns its keyword as a result, handed back here, and the list keeps
        // only the demand containing 茶叶.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && texts(list).contains("采购茶叶"));
        rowView(list, 0).findViewById(R.id.item_llayout_groupDemand).performClick();
        assertEquals("com.belvoro.dajiabang.family.requirements.DemandDetailsActivity", nextStarted(demands).getComponent().getClassName());

        demands.findViewById(R.id.base_activity_more).performClick();
        // Reopening the search shows the earlier keyword as history.
        Activity again = open(nextStarted(demands));
        ViewGroup history = (ViewGroup) again.findViewById(R.id.flayout_groupSearch);
        waitUntil(() -> texts(history).equals("茶叶\n"));
        again.findViewById(R.id.iv_groupSearch_del).performClick();
        popup().getContentView().findViewById(R.id.pw_dialog_confirm).performClick();
        // Deleting the history needs a confirm and empties it.
        waitUntil(() -> history.getChildCount() == 0);
    }

    @Test
    public void publishingInAGroupNeedsACompleteProfile() throws Exception {
        Map<String, Object> group = createGroup("13990000022", "发布测试群", "1", "121212");
        Map<String, Object> owner = logIn("13990000022");
        // IsWanshan "0" on the live row marks the profile incomplete. Publishing a service then
        // leads, through a confirm, to the profile screen.
        owner.put("IsWanshan", "0");
        GroupDemandActivity incomplete = open(groupIntent(GroupDemandActivity.class, group).putExtra("type", "1"));
        incomplete.findViewById(R.id.llayout_groupDemand_release).performClick();
        popup().getContentView().findViewById(R.id.pw_publishing_service_tv).performClick();
        popup().getContentView().findViewById(R.id.pw_dialog_confirm).performClick();
        assertEquals(DataSetActivity.class.getName(), nextStarted(incomplete).getComponent().getClassName());

        owner.put("IsWanshan", "1");
        GroupDemandActivity complete = open(groupIntent(GroupDemandActivity.class, group).putExtra("type", "1"));
        // iswanshans is a private field the screen fills from the backend, and the test waits for
        // 1 before tapping.
        waitUntil(() -> Integer.valueOf(1).equals(field(complete, "iswanshans")));
        complete.findViewById(R.id.llayout_groupDemand_release).performClick();
        popup().getContentView().findViewById(R.id.pw__publish_requirements_tv).performClick();
        Intent publish = nextStarted(complete);
        assertEquals("com.belvoro.dajiabang.family.mine.ReleaseDemandActivity", publish.getComponent().getClassName());
        // Publishing a requirement passes the group's FlockId on to the release screen.
        assertEquals(String.valueOf(group.get("FlockId")), publish.getStringExtra("FlockId"));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) throws Exception {
        // The class comes from the intent's component name, and the caller's assignment decides T.
        // A mismatched variable type throws ClassCastException at that assignment.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** The group's page as a row of the group list opens it, once its details have come. */
    private static GroupInfoActivity groupInfo(Map<String, Object> group) throws Exception {
        GroupInfoActivity info = open(groupIntent(GroupInfoActivity.class, group).putExtra("type", "1"));
        waitUntil(() -> group.get("FlockName").equals(((TextView) info.findViewById(R.id.tv_groupInfo_name)).getText().toString()));
        return info;
    }

    private static Intent groupIntent(Class<?> screen, Map<String, Object> group) {
        // FlockId is always sent as a string extra, whatever type the row holds it in.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("FlockId", String.valueOf(group.get("FlockId")));
    }

    /** The row at the position once the list has laid it out. */
    private static View rowView(RecyclerView list, int position) throws Exception {
        waitUntil(() -> {
            // Each try idles the main looper for 20 ms so that layout and posted work can run
            // before the holder is looked up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static android.widget.PopupWindow popup() {
        // Returns the latest popup the application has shown, which is an earlier one if the
        // expected popup did not open.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Searches depth-first, checking each view before its children, and returns the first TextView
     * whose text matches exactly, or null.
     */
    private static TextView findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger pulling the list up from its bottom: load more. */
    private static void pullUp(View refresh) {
        long t = SystemClock.uptimeMillis();
        // Sends a down at y 400, a move to y 100 and an up there: a 300-pixel upward drag over 100
        // ms, with all three events sharing one down time.
        refresh.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        refresh.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        refresh.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    private static Object field(Object target, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, so a field inherited from a
        // superclass throws NoSuchFieldException. setAccessible makes private fields readable.
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    /** Creates a group through the backend, as the create screen sends it, and returns its row. */
    private static Map<String, Object> createGroup(String phone, String name, String type, String password) throws Exception {
        // The image path is fixed, and the introduction is the name followed by 的介绍. The returned
        // row is looked up by the group's name.
        post(MyUrl.establishFlock, "userId", user(phone).get("userId"), "FlockName", name, "FlockImage", "Upload/g.png",
                "FlockContent", name + "的介绍", "FlockType", type, "FlockMessage", password);
        return backend.find("flocks", "FlockName", name);
    }

    private static void applyAs(String phone, Map<String, Object> group, String password) throws Exception {
        // A null password is left out of the form, and the tests use that for a pending request.
        // The right password joins at once.
        post(MyUrl.applyforFlock, "userId", user(phone).get("userId"), "FlockId", group.get("FlockId"), "content", "我想加入", "FlockMessage", password);
    }

    private static void announce(Map<String, Object> owner, Map<String, Object> group, String title) throws Exception {
        // The group id is sent under the key Flock here.
        post(MyUrl.publishAnnouncement, "userId", owner.get("userId"), "Flock", group.get("FlockId"), "announcementTitle", title,
                "announcementContent", title + "的内容");
    }

    private static Map<String, Object> user(String phone) {
        Map<String, Object> user = backend.find("users", "telphone", phone);
        // An unknown phone becomes a new user whose nickname is 用户 plus the phone's last four
        // digits: substring(7) on 13990000007 gives 0007, so the nickname is 用户0007.
        return user != null ? user : backend.addUser(phone, "secret1", "用户" + phone.substring(7));
    }

    /** A form post to the backend as the app sends one; null values are left out. */
    private static void post(String url, Object... kv) throws Exception {
        FormEncodingBuilder form = new FormEncodingBuilder();
        // Keys and values alternate, and each value is sent as its String.valueOf text. An odd
        // number of arguments throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) form.add((String) kv[i], String.valueOf(kv[i + 1]));
        }
        // The call is synchronous, so the backend has changed by the time it returns. Reading the
        // body as a string consumes the response, and its content is not used.
        new OkHttpClient().newCall(new Request.Builder().url(url).post(form.build()).build()).execute().body().string();
    }
}
