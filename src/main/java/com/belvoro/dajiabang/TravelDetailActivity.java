/*
 * Shows one travel listing that the caller passes in as a JSON string. From it the user can
 * collect or uncollect the listing, share it to WeChat, open its start or end point on a map
 * screen, copy or call its contacts, and read or add comments. onCreate registers with EventBus,
 * binds views through ButterKnife, then runs initView before initData: initView creates the lists
 * and adapters that initData fills, and initData sets id before projectmsglist sends it. The two
 * network callbacks keep isColect and the comment list current, and a CommentEvent with the
 * matching tag triggers a fresh comment load.
 */
package com.belvoro.dajiabang;

import PopupWindow.Dialog;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.TravelDetailLeavingAdapter;
import adapter.TravelPicAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;
import bean.CommentEvent;
import bean.TravelDetailBean;
import bean.TravelLeavingListBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.Glide.GlideUtil;
import util.MyUrl;
import util.OnItemClickListener;
import util.UtilBox1;
import util.WeixinShareManager;

public class TravelDetailActivity extends BaseActivity {


    ImageView ivTraveDetailBack;
    ImageView ivTraveDetailStar;
    ImageView ivTraveDetailShare;
    ImageView ivTravelDetailHead;
    ImageView ivTravelDetailType;
    TextView tvTravelDetailName;
    TextView tvTravelDetailSex;
    TextView tvTravelDetailTime;
    TextView tvTravelDetailTitle;
    TextView tvTravelDtailStartAds;
    TextView tvTravelDtailEndAds;
    TextView tvTravelDetailInfo;
    TextView tvTravelDetailPhone;
    TextView tvTravelDetailPhoneCopy;
    TextView tvTravelDetailQQ;
    TextView tvTravelDetailQQCopy;
    TextView tvTravelDetailWeChat;
    TextView tvTravelDetailWeChatCopy;
    TextView tvTravelDetailStartTime;
    TextView tvTravelDetailEndTime;
    TextView tvTravelDetalCall;
    TextView tvTravelDetailContent;
    RecyclerView rvTravelDetailPic;
    TextView tvTravelDetailLeavingNum;
    RecyclerView rvTravelDetailLeaving;
    TextView tvTravelDetailConfirm;
    LinearLayout llayoutTravelDetailPhone;
    LinearLayout llayoutTravelDetailQQ;
    LinearLayout llayoutTravelDetailWeChat;
    LinearLayout llayoutTravelDetalCall;

    /**
     * Backing list for the comment RecyclerView. projectmsglist replaces its contents in place, so
     * the adapter keeps holding this same list object.
     */
    List<TravelLeavingListBean.DataBean.MlistBean> listLeaving;
    TravelDetailLeavingAdapter adapterLeaving;
    /**
     * Full image URLs, one for each comma-separated name in the listing's imgs value.
     */
    List<String> listPic;
    TravelPicAdapter adapterPic;

    /**
     * Listing id taken from the parsed detail. It stays empty if the response had a non-zero
     * result code, and both network calls and the comment screen send whatever it holds.
     */
    String id = "";
    /**
     * "1" means collected and selects the filled star icon. Any other value, the initial empty
     * string included, counts as not collected.
     */
    String isColect = "";
    /**
     * Start (o) and end (d) coordinates as text, passed unchanged to the map screen. They stay
     * empty when the detail fails its result check.
     */
    String olat = "";
    String olong = "";
    String dlat = "";
    String dlong = "";

    /**
     * Path appended to MyUrl.baseUrl to build the shared link.
     */
    String shareUrl = "";


    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public boolean showMore() {
        return false;
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_travel_detail;
    }

