/*
 * Drives a clothing valuation form and submits it to a server. onCreate binds views, builds a
 * year-month picker and fires two POSTs: one fills four counters, the other loads item types and
 * shows the first as a default. Season and tier taps store their labels in season/location and in
 * priceName/priceType, and once both price keys are set a third POST loads price options into
 * priceListBean for the price dialog. Confirming validates the form, posts it once at a time,
 * guarded by isClick, and on success resets the form and opens the result screen.
 */
package com.belvoro.dajiabang.Evaluate;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import SunStarView.RecycleViewDivider;

import adapter.Evaluate.QunTiAdpater;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.CheckAgeBean;
import bean.Evaluate.EstimatiorCountBean;
import bean.Evaluate.PriceListBean;
import bean.Evaluate.PublishEstimatorBean;
import bean.Evaluate.ValuationTypeBean;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.SchoolActivity;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.BaseUtils;
import util.MyUrl;
import util.Util;

/**
 * 估价器
 */

public class EvaluateActivity extends BaseActivity {

    /**
     * Built once by initTimePickerView in onCreate. The buy_times click only shows it, so it must
     * exist before that click.
     */
    TimePickerView pvTime;//时间选择器
    TextView buyTime_text;//购买时间
    /**
     * These five pickers are not bound by the injector. onCreate fills them with findViewById, and
     * the dialogs write the chosen name into them. moretextListener sends their current text
     * unchecked, whatever it holds.
     */
    TextView fangshi;//方式
    TextView chengse;//成色
    TextView qunti;//群体
    TextView caizhi;//材质
    TextView color_yiwu;//颜色
    /**
     * These four counters are filled only by the takelocationlist response, from the top and my
     * counts and done values, converted to text.
     */
    TextView gross_num;
    TextView chengjiao_num;
    TextView gugyoliang_num;
    TextView zongguliang_num;

    TextView tv_clothes_type;//衣物类型
    TextView tv_evaluate_price;//购买价格

    ImageView ivEvaluateSummer;//夏装
    TextView tvEvaluateSummer;
    ImageView ivEvaluateChunqiu;//春秋冬装
    TextView tvEvaluateChunqiu;
    ImageView ivEvaluateDong;//闲置物
    TextView tvEvaluateDong;

    ImageView ivEvaluateShechipin;//奢侈品
    TextView tvEvaluateShechipin;
    ImageView ivEvaluateGuonei;//国内
    TextView tvEvaluateGuonei;
    ImageView ivEvaluateQuyu;//区域
    TextView tvEvaluateQuyu;
    ImageView ivEvaluateQita;//其他
    TextView tvEvaluateQita;
    LinearLayout llayoutEvaluateClothesType;

    EditText et_evaluate_brand;//品牌
    EditText etEvaluateNum;//件数
    LinearLayout llayoutEvaluateType;
    LinearLayout llayoutEvaluateGoods;
    TextView tvEvaluateGoods;

    /**
     * season and location hold the selected season and tier label, or "" when none is chosen.
     * moretextListener treats "" as missing. priceType and priceName are separate copies of the
     * tier and season labels, and are used only as keys for the PriceList request.
     */
    String season = "";
    String location = "";
    String priceType = "";
    String priceName = "";

    /**
     * Null until the ValuationType response arrives. The type dialog and initData check it for
     * null and for resultCode 0 before use.
     */
    ValuationTypeBean valuationTypeBean;

    /**
     * Null until the first PriceList response, which needs both a season and a tier tapped. The
     * price row shows the "choose a tier" toast while it is still null.
     */
    PriceListBean priceListBean;

    /**
     * Submission guard. PublishEstimator clears it before posting and both callbacks set it back,
     * so repeated confirm taps while a request is pending send nothing.
     */
    boolean isClick = true;

    /**
     * Static handle to the latest created instance, set in onCreate and cleared in onDestroy.
     */
    public static EvaluateActivity activity;
    Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife.inject must follow super.onCreate, since the base class must already have
        // set the content view that the injector searches for ids. The direct findViewById lookups
        // below rely on the same layout.
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        ButterKnife.inject(this);
        setMoreText("确认");
        initTimePickerView();
        fangshi = (TextView) findViewById(R.id.changeWay_text);
        chengse = (TextView) findViewById(R.id.extent_text);
        qunti = (TextView) findViewById(R.id.group_text);
        caizhi = (TextView) findViewById(R.id.texture_text);
        color_yiwu = (TextView) findViewById(R.id.color_yiwu);

