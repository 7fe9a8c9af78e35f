/*
 * Robolectric tests drive the personal centre, account settings, profile editor, pay-password and
 * delivery-address screens end to end, against the backend object from the base class, whose
 * tables and values each test seeds and later checks. Each test logs in under its own phone
 * number. It walks from screen to screen by clicking a view and then building the activity named
 * in the intent that click started, and it hands results back with receiveResult wherever one
 * screen reports to another. A check made right after a click expects a toast raised by the screen
 * itself, while a check inside waitUntil waits for the backend's answer.
 */
package com.belvoro.dajiabang;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import backend.Backend;

import com.belvoro.dajiabang.family.requirements.IndustryClassificationActivity;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;

import JalsaVo.SharedPreferenceUtil;

import fenrebex.activity.HomeActivity;
import fenrebex.activity.MineActivity;
import fenrebex.activity.mine.AddAddressActivity;
import fenrebex.activity.mine.AddressManageActivity;
import fenrebex.activity.mine.ChangePayPasswordActivity;
import fenrebex.activity.mine.EditAddressActivity;
import fenrebex.activity.mine.SetPayPasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import util.MyUrl;

/** Personal centre and settings: the personal centre, account settings, profile, pay password, addresses. */
public class MineTest extends AppTestBase {

    // ---- personal centre

    @Test
    public void personalCentreShowsTheUserAndOpensSettings() throws Exception {
        // Seeds one system message addressed to this user, so the unread badge in the personal
        // centre has a known count of 1.
        Map<String, Object> user = logIn("13950000001");
        backend.table("sysMsgs").add(Backend.row("toUserId", user.get("userId")));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MineActivity mine = open(home, R.id.iv_home_head, MineActivity.class);
        TextView name = (TextView) mine.findViewById(R.id.mine_name);
        TextView badge = (TextView) mine.findViewById(R.id.tv_demandManage_allNum);
        // The nickname and the badge both come from the backend, so the test waits for both before
        // it asserts anything about the screen.
        waitUntil(() -> user.get("Nickname").equals(name.getText().toString()) && "1".equals(badge.getText().toString()));
        assertEquals(View.VISIBLE, badge.getVisibility());
        // Logging in stores the phone number in shared preferences, where later screens read it.
        assertEquals("13950000001", SharedPreferenceUtil.getStringData("phone"));

        // The 14th row (index 13) of the personal-centre list is the one that opens the complaint
        // screen.
        row((RecyclerView) mine.findViewById(R.id.mine_RV), 13).performClick();
        assertEquals(ComplaintActivity.class.getName(), nextStarted(mine).getComponent().getClassName());
        mine.findViewById(R.id.mine_set).performClick();
        Intent set = nextStarted(mine);
        assertEquals(SetActivity.class.getName(), set.getComponent().getClassName());
        // The settings intent carries the user's current profile-visibility value; "0" here
        // because the switch has not been turned on.
        assertEquals("0", set.getStringExtra("UserLikeMarry"));
    }

    // ---- account settings

