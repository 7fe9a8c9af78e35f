/*
 * Shows the detail page of one rental or mutual-help item whose id arrives in the launching
 * intent. onCreate binds the views, sets up the image grid and web view, then posts the id and
 * stored userId to the server; the response fills the banner or single image, prices, shop block,
 * latest review and description. The response also stores shopId, phone, goodsName, goodsPrice and
 * goodsPic in fields that OnClick later reads to call the shop, open it, leave a message or start
 * a lease. Until that response arrives those fields stay empty strings. Toggling the collection
 * posts a request and, on success, refetches the whole detail so the page reflects the server's
 * state.
 */
package fenrebex.activity.share;

import JalsaVo.GlideUtil;
import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.BannerHolder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;
import bean.DataBean;
import bean.ZLGoodDetailBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.LoginActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import fenrebex.activity.shop.LeaveMessageActivity;
import fenrebex.activity.shop.ShopDetailActivity;
import fenrebex.adapter.PicAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;
import util.UtilBox1;

/*租赁商品详情*/
public class ShareGoodsActivity extends BaseActivity {
    //商品图片
    @InjectView(R.id.banner_shareGoods)
    ConvenientBanner bannerShareGoods;
    /**
     * Shown instead of the banner when the item has exactly one image; the two views swap
     * visibility on each response.
     */
    @InjectView(R.id.iv_shareGoods_banner)
    ImageView ivShareGoodsBanner;
    //商品名称
    @InjectView(R.id.tv_shareGoods_title)
    TextView tvShareGoodsTitle;
    //租金
    @InjectView(R.id.tv_shareGoods_type)
    TextView tvShareGoodsType;
    //租金
    @InjectView(R.id.tv_shareGoods_price)
    TextView tvShareGoodsPrice;
    //押金
    @InjectView(R.id.tv_shareGoods_deposit)
    TextView tvShareGoodsDeposit;
    //租赁次数
    @InjectView(R.id.tv_shareGoods_leaseNum)
    TextView tvShareGoodsLeaseNum;
    //留言次数
    @InjectView(R.id.tv_shareGoods_messageNum)
    TextView tvShareGoodsMessageNum;

    //店家头像
    @InjectView(R.id.iv_shareGoods_shopHead)
    ImageView ivShareGoodsShopHead;
    //店家名称
    @InjectView(R.id.tv_shareGoods_shopName)
    TextView tvShareGoodsShopName;
    //店家地址
    @InjectView(R.id.tv_shareGoods_shopAds)
    TextView tvShareGoodsShopAds;

    //更多评论
    @InjectView(R.id.tv_shareGoods_evaluateMore)
    TextView tvShareGoodsEvaluateMore;
    //用户头像
    @InjectView(R.id.iv_shareGoods_evaluateHead)
    ImageView ivShareGoodsEvaluateHead;
    //用户名
    @InjectView(R.id.tv_shareGoods_evaluateName)
    TextView tvShareGoodsEvaluateName;
    //评论时间
    @InjectView(R.id.tv_shareGoods_evaluateAds)
    TextView tvShareGoodsEvaluateAds;
    /**
     * Filled with one star icon per point of the latest review's rating.
     */
    @InjectView(R.id.llayout_shareGoods_evaluateStar)
    LinearLayout llayoutShareGoodsEvaluateStar;
    //最新评论
    @InjectView(R.id.tv_shareGoods_evaluateMsg)
    TextView tvShareGoodsEvaluateMsg;
    //评论图片
    @InjectView(R.id.rv_shareGoods_evaluate)
    RecyclerView rvShareGoodsEvaluate;
    //最新评论
    @InjectView(R.id.llayout_shareGoods_evaluate)
    LinearLayout llayoutShareGoodsEvaluate;

    //商品信息
    @InjectView(R.id.wv_shareGoods_info)
    WebView wvShareGoodsInfo;

    //联系店主
    @InjectView(R.id.iv_shareGoods_call)
    ImageView ivShareGoodsCall;
    /**
     * Clicks on this text, not on the icon or container below, trigger the call action.
     */
    @InjectView(R.id.tv_shareGoods_call)
    TextView tvShareGoodsCall;
    @InjectView(R.id.llayout_shareGoods_call)
    LinearLayout llayoutShareGoodsCall;

    //收藏
    @InjectView(R.id.iv_shareGoods_collection)
    ImageView ivShareGoodsCollection;
    /**
     * Clicks here toggle the collection; the icon above holds the collected state in its selected
     * flag, which CollectionOrCancel reads to choose add or remove.
     */
    @InjectView(R.id.tv_shareGoods_collection)
    TextView tvShareGoodsCollection;
    @InjectView(R.id.llayout_shareGoods_collect)
    LinearLayout llayoutShareGoodsCollect;

