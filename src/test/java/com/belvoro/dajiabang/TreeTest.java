/*
 * Drives the family-tree screens under Robolectric against a backend reached over HTTP, checking
 * views, toasts and backend rows after each step. Each test seeds its data with form posts shaped
 * like the app's own (family, add, post), then builds activities from intents, often ones the
 * previous screen started. Tree nodes live in a WebView, so links fetches the page it last loaded,
 * maps each link's text to an absolute URL, and tap hands that URL to the WebView client. family
 * must run before root or add, because the owner's tree node only exists after its familyList
 * post. add returns the last row of treeMembers, so it relies on new nodes being appended.
 */
package com.belvoro.dajiabang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvoro.dajiabang.family.group.GroupListActivity;
import com.belvoro.dajiabang.family.tree.AddRelativeActivity;
import com.belvoro.dajiabang.family.tree.EditPersonSpouseActivity;
import com.belvoro.dajiabang.family.tree.FamilyTreeActivity;
import com.belvoro.dajiabang.family.tree.PersonalDataDetailsActivity;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import java.net.URI;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import util.MyUrl;

/** The family tree: the tree page and list, adding and editing relatives, details and work, search, origin. */
public class TreeTest extends AppTestBase {

    @Test
    public void theFamilyListOpensTheTreeWhoseOwnNodeGivesTheOwnerTheMenu() throws Exception {
        logIn("13850000001");
        Map<String, Object> flock = family("13850000001", "张氏宗亲", null);
        Map<String, Object> root = root(flock);
        GroupListActivity list = open(new Intent(RuntimeEnvironment.getApplication(), GroupListActivity.class).putExtra("type", "2"));
        // The first row of the created-by-me list is the family just made; its click starts the
        // tree screen.
        rowView((RecyclerView) list.findViewById(R.id.rv_groupList_myCreate), 0).findViewById(R.id.item_llayout_groupList).performClick();
        FamilyTreeActivity tree = open(nextStarted(list));
        // Only the owner has joined, so the head count waited for is 1.
        WebView web = ready(tree, 1);
        Map<String, String> links = links(web);
        // One link only: the owner's own node, whose name user() derived from the phone's last
        // four digits.
        assertEquals("[用户0001]", links.keySet().toString());

        tap(web, links.get("用户0001"));
        View menu = popup().getContentView();
        // The owner's menu on their own node hides delete, so the top of the tree cannot be
        // removed here.
        assertEquals(View.GONE, menu.findViewById(R.id.pw_tv_familyTreeManage_del).getVisibility());
        menu.findViewById(R.id.pw_tv_familyTreeManage_add).performClick();
        Intent add = nextStarted(tree);
        assertEquals(AddRelativeActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(root.get("MemberId"), add.getStringExtra("nodeId"));
        // The root has no father yet, so the add screen receives ParentId "0".
        assertEquals("0", add.getStringExtra("ParentId"));

        tree.findViewById(R.id.tv_familyTree_list).performClick();
        View rows = tree.findViewById(R.id.rv_familyTreeList);
        // The list view groups by generation; the text joins generation label, head count and
        // names with newlines.
        waitUntil(() -> texts(rows).contains("第1代\n( 1人 )\n用户0001"));
    }

    @Test
    public void theOwnerInvitesAndDeletesARelativeButNotOneWhoHasChildren() throws Exception {
        logIn("13850000002");
        Map<String, Object> flock = family("13850000002", "删除测试家族", null);
        Map<String, Object> son = add(flock, "13850000002", root(flock), "1", "张一");
        Map<String, Object> grandson = add(flock, "13850000002", son, "1", "张二");
        // The count passed is 1 though the tree holds three nodes: it follows the group's members,
        // not the tree.
        WebView web = ready(open(treeIntent(flock, "1")), 1);
        Map<String, String> links = links(web);

        tap(web, links.get("张一"));
        popup().getContentView().findViewById(R.id.pw_tv_familyTreeManage_invitation).performClick();
        popup().getContentView().findViewById(R.id.pw_llayout_shard_wx).performClick();
        // The share option in the invite popup ends in this toast under Robolectric.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        delete(web, links.get("张一"));
        // 张一 still has 张二 below him, so the delete is refused.
        waitUntil(() -> ShadowToast.showedToast("请先删除该亲人的子女"));
        delete(web, links.get("张二"));
        waitUntil(() -> ShadowToast.showedToast("删除成功"));
        // A leaf node's delete removes its backend row.
        assertNull(backend.find("treeMembers", "MemberId", grandson.get("MemberId")));
        // links refetches the last loaded URL each poll, so this passes once the page is reloaded
        // without the node.
        waitUntil(() -> !links(web).containsKey("张二"));
    }

    @Test
    public void aMemberGetsTheMenuOnlyOnTheirOwnNodeAndNoWorkButtonOnOthers() throws Exception {
        Map<String, Object> flock = family("13850000003", "成员测试家族", null);
        Map<String, Object> member = user("13850000004");
        // The member applies with the same FlockMessage value that family() created the group
        // with.
        post(MyUrl.applyforFlock, "userId", member.get("userId"), "FlockId", flock.get("FlockId"), "FlockMessage", "123456", "content", "我");
        // The trailing FlockMemberId overrides add's default "0", tying this node to the member's
        // account.
        add(flock, "13850000003", root(flock), "1", "张四", "FlockMemberId", member.get("userId"));
        logIn("13850000004");
        // "0" opens the tree as a non-creator.
        FamilyTreeActivity tree = open(treeIntent(flock, "0"));
        // The accepted application makes two members.
        WebView web = ready(tree, 2);
        Map<String, String> links = links(web);

        tap(web, links.get("用户0003"));
        // A tap on someone else's node skips the menu and starts the details screen straight away.
        Intent details = nextStarted(tree);
        assertEquals(root(flock).get("MemberId"), details.getStringExtra("memberid"));
        PersonalDataDetailsActivity page = open(details);
        waitUntil(() -> "用户0003".equals(((TextView) page.findViewById(R.id.activity_personal_data_details_name)).getText().toString()));
        // A non-owner gets no add-work button on the details page.
        assertEquals(View.GONE, page.findViewById(R.id.activity_personal_data_details_add).getVisibility());

        tap(web, links.get("张四"));
        View menu = popup().getContentView();
        // On a member's own node the delete item is relabelled 退出群 and the invite item is hidden.
        assertEquals("退出群", ((TextView) menu.findViewById(R.id.pw_tv_familyTreeManage_del)).getText().toString());
        assertEquals(View.GONE, menu.findViewById(R.id.pw_tv_familyTreeManage_invitation).getVisibility());

        // Left before the group's details arrive: the late answer finds the screen gone.
        leaveBeforeTheAnswers(FamilyTreeActivity.class, treeIntent(flock, "0"));
    }

    @Test
    public void addingASonThroughTheFormPlacesHimUnderTheNode() throws Exception {
        logIn("13850000005");
        Map<String, Object> flock = family("13850000005", "添加测试家族", null);
        Map<String, Object> root = root(flock);
        // Extras match what the tree menu sends for the owner's root node.
        AddRelativeActivity relatives = open(new Intent(RuntimeEnvironment.getApplication(), AddRelativeActivity.class)
                .putExtra("qunid", String.valueOf(flock.get("FlockId"))).putExtra("ParentId", "0").putExtra("nodeId", (String) root.get("MemberId")));
        waitUntil(() -> "用户0005".equals(((TextView) relatives.findViewById(R.id.tv_addRelative_own)).getText().toString()));
        relatives.findViewById(R.id.llayout_addRelative_mather).performClick();
        // A mother cannot be added before a father; the toast appears and no screen is started.
        assertEquals("请先添加父亲", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(relatives).getNextStartedActivity());

        relatives.findViewById(R.id.llayout_addRelative_son).performClick();
        Activity form = open(nextStarted(relatives));
        form.findViewById(R.id.activity_release_demand_comit).performClick();
        // Submitting an empty form stops at the surname check first.
        assertEquals("请填写姓氏", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.activity_add_person_spouse_first_name)).setText("张");
        ((EditText) form.findViewById(R.id.activity_add_person_spouse_name)).setText("明远");
        form.findViewById(R.id.activity_add_person_spouse_sex_ll).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        form.findViewById(R.id.activity_add_person_spouse_Ranking_ll).performClick();
        // Row 1 of the ranking popup is stored as FlockMemberRanking "2", one above its position.
        rowView((RecyclerView) popup().getContentView().findViewById(R.id.pop_item_dialog_renzheng_liebiao), 1).performClick();
        form.findViewById(R.id.activity_add_person_spouse_Birthday_ll).performClick();
        // The date dialog is confirmed with its default date; findText locates the button by its
        // label.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        form.findViewById(R.id.activity_add_person_spouse_Birthplace_ll).performClick();
        // Robolectric does not return results by itself, so the picker's answer is handed back
        // with result code 1.
        shadowOf(form).receiveResult(nextStarted(form), 1, new Intent().putExtra("provinceName", "北京市")
                .putExtra("cityName", "北京市").putExtra("countyName", "东城区"));
        form.findViewById(R.id.activity_release_demand_comit).performClick();
        // On success both the form and the add-relative screen close.
        waitUntil(() -> form.isFinishing() && relatives.isFinishing());

        Map<String, Object> son = backend.find("treeMembers", "FlockMemberName", "明远");
        assertEquals(root.get("MemberId"), son.get("ParentId"));
        assertEquals("1", son.get("FlockMemberSex"));
        assertEquals("2", son.get("FlockMemberRanking"));
        // Province, city and county are joined with no separator: 北京市 + 北京市 + 东城区.
        assertEquals("北京市北京市东城区", son.get("FlockMemberBirAddress"));
        assertTrue(ShadowToast.showedToast("添加成功"));
    }