    @Test
    public void phoneIsBoundAndShownInSettings() throws Exception {
        Map<String, Object> user = logIn("13950000002");
        user.put("flag", "1"); // signed up through WeChat: no phone yet
        // The settings screen is built only after this flag is set, so it shows the bind-phone row
        // for an account without a phone.
        SetActivity set = settings(user);
        assertEquals(View.VISIBLE, set.findViewById(R.id.set_tel).getVisibility());
        set.findViewById(R.id.set_tel).performClick();
        // The bind screen is started for a result, so its answer has to be fed back to settings by
        // hand (see the receiveResult call below).
        ShadowActivity.IntentForResult started = shadowOf(set).getNextStartedActivityForResult();
        assertEquals(BindTelActivity.class.getName(), started.intent.getComponent().getClassName());
        BindTelActivity bind = Robolectric.buildActivity(BindTelActivity.class, started.intent).setup().get();

        bind.findViewById(R.id.bindtel_getCode).performClick();
        // No phone has been typed yet, so the screen rejects the request at once without asking
        // the backend, and the toast can be asserted right after the click.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.bindtl_ET, "13950000012");
        bind.findViewById(R.id.bindtel_getCode).performClick();
        // The screen has the answer (and its toast) before the code is typed.
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // A malformed code passes the screen's own checks, so it is the backend's rejection that
        // raises this toast and the test has to wait for it.
        type(bind, R.id.bindtel_code, "abc");
        bind.findViewById(R.id.bindTel_ok).performClick();
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The real code is read back from the backend value it stored for this phone, so the test
        // never has to know how codes are made.
        type(bind, R.id.bindtel_code, (String) backend.value("code:5:13950000012", null));
        bind.findViewById(R.id.bindTel_ok).performClick();
        waitUntil(bind::isFinishing);
        // The backend's user row now carries the new number, before settings has seen any result.
        assertEquals("13950000012", user.get("telphone"));

        // Hands the bind screen's result code and intent to settings' result handling; without
        // this, settings would keep showing the old number.
        shadowOf(set).receiveResult(started.intent, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        assertEquals("13950000012", text(set, R.id.set_telNum));
    }

    @Test
    public void loginPasswordIsChangedWithTheOldOne() throws Exception {
        Map<String, Object> user = logIn("13950000003");
        // A different flag from the WeChat case above, so this account goes through the
        // old-password flow.
        user.put("flag", "2");
        PassSetActivity pass = open(settings(user), R.id.set_pass, PassSetActivity.class);
        type(pass, R.id.pass_oldpass, "123");
        type(pass, R.id.pass_newpass, "newpass1");
        type(pass, R.id.pass_newpass2, "newpass1");
        pass.findViewById(R.id.pass_ok).performClick();
        // "123" is rejected by the screen itself, and the toast is checked immediately. The wrong
        // password on the next line is long enough to get through and is rejected by the backend
        // instead.
        assertEquals("请输入正确的原密码", ShadowToast.getTextOfLatestToast());
        type(pass, R.id.pass_oldpass, "wrong12");
        pass.findViewById(R.id.pass_ok).performClick();
        waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(pass, R.id.pass_oldpass, "secret1");
        pass.findViewById(R.id.pass_ok).performClick();
        waitUntil(pass::isFinishing);
        // The new password is written to the user row only after the backend has accepted the
        // right old one.
        assertEquals("newpass1", user.get("password"));
    }

    @Test
    public void alipayAccountIsBoundAndShownAgain() throws Exception {
        Map<String, Object> user = logIn("13950000004");
        SetActivity set = settings(user);
        BindAlipayActivity alipay = open(set, R.id.set_bindMoney, BindAlipayActivity.class);
        type(alipay, R.id.bindAlipay_number, "pay@example.com");
        alipay.findViewById(R.id.bindAlipay_ok).performClick();
        // An account number alone is not enough: a name is also required, and the screen checks
        // for it before any request.
        assertEquals("请输入支付宝姓名", ShadowToast.getTextOfLatestToast());
        type(alipay, R.id.bindAlipay_name, "张三");
        alipay.findViewById(R.id.bindAlipay_ok).performClick();
        waitUntil(alipay::isFinishing);

        // Reopening the same screen from settings shows that the bound account is loaded back from
        // the backend into both fields.
        BindAlipayActivity again = open(set, R.id.set_bindMoney, BindAlipayActivity.class);
        waitUntil(() -> "pay@example.com".equals(text(again, R.id.bindAlipay_number)) && "张三".equals(text(again, R.id.bindAlipay_name)));
    }

    @Test
    public void complaintIsSent() throws Exception {
        Map<String, Object> user = logIn("13950000005");
        ComplaintActivity complaint = open(settings(user), R.id.set_opinion, ComplaintActivity.class);
        complaint.findViewById(R.id.complaint_ok).performClick();
        assertEquals("请输入投诉内容以及意见", ShadowToast.getTextOfLatestToast());
        ((EditText) complaint.findViewById(R.id.complaint_text)).getText().append("客服回复太慢");
        // The counter shows typed length over the 150-character limit: "客服回复太慢" is 6 characters,
        // hence "6/150".
        assertEquals("6/150", text(complaint, R.id.complaint_textnum));
        complaint.findViewById(R.id.complaint_ok).performClick();
        waitUntil(complaint::isFinishing);
        // The complaint is stored against this user's id with the exact text typed.
        assertTrue(backend.table("complaints").contains(Backend.row("userId", user.get("userId"), "message", "客服回复太慢")));
    }

    @Test
    public void versionCheckDownloadsANewerRelease() throws Exception {
        SetActivity set = settings(logIn("13950000006"));
        // Storage write permission is granted up front, so the download path is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        set.findViewById(R.id.set_edition).performClick();
        // With the backend's version unchanged, the check reports that the app is up to date.
        waitUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // Raising the backend's version makes the next check offer a newer release. The finally
        // block resets it to 4.1.0 so later tests do not find a pending update.
        backend.set("VersionNum", "4.2.0");
        try {
            // Lets the package manager report that installs may be requested, so confirming the
            // popup leads to the install intent the test expects.
            shadowOf(set.getPackageManager()).setCanRequestPackageInstalls(true);
            set.findViewById(R.id.set_edition).performClick();
            waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
            // The update offer is shown as a popup window, not a dialog, so its confirm button is
            // reached through the application's latest popup.
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pw_dialog_confirm).performClick();
            Intent install = nextStarted(set);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            // The started intent views the downloaded file with the APK MIME type, which is how a
            // package install is launched.
            assertEquals("application/vnd.android.package-archive", install.getType());
        } finally {
            backend.set("VersionNum", "4.1.0");
        }
    }

