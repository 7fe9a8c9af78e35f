/*
 * Collects a set of search criteria and hands them back as one event. The screen opens prefilled
 * from intent extras. The user can then change the category, region, delivery, condition and deal
 * choice, a min/max number range, and a nearby toggle. Category and region come back from child
 * activities through onActivityResult under request codes 11003 and 11002. The other three choices
 * are picked in dialogs built by three methods that follow one pattern. On confirm, the text shown
 * in the views is sent as the value together with the fields goodclassid, pro, city, town, lng and
 * lat. A MessageTypeBean is posted on the default EventBus and the screen finishes.
 */
package fenrebex.activity.shop;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.StatusBarCompat;
import JalsaVo.UtilBox;

import SunStarView.RecycleViewDivider;

import adapter.Evaluate.QunTiAdpater;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.CheckAgeBean;
import bean.MessageTypeBean;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.Ads2Activity;
import com.belvoro.dajiabang.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import util.UtilBox1;

public class ScreenActivity extends FragmentActivity {

    /**
     * These view fields are package-private so the generated injector in this package can assign
     * them during ButterKnife.inject.
     */
    TextView tvScreemClass;
    LinearLayout llayoutScreenClass;
    TextView tvScreemAds;
    LinearLayout llayoutScreenAds;
    TextView tvScreemExpress;
    LinearLayout llayoutScreenExpress;
    TextView tvScreemCondition;
    LinearLayout llayoutScreenCondition;
    TextView tvScreemDeal;
    LinearLayout llayoutScreenDeal;
    EditText etScreenMinNum;
    EditText etScreenMaxNum;
    TextView tvScreenReset;


    Context mContext;
    /**
     * The three name parts are filled only by a region result. They are concatenated into
     * tvScreemAds for display.
     */
    String provinceName = "";
    String cityName = "";
    String countyName = "";
    /**
     * adsId and RegionCode are set per region level in onActivityResult.
     */
    String adsId = "";
    /**
     * These region parts go into the confirm event. "0" marks a level the region result did not
     * choose; reset sets them to "".
     */
    String pro = "";
    String city = "";
    String town = "";
    String RegionCode = "";
    TextView tvScreenConfirm;
    ImageView ivScreenFj;
    LinearLayout llayoutScreenFj;
    /**
     * A lat of "0" means the nearby toggle is off. Both start at "0" but initViews overwrites them
     * from the intent.
     */
    String lng = "0", lat = "0";