    @Test
    public void aFatherComesFirstThenMotherAndSiblingsHangFromHim() throws Exception {
        logIn("13850000006");
        Map<String, Object> flock = family("13850000006", "父亲测试家族", null);
        Map<String, Object> root = root(flock);
        Map<String, Object> father = add(flock, "13850000006", root, "0", "张父");
        // root was fetched before the add; the check holds because the backend updates the same
        // map it handed out.
        assertEquals(father.get("MemberId"), root.get("ParentId"));
        // A node can have one father only; a second add is refused with this message in the body.
        assertTrue(post(MyUrl.addPersonage, "userId", "1", "FlockId", flock.get("FlockId"), "nodeId", root.get("MemberId"), "type", "0",
                "FlockMemberName", "另一个父亲").contains("已添加父亲"));

        AddRelativeActivity relatives = open(new Intent(RuntimeEnvironment.getApplication(), AddRelativeActivity.class)
                .putExtra("qunid", String.valueOf(flock.get("FlockId"))).putExtra("ParentId", (String) father.get("MemberId"))
                .putExtra("nodeId", (String) root.get("MemberId")));
        // Once a father exists, the father option is hidden, but only after the screen has loaded.
        waitUntil(() -> relatives.findViewById(R.id.llayout_addRelative_father).getVisibility() == View.INVISIBLE);
        relatives.findViewById(R.id.llayout_addRelative_mather).performClick();
        Intent toMother = nextStarted(relatives);
        assertEquals(father.get("MemberId"), toMother.getStringExtra("nodeId"));
        // The mother option now targets the father's node with type "2", adding her as his spouse.
        assertEquals("2", toMother.getStringExtra("type"));

        Map<String, Object> mother = add(flock, "13850000006", father, "2", "李母");
        WebView web = ready(open(treeIntent(flock, "1")), 1);
        // LinkedHashMap keeps page order: father, mother, then the owner below them.
        assertEquals("[张父, 李母, 用户0006]", links(web).keySet().toString());
        Activity edit = open(new Intent(RuntimeEnvironment.getApplication(), EditPersonSpouseActivity.class).putExtra("type", "2")
                .putExtra("qunid", String.valueOf(flock.get("FlockId"))).putExtra("nodeId", (String) mother.get("MemberId")));
        // add() split 李母 into surname 李 and given name 母, and the edit form shows only the given
        // name.
        waitUntil(() -> "母".equals(((EditText) edit.findViewById(R.id.activity_add_person_spouse_name)).getText().toString()));
    }

