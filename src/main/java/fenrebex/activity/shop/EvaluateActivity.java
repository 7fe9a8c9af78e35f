/*
 * Collects a 1 to 5 star rating and a text comment for an item and posts them to MyUrl.CommonGood.
 * OnClick handles all six taps. A star tap stores its number in star and shows star_sel on that
 * many images, with satr_huise on the rest. Confirm checks that there is text and a nonzero star
 * before calling CommonGood. On a zero result code it posts three EventBus messages so other
 * screens can refresh, then closes.
 */
package fenrebex.activity.shop;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;
import bean.MessageBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import util.MyUrl;
import util.UtilBox1;

//评价界面
public class EvaluateActivity extends BaseActivity {

    @InjectView(R.id.et_evaluate2) //评价内容编辑框
            EditText etEvaluate2;
    @InjectView(R.id.iv_evaluate2_star1) //星级评论
            ImageView ivEvaluate2Star1;
    @InjectView(R.id.iv_evaluate2_star2) //星级评论
            ImageView ivEvaluate2Star2;
    @InjectView(R.id.iv_evaluate2_star3) //星级评论
            ImageView ivEvaluate2Star3;
    @InjectView(R.id.iv_evaluate2_star4) //星级评论
            ImageView ivEvaluate2Star4;
    @InjectView(R.id.iv_evaluate2_star5) //星级评论
            ImageView ivEvaluate2Star5;
    @InjectView(R.id.tv_evaluate2_confirm) //确定
            TextView tvEvaluate2Confirm;

    /**
     * Holds the chosen rating as text. "0" means nothing has been chosen yet, and confirm refuses
     * to submit while it is still "0".
     */
    String star = "0";

    @Override
    public int setBaseView() {
        return R.layout.activity_evaluate2;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "评价";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the seven views so that OnClick can use them.
        ButterKnife.inject(this);

    }

    @OnClick({R.id.iv_evaluate2_star1, R.id.iv_evaluate2_star2, R.id.iv_evaluate2_star3, R.id.iv_evaluate2_star4, R.id.iv_evaluate2_star5, R.id.tv_evaluate2_confirm})
    public void OnClick(View view) {
        // Runs on every tap, stars included, before the id is checked.
        UtilBox1.hintKeyboard(EvaluateActivity.this); //取消软键盘
        switch (view.getId()) {
            // Each star case sets star to its own number, shows star_sel on stars 1 through that
            // number and satr_huise on the rest. For example, tapping star 3 gives star "3", three
            // star_sel images, and satr_huise on stars 4 and 5.
            case R.id.iv_evaluate2_star1: //星级评论
                star = "1";
                ivEvaluate2Star1.setImageResource(R.mipmap.star_sel);
                ivEvaluate2Star2.setImageResource(R.mipmap.satr_huise);
                ivEvaluate2Star3.setImageResource(R.mipmap.satr_huise);
                ivEvaluate2Star4.setImageResource(R.mipmap.satr_huise);
                ivEvaluate2Star5.setImageResource(R.mipmap.satr_huise);
                break;
            case R.id.iv_evaluate2_star2: //星级评论
                star = "2";
                ivEvaluate2Star1.setImageResource(R.mipmap.star_sel);
                ivEvaluate2Star2.setImageResource(R.mipmap.star_sel);
                ivEvaluate2Star3.setImageResource(R.mipmap.satr_huise);
                ivEvaluate2Star4.setImageResource(R.mipmap.satr_huise);
                ivEvaluate2Star5.setImageResource(R.mipmap.satr_huise);
                break;
            case R.id.iv_evaluate2_star3: //星级评论
                star = "3";
                ivEvaluate2Star1.setImageResource(R.mipmap.star_sel);
                ivEvaluate2Star2.setImageResource(R.mipmap.star_sel);
                ivEvaluate2Star3.setImageResource(R.mipmap.star_sel);
                ivEvaluate2Star4.setImageResource(R.mipmap.satr_huise);
                ivEvaluate2Star5.setImageResource(R.mipmap.satr_huise);
                break;
            case R.id.iv_evaluate2_star4: //星级评论
                star = "4";
                ivEvaluate2Star1.setImageResource(R.mipmap.star_sel);
                ivEvaluate2Star2.setImageResource(R.mipmap.star_sel);
                ivEvaluate2Star3.setImageResource(R.mipmap.star_sel);
                ivEvaluate2Star4.setImageResource(R.mipmap.star_sel);
                ivEvaluate2Star5.setImageResource(R.mipmap.satr_huise);
                break;
            case R.id.iv_evaluate2_star5: //星级评论
                star = "5";
                ivEvaluate2Star1.setImageResource(R.mipmap.star_sel);
                ivEvaluate2Star2.setImageResource(R.mipmap.star_sel);
                ivEvaluate2Star3.setImageResource(R.mipmap.star_sel);
                ivEvaluate2Star4.setImageResource(R.mipmap.star_sel);
                ivEvaluate2Star5.setImageResource(R.mipmap.star_sel);
                break;
            case R.id.tv_evaluate2_confirm: //确定
                // Empty text is checked first, so with neither text nor rating the user only sees
                // the comment prompt.
                if (TextUtils.isEmpty(etEvaluate2.getText().toString())) {
                    Toast.makeText(mContext, "请输入评价内容", Toast.LENGTH_SHORT).show();
                } else if ("0".equals(star)) {
                    Toast.makeText(mContext, "请选择评分", Toast.LENGTH_SHORT).show();
                } else {
                    CommonGood(); //评论物品
                }
                break;
            default:
                break;
        }
    }

    // 评论物品
    private void CommonGood() {
        HashMap<String, String> map = new HashMap<>();
        // The user id is read from shared preferences. bUserId and the item id come from the
        // "bUserId" and "id" extras the launcher must supply.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("bUserId", getIntent().getStringExtra("bUserId"));
        map.put("GoodId", getIntent().getStringExtra("id"));
        map.put("star", star);
        map.put("content", etEvaluate2.getText().toString());
        // imgUrl is always sent as an empty string.
        map.put("imgUrl", "");
        UtilBox.Log("评价" + map);
        OkHttpUtils.post().url(MyUrl.CommonGood)
                .params(map)
                .tag(mContext)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("评价" + response);
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                // The server's msg is shown whether or not the result code is 0, so a failure is
                // shown with the server's reason.
                Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                if (bean.getResultCode() == 0) {
                    // The three posts differ in type: one MessageBean and two plain strings.
                    // Subscribers must match on the same types and text to receive them.
                    EventBus.getDefault().post(new MessageBean("updateMyOrderFragment"));
                    EventBus.getDefault().post("refreshMineBuy");
                    EventBus.getDefault().post("refreshBuyDetail");
                    // Only a zero result closes the screen. Otherwise the entered text and rating
                    // stay so the user can submit again.
                    finish();
                }
            }
        });
    }

}