    //留言
    @InjectView(R.id.iv_shareGoods_message)
    ImageView ivShareGoodsMessage;
    /**
     * Opens the leave-message screen for the shop, unless the logged-in user is the shop itself.
     */
    @InjectView(R.id.tv_shareGoods_message)
    TextView tvShareGoodsMessage;
    @InjectView(R.id.llayout_shareGoods_message)
    LinearLayout llayoutShareGoodsMessage;

    //确定申请租赁
    @InjectView(R.id.tv_shareGoods_confirm)
    TextView tvShareGoodsConfirm;
    //1互帮  0租赁
    String type = "";
    /**
     * Rebuilt from the image list on every detail response and handed to the banner as its pages.
     */
    private List<DataBean> banners = new ArrayList<DataBean>();
    /**
     * Filled only by a successful detail response; before that they are empty, which is why the
     * shop and call clicks check for emptiness.
     */
    String shopId="",goodsPic="",goodsName="",goodsPrice="";
    String phone="";
    /**
     * The same list instance is held by the PicAdapter, so the response mutates it in place and
     * then notifies the adapter instead of replacing it.
     */
    List<String> list;
    PicAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class runs first, then views are bound, because initView and initViewWeb use
        // the bound fields and ZlGood's callback writes into them.
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        initView();
        initViewWeb();
        ZlGood();
    }

    private void initView() {
        // Setting both image views' height to the screen width makes the image area square, for
        // example 1080 by 1080 on a 1080-pixel-wide screen.
        int screenWidth = getResources().getDisplayMetrics().widthPixels; //获取屏幕的宽度
        UtilBox1.setViewHeight(bannerShareGoods, screenWidth);
        UtilBox1.setViewHeight(ivShareGoodsBanner,screenWidth);

        // The type extra may be missing, in which case it is null, neither branch runs, and the
        // label keeps whatever the layout gives it; the price branches later skip too.
        type = getIntent().getStringExtra("type");
        if ("1".equals(type)) {
            tvShareGoodsType.setText("互帮果");
        } else if ("0".equals(type)) {
            tvShareGoodsType.setText("租金");
        }
        //评论图片
        list = new ArrayList<String>();
        adapter = new PicAdapter(mContext, list);
        // Review pictures are laid out three per row.
        rvShareGoodsEvaluate.setLayoutManager(new GridLayoutManager(this, 3));
        rvShareGoodsEvaluate.setAdapter(adapter);
        // Taps on review pictures are accepted but do nothing.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
            }
        });
    }

    private void initViewWeb() {
        // A wide viewport together with overview mode makes the web view scale the description
        // page to fit its width.
        wvShareGoodsInfo.getSettings().setUseWideViewPort(true);
        wvShareGoodsInfo.getSettings().setLoadWithOverviewMode(true);
        wvShareGoodsInfo.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
    }

    /**
     * Receives clicks from the seven views that the view injector wires up and chooses the action
     * by view id.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_shareGoods_back://返回
                finish();
                break;
            case R.id.llayout_shareGoods_shop://进入店铺
                // An empty shopId means the detail has not loaded or lacked a shop, so the tap is
                // ignored.
                if (!TextUtils.isEmpty(shopId)) {
                    startActivity(new Intent(mContext, ShopDetailActivity.class).putExtra("id",shopId));
                }
                break;
            case R.id.tv_shareGoods_call://联系商家
                if (!TextUtils.isEmpty(phone)) {
                    UtilBox1.callPhone(mContext, phone);
                } else {
                    Toast.makeText(mContext, "暂无联系方式", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_shareGoods_collection://收藏
                //判断用户是否登入
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    CollectionOrCancel();
                }
                break;
            case R.id.tv_shareGoods_confirm://确定申请租赁
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    // Passes the item id plus the name, price, first picture and type gathered
                    // from the detail response; tapping before the response arrives sends empty
                    // strings for those.
                    startActivity(new Intent(mContext, LeaseActivity.class).putExtra("id", getIntent().getStringExtra("id"))
                            .putExtra("goodsPic",goodsPic)
                            .putExtra("goodsPrice",goodsPrice)
                            .putExtra("goodsName",goodsName)
                            .putExtra("type", type));
                }
                break;
            case R.id.tv_shareGoods_evaluateMore://更多评论
                // This needs no login, only the item id from the intent.
                startActivity(new Intent(mContext, GoodsAllEvaluateActivity.class).putExtra("id", getIntent().getStringExtra("id")));
                break;
            case R.id.tv_shareGoods_message://留言
                String userId = SharedPreferenceUtil.getStringData("userId");
                if (TextUtils.isEmpty(userId)) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    // Comparing the user id with the shop id stops a shop from messaging itself;
                    // the toast is the only result.
                    if (userId.equals(shopId)) {
                        Toast.makeText(mContext, "不能给自己留有", Toast.LENGTH_SHORT).show();
                    } else {
                        //店家id
                        startActivity(new Intent(mContext, LeaveMessageActivity.class).putExtra("demandid",getIntent().getStringExtra("id"))
                                .putExtra("state", "1").putExtra("type", "0").putExtra("leaveId",shopId));
                    }
                }
                break;
        }
    }

    private void initBanner() {
        // Uses BannerHolder to build each page from the banners list, shows the page dots with two
        // indicator drawables, and auto-advances every 3000 ms. It is called again on each
        // response with more than one image, so the pages are reset each time.
        bannerShareGoods.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new BannerHolder();
            }
        }, banners).setPointViewVisible(true).setPageIndicator(new int[]{R.drawable.banner_gray, R.drawable.banner_white})
                .startTurning(3000).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                    // Taps on banner pages are accepted but do nothing.
                    @Override
                    public void onItemClick(int position) {

                    }
                });
    }
    //租赁商品详情
    private void ZlGood() {
        // Sends the stored userId with the item id; when no user is logged in the userId value is
        // empty or absent.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId",SharedPreferenceUtil.getStringData("userId"));
        map.put("id", getIntent().getStringExtra("id"));
        UtilBox.Log("租赁商品详情" + map);
        OkHttpUtils.post().url(MyUrl.ZlGood)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A network or server failure is handed to the shared error helper and no
                        // fields change.
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("租赁商品详情" + response);
                        // A success value of 0 means the detail is present; any other value leaves
                        // the page as it was.
                        ZLGoodDetailBean bean = new Gson().fromJson(response, ZLGoodDetailBean.class);
                        if (bean.getSuccess() == 0) {
                            shopId = bean.getValue().getDate().getShopId();
                            phone = bean.getValue().getDate().getShopTel();
                            goodsName = bean.getValue().getDate().getTitle();
                            goodsPrice = bean.getValue().getDate().getGoodPrice();
                            String imgPath = bean.getValue().getDate().getImgPath();
                            if (!TextUtils.isEmpty(imgPath)) {
                                // A comma list such as "a.jpg,b.jpg" gives two entries and goes to
                                // the banner, while "a.jpg" gives one and uses the single image
                                // view. Either way the first entry becomes goodsPic for the lease
                                // screen.
                                String[] imgPaths = imgPath.split(",");
                                goodsPic = imgPaths[0];
                                if (imgPaths.length == 1) {
                                    bannerShareGoods.setVisibility(View.GONE);
                                    ivShareGoodsBanner.setVisibility(View.VISIBLE);
                                    // With a single entry, imgPaths[0] is used as the path.
                                    GlideUtil.ShowImage(mContext, MyUrl.baseimg + imgPaths[0], ivShareGoodsBanner);
                                } else {
                                    bannerShareGoods.setVisibility(View.VISIBLE);
                                    ivShareGoodsBanner.setVisibility(View.GONE);
                                    // Clearing first keeps a refetch, for example after
                                    // collecting, from appending the same images twice.
                                    banners.clear();
                                    for (int i = 0; i < imgPaths.length; i++) {
                                        DataBean bannerBean = new DataBean();
                                        // Banner entries keep the raw path, unlike the single
                                        // image which is prefixed with the image base URL here.
                                        bannerBean.setImgurl(imgPaths[i]);
                                        banners.add(bannerBean);
                                    }
                                    initBanner();
                                }
                            }
                                tvShareGoodsTitle.setText(bean.getValue().getDate().getTitle());
                                // A rental (type "0") shows a price such as 25 as "¥ 25", while a
                                // help item (type "1") shows the bare value.
                                if ("1".equals(type)) {
                                    tvShareGoodsPrice.setText(bean.getValue().getDate().getGoodPrice());
                                } else if ("0".equals(type)) {
                                    tvShareGoodsPrice.setText("¥ "+bean.getValue().getDate().getGoodPrice());
                                }
                                tvShareGoodsDeposit.setText("押金 : ¥"+bean.getValue().getDate().getYjin());
                                // For example, a lease count of 3 is shown as "租赁3次".
                                tvShareGoodsLeaseNum.setText("租赁"+bean.getValue().getDate().getZlNum()+"次");
                                tvShareGoodsMessageNum.setText("留言"+bean.getValue().getDate().getComNum()+"条");

                                GlideUtil.ShowCircleImg(mContext,MyUrl.baseimg+bean.getValue().getDate().getShopHeadImg(),ivShareGoodsShopHead,R.mipmap.head);
                                tvShareGoodsShopName.setText(bean.getValue().getDate().getShopNickname());
                                tvShareGoodsShopAds.setText(bean.getValue().getDate().getShopAddressDetail());

                                // An empty comment time is treated as there being no review at
                                // all, so the whole latest-review block is hidden.
                                if (TextUtils.isEmpty(bean.getValue().getDate().getComTime())) {
                                    llayoutShareGoodsEvaluate.setVisibility(View.GONE);
                                } else {
                                    llayoutShareGoodsEvaluate.setVisibility(View.VISIBLE);
                                    tvShareGoodsEvaluateAds.setText(bean.getValue().getDate().getComTime());
                                    tvShareGoodsEvaluateName.setText(bean.getValue().getDate().getComNickname());
                                    tvShareGoodsEvaluateMsg.setText(bean.getValue().getDate().getComContent());
                                    GlideUtil.ShowCircleImg(mContext,MyUrl.baseimg+bean.getValue().getDate().getComHeadImg(),ivShareGoodsEvaluateHead,R.mipmap.head);
                                    String star = bean.getValue().getDate().getComStar();
                                    if (!TextUtils.isEmpty(star)) {
                                        // A rating of "4" adds four star icons, each padded 10 px
                                        // on the left. The old stars are removed first so a
                                        // refetch does not stack a second row.
                                        int mStar = Integer.parseInt(star);
                                        llayoutShareGoodsEvaluateStar.removeAllViews();
                                        for (int i = 0; i < mStar; i++) {
                                            ImageView view = new ImageView(mContext);
                                            view.setImageResource(R.mipmap.star_sel);
                                            view.setPadding(10,0,0,0);
                                            llayoutShareGoodsEvaluateStar.addView(view);
                                        }
                                    }
                                    String evaluateImg = bean.getValue().getDate().getComImgUrl();
                                    if (!TextUtils.isEmpty(evaluateImg)) {
                                        // The picture list is cleared only when new images come
                                        // in; if the review has none, the grid keeps whatever it
                                        // held before.
                                        list.clear();
                                        String[] evaluateImgs = evaluateImg.split(",");
                                        for (int i = 0; i < evaluateImgs.length; i++) {
                                            list.add(evaluateImgs[i]);
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                                // The description is handed to the web view only after all the
                                // other fields are filled.
                                UtilBox1.showInfo(wvShareGoodsInfo,bean.getValue().getDate().getDiscription());
                                String IsCollect = bean.getValue().getDate().getIsCollect();
                                //0已收藏
                                if ("0".equals(IsCollect)) {
                                    // The selected state set here is the flag CollectionOrCancel
                                    // reads on the next tap, so it must track the server's
                                    // IsCollect value.
                                    ivShareGoodsCollection.setSelected(true);
                                    tvShareGoodsCollection.setText("已收藏");
                                } else {
                                    ivShareGoodsCollection.setSelected(false);
                                    tvShareGoodsCollection.setText("收藏");
                                }

                        }
                    }
                });
    }
    //租赁商品收藏或取消收藏
    private void CollectionOrCancel() {
        // Adds or removes the collection for this item and, on success, reloads the detail instead
        // of flipping the UI locally, so the icon and label come from the server's IsCollect.
        HashMap<String, String> map = new HashMap<>();
        map.put("zlProId",getIntent().getStringExtra("id"));
        // A selected icon means the item is already collected, so type "2" asks for removal;
        // otherwise "1" asks to add.
        map.put("type",ivShareGoodsCollection.isSelected()?"2":"1");
        map.put("userId",SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("租赁商品收藏取消收藏"+map);
        OkHttpUtils.post().url(MyUrl.CollectionOrCancel)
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
                        UtilBox.Log("租赁商品收藏取消收藏"+response);
                        BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                        // This response uses resultCode rather than the success field, with 0
                        // meaning the change was accepted; only then is the detail refetched.
                        if (bean.getResultCode()==0) {
                            ZlGood();
                        }
                    }
                });
    }
    /**
     * The base activity uses this layout resource for the page.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_share_goods;
    }
    @Override
    public boolean showTitle() {
        // The base title bar is not shown, so the title text and more button below are unused.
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
}