    @Test
    public void editingARelativeLoadsTheRecordAndSavesTheChange() throws Exception {
        logIn("13850000007");
        Map<String, Object> flock = family("13850000007", "编辑测试家族", null);
        Map<String, Object> son = add(flock, "13850000007", root(flock), "1", "张三");
        EditPersonSpouseActivity edit = open(new Intent(RuntimeEnvironment.getApplication(), EditPersonSpouseActivity.class)
                .putExtra("type", "1").putExtra("qunid", String.valueOf(flock.get("FlockId"))).putExtra("nodeId", (String) son.get("MemberId")));
        EditText name = (EditText) edit.findViewById(R.id.activity_add_person_spouse_name);
        waitUntil(() -> "三".equals(name.getText().toString()));
        // The ranking "3" stored by add() is displayed as 老三.
        assertEquals("老三", ((TextView) edit.findViewById(R.id.activity_add_person_spouse_Ranking)).getText().toString());
        name.setText("四");
        edit.findViewById(R.id.activity_release_demand_comit).performClick();
        waitUntil(edit::isFinishing);
        // son is the backend's live row, so the saved name is visible here without refetching.
        assertEquals("四", son.get("FlockMemberName"));
        // Fields not touched in the form keep their stored values.
        assertEquals("北京市", son.get("FlockMemberBirAddress"));
        assertTrue(ShadowToast.showedToast("修改成功"));

        EditPersonSpouseActivity own = open(new Intent(RuntimeEnvironment.getApplication(), EditPersonSpouseActivity.class)
                .putExtra("type", "1").putExtra("qunid", String.valueOf(flock.get("FlockId"))).putExtra("nodeId", (String) root(flock).get("MemberId")));
        waitUntil(() -> "用户0007".equals(((EditText) own.findViewById(R.id.activity_add_person_spouse_name)).getText().toString()));
        own.findViewById(R.id.activity_release_demand_comit).performClick();
        // The root was made by the familyList post, not by add(), so this code sets no
        // FlockMemberImage for it, and the save stops at the avatar check.
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailsFromTheListLetTheOwnerAddWork() throws Exception {
        logIn("13850000008");
        Map<String, Object> flock = family("13850000008", "详情测试家族", null);
        Map<String, Object> son = add(flock, "13850000008", root(flock), "1", "张五");
        FamilyTreeActivity tree = open(treeIntent(flock, "1"));
        tree.findViewById(R.id.tv_familyTree_list).performClick();
        RecyclerView generations = (RecyclerView) tree.findViewById(R.id.rv_familyTreeList);
        // Two generations: the owner and one son.
        waitUntil(() -> generations.getAdapter().getItemCount() == 2);
        // Each generation row holds its own nested list of members.
        RecyclerView second = (RecyclerView) rowView(generations, 1).findViewById(R.id.item_rv_familyTreeList);
        rowView(second, 0).findViewById(R.id.item_llayout_familyTreeMember).performClick();
        PersonalDataDetailsActivity details = open(nextStarted(tree));
        waitUntil(() -> "张五".equals(((TextView) details.findViewById(R.id.activity_personal_data_details_name)).getText().toString()));

        details.findViewById(R.id.tv_personalDataDetails_add).performClick();
        PopupWindow form = popup();
        View works = form.getContentView();
        works.findViewById(R.id.pw_tv_addWorksWord_confirm).performClick();
        // An empty work form stops at the job-title check.
        assertEquals("请输入工作职务", ShadowToast.getTextOfLatestToast());
        ((EditText) works.findViewById(R.id.pw_et_addWorksWord_remark)).setText("会计");
        ((EditText) works.findViewById(R.id.pw_et_addWorksWord_address)).setText("北京");
        works.findViewById(R.id.pw_tv_addWorksWord_time).performClick();
        // Row 2 of the duration popup is saved as WorkDay "3年".
        rowView((RecyclerView) popup().getContentView().findViewById(R.id.pop_item_dialog_renzheng_liebiao), 2).performClick();
        works.findViewById(R.id.pw_tv_addWorksWord_confirm).performClick();
        RecyclerView work = (RecyclerView) details.findViewById(R.id.activity_personal_data_details_recycleView);
        waitUntil(() -> work.getAdapter().getItemCount() == 1);
        assertEquals("[{WorkDay=3年, WorkAir=会计, WorkAddress=北京}]", son.get("work").toString());
    }

    @Test
    public void searchListsTheTreeAndFindsARelativeByName() throws Exception {
        logIn("13850000009");
        Map<String, Object> flock = family("13850000009", "搜索测试家族", null);
        add(flock, "13850000009", root(flock), "1", "张小明");
        Map<String, Object> red = add(flock, "13850000009", root(flock), "1", "张小红");
        FamilyTreeActivity tree = open(treeIntent(flock, "1"));
        tree.findViewById(R.id.activity_query_seach).performClick();
        Activity search = open(nextStarted(tree));
        RecyclerView list = (RecyclerView) search.findViewById(R.id.activity_search_person_recycleview);
        // The unfiltered search lists all three nodes: the owner and two children.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);

        ((EditText) search.findViewById(R.id.activity_query_edit)).setText("小红");
        // Tapped twice before the first answer comes, the search still lists her once.
        search.findViewById(R.id.activity_query_seach).performClick();
        search.findViewById(R.id.activity_query_seach).performClick();
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        // Tapping the result passes that node's MemberId on to the next screen.
        rowView(list, 0).findViewById(R.id.item_search_person_item).performClick();
        assertEquals(red.get("MemberId"), nextStarted(search).getStringExtra("memberid"));
        ((EditText) search.findViewById(R.id.activity_query_edit)).setText("李");
        search.findViewById(R.id.activity_query_seach).performClick();
        waitUntil(() -> ShadowToast.showedToast("没有搜索到结果"));
    }

    @Test
    public void theCreatorChangesTheFamilyOriginAndMembersOnlyReadIt() throws Exception {
        logIn("13850000010");
        Map<String, Object> flock = family("13850000010", "起源测试家族", "3");
        FamilyTreeActivity tree = open(treeIntent(flock, "1"));
        tree.findViewById(R.id.cativity_family_tree_beginning).performClick();
        Activity origin = open(nextStarted(tree));
        WebView text = (WebView) origin.findViewById(R.id.activity_family_origin_web);
        waitUntil(() -> shadowOf(text).getLastLoadDataWithBaseURL() != null);
        // The origin text loaded for this family contains 黄帝之孙.
        assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains("黄帝之孙"));

        origin.findViewById(R.id.base_activity_moretext).performClick();
        Intent toNames = nextStarted(origin);
        Activity names = open(toNames);
        RecyclerView list = (RecyclerView) names.findViewById(R.id.rv_familyName);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        rowView(list, 0).findViewById(R.id.item_llayout_familyName).performClick();
        // Robolectric does not deliver results, so the names screen's result code and intent are
        // forwarded by hand.
        shadowOf(origin).receiveResult(toNames, shadowOf(names).getResultCode(), shadowOf(names).getResultIntent());
        // A confirmation popup guards the change; once confirmed the origin page reloads with the
        // new text.
        popup().getContentView().findViewById(R.id.pw_dialog_confirm).performClick();
        waitUntil(() -> shadowOf(text).getLastLoadDataWithBaseURL().data.contains("周灵王"));

        Activity asMember = open(new Intent(RuntimeEnvironment.getApplication(), com.belvoro.dajiabang.family.tree.FamilyOriginActivity.class)
                .putExtra("isCreat", "0").putExtra("qunid", String.valueOf(flock.get("FlockId"))));
        // Opened as a member ("0"), the change button is not shown.
        assertNotEquals(View.VISIBLE, asMember.findViewById(R.id.base_activity_moretext).getVisibility());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) throws Exception {
        // The class is read from the intent's component, so intents caught from a started screen
        // can be built directly; setup runs create, start and resume, and the caller's T must
        // match that class or the cast fails at use.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    private static Intent treeIntent(Map<String, Object> flock, String isCreat) {
        // Tests pass "1" when logged in as the creator and "0" as a member.
        return new Intent(RuntimeEnvironment.getApplication(), FamilyTreeActivity.class).putExtra("isCreat", isCreat)
                .putExtra("qunid", String.valueOf(flock.get("FlockId")));
    }