    @Test
    public void profileVisibilityIsStoredAndAgreementsShown() throws Exception {
        Map<String, Object> user = logIn("13950000016");
        SetActivity set = settings(user);
        ((CompoundButton) set.findViewById(R.id.set_hide_swith)).setChecked(true);
        // Turning the switch on sends the change to the backend, which stores "1" as the user's
        // visibility value.
        waitUntil(() -> "1".equals(user.get("UserLikeMarry")));
        // A freshly built settings screen reads the stored value back, which shows the switch
        // state survives reopening.
        assertTrue(((CompoundButton) settings(user).findViewById(R.id.set_hide_swith)).isChecked());

        set.findViewById(R.id.set_zhengce).performClick();
        Intent web = nextStarted(set);
        assertEquals(WebHtmlActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("隐私政策", web.getStringExtra("title"));
        // The policy page is passed as an HTML extra taken straight from the backend's stored
        // policy value.
        assertEquals(backend.value("YinsiZhengce", null), web.getStringExtra("html"));
    }

    @Test
    public void logoutOpensTheLoginScreen() throws Exception {
        SetActivity set = settings(logIn("13950000007"));
        set.findViewById(R.id.set_no).performClick();
        // Logout clears the login flag and user id in shared preferences before moving to the
        // login screen.
        assertFalse(SharedPreferenceUtil.getBooleanData("login"));
        assertEquals("", SharedPreferenceUtil.getStringData("userId"));
        assertEquals(LoginActivity.class.getName(), nextStarted(set).getComponent().getClassName());
        // Settings finishes itself, so pressing back does not return a logged-out user to it.
        assertTrue(set.isFinishing());
    }

    // ---- edit the profile

    @Test
    public void profileIsFilledInAndSaved() throws Exception {
        Map<String, Object> user = logIn("13950000008");
        SetActivity set = settings(user);
        DataSetActivity data = open(set, R.id.set_data, DataSetActivity.class);
        // The test waits until the loaded nickname appears before typing, so the name typed next
        // is the last value written to the field.
        waitUntil(() -> user.get("Nickname").equals(text(data, R.id.data_name)));
        type(data, R.id.data_name, "小王");
        data.findViewById(R.id.data_ok).performClick();
        // A name alone does not pass: sex is the first missing field the screen reports.
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());

        data.findViewById(R.id.data_sex).performClick();
        ListView sexes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Picks the second entry (index 1) of the sex list; it shows as "女" and is later stored as
        // UserSex "2".
        sexes.performItemClick(sexes.getAdapter().getView(1, null, sexes), 1, 1);
        assertEquals("女", text(data, R.id.data_sex));

        data.findViewById(R.id.data_ads).performClick();
        ShadowActivity.IntentForResult started = shadowOf(data).getNextStartedActivityForResult();
        AdsActivity ads = Robolectric.buildActivity(AdsActivity.class, started.intent).setup().get();
        pick(ads, R.id.province, "浙江省");
        pick(ads, R.id.city, "杭州市");
        pick(ads, R.id.county, "西湖区");
        // Choosing the county completes the region pick, so the region screen finishes on its own
        // and its result can be handed back.
        assertTrue(ads.isFinishing());
        shadowOf(data).receiveResult(started.intent, shadowOf(ads).getResultCode(), shadowOf(ads).getResultIntent());

        data.findViewById(R.id.data_age).performClick();
        // The second row (index 1) of the age dialog's list sets the range "23~32岁".
        row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.checkAge_rv), 1).performClick();
        assertEquals("23~32岁", text(data, R.id.data_age));

        data.findViewById(R.id.data_engaged_teday).performClick();
        started = shadowOf(data).getNextStartedActivityForResult();
        IndustryClassificationActivity industry = Robolectric.buildActivity(IndustryClassificationActivity.class, started.intent).setup().get();
        industry.findViewById(R.id.base_activity_moretext).performClick();
        // Confirming with nothing chosen is refused until both a first-level and a second-level
        // class are picked.
        assertEquals("请先选择一级和二级分类", ShadowToast.getTextOfLatestToast());
        RecyclerView ones = (RecyclerView) industry.findViewById(R.id.activity_industry_classification_one_rv);
        // The first-level classes come from the backend; the test waits until all 3 are listed
        // before clicking.
        waitUntil(() -> ones.getAdapter().getItemCount() == 3);
        row(ones, 1).findViewById(R.id.item_industry_one).performClick();
        row((RecyclerView) industry.findViewById(R.id.activity_industry_classification_two_rv), 0).findViewById(R.id.item_industry_two).performClick();
        industry.findViewById(R.id.base_activity_moretext).performClick();
        shadowOf(data).receiveResult(started.intent, shadowOf(industry).getResultCode(), shadowOf(industry).getResultIntent());
        // The result joins the chosen first-level and second-level names with "丨": row 1, then row
        // 0, gives "商贸丨零售".
        assertEquals("商贸丨零售", text(data, R.id.data_engaged_teday));
        data.findViewById(R.id.data_engaged_oldday).performClick();
        started = shadowOf(data).getNextStartedActivityForResult();
        shadowOf(data).receiveResult(started.intent, shadowOf(industry).getResultCode(), shadowOf(industry).getResultIntent());

        data.findViewById(R.id.data_educational_level).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The education picker is set to value 5, which the screen shows as "本科" once finish is
        // clicked.
        find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(5);
        picker.findViewById(R.id.tv_finish).performClick();
        assertEquals("本科", text(data, R.id.data_educational_level));

        type(data, R.id.data_work_time, "8");
        type(data, R.id.data_best_industry, "零售");
        type(data, R.id.data_best_relationship, "物流");
        type(data, R.id.data_best_person, "谈判");
        // With every required field filled, saving sends the profile to the backend and the screen
        // finishes only after the backend answers.
        data.findViewById(R.id.data_ok).performClick();
        waitUntil(data::isFinishing);
        assertEquals("小王", user.get("Nickname"));
        assertEquals("2", user.get("UserSex"));
        // The location is stored as province, city and county joined with no separator.
        assertEquals("浙江省杭州市西湖区", user.get("location"));
        assertEquals("商贸丨零售", user.get("ingIndustryname"));
        assertEquals("本科", user.get("EducationalLevelId"));
        assertEquals("谈判", user.get("Specialty"));

        DataSetActivity again = open(set, R.id.set_data, DataSetActivity.class);
        waitUntil(() -> "浙江省杭州市西湖区".equals(text(again, R.id.data_ads)));
        assertEquals("商贸丨零售", text(again, R.id.data_engaged_oldday));
        again.findViewById(R.id.data_ads).performClick();
        // Once a location has been saved, the region field refuses edits and shows a toast instead
        // of opening the picker.
        assertEquals("所在地不能修改", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void avatarIsPickedCompressedAndUploaded() throws Exception {
        Map<String, Object> user = logIn("13950000009");
        DataSetActivity data = open(settings(user), R.id.set_data, DataSetActivity.class);
        data.findViewById(R.id.data_heard).performClick();
        ShadowActivity.IntentForResult started = shadowOf(data).getNextStartedActivityForResult();
        UpLoadPicActivity upload = Robolectric.buildActivity(UpLoadPicActivity.class, started.intent).setup().get();
        // Granted before the gallery is opened, so choosing a picture is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        upload.findViewById(R.id.tv_uploadPic_picture).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(upload).getNextStartedActivityForResult();
        // The upload screen asks the system for content with ACTION_GET_CONTENT; the test answers
        // with a file Uri in place of a gallery.
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Three arbitrary bytes are enough; the test only compares what was sent with what the
            // backend serves.
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(upload).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitUntil(upload::isFinishing);

        shadowOf(data).receiveResult(started.intent, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
        // Once the upload result reaches the profile screen, the new head image is saved; its path
        // begins "upload/head/luban_", the prefix of the compressed file's name.
        waitUntil(() -> String.valueOf(user.get("Headimg")).startsWith("upload/head/luban_"));
        // The picture sent comes back from the path answered.
        File sent = new File(RuntimeEnvironment.getApplication().getCacheDir(), new File(user.get("Headimg").toString()).getName());
        HttpURLConnection fetch = (HttpURLConnection) new URL(MyUrl.baseUrl + user.get("Headimg")).openConnection();
        assertEquals(200, fetch.getResponseCode());
        // The buffer is sized from the response's Content-Length, and readFully fills it exactly,
        // throwing if the body ends early.
        byte[] got = new byte[fetch.getContentLength()];
        try (DataInputStream in = new DataInputStream(fetch.getInputStream())) {
            in.readFully(got);
        }
        // Byte-for-byte equality shows the backend serves back exactly the file that was sent.
        assertArrayEquals(Files.readAllBytes(sent.toPath()), got);
    }

    @Test
    public void interestsAreAtMostThree() throws Exception {
        DataSetActivity data = open(settings(logIn("13950000010")), R.id.set_data, DataSetActivity.class);
        data.findViewById(R.id.data_interest).performClick();
        ShadowActivity.IntentForResult started = shadowOf(data).getNextStartedActivityForResult();
        InterestActivity interest = Robolectric.buildActivity(InterestActivity.class, started.intent).setup().get();
        interest.findViewById(R.id.article_class_ok).performClick();
        assertEquals("请选择兴趣行业", ShadowToast.getTextOfLatestToast());
        RecyclerView classes = (RecyclerView) interest.findViewById(R.id.article_class_RV);
        // Waits for all 5 interest classes from the backend before selecting any.
        waitUntil(() -> classes.getAdapter().getItemCount() == 5);
        for (int i = 0; i < 4; i++) row(classes, i).performClick();
        // Rows 0 to 3 are clicked; the fourth is refused with this toast and leaves the first
        // three selected.
        assertEquals("最多选择三个", ShadowToast.getTextOfLatestToast());
        interest.findViewById(R.id.article_class_ok).performClick();
        shadowOf(data).receiveResult(started.intent, shadowOf(interest).getResultCode(), shadowOf(interest).getResultIntent());
        // The chosen interests come back as names joined by commas, in row order.
        assertEquals("互联网,教育,金融", text(data, R.id.data_interest));
    }

    // ---- pay password

    @Test
    public void payPasswordIsSetThenChanged() throws Exception {
        Map<String, Object> user = logIn("13950000011");
        SetActivity set = settings(user);
        // With no pay password yet, this settings row opens the screen that sets one.
        SetPayPasswordActivity setPay = open(set, R.id.tv_setting_payPassword, SetPayPasswordActivity.class);
        type(setPay, R.id.et_setPayPassword, "12345");
        setPay.findViewById(R.id.tv_setPayPassword_confirm).performClick();
        // Five digits are rejected by the screen itself: the pay password must be exactly 6
        // digits.
        assertEquals("请输入6位数字密码", ShadowToast.getTextOfLatestToast());
        type(setPay, R.id.et_setPayPassword, "123456");
        type(setPay, R.id.et_setPayPassword_again, "123456");
        setPay.findViewById(R.id.tv_setPayPassword_confirm).performClick();
        waitUntil(setPay::isFinishing);
        assertEquals("123456", user.get("payPassword"));

        // Now that a pay password exists, the same row opens the change screen instead.
        ChangePayPasswordActivity change = open(set, R.id.tv_setting_payPassword, ChangePayPasswordActivity.class);
        type(change, R.id.et_changePayPassword_old, "111111");
        type(change, R.id.et_changePayPassword_new, "654321");
        type(change, R.id.et_changePayPassword_again, "654321");
        change.findViewById(R.id.tv_changePayPassword_confirm).performClick();
        // The old password is checked by the backend, so the wrong one only shows a toast once the
        // answer arrives, and the stored password stays "123456".
        waitUntil(() -> "原支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(change, R.id.et_changePayPassword_old, "123456");
        change.findViewById(R.id.tv_changePayPassword_confirm).performClick();
        waitUntil(change::isFinishing);
        assertEquals("654321", user.get("payPassword"));
    }

    @Test
    public void payPasswordIsRecoveredWithAnSmsCode() throws Exception {
        Map<String, Object> user = logIn("13950000013");
        // Giving the user a pay password up front makes the settings row open the change screen,
        // whose second tab is the recovery form.
        user.put("payPassword", "135790");
        ChangePayPasswordActivity change = open(settings(user), R.id.tv_setting_payPassword, ChangePayPasswordActivity.class);
        ((TabLayout) change.findViewById(R.id.tab_payPassward)).getTabAt(1).select();
        // The recovery form's fields exist only after the tab switch has taken effect, so the test
        // waits for the phone field first.
        waitUntil(() -> change.findViewById(R.id.et_findPayPassword_phone) != null);
        // The phone field is filled in from the logged-in account.
        assertEquals("13950000013", text(change, R.id.et_findPayPassword_phone));
        change.findViewById(R.id.tv_findPayPassword_getCode).performClick();
        // The screen has the answer (and its toast) before the code is typed.
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the code the backend stored for this phone, as the bind-phone test does.
        type(change, R.id.et_findPayPassword_code, (String) backend.value("code:6:13950000013", null));
        type(change, R.id.et_findPayPassword_new, "246801");
        type(change, R.id.et_findPayPassword_again, "246802");
        change.findViewById(R.id.tv_findPayPassword_confirm).performClick();
        // Two different new passwords are caught by the screen before any request.
        assertEquals("两次密码不一致,请重新输入", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_findPayPassword_again, "246801");
        change.findViewById(R.id.tv_findPayPassword_confirm).performClick();
        waitUntil(change::isFinishing);
        assertEquals("246801", user.get("payPassword"));
    }

    // ---- delivery addresses

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeleted() throws Exception {
        Map<String, Object> user = logIn("13950000014");
        AddressManageActivity manage = open(settings(user), R.id.set_address, AddressManageActivity.class);
        RecyclerView list = (RecyclerView) manage.findViewById(R.id.addressManageRV);
        // With no addresses yet, the manage screen shows its empty-list image.
        waitUntil(() -> manage.findViewById(R.id.addressManageImg).getVisibility() == View.VISIBLE);
        add(manage, "李四", "13950000114", "文一路1号");
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        add(manage, "王五", "13950000115", "文二路2号");
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // The first address added becomes the default, and each later one offers "设为默认".
        assertEquals("默认地址", text(row(list, 0), R.id.itemIsDefaultTv));
        assertEquals("设为默认", text(row(list, 1), R.id.itemIsDefaultTv));

        row(list, 1).findViewById(R.id.llAddressManageSetDefault).performClick();
        // Setting row 1 as default also clears the flag on row 0; the list is reloaded, so the
        // test waits for both labels.
        waitUntil(() -> "默认地址".equals(text(row(list, 1), R.id.itemIsDefaultTv)) && "设为默认".equals(text(row(list, 0), R.id.itemIsDefaultTv)));

        row(list, 1).findViewById(R.id.addressManageGoEdit).performClick();
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, nextStarted(manage)).setup().get();
        // The edit screen opens with the region the add helper handed back, joined into one
        // string.
        assertEquals("浙江省杭州市西湖区", text(edit, R.id.addressAddChooseTv));
        type(edit, R.id.addressAddDetial, "文三路3号");
        edit.findViewById(R.id.addressAddSave).performClick();
        waitUntil(edit::isFinishing);
        // Checks the stored address by looking it up in the backend by its name.
        assertEquals("文三路3号", backend.find("addresses", "UserName", "王五").get("AddressDetail"));

        row(list, 0).findViewById(R.id.addressManageGoDelete).performClick();
        // Deleting asks for confirmation in a popup, and only confirming it removes the address.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pw_dialog_confirm).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("王五", text(row(list, 0), R.id.itemAddressManageName));
        assertNull(backend.find("addresses", "UserName", "李四"));
        row(list, 0).performClick();
        // Opened from settings, tapping an address does not close the list; compare the order case
        // below, where it does.
        assertFalse(manage.isFinishing());
    }

    @Test
    public void anAddressIsPickedForAnOrder() throws Exception {
        Map<String, Object> user = logIn("13950000015");
        // Seeds a default address for this user directly, so the list has exactly one row to pick.
        backend.table("addresses").add(Backend.row("AddressId", "a15", "userId", user.get("userId"), "UserName", "赵六",
                "Telphone", "13950000115", "Province", "广东省", "City", "广州市", "Town", "天河区", "FullAddress", "广东省广州市天河区",
                "AddressDetail", "体育西路6号", "IsDefault", "1"));
        // As the lease order (ShareConfirmOrderActivity) opens it.
        AddressManageActivity manage = Robolectric.buildActivity(AddressManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressManageActivity.class)).setup().get();
        RecyclerView list = (RecyclerView) manage.findViewById(R.id.addressManageRV);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.itemAddressManagell).performClick();
        // In this mode, tapping an address closes the list and returns the choice.
        assertTrue(manage.isFinishing());
        Intent picked = shadowOf(manage).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(manage).getResultCode());
        assertEquals("a15", picked.getStringExtra("adsId"));
        assertEquals("赵六", picked.getStringExtra("name"));
        // The returned address is the full region string followed by the detail, with no
        // separator.
        assertEquals("广东省广州市天河区体育西路6号", picked.getStringExtra("ads"));
    }

    // ---- helpers

    /** The settings screen as the personal centre opens it, once the centre has loaded the user. */
    private static SetActivity settings(Map<String, Object> user) throws Exception {
        // A new personal centre is built for every call; settings is opened only after the centre
        // shows the nickname, since that is when it has loaded the user.
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        waitUntil(() -> user.get("Nickname").equals(text(mine, R.id.mine_name)));
        return open(mine, R.id.mine_set, SetActivity.class);
    }

    /** Adds an address through the add screen, the region as the picker hands it back. */
    private static void add(AddressManageActivity manage, String name, String tel, String detail) throws Exception {
        AddAddressActivity add = open(manage, R.id.addressManageCreateOne, AddAddressActivity.class);
        type(add, R.id.addressAddname, name);
        // A 4-digit phone is tried first to check that the format rule fires before the address is
        // saved.
        type(add, R.id.addressAddPhoneEt, "1234");
        add.findViewById(R.id.addressAddSave).performClick();
        assertEquals("请输入正确格式的电话", ShadowToast.getTextOfLatestToast());
        type(add, R.id.addressAddPhoneEt, tel);
        add.findViewById(R.id.addressAddChoosell).performClick();
        ShadowActivity.IntentForResult started = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(AdsActivity.class.getName(), started.intent.getComponent().getClassName());
        Intent region = new Intent().putExtra("provinceName", "浙江省").putExtra("cityName", "杭州市").putExtra("countyName", "西湖区");
        // The region picker is not run: its result is faked with the three region extras and
        // result code 1, which is the code the add screen takes as a region pick.
        shadowOf(add).receiveResult(started.intent, 1, region);
        type(add, R.id.addressAddDetial, detail);
        add.findViewById(R.id.addressAddSave).performClick();
        // Saving sends the address to the backend, and the add screen finishes only after it is
        // accepted, so the list reload that follows can see it.
        waitUntil(add::isFinishing);
    }

    /**
     * Clicks a view, asserts that the next started intent targets the expected screen, and builds
     * that screen from the same intent, so any extras reach it just as in the app.
     */
    private static <T extends Activity> T open(Activity from, int id, Class<T> screen) throws Exception {
        from.findViewById(id).performClick();
        Intent next = nextStarted(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Throws if the id is missing under this view or does not name a TextView, so a wrong id fails
     * the test at once.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