    /**
     * The category id sent on confirm. It comes from the intent, from a category result, or is
     * cleared by reset.
     */
    String goodclassid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.inject so the views exist to bind. initViews
        // runs after inject because it writes into the bound views.
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent));
        setContentView(R.layout.acitvity_screen);
        mContext = this;
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        // Prefills the screen from the intent extras. A displayed text extra that is absent or
        // empty shows as "".
        goodclassid = getIntent().getStringExtra("goodclassid");
        String goodclassName = getIntent().getStringExtra("goodclassName");
        tvScreemClass.setText(TextUtils.isEmpty(goodclassName) ? "" : goodclassName);

        String address = getIntent().getStringExtra("address");
        tvScreemAds.setText(TextUtils.isEmpty(address) ? "" : address);

        final String NewOrOld = getIntent().getStringExtra("NewOrOld");
        tvScreemCondition.setText(TextUtils.isEmpty(NewOrOld) ? "" : NewOrOld);

        final String ways = getIntent().getStringExtra("ways");
        tvScreemExpress.setText(TextUtils.isEmpty(ways) ? "" : ways);

        // The region parts are taken as they come from the intent, without the empty-to-"" mapping
        // used for the displayed fields.
        pro = getIntent().getStringExtra("Province");
        city = getIntent().getStringExtra("City");
        town = getIntent().getStringExtra("Down");

        String state = getIntent().getStringExtra("state");

        tvScreemDeal.setText(TextUtils.isEmpty(state) ? "" : state);

        String minnum = getIntent().getStringExtra("minnum");
        etScreenMinNum.setText(TextUtils.isEmpty(minnum) ? "" : minnum);

        String maxnum = getIntent().getStringExtra("maxnum");
        etScreenMaxNum.setText(TextUtils.isEmpty(maxnum) ? "" : maxnum);

        lng = getIntent().getStringExtra("lng");
        lat = getIntent().getStringExtra("lat");
        // The icon's visibility follows lat alone: "0" hides it, and any other value shows it as
        // toggled on.
        if (lat.equals("0")) {
            ivScreenFj.setVisibility(View.GONE);
        } else {
            ivScreenFj.setVisibility(View.VISIBLE);
        }
    }

    public void OnClick(View v) {
        // The keyboard is hidden first on every click, so an open number field does not keep it up
        // when a dialog or another screen opens.
        UtilBox1.hintKeyboard(this);
        switch (v.getId()) {
            case R.id.llayout_screen_class:
                // The answer comes back in onActivityResult under request code 11003, which fills
                // tvScreemClass and goodclassid.
                startActivityForResult(new Intent(mContext, ClassActivity.class).putExtra("type", "0"), 11003);
                break;
            case R.id.llayout_screen_ads:
                // The answer comes back under request code 11002, where the result code picks how
                // many region levels are kept.
                startActivityForResult(new Intent(this, Ads2Activity.class), 11002);
                break;
            case R.id.llayout_screen_express:
                checkExpress();
                break;
            case R.id.llayout_screen_condition:
                checkCondition();
                break;
            case R.id.llayout_screen_deal:
                checkDeal();
                break;
            case R.id.llayout_screen_fj:
                // Toggle the "nearby" filter: use the saved location, or clear it back to "0"
                if (lat.equals("0")) {
                    ivScreenFj.setVisibility(View.VISIBLE);
                    // The coordinates come from stored data under the keys "lon" and "lat" and are
                    // used as stored.
                    lng = SharedPreferenceUtil.getStringData("lon");
                    lat = SharedPreferenceUtil.getStringData("lat");
                } else {
                    ivScreenFj.setVisibility(View.GONE);
                    lng = "0";
                    lat = "0";
                }
                break;
            case R.id.tv_screen_reset:
                // Reset clears every criterion, both the shown ones and the hidden ids and region
                // parts. Location goes back to "0" so it matches the hidden icon. Nothing is
                // posted and the screen stays open.
                goodclassid = "";
                tvScreemClass.setText("");
                tvScreemAds.setText("");
                pro = "";
                city = "";
                town = "";
                tvScreemExpress.setText("");
                tvScreemCondition.setText("");
                tvScreemDeal.setText("");
                etScreenMinNum.setText("");
                etScreenMaxNum.setText("");
                ivScreenFj.setVisibility(View.GONE);
                lng = "0";
                lat = "0";
                break;
            case R.id.tv_screen_confirm:
                // The range check runs only when both fields are filled. For example, min "10" and
                // max "5" compare as 10.0 > 5.0, so a toast appears and the method returns without
                // posting. If one field is empty, no check is made.
                String min = etScreenMinNum.getText().toString();
                String max = etScreenMaxNum.getText().toString();
                if (!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)) {
                    if (Double.parseDouble(min) > Double.parseDouble(max)) {
                        Toast.makeText(mContext, "最低数量不能大于最高数量", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The event has type "1" followed by the values in the order the MessageTypeBean
                // constructor takes them. Text is read from the views at this moment, and ids and
                // coordinates come from the fields. finish then closes the screen.
                EventBus.getDefault().post(new MessageTypeBean("1",
                        tvScreemClass.getText().toString(),
                        tvScreemAds.getText().toString(),
                        goodclassid,
                        pro, city, town,
                        tvScreemExpress.getText().toString(),
                        tvScreemCondition.getText().toString(),
                        tvScreemDeal.getText().toString(),
                        etScreenMinNum.getText().toString(),
                        etScreenMaxNum.getText().toString(), lng, lat));
                finish();
                break;
            // Back closes without posting, so any changes made here are dropped.
            case R.id.btn_back:
                UtilBox1.hintKeyboard(this);
                finish();
                break;
        }
    }

    private void checkExpress() {
        // Only each option's name is used when one is picked; the id passed alongside it is never
        // read here.
        final List<CheckAgeBean> quntiList = new ArrayList<>();
        quntiList.add(new CheckAgeBean("1", "自提"));
        quntiList.add(new CheckAgeBean("2", "包邮"));
        quntiList.add(new CheckAgeBean("3", "邮费待议"));

        // Each call builds a new dialog from the shared qunti layout, with a vertical list and a
        // one-pixel divider.
        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        View view = View.inflate(this, R.layout.qunti, null);

        RecyclerView qunti_one = (RecyclerView) view.findViewById(R.id.qunti_one);
        QunTiAdpater adapter1 = new QunTiAdpater(this, quntiList, false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        qunti_one.setLayoutManager(manager);
        qunti_one.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        qunti_one.setAdapter(adapter1);

        // A tap writes the picked name into tvScreemExpress and dismisses the dialog. That text is
        // what confirm later sends.
        adapter1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvScreemExpress.setText(quntiList.get(position).getName());
                dialog.dismiss();
            }
        });

        ((TextView) view.findViewById(R.id.pw_evaluate_title)).setText("邮寄方式");
        // The layout's button is hidden because a tap on a row both picks and closes.
        view.findViewById(R.id.pw_evaluate_button).setVisibility(View.GONE);

        dialog.setContentView(view);
        // The layout params are applied after setContentView. Width is two thirds of the window
        // width, so a 1080-pixel window gives a 720-pixel list; height wraps the rows.
        view.setLayoutParams(new FrameLayout.LayoutParams(UtilBox.getWindowWith(this) * 2 / 3, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Tapping outside closes the dialog and leaves the current value unchanged.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Follows the same dialog pattern as checkExpress, with five fixed options written into
     * tvScreemCondition.
     */
    private void checkCondition() {
        final List<CheckAgeBean> quntiList = new ArrayList<>();
        quntiList.add(new CheckAgeBean("1", "全新"));
        quntiList.add(new CheckAgeBean("2", "九成新"));
        quntiList.add(new CheckAgeBean("3", "八成新"));
        quntiList.add(new CheckAgeBean("4", "七成新"));
        quntiList.add(new CheckAgeBean("5", "七成以下"));

        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        View view = View.inflate(this, R.layout.qunti, null);

        RecyclerView qunti_one = (RecyclerView) view.findViewById(R.id.qunti_one);
        QunTiAdpater adapter1 = new QunTiAdpater(this, quntiList, false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        qunti_one.setLayoutManager(manager);
        qunti_one.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        qunti_one.setAdapter(adapter1);

        adapter1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvScreemCondition.setText(quntiList.get(position).getName());
                dialog.dismiss();
            }
        });

        ((TextView) view.findViewById(R.id.pw_evaluate_title)).setText("新旧成色");
        view.findViewById(R.id.pw_evaluate_button).setVisibility(View.GONE);

        dialog.setContentView(view);
        view.setLayoutParams(new FrameLayout.LayoutParams(UtilBox.getWindowWith(this) * 2 / 3, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Follows the same dialog pattern, with two fixed options written into tvScreemDeal.
     */
    private void checkDeal() {
        final List<CheckAgeBean> quntiList = new ArrayList<>();
        quntiList.add(new CheckAgeBean("1", "已成交"));
        quntiList.add(new CheckAgeBean("2", "未成交"));

        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        View view = View.inflate(this, R.layout.qunti, null);

        RecyclerView qunti_one = (RecyclerView) view.findViewById(R.id.qunti_one);
        QunTiAdpater adapter1 = new QunTiAdpater(this, quntiList, false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        qunti_one.setLayoutManager(manager);
        qunti_one.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        qunti_one.setAdapter(adapter1);

        adapter1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvScreemDeal.setText(quntiList.get(position).getName());
                dialog.dismiss();
            }
        });

        ((TextView) view.findViewById(R.id.pw_evaluate_title)).setText("是否成交");
        view.findViewById(R.id.pw_evaluate_button).setVisibility(View.GONE);

        dialog.setContentView(view);
        view.setLayoutParams(new FrameLayout.LayoutParams(UtilBox.getWindowWith(this) * 2 / 3, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A region result with no data is ignored, so the previous region stays.
        if (requestCode == 11002 && data == null) {
            return;
        }
        if (requestCode == 11002) {
            if (data == null) {
                return;
            }
            // The result code picks the region level. 101 sets all three parts to "0", 102 keeps
            // the province, 103 keeps province and city, and 1 keeps all three. Any other code
            // leaves the fields as they were, but the text below is still rebuilt from them.
            if (resultCode == 101) {//全国
                provinceName = data.getStringExtra("provinceName");
                cityName = "";
                countyName = "";
                adsId = "00";
                pro = "0";
                city = "0";
                town = "0";
                RegionCode = "1";
            } else if (resultCode == 102) {//省/直辖市
                provinceName = data.getStringExtra("provinceName");
                cityName = data.getStringExtra("cityName");
                countyName = "";
                adsId = data.getStringExtra("adsId");
                adsId.split(",");
                pro = provinceName;
                city = "0";
                town = "0";
                RegionCode = "2";
            } else if (resultCode == 103) {//市
                provinceName = data.getStringExtra("provinceName");
                cityName = data.getStringExtra("cityName");
                countyName = data.getStringExtra("countyName");
                adsId = data.getStringExtra("adsId");
                adsId.split(",");
                pro = provinceName;
                city = cityName;
                town = "0";
                RegionCode = "3";
            } else if (resultCode == 1) {//区
                provinceName = data.getStringExtra("provinceName");
                cityName = data.getStringExtra("cityName");
                countyName = data.getStringExtra("countyName");
                adsId = data.getStringExtra("adsId");
                adsId.split(",");
                pro = provinceName;
                city = cityName;
                town = countyName;
                RegionCode = "0";
            }
            // The names are joined without a separator. For 101, cityName and countyName are "",
            // so only provinceName shows.
            tvScreemAds.setText(provinceName + cityName + countyName);
        } else if (requestCode == 11003 && data != null) {
            // A category is applied only on RESULT_OK. Its name is shown and its id is kept in
            // goodclassid for the confirm event.
            if (resultCode == Activity.RESULT_OK) {
                String name = data.getStringExtra("name");
                goodclassid = data.getStringExtra("id");
                tvScreemClass.setText(name);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }
}