    /** The tree page's WebView once the group's details (owner flag, head count) have come. */
    private static WebView ready(FamilyTreeActivity tree, int people) throws Exception {
        TextView num = (TextView) tree.findViewById(R.id.tv_familyTreeAtlas_num);
        // The label must match exactly, spaces around the colon included, so a different count
        // keeps waiting.
        waitUntil(() -> ("家族总人数 : " + people).equals(num.getText().toString()));
        return (WebView) tree.findViewById(R.id.wv_familyTreeAtlas);
    }

    /** The links of the page the WebView last loaded, by the name they show, as absolute addresses. */
    private static Map<String, String> links(WebView web) throws Exception {
        // The shadow WebView does not render, so the same URL is fetched over HTTP to read its
        // anchors.
        String url = shadowOf(web).getLastLoadedUrl();
        String page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        Map<String, String> links = new LinkedHashMap<>();
        Matcher m = Pattern.compile("<a href=\"([^\"]*)\">([^<]*)</a>").matcher(page);
        while (m.find()) links.put(m.group(2), URI.create(url).resolve(m.group(1).replace("&amp;", "&")).toString());
        return links;
    }

    /** A finger on a node of the tree page. */
    private static void tap(WebView web, String link) {
        // The client must claim the URL (return true), meaning the app handles the node itself
        // instead of navigating.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
    }