    /**
     * ButterKnife.inject must come before initView, because initView configures the two
     * RecyclerView fields at once and would hit null fields otherwise.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        ButterKnife.inject(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate, so the event bus stops referencing this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for any CommentEvent posted while this activity is registered. Only
     * the tag "TravelDetailLeaving" reloads the comments; other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(CommentEvent callBack) {
        if ("TravelDetailLeaving".equals(callBack.getTag())) {
            projectmsglist();
        }
    }

    public void OnClick(View v) {
        switch (v.getId()) {


            case R.id.iv_traveDetail_back:
                finish();
                break;
            case R.id.iv_traveDetail_star:

                // Uncollecting asks for confirmation first, and only the dialog's confirm callback
                // sends "0". Collecting sends "1" at once. In both cases the star icon changes
                // only after the server reports success.
                if ("1".equals(isColect)) {
                    new Dialog(mContext, "确定", "提示", "是否取消收藏?", new Dialog.setOnDialogClickListener() {
                        @Override
                        public void onClick(View tv) {
                            button("0");

                        }
                    });
                } else {
                    button("1");
                }

                break;
            case R.id.iv_traveDetail_share:

                // Sharing goes ahead only when both checks pass.
                if (weixinShareManager.mWXApi.isWXAppInstalled() && weixinShareManager.mWXApi.isWXAppSupportAPI()) {
                    // The title and body currently shown on screen become the share card's title
                    // and description.
                    String shardUrl = MyUrl.baseUrl +shareUrl ;
                    String shardTitle = tvTravelDetailTitle.getText().toString();
                    String shardText = tvTravelDetailContent.getText().toString();
                    // Long bodies are cut to a 30-character preview. A 45-character body becomes
                    // its first 30 characters plus "...", 33 characters in all; a body of 30
                    // characters or fewer is used as is.
                    if (shardText.length() > 30) {
                        shardText = shardText.substring(0, 30) + "...";
                    }
                    WeixinShareManager.ShareContentWebpage shareContent = (WeixinShareManager.ShareContentWebpage) weixinShareManager.getShareContentWebpag(shardTitle, shardText, shardUrl, R.mipmap.logo2);
                    weixinShareManager.shareByWebchat(shareContent, 0);
                } else {
                    Toast.makeText(this, "请先安装微信", Toast.LENGTH_LONG).show();
                }

                break;


            // Both address taps open LocationActivity with the coordinates as strings under "lon"
            // and "lat". If the detail was never parsed successfully, these are empty strings.
            case R.id.tv_travelDtail_startAds:
                startActivity(new Intent(mContext, LocationActivity.class)
                        .putExtra("lon", olong)
                        .putExtra("lat", olat));
                break;
            case R.id.tv_travelDtail_endAds:
                startActivity(new Intent(mContext, LocationActivity.class)
                        .putExtra("lon", dlong)
                        .putExtra("lat", dlat));
                break;
            // Each copy action reads the current text of its paired value view, so it copies
            // whatever initData last set there, even an empty string.
            case R.id.tv_travelDetail_phoneCopy:
                UtilBox.copyString(mContext, tvTravelDetailPhone.getText().toString());
                break;
            case R.id.tv_travelDetail_QQCopy:
                UtilBox.copyString(mContext, tvTravelDetailQQ.getText().toString());

                break;

            case R.id.tv_travelDetail_weChatCopy:
                UtilBox.copyString(mContext, tvTravelDetailWeChat.getText().toString());

                break;
            case R.id.tv_travelDetal_call:
                // The phone view's text, not the parsed data, decides between showing the
                // no-contact toast and placing the call.
                if (TextUtils.isEmpty(tvTravelDetailPhone.getText())) {
                    Toast.makeText(mContext, "暂无联系方式", Toast.LENGTH_SHORT).show();

                } else {
                    UtilBox1.callPhone(mContext, tvTravelDetailPhone.getText().toString());

                }
                break;

            case R.id.tv_travelDetail_confirm:
                startActivity(new Intent(mContext, TravelLeavingActivity.class).putExtra("id", id));

                break;
        }
    }



    /**
     * Created in initView and used only by the share case of OnClick.
     */
    private WeixinShareManager weixinShareManager;
    private void initView() {
        weixinShareManager = WeixinShareManager.getInstance(this);
        // The adapters wrap these list objects directly. Later code must therefore change the
        // lists in place and call notifyDataSetChanged, rather than assign new lists.
        listPic = new ArrayList<>();
        adapterPic = new TravelPicAdapter(mContext, listPic);
        rvTravelDetailPic.setFocusable(false);
        rvTravelDetailPic.setLayoutManager(new LinearLayoutManager(mContext));
        rvTravelDetailPic.setAdapter(adapterPic);

        listLeaving = new ArrayList<>();
        adapterLeaving = new TravelDetailLeavingAdapter(mContext, listLeaving);
        rvTravelDetailLeaving.setLayoutManager(new LinearLayoutManager(mContext));
        rvTravelDetailLeaving.setAdapter(adapterLeaving);
        adapterLeaving.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
            }
        });
    }

    /**
     * Parses the detail JSON passed under the intent extra "response". A result code other than 0
     * shows the server message and leaves every view and field at its default.
     */
    private void initData() {
        String response = getIntent().getStringExtra("response");
        TravelDetailBean bean = new Gson().fromJson(response, TravelDetailBean.class);
        if (bean.getResultCode() == 0) {
            TravelDetailBean.DataBeanX.DataBean data = bean.getData().getData();
            shareUrl=bean.getData().getUrl();
            olat=data.getOlat();
            olong=data.getOlong();
            dlat=data.getDlat();
            dlong=data.getDlong();
            id = data.getId();
            // This call comes only after id is assigned on the line above, so the comment request
            // carries this listing's id.
            projectmsglist();
            isColect = bean.getData().getIscolect();
            if ("1".equals(isColect)) {
                ivTraveDetailStar.setImageResource(R.mipmap.icon_sc_pre);
            } else {
                ivTraveDetailStar.setImageResource(R.mipmap.icon_sc_nor);
            }

            // The type badge shows only when an Alipay name is present.
            if (TextUtils.isEmpty(data.getAlipayName())) {
                ivTravelDetailType.setVisibility(View.GONE);
            } else {
                ivTravelDetailType.setVisibility(View.VISIBLE);
            }
            GlideUtil.ShowCircleImg(mContext,
                    MyUrl.baseimg + data.getHeadImg(), ivTravelDetailHead);
            tvTravelDetailName.setText(data.getNickname());

            String sex = data.getSex();
            String age = data.getAgeSection();

            // Sex code "1" or "2" picks one of two labels and joins it to the age range with " |
            // ": sex "1" with age "20-30" gives "男 | 20-30". Any other code shows only the age
            // range, or an empty label when that is empty too.
            if ("1".equals(sex) || "2".equals(sex)) {
                if (!TextUtils.isEmpty(age)) {
                    tvTravelDetailSex.setText(("1".equals(sex) ? "男" : "女") + " | " + data.getAgeSection());
                } else {
                    tvTravelDetailSex.setText("1".equals(sex) ? "男" : "女");

                }
            } else {
                if (!TextUtils.isEmpty(age)) {
                    tvTravelDetailSex.setText(data.getAgeSection());
                } else {
                    tvTravelDetailSex.setText("");

                }
            }

            tvTravelDetailTime.setText(data.getTime());
            tvTravelDetailTitle.setText(data.getWelcome());
            tvTravelDtailStartAds.setText(data.getOrigin());
            tvTravelDtailEndAds.setText(data.getDestination());
            String type = data.getProjecttype();
            String people = data.getGopeople();
            // Each non-empty part gets its separator appended. Type "A", people "3" and car flag
            // "是" give "A/3人/有车", while an empty type and empty people give just the car label.
            // Only the exact value "是" counts as having a car.
            if (!TextUtils.isEmpty(type)) {
                type = type + "/";
            }
            if (!TextUtils.isEmpty(people)) {
                people = people + "人/";
            }
            String car = "是".equals(data.getIshavecar()) ? "有车" : "无车";
            tvTravelDetailInfo.setText(type + people + car);

            // A contact row is hidden when its value is empty or its flag equals "不公开". The phone
            // check controls both the phone row and the call row, and the texts below are set
            // either way.
            if (TextUtils.isEmpty(data.getTel()) || "不公开".equals(data.getTeltype())) {
                llayoutTravelDetailPhone.setVisibility(View.GONE);
                llayoutTravelDetalCall.setVisibility(View.GONE);
            } else {
                llayoutTravelDetailPhone.setVisibility(View.VISIBLE);
                llayoutTravelDetalCall.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(data.getQq()) || "不公开".equals(data.getQqtype())) {
                llayoutTravelDetailQQ.setVisibility(View.GONE);
            } else {
                llayoutTravelDetailQQ.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(data.getWeixin()) || "不公开".equals(data.getWeixintype())) {
                llayoutTravelDetailWeChat.setVisibility(View.GONE);
            } else {
                llayoutTravelDetailWeChat.setVisibility(View.VISIBLE);
            }

            tvTravelDetailPhone.setText(data.getTel());
            tvTravelDetailQQ.setText(data.getQq());
            tvTravelDetailWeChat.setText(data.getWeixin());
            tvTravelDetailStartTime.setText(data.getStarttime());
            tvTravelDetailEndTime.setText(data.getEndtime());
            if(TextUtils.isEmpty(data.getContent())){
                tvTravelDetailContent.setVisibility(View.GONE);
            }else{
                tvTravelDetailContent.setVisibility(View.VISIBLE);
            }
            tvTravelDetailContent.setText(data.getContent());
            // Splitting "a.jpg,b.jpg" adds MyUrl.baseimg + "a.jpg" and MyUrl.baseimg + "b.jpg". An
            // empty middle segment, as in "a,,b", adds the bare prefix, and split drops trailing
            // empty segments. When imgs is empty, the list keeps its contents and is only hidden.
            String imgs = data.getImgs();
            if (TextUtils.isEmpty(imgs)) {
                rvTravelDetailPic.setVisibility(View.GONE);
            } else {
                listPic.clear();
                rvTravelDetailPic.setVisibility(View.VISIBLE);
                String[] img = imgs.split(",");
                for (int i = 0; i < img.length; i++) {
                    listPic.add(MyUrl.baseimg + img[i]);
                }
                adapterPic.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Posts only userId and projectid; type is used just on success, where it becomes isColect and
     * selects the star icon and toast. A non-zero result code changes nothing and shows no
     * message.
     */
    private void button(final String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("projectid", id);

        UtilBox.Log("收藏/取消收藏" + map);

        OkHttpUtils
                .post()
                .url(MyUrl.button)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("收藏/取消收藏" + response);

                        BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                        if (bean.getResultCode() == 0) {
                            isColect = type;
                            if ("1".equals(isColect)) {
                                ivTraveDetailStar.setImageResource(R.mipmap.icon_sc_pre);
                                Toast.makeText(mContext, "已收藏", Toast.LENGTH_SHORT).show();
                            } else {
                                ivTraveDetailStar.setImageResource(R.mipmap.icon_sc_nor);
                                Toast.makeText(mContext, "已取消收藏", Toast.LENGTH_SHORT).show();
                            }

                        }

                    }

                });

    }

    /**
     * Loads the comments for id. On result code 0 it replaces listLeaving in full and sets the
     * count label, so a msgcount of 5 shows "留言(5)". On any other code the previous list and label
     * stay as they were.
     */
    private void projectmsglist() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("projectid", id);

        UtilBox.Log("留言列表" + map);

        OkHttpUtils
                .post()
                .url(MyUrl.projectmsglist)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("留言列表" + response);

                        TravelLeavingListBean bean = new Gson().fromJson(response, TravelLeavingListBean.class);
                        if (bean.getResultCode() == 0) {
                            listLeaving.clear();
                            listLeaving.addAll(bean.getData().getMlist());
                            adapterLeaving.notifyDataSetChanged();
                            tvTravelDetailLeavingNum.setText("留言(" + bean.getData().getMsgcount() + ")");
                        }

                    }

                });
    }

}