        // Sets the default buy time to the current month in the same yyyy/MM shape the picker
        // writes, so an untouched field still sends a value.
        buyTime_text.setText(Util.format(new Date(System.currentTimeMillis()), "yyyy/MM"));

        // Both requests are asynchronous and independent. The counters and the type default appear
        // only when their responses arrive.
        takelocationlist();
        ValuationType();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Compares before clearing, so a newer instance that has already replaced the static
        // reference keeps it when an older one is destroyed.
        if (activity == this)
            activity = null;
    }

    @Override
    public void moretextListener() {
        // All values are read as displayed text, so pickers the user never opened are sent with
        // whatever their TextView currently shows.
        String Brand = et_evaluate_brand.getText().toString();//品牌
        String BuyPrice = tv_evaluate_price.getText().toString();//购买价格

        String People = qunti.getText().toString();//群体
        String Type = tv_clothes_type.getText().toString();//类型
        String Quality = caizhi.getText().toString();//材质
        String Color = color_yiwu.getText().toString();//颜色
        String Fine = chengse.getText().toString();
        String Ways = fangshi.getText().toString();
        String BuyTime = buyTime_text.getText().toString();//购买时间

        // With the goods toggle off, the checks run in order season, tier, count, brand, price.
        // Only the first failure is toasted, and submission happens only when all pass. With the
        // toggle on, the season check is skipped, since the toggle cleared season and hid its row,
        // and the other four checks run unchanged.
        if (!tvEvaluateGoods.isSelected()) {
            if (TextUtils.isEmpty(season))
                Toast.makeText(context, "请选择衣物季节", Toast.LENGTH_SHORT).show();
            else if (TextUtils.isEmpty(location))
                Toast.makeText(context, "请选择衣物档次", Toast.LENGTH_SHORT).show();
            else if (TextUtils.isEmpty(etEvaluateNum.getText().toString()))
                Toast.makeText(mContext, "请输入件数", Toast.LENGTH_SHORT).show();
            else if (TextUtils.isEmpty(Brand))
                Toast.makeText(context, "请输入物品品牌", Toast.LENGTH_SHORT).show();
            else if (TextUtils.isEmpty(BuyPrice))
                Toast.makeText(context, "请选择购买价格", Toast.LENGTH_SHORT).show();
            else {
                PublishEstimator(location, People, season, Type, Quality, Color, Brand, Fine, Ways, BuyTime, BuyPrice);
            }
        } else if (TextUtils.isEmpty(location))
            Toast.makeText(context, "请选择衣物档次", Toast.LENGTH_SHORT).show();
        else if (TextUtils.isEmpty(etEvaluateNum.getText().toString()))
            Toast.makeText(mContext, "请输入件数", Toast.LENGTH_SHORT).show();
        else if (TextUtils.isEmpty(Brand))
            Toast.makeText(context, "请输入物品品牌", Toast.LENGTH_SHORT).show();
        else if (TextUtils.isEmpty(BuyPrice))
            Toast.makeText(context, "请选择购买价格", Toast.LENGTH_SHORT).show();
        else {
            PublishEstimator(location, People, season, Type, Quality, Color, Brand, Fine, Ways, BuyTime, BuyPrice);
        }

        // Runs after every confirm tap, including ones that failed validation or were blocked by
        // isClick, and logs the raw field values.
        BaseUtils.Log("档次-" + location + "\n群体-" + People + "\n季节-" + season + "\n类型-" + Type + "\n材质-" + Quality + "\n颜色-" + Color + "\n成色-" + Fine + "\n方式-" + Ways + "\n购买时间-" + BuyTime + "\n价格-" + BuyPrice + "\n品牌-" + Brand);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_evaluate;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "互帮果估价器";
    }

    @Override
    public boolean showMore() {
        return true;
    }

    /**
     * 选择衣物季节
     */
    private void choiceSeason(int tag) {
        ivEvaluateSummer.setVisibility(View.INVISIBLE);
        ivEvaluateChunqiu.setVisibility(View.INVISIBLE);
        ivEvaluateDong.setVisibility(View.INVISIBLE);

        tvEvaluateSummer.setTextColor(ContextCompat.getColor(context, R.color.color_333));
        tvEvaluateChunqiu.setTextColor(ContextCompat.getColor(context, R.color.color_333));
        tvEvaluateDong.setTextColor(ContextCompat.getColor(context, R.color.color_333));

        switch (tag) {
            case 1:
                season = "夏装";
                ivEvaluateSummer.setVisibility(View.VISIBLE);
                tvEvaluateSummer.setTextColor(ContextCompat.getColor(context, R.color.themeBlueColor));
                break;
            case 2:
                season = "春秋冬装";
                ivEvaluateChunqiu.setVisibility(View.VISIBLE);
                tvEvaluateChunqiu.setTextColor(ContextCompat.getColor(context, R.color.themeBlueColor));
                break;
            case 3:
                season = "闲置物";
                ivEvaluateDong.setVisibility(View.VISIBLE);
                tvEvaluateDong.setTextColor(ContextCompat.getColor(context, R.color.themeBlueColor));
                break;
        }
    }

    /**
     * 选择档次
     */
    private void choiceLocation(int tag) {
        ivEvaluateShechipin.setVisibility(View.INVISIBLE);
        ivEvaluateGuonei.setVisibility(View.INVISIBLE);
        ivEvaluateQuyu.setVisibility(View.INVISIBLE);
        ivEvaluateQita.setVisibility(View.INVISIBLE);

        tvEvaluateShechipin.setTextColor(ContextCompat.getColor(context, R.color.color_333));
        tvEvaluateGuonei.setTextColor(ContextCompat.getColor(context, R.color.color_333));
        tvEvaluateQuyu.setTextColor(ContextCompat.getColor(context, R.color.color_333));
        tvEvaluateQita.setTextColor(ContextCompat.getColor(context, R.color.color_333));

        switch (tag) {
            case 1:
                location = "奢侈品";
                ivEvaluateShechipin.setVisibility(View.VISIBLE);
                tvEvaluateShechipin.setTextColor(ContextCompat.getColor(context, R.color.themeBlueColor));
                break;
            case 2:
                location = "高档品";
                ivEvaluateGuonei.setVisibility(View.VISIBLE);
                tvEvaluateGuonei.setTextColor(ContextCompat.getColor(context, R.color.themeBlueColor));
                break;
            case 3:
                location = "名牌货";
                ivEvaluateQuyu.setVisibility(View.VISIBLE);
                tvEvaluateQuyu.setTextColor(ContextCompat.getColor(context, R.color.themeBlueColor));
                break;
            case 4:
                location = "通用类";
                ivEvaluateQita.setVisibility(View.VISIBLE);
                tvEvaluateQita.setTextColor(ContextCompat.getColor(context, R.color.themeBlueColor));
                break;
        }
    }

    /**
     * Single click handler for every bound view, dispatched on the view id. Season and tier rows
     * first store their price key, then call PriceList, then update the highlight. The request
     * only reads priceName and priceType, so this order does not affect the query.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_evaluate_goods:
                // Toggling on clears season and its highlight and hides the season and type rows.
                // Toggling off only shows the rows again and does not restore the season.
                // priceName is not cleared, so later price queries still use the last season
                // tapped.
                tvEvaluateGoods.setSelected(!tvEvaluateGoods.isSelected());
                if (tvEvaluateGoods.isSelected()) {
                    season = "";
                    ivEvaluateSummer.setVisibility(View.INVISIBLE);
                    ivEvaluateChunqiu.setVisibility(View.INVISIBLE);
                    ivEvaluateDong.setVisibility(View.INVISIBLE);

                    tvEvaluateSummer.setTextColor(ContextCompat.getColor(context, R.color.color_333));
                    tvEvaluateChunqiu.setTextColor(ContextCompat.getColor(context, R.color.color_333));
                    tvEvaluateDong.setTextColor(ContextCompat.getColor(context, R.color.color_333));

                    llayoutEvaluateGoods.setVisibility(View.GONE);
                    llayoutEvaluateType.setVisibility(View.GONE);
                } else {
                    llayoutEvaluateGoods.setVisibility(View.VISIBLE);
                    llayoutEvaluateType.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.llayout_evaluate_xia://夏装
                priceName = "夏装";
                // Example: tapping 夏装 before any tier leaves priceType empty, so PriceList returns
                // without a request. Tapping 奢侈品 afterwards posts type=奢侈品, name=夏装.
                PriceList();
                choiceSeason(1);
                break;
            case R.id.llayout_evaluate_chunqiu://春秋冬装
                priceName = "春秋冬装";
                PriceList();
                choiceSeason(2);
                break;
            case R.id.llayout_evaluate_dong://闲置物
                priceName = "闲置物";
                PriceList();
                choiceSeason(3);
                break;
            case R.id.llayout_evaluate_shechipin://奢侈品
                priceType = "奢侈品";
                PriceList();
                choiceLocation(1);
                break;
            case R.id.llayout_evaluate_guonei://高档品
                priceType = "高档品";
                PriceList();
                choiceLocation(2);
                break;
            case R.id.llayout_evaluate_quyu://名牌货
                priceType = "名牌货";
                PriceList();
                choiceLocation(3);
                break;
            case R.id.llayout_evaluate_qita://其他
                priceType = "通用类";
                PriceList();
                choiceLocation(4);
                break;
            case R.id.tv_evaluate_money://估价列表
                startActivity(new Intent(context, EvaluateListActivity.class));
                break;
            case R.id.tv_evaluate_school://学校
                startActivity(new Intent(context, SchoolActivity.class).putExtra("Url", "Url"));
                break;
            case R.id.tv_evaluate_collect://收藏的商家
                startActivity(new Intent(context, MerchantsCollectionActivity.class));
                break;
            case R.id.apply_group://群体
                checkQunti();
                break;
            case R.id.clothing_texture://材质
                checkCaizhi();
                break;
            case R.id.clothing_color://颜色
                checkColor();
                break;
            case R.id.old_new_extent://新旧程度
                checkChense();
                break;
            case R.id.change_way://交易方式
                checkFangshi();
                break;
            case R.id.llayout_evaluate_clothesType://物品类型
                // Opens the type dialog only after a successful ValuationType response. Before
                // that, or after a failed one, the tap does nothing visible.
                if (valuationTypeBean != null && valuationTypeBean.getResultCode() == 0) {
                    clothesType(valuationTypeBean);
                }
                break;
            case R.id.buy_times://购买时间
                if (pvTime != null)
                    pvTime.show();
                break;
            case R.id.buy_price://购买价格
                // A null priceListBean means no price request has completed yet, usually because a
                // season or tier is still missing, so the user is asked to pick a tier. A non-null
                // bean with a non-zero resultCode makes the tap do nothing.
                if (priceListBean != null) {
                    if (priceListBean.getResultCode() == 0) {
                        buyPrice(priceListBean);
                    }
                } else {
                    Toast.makeText(context, "请选择物品档次", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void initTimePickerView() {
        //选中日期
        Calendar selectedDate = Calendar.getInstance();
        //最小日期
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 here is January, and the earliest pickable date is
        // 1 January 1990.
        startDate.set(1990, 0, 1);
        //最大日期
        Calendar endDate = Calendar.getInstance();
        // Caps the range at today's date, so future months cannot be picked.
        endDate.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));

        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only year and month are kept. Picking 15 March 2015 writes "2015/03", the same
                // format as the default set in onCreate.
                String time = Util.format(date, "yyyy/MM");
                buyTime_text.setText(time);
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();


    }

    /**
     * 选择适用群体
     */
    private void checkQunti() {
        // The ids are only positional labels. The click handler reads the name at the tapped
        // position, so list order is what the user sees and what gets written.
        final List<CheckAgeBean> quntiList = new ArrayList<>();
        quntiList.add(new CheckAgeBean("1", "男装"));
        quntiList.add(new CheckAgeBean("2", "女装"));
        quntiList.add(new CheckAgeBean("3", "童装"));
        quntiList.add(new CheckAgeBean("4", "老年装"));

        // Every picker in this class builds the same single-list dialog from the qunti layout: a
        // vertical RecyclerView with dividers, a title, and the bottom button hidden. Choosing an
        // item writes its name into one TextView and dismisses. Tapping outside cancels and leaves
        // the old text in place.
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
                qunti.setText(quntiList.get(position).getName());
                dialog.dismiss();
            }
        });
        TextView pw_evaluate_title = (TextView) view.findViewById(R.id.pw_evaluate_title);
        pw_evaluate_title.setText("适用群体");
        view.findViewById(R.id.pw_evaluate_button).setVisibility(View.GONE);
        dialog.setContentView(view);
        // Set after setContentView so it takes effect on the attached view. The width is two
        // thirds of the value from UtilBox.getWindowWith, using integer math: 1080 gives 720. The
        // height wraps the list.
        view.setLayoutParams(new FrameLayout.LayoutParams(UtilBox.getWindowWith(this) * 2 / 3, FrameLayout.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 选择材质
     */
    private void checkCaizhi() {
        // Seventeen fixed materials. The reset after a successful submit puts back "棉布", the first
        // entry here.
        final List<CheckAgeBean> caihziList = new ArrayList<>();
        caihziList.add(new CheckAgeBean("1", "棉布"));
        caihziList.add(new CheckAgeBean("2", "麻布"));
        caihziList.add(new CheckAgeBean("3", "丝绸"));
        caihziList.add(new CheckAgeBean("4", "羊绒"));
        caihziList.add(new CheckAgeBean("5", "雪纺"));
        caihziList.add(new CheckAgeBean("6", "呢绒"));
        caihziList.add(new CheckAgeBean("7", "皮革"));
        caihziList.add(new CheckAgeBean("8", "化纤"));
        caihziList.add(new CheckAgeBean("9", "混纺"));
        caihziList.add(new CheckAgeBean("10", "牛仔"));
        caihziList.add(new CheckAgeBean("11", "蕾丝"));
        caihziList.add(new CheckAgeBean("12", "桑蚕丝"));
        caihziList.add(new CheckAgeBean("13", "尼龙"));
        caihziList.add(new CheckAgeBean("14", "丝光棉"));
        caihziList.add(new CheckAgeBean("15", "马海毛"));
        caihziList.add(new CheckAgeBean("16", "兔毛"));
        caihziList.add(new CheckAgeBean("17", "其他"));

        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        View view = View.inflate(this, R.layout.qunti, null);
        RecyclerView qunti_one = (RecyclerView) view.findViewById(R.id.qunti_one);
        QunTiAdpater adapter1 = new QunTiAdpater(this, caihziList, false);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        qunti_one.setLayoutManager(manager);
        qunti_one.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        qunti_one.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                caizhi.setText(caihziList.get(position).getName());
                dialog.dismiss();
            }
        });
        TextView pw_evaluate_title = (TextView) view.findViewById(R.id.pw_evaluate_title);
        pw_evaluate_title.setText("衣物材质");
        view.findViewById(R.id.pw_evaluate_button).setVisibility(View.GONE);
        dialog.setContentView(view);
        view.setLayoutParams(new FrameLayout.LayoutParams(UtilBox.getWindowWith(this) * 2 / 3, FrameLayout.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 选择衣物颜色
     */
    private void checkColor() {
        // Twelve fixed colours. The reset after submit writes "红", the fifth entry, not the first.
        final List<CheckAgeBean> colorList = new ArrayList<>();
        colorList.add(new CheckAgeBean("1", "白"));
        colorList.add(new CheckAgeBean("2", "黑"));
        colorList.add(new CheckAgeBean("3", "灰"));
        colorList.add(new CheckAgeBean("4", "棕"));
        colorList.add(new CheckAgeBean("5", "红"));
        colorList.add(new CheckAgeBean("6", "橙"));
        colorList.add(new CheckAgeBean("7", "黄"));
        colorList.add(new CheckAgeBean("8", "绿"));
        colorList.add(new CheckAgeBean("9", "蓝"));
        colorList.add(new CheckAgeBean("10", "紫"));
        colorList.add(new CheckAgeBean("11", "粉"));
        colorList.add(new CheckAgeBean("12", "其他"));

        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        View view = View.inflate(this, R.layout.qunti, null);
        RecyclerView qunti_one = (RecyclerView) view.findViewById(R.id.qunti_one);
        QunTiAdpater adapter1 = new QunTiAdpater(this, colorList, false);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        qunti_one.setLayoutManager(manager);
        qunti_one.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        qunti_one.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                color_yiwu.setText(colorList.get(position).getName());
                dialog.dismiss();
            }
        });
        TextView pw_evaluate_title = (TextView) view.findViewById(R.id.pw_evaluate_title);
        pw_evaluate_title.setText("衣物颜色");
        view.findViewById(R.id.pw_evaluate_button).setVisibility(View.GONE);
        dialog.setContentView(view);
        view.setLayoutParams(new FrameLayout.LayoutParams(UtilBox.getWindowWith(this) * 2 / 3, FrameLayout.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 选择衣物成色
     */
    private void checkChense() {
        // Five condition grades from new downwards. The reset after submit restores "全新", the
        // first entry.
        final List<CheckAgeBean> chengseList = new ArrayList<>();
        chengseList.add(new CheckAgeBean("1", "全新"));
        chengseList.add(new CheckAgeBean("2", "九成"));
        chengseList.add(new CheckAgeBean("3", "八成"));
        chengseList.add(new CheckAgeBean("4", "七成"));
        chengseList.add(new CheckAgeBean("5", "七成以下"));

        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        View view = View.inflate(this, R.layout.qunti, null);
        RecyclerView qunti_one = (RecyclerView) view.findViewById(R.id.qunti_one);
        QunTiAdpater adapter1 = new QunTiAdpater(this, chengseList, false);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        qunti_one.setLayoutManager(manager);
        qunti_one.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        qunti_one.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                chengse.setText(chengseList.get(position).getName());
                dialog.dismiss();
            }
        });
        TextView pw_evaluate_title = (TextView) view.findViewById(R.id.pw_evaluate_title);
        pw_evaluate_title.setText("新旧成色");
        view.findViewById(R.id.pw_evaluate_button).setVisibility(View.GONE);
        dialog.setContentView(view);
        view.setLayoutParams(new FrameLayout.LayoutParams(UtilBox.getWindowWith(this) * 2 / 3, FrameLayout.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 选择交易方式
     */
    private void checkFangshi() {
        final List<CheckAgeBean> fangshiList = new ArrayList<>();
        fangshiList.add(new CheckAgeBean("1", "上门取件"));
        fangshiList.add(new CheckAgeBean("2", "个人寄送"));

        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        View view = View.inflate(this, R.layout.qunti, null);
        RecyclerView qunti_one = (RecyclerView) view.findViewById(R.id.qunti_one);
        QunTiAdpater adapter1 = new QunTiAdpater(this, fangshiList, false);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        qunti_one.setLayoutManager(manager);
        qunti_one.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        qunti_one.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Maps by position instead of reading the list. With exactly two entries, 0 gives
                // 上门取件 and any other index gives 个人寄送, so adding a third entry would also show
                // 个人寄送.
                if (position == 0) {
                    fangshi.setText("上门取件");
                } else {
                    fangshi.setText("个人寄送");
                }
                dialog.dismiss();
            }
        });
        TextView pw_evaluate_title = (TextView) view.findViewById(R.id.pw_evaluate_title);
        pw_evaluate_title.setText("送达方式");
        view.findViewById(R.id.pw_evaluate_button).setVisibility(View.GONE);
        dialog.setContentView(view);
        view.setLayoutParams(new FrameLayout.LayoutParams(UtilBox.getWindowWith(this) * 2 / 3, FrameLayout.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 估价统计项
     */
    public void takelocationlist() {
        // The only parameter is the stored userId, read fresh on each call.
        Map<String, String> map = new HashMap<>();
        map.put("UserId", SharedPreferenceUtil.getStringData("userId"));

        OkHttpUtils
                .post()
                .url(MyUrl.EstimatorCount)
                .params(map)
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        BaseUtils.Log("估价器统计项" + response);
                        EstimatiorCountBean bean = new Gson().fromJson(response, EstimatiorCountBean.class);
                        // Only resultCode 0 updates the counters. Any other code keeps the
                        // previous text silently, and onError only shows a toast.
                        if (bean.getResultCode() == 0) {
                            gross_num.setText(bean.getData().getTopCount() + "");
                            chengjiao_num.setText(bean.getData().getTopDone() + "");
                            gugyoliang_num.setText(bean.getData().getMyCount() + "");
                            zongguliang_num.setText(bean.getData().getMyDone() + "");
                        }
                    }
                });
    }

    /**
     * 物品种类
     */
    private void ValuationType() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");

        OkHttpUtils
                .post()
                .url(MyUrl.ValuationType)
                .params(map)
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        BaseUtils.Log("衣物类型" + response);
                        // Stored even when resultCode is non-zero. Every later reader checks the
                        // code again before using the data.
                        valuationTypeBean = new Gson().fromJson(response, ValuationTypeBean.class);
                        // Shows the first returned type as the default, so the form has a type
                        // even if the dialog is never opened. An empty list leaves the field's
                        // layout text unchanged.
                        if (valuationTypeBean.getResultCode() == 0 && valuationTypeBean.getData().size() != 0) {
                            tv_clothes_type.setText(valuationTypeBean.getData().get(0));
                        }
                    }
                });
    }

    /**
     * 物品类型
     */
    private void clothesType(ValuationTypeBean bean) {
        // Builds picker rows from the server list, using the index as the id. The caller has
        // already checked resultCode 0.
        final List<CheckAgeBean> fangshiList = new ArrayList<>();
        for (int i = 0; i < bean.getData().size(); i++) {
            fangshiList.add(new CheckAgeBean(i + "", bean.getData().get(i)));
        }
        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        View view = View.inflate(this, R.layout.qunti, null);
        RecyclerView qunti_one = (RecyclerView) view.findViewById(R.id.qunti_one);
        QunTiAdpater adapter1 = new QunTiAdpater(this, fangshiList, false);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        qunti_one.setLayoutManager(manager);
        qunti_one.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        qunti_one.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_clothes_type.setText(fangshiList.get(position).getName());
                dialog.dismiss();
            }
        });
        TextView pw_evaluate_title = (TextView) view.findViewById(R.id.pw_evaluate_title);
        pw_evaluate_title.setText("衣物类型");
        view.findViewById(R.id.pw_evaluate_button).setVisibility(View.GONE);
        dialog.setContentView(view);
        view.setLayoutParams(new FrameLayout.LayoutParams(UtilBox.getWindowWith(this) * 2 / 3, FrameLayout.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 筛选价格
     */
    private void PriceList() {
        // Needs both a season (priceName) and a tier (priceType). Until both have been tapped at
        // least once, no request is sent and priceListBean keeps its old value.
        if (TextUtils.isEmpty(priceName) || TextUtils.isEmpty(priceType))
            return;

        Map<String, String> map = new HashMap<>();
        map.put("type", priceType);
        map.put("name", priceName);
        UtilBox.Log("筛选价格" + map);
        OkHttpUtils
                .post()
                .url(MyUrl.PriceList)
                .params(map)
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        BaseUtils.Log("筛选价格" + response);
                        // Each response replaces the bean, so the price dialog shows options from
                        // the most recent completed request. Responses are not matched to the
                        // request that produced them.
                        priceListBean = new Gson().fromJson(response, PriceListBean.class);
                        if (priceListBean.getResultCode() == 0) {
                            // Success pre-fills the first price. An empty list clears the field,
                            // so moretextListener then reports a missing price until one exists.
                            if (priceListBean.getData().size() != 0) {
                                tv_evaluate_price.setText(priceListBean.getData().get(0));
                            } else {
                                tv_evaluate_price.setText("");
                            }
                        }
                    }
                });

    }

    /**
     * 价格选择
     */
    private void buyPrice(PriceListBean bean) {
        // Same construction as clothesType, but over the price strings, with the index as the id.
        // The caller ensures resultCode is 0.
        final List<CheckAgeBean> fangshiList = new ArrayList<>();
        for (int i = 0; i < bean.getData().size(); i++) {
            fangshiList.add(new CheckAgeBean(i + "", bean.getData().get(i)));
        }
        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        View view = View.inflate(this, R.layout.qunti, null);
        RecyclerView qunti_one = (RecyclerView) view.findViewById(R.id.qunti_one);
        QunTiAdpater adapter1 = new QunTiAdpater(this, fangshiList, false);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        qunti_one.setLayoutManager(manager);
        qunti_one.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        qunti_one.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_evaluate_price.setText(fangshiList.get(position).getName());
                dialog.dismiss();
            }
        });
        TextView pw_evaluate_title = (TextView) view.findViewById(R.id.pw_evaluate_title);
        pw_evaluate_title.setText("购买价格");
        view.findViewById(R.id.pw_evaluate_button).setVisibility(View.GONE);
        dialog.setContentView(view);
        view.setLayoutParams(new FrameLayout.LayoutParams(UtilBox.getWindowWith(this) * 2 / 3, FrameLayout.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 确认估价
     */
    private void PublishEstimator(String LevalName, String People, String Season, String Type, String Quality, String Color, String Brand, String Fine, String Ways, String BuyTime, String BuyPrice) {

        // Only one submission can be in flight. While isClick is false, further confirm taps
        // return here without a request or any toast.
        if (isClick == false)
            return;
        isClick = false;

        Map<String, String> map = new HashMap<>();
        // Number is read from the field here, not passed in, so its text at submit time is sent.
        // The caller only checks that it is non-empty.
        map.put("UserId", SharedPreferenceUtil.getStringData("userId"));
        map.put("LevalName", LevalName);//档次
        map.put("People", People);//群体
        map.put("Season", Season);//季节
        map.put("Type", Type);//类型
        map.put("Quality", Quality);//材质
        map.put("Color", Color);//颜色
        map.put("Brand", Brand);//品牌
        map.put("Fine", Fine);//成色
        map.put("Ways", Ways);//方式
        map.put("BuyTime", BuyTime);//时间
        map.put("BuyPrice", BuyPrice);//价格
        map.put("Number", etEvaluateNum.getText().toString());//件数

        OkHttpUtils
                .post()
                .url(MyUrl.PublishEstimator)
                .params(map)
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Re-enables confirm on network failure so the user can retry.
                        isClick = true;
                        Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        // Re-enabled before parsing, so a reply that fails to parse still leaves
                        // confirm usable.
                        isClick = true;
                        BaseUtils.Log("确认评估" + response);

                        PublishEstimatorBean bean = new Gson().fromJson(response, PublishEstimatorBean.class);

                        // The server message is shown for every reply, success or not. Only
                        // resultCode 0 resets the form and opens the result screen.
                        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (bean.getResultCode() == 0) {

                            initData();

                            // The Estimator value from the reply is passed to
                            // EvaluateResultActivity under the "Estimator" key.
                            startActivity(new Intent(context, EvaluateResultActivity.class).putExtra("Estimator", bean.getData().getEstimator()));
                        }
                    }
                });
    }

    /**
     * Restores the form defaults after a successful submit: the first fixed entry for group,
     * material and condition, 红 for colour and 个人寄送 for delivery. It clears brand and price, sets
     * the current month as buy time, and clears season, tier and their highlights. priceType,
     * priceName, priceListBean, the item count and the goods toggle are left unchanged, so the
     * price dialog still opens with the previous options.
     */
    private void initData() {

        qunti.setText("男装");

        // Restores the first loaded type only when the type list is present and non-empty.
        // Otherwise the last chosen type stays.
        if (valuationTypeBean != null && valuationTypeBean.getResultCode() == 0 && valuationTypeBean.getData().size() != 0) {
            tv_clothes_type.setText(valuationTypeBean.getData().get(0));
        }

        et_evaluate_brand.setText("");
        tv_evaluate_price.setText("");

        caizhi.setText("棉布");

        color_yiwu.setText("红");

        chengse.setText("全新");

        buyTime_text.setText(Util.format(new Date(System.currentTimeMillis()), "yyyy/MM"));

        fangshi.setText("个人寄送");

        season = "";
        ivEvaluateSummer.setVisibility(View.INVISIBLE);
        ivEvaluateChunqiu.setVisibility(View.INVISIBLE);
        ivEvaluateDong.setVisibility(View.INVISIBLE);

        tvEvaluateSummer.setTextColor(ContextCompat.getColor(context, R.color.color_333));
        tvEvaluateChunqiu.setTextColor(ContextCompat.getColor(context, R.color.color_333));
        tvEvaluateDong.setTextColor(ContextCompat.getColor(context, R.color.color_333));


        location = "";
        ivEvaluateShechipin.setVisibility(View.INVISIBLE);
        ivEvaluateGuonei.setVisibility(View.INVISIBLE);
        ivEvaluateQuyu.setVisibility(View.INVISIBLE);
        ivEvaluateQita.setVisibility(View.INVISIBLE);

        tvEvaluateShechipin.setTextColor(ContextCompat.getColor(context, R.color.color_333));
        tvEvaluateGuonei.setTextColor(ContextCompat.getColor(context, R.color.color_333));
        tvEvaluateQuyu.setTextColor(ContextCompat.getColor(context, R.color.color_333));
        tvEvaluateQita.setTextColor(ContextCompat.getColor(context, R.color.color_333));
    }
}