    private static void delete(WebView web, String link) {
        // popup() returns the newest window, so each call here reaches the menu and then its
        // confirm dialog in turn.
        tap(web, link);
        popup().getContentView().findViewById(R.id.pw_tv_familyTreeManage_del).performClick();
        popup().getContentView().findViewById(R.id.pw_dialog_confirm).performClick();
    }

    /** A family group made as the create screen sends it, with its tree begun (the owner at the top). */
    private static Map<String, Object> family(String phone, String name, String surname) throws Exception {
        // A null surname is dropped by post, so no firstname field is sent.
        post(MyUrl.establishFlock, "userId", user(phone).get("userId"), "FlockName", name, "FlockImage", "Upload/f.png",
                "FlockContent", name, "FlockType", "2", "FlockMessage", "123456", "firstname", surname);
        // Looked up by name, so each test uses its own family name.
        Map<String, Object> flock = backend.find("flocks", "FlockName", name);
        // This post begins the tree with the owner's node, which root() and add() depend on.
        post(MyUrl.familyList, "userId", flock.get("ownerId"), "qunid", flock.get("FlockId"));
        return flock;
    }

    private static Map<String, Object> root(Map<String, Object> flock) {
        // The owner's node is the one whose FlockMemberId equals the group's ownerId.
        return backend.find("treeMembers", "FlockMemberId", flock.get("ownerId"));
    }

    /** A relative added as the add form sends one (type 0 father, 1 child, 2 spouse); the name's first letter is the surname. */
    private static Map<String, Object> add(Map<String, Object> flock, String phone, Map<String, Object> node, String type, String name,
                                           Object... more) throws Exception {
        // relation is "1" only for spouses. The name is split at its first character: 张小明 gives
        // surname 张 and given name 小明; an empty name would throw.
        Object[] kv = {"userId", user(phone).get("userId"), "FlockId", flock.get("FlockId"), "nodeId", node.get("MemberId"), "type", type,
                "relation", "2".equals(type) ? "1" : "0", "FlockMemberId", "0", "FlockMemberXing", name.substring(0, 1),
                "FlockMemberName", name.substring(1), "FlockMemberSex", "1", "FlockMemberImage", "Upload/h.png", "FlockMemberRanking", "3",
                "FlockMemberBir", "2000-01-01", "FlockMemberBirAddress", "北京市", "FlockMemberIsDie", "0"};
        Object[] all = new Object[kv.length + more.length];
        System.arraycopy(kv, 0, all, 0, kv.length);
        // The extras go after the defaults, so post's map lets them replace matching defaults.
        System.arraycopy(more, 0, all, kv.length, more.length);
        post(MyUrl.addPersonage, all);
        List<Map<String, Object>> nodes = backend.table("treeMembers");
        // The newest node is taken to be last; if the backend refused the add, an older row would
        // come back.
        return nodes.get(nodes.size() - 1);
    }

    private static Map<String, Object> user(String phone) {
        Map<String, Object> user = backend.find("users", "telphone", phone);
        // An existing account is reused; otherwise one is made named from the last four digits:
        // 13850000004 gives 用户0004.
        return user != null ? user : backend.addUser(phone, "secret1", "用户" + phone.substring(7));
    }

    /** A form post to the backend as the app sends one; null values are left out; later keys replace earlier ones. */
    private static String post(String url, Object... kv) throws Exception {
        Map<String, Object> params = new LinkedHashMap<>();
        // Arguments come in key, value pairs; an odd count throws when reading the missing value,
        // and a repeated key keeps its first position but the later value.
        for (int i = 0; i < kv.length; i += 2) params.put((String) kv[i], kv[i + 1]);
        FormEncodingBuilder form = new FormEncodingBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            // Null values are left out rather than sent as the text "null".
            if (e.getValue() != null) form.add(e.getKey(), String.valueOf(e.getValue()));
        }
        // Runs synchronously and returns the response body, which callers check with contains.
        return new OkHttpClient().newCall(new Request.Builder().url(url).post(form.build()).build()).execute().body().string();
    }

    private static View rowView(RecyclerView list, int position) throws Exception {
        // Scrolling makes the list bind the row; until then it has no view holder.
        list.scrollToPosition(position);
        waitUntil(() -> {
            // Each poll advances the main looper by 20 ms so layout can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static PopupWindow popup() {
        // The latest popup in the whole application, so a second popup hides the first from this
        // call.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static View findText(View v, String text) {
        // Depth-first, in child order, matching the whole text exactly; returns null when nothing
        // matches.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
