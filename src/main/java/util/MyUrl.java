/*
 * Builds the server endpoint addresses used by the app as public static strings, nearly all made
 * by appending a fixed path to baseUrl. The class has no methods, so callers read or assign the
 * fields directly. Every field is computed once, top to bottom, when the class is initialized.
 * Each derived string therefore captures baseUrl as it stood then and keeps no link to it. None of
 * the fields is final, so any code may overwrite one, and such a change reaches only that field.
 */
package util;

/**
 * Declares no constructor, so Java supplies a public no-argument one; an instance carries no state
 * of its own because every member is static.
 */
public class MyUrl {
    /**
     * Read once, during class initialization; setting the property after any MyUrl field has been
     * touched changes nothing here. This field must stay the first declaration, since static
     * initializers run in source order and every field below concatenates it. Paths are appended
     * with no separator, so the value needs a trailing slash; without it the host would run
     * straight into couchsurfer/agreement and every other path.
     */
    public static String baseUrl = System.getProperty("myurl.base", "http://server.example/"); // -Dmyurl.base points the app at another backend
    /**
     * Takes the String value baseUrl has at initialization; reassigning baseUrl later does not
     * update baseimg, and reassigning baseimg does not touch baseUrl.
     */
    public static String baseimg = baseUrl;
    /**
     * Apart from baseUrl itself, the only field not derived from baseUrl, so the myurl.base
     * property has no effect on it.
     */
    public static String testImg = "http://p2.so.qhimgs1.com/t01957dc58bcdf6659e.jpg";

    /**
     * In this couchsurfer group each field name matches the last segment of its path, and each
     * path is appended exactly as written, so renaming a field only affects Java code while
     * editing the quoted text changes which server action is called.
     */
    public static String agreement = baseUrl + "couchsurfer/agreement"; // 用户协议
    public static String sort = baseUrl + "couchsurfer/sort"; // 分类筛选
    public static String issue = baseUrl + "couchsurfer/issue"; // 发布出租
    public static String list = baseUrl + "couchsurfer/list"; // 出租列表
    public static String message = baseUrl + "couchsurfer/message"; // 所有消息
    public static String payluna = baseUrl + "couchsurfer/payluna"; // 支付Luna
    /**
     * Java names are case-sensitive, so this field and myCollect in the myCenter group further
     * down are two separate constants with different paths, couchsurfer/mycollect and
     * myCenter/myCollect.
     */
    public static String mycollect = baseUrl + "couchsurfer/mycollect"; // 我的收藏
    public static String publish = baseUrl + "couchsurfer/publish"; // 我发布的
    public static String projectdetail = baseUrl + "couchsurfer/projectdetail"; // 项目详情
    /**
     * The capital letter is part of the path string; the text goes into the address unchanged,
     * letter case included.
     */
    public static String Delsfk = baseUrl + "couchsurfer/Delsfk"; // 删除 项目 名称收蔵

    public static String button = baseUrl + "couchsurfer/button"; // 先入为真（入住须知）

    public static String projectmsglist = baseUrl + "couchsurfer/projectmsglist"; // 项目信息列表

    public static String lxlist = baseUrl + "couchsurfer/lxlist"; // 联系方式

    /**
     * 基础
     */
    public static String isBoundWx = baseUrl + "UserLogin/isBoundWx"; // 是否绑定
    /**
     * The UserLogin controller name is repeated literally here, in isBoundWx above and in the
     * login, register and password fields further down; no shared prefix field exists in this
     * class, so moving that controller means editing each of those strings.
     */
    public static String TelBoundWx = baseUrl + "UserLogin/TelBoundWx";//微信绑定关联手机号微信未注册

    /**
     * EverybodyHelp appears again in several later groups, with and without a leading slash, and
     * each of those strings is formed on its own.
     */
    public static String PageStart = baseUrl + "EverybodyHelp/PageStart"; // 启动页图片
    public static String ShareAnswer = baseUrl + "EverybodyHelp/ShareAnswer"; // 获取分享信息

    /**
     * Shares the HomeAppreciate controller with the order and purchase fields below and with most
     * of the home-page fields later in the class.
     */
    public static String GetUserInfo = baseUrl + "HomeAppreciate/GetUserInfo"; // 获取用户信息
    public static String GetAllCommenList = baseUrl + "HomeAppreciate/GetAllCommenList"; // 推荐商品列表-5个
    public static String GetAllOnSaleGood = baseUrl + "HomeAppreciate/GetAllOnSaleGood"; // 全部商品列表

    /**
     * The YhbShop controller is split between this group and the goods state, delete, publish and
     * edit fields further down.
     */
    public static String ShopGoodsList = baseUrl + "YhbShop/ShopGoodsList"; // 商品列表
    public static String GoodClass = baseUrl + "YhbShop/GoodClass"; // 栏目分类
    public static String GoodsDetail = baseUrl + "YhbShop/GoodsDetail"; // 商品详情

    public static String GetMyPushCount = baseUrl + "HomeAppreciate/GetMyPushCount"; // 获取我的推送消息统计
    public static String GetMyPushList = baseUrl + "HomeAppreciate/GetMyPushList"; // 推送信息分类列表
    public static String GetMyBuyList = baseUrl + "HomeAppreciate/GetMyBuyList"; // 获取梦想家我购买的列表
    public static String CreateOrder = baseUrl + "HomeAppreciate/CreateOrder"; // 创建订单
    /**
     * The path keeps the spelling cancolOrder exactly; since the server action is addressed by
     * this text, respelling it changes the request target.
     */
    public static String cancolOrder = baseUrl + "HomeAppreciate/cancolOrder"; // 取消订单
    public static String sureOrder = baseUrl + "HomeAppreciate/sureOrder"; // 确认订单
    public static String GetMyBuyDetial = baseUrl + "HomeAppreciate/GetMyBuyDetial"; // 我的购买商品信息
    public static String CommonGood = baseUrl + "HomeAppreciate/CommonGood"; // 获取通用商品
    // 我的售卖
    public static String GetMySellList = baseUrl + "HomeAppreciate/GetMySellList"; // 获取梦想家我售出的列表
    public static String GetMySallDetial = baseUrl + "HomeAppreciate/GetMySallDetial"; // 我出售的商品信息

    public static String SetGoodState = baseUrl + "YhbShop/SetGoodState"; // 设置商品状态
    public static String GoodDel = baseUrl + "YhbShop/GoodDel"; // 商品删除
    public static String PublishGoods = baseUrl + "YhbShop/PublishGoods"; // 商品发布
    public static String EditPublishGoods = baseUrl + "YhbShop/EditPublishGoods"; // 商品编辑
    /**
     * Uses UserPay with a capital U, while the WXpay field further down holds the same action
     * under userpay in lower case, so the two strings are not equal under String.equals even
     * though both end in WeiXin_APPPay.
     */
    public static String WeiXin_APPPay = baseUrl + "UserPay/WeiXin_APPPay"; // 微信支付
    /**
     * Same relation as the field above: aliPay further down differs from this one only in the
     * letter case of the controller segment.
     */
    public static String AliPay_APPPay = baseUrl + "UserPay/AliPay_APPPay"; // 支付宝支付
    /**
     * DRorder is used by no other field in the class.
     */
    public static String SetOrderState = baseUrl + "DRorder/SetOrderState"; // 修改订单支付状态

    // 四零仔
    public static String ZlGoodsList = baseUrl + "FourLzyInterface/ZlGoodsList"; // 商品列表
    /**
     * Paths for the FourLzyInterface controller start here without a leading slash; ZlOrderList,
     * DisposeOrder, FourLzyInterfaceOrderDetail and MyZlCollectsl near the end use the same
     * controller with one.
     */
    public static String ZlGood = baseUrl + "FourLzyInterface/ZlGood"; // 商品详情
    public static String CollectionOrCancel = baseUrl +  "FourLzyInterface/CollectionOrCancel"; // 收藏或取消收藏
    public static String SureZlOrder = baseUrl + "FourLzyInterface/SureZlOrder"; // 订单确认
    public static String ZlGoodsComments = baseUrl + "FourLzyInterface/ZlGoodsComments"; // 商品评论
    public static String SubmitOrder = baseUrl + "FourLzyInterface/SubmitOrder"; // 提交订单
    public static String BalancePay = baseUrl + "FourLzyInterface/BalancePay"; // 余额支付

    // 地址
    public static String addressList = baseUrl + "UserCenter/addressList";
    /**
     * The address fields carry no notes; each pairs UserCenter with an action name spelled exactly
     * as it must appear in the path, mixed case such as serAddress and addaddress included.
     */
    public static String serAddress = baseUrl + "UserCenter/serAddress";
    public static String addaddress = baseUrl + "UserCenter/addaddress";
    public static String delAddress = baseUrl + "UserCenter/delAddress";
    public static String editaddress = baseUrl + "UserCenter/editaddress";

    /* 我的页面 */
    public static String centerHome = baseUrl + "myCenter/centerHome"; // 我的页面
    public static String myDemand = baseUrl + "myCenter/myDemand"; // 我的需求
    public static String myApprove = baseUrl + "myCenter/myApprove"; // 资质认证
    public static String ApproveImg = baseUrl + "myCenter/ApproveImg"; // 资质认证素材
    public static String approve = baseUrl + "myCenter/approve"; // 提交资质认证
    public static String myCollect = baseUrl + "myCenter/myCollect"; // 我的收藏
    /**
     * Sits in the myCenter block but builds a YhbApi path, and the next field uses HomeAppreciate;
     * block headings are only comments and have no effect on any value.
     */
    public static String GetShopList = baseUrl + "YhbApi/GetShopList"; // 商品列表
    public static String CreateXzOrder = baseUrl + "HomeAppreciate/CreateXzOrder"; // 创建续租订单


    /* 部落 */
    public static String myFlockList = baseUrl + "myFlock/myFlockList"; // 我的部落
    /**
     * Most fields from here to getHomeBack target myFlock, but comparmyziliao uses UserCenter, and
     * AddUseAppRecord and getHomeBack use FiveLzyInterface.
     */
    public static String establishFlock = baseUrl + "myFlock/establishFlock"; // 创建部落
    public static String flockDetail = baseUrl + "myFlock/flockDetail"; // 部落详情
    public static String backFlock = baseUrl + "myFlock/backFlock"; // 转让部落
    public static String publishAnnouncement = baseUrl + "myFlock/publishAnnouncement"; // 发布公告
    public static String flockAnnouncement = baseUrl + "myFlock/flockAnnouncement"; // 部落公告
    public static String flockManage = baseUrl + "myFlock/flockManage"; // 管理部落
    public static String xingList = baseUrl + "myFlock/xingList"; // 群行列表
    public static String xingDetail = baseUrl + "myFlock/xingDetail"; // 群行详情
    public static String FlockLook = baseUrl + "myFlock/FlockLook"; // 部落广场
    public static String applyforFlock = baseUrl + "myFlock/applyforFlock"; // 申请入驻
    public static String allFlockMember = baseUrl + "myFlock/allFlockMember"; // 部落成员
    public static String delMember = baseUrl + "myFlock/delMember"; // 踢掉部落人
    public static String DelQun = baseUrl + "myFlock/DelQun"; // 删除部落
    public static String newgonggao = baseUrl + "myFlock/newgonggao"; // 部落公告列表，详细，编辑
    public static String Delxuqiu = baseUrl + "myFlock/Delxuqiu"; // 经营管理。删除
    /**
     * Distinct from IsWanshan near the end: the names differ in case, and this one targets
     * myFlock/iswanshan while the other targets EverybodyHelp/IsWanshan.
     */
    public static String iswanshan = baseUrl + "myFlock/iswanshan"; // 人脉库是否完善。
    public static String familymemberSearch = baseUrl + "myFlock/familymemberSearch"; // 部落人脉库搜索。
    public static String comparmyziliao = baseUrl + "UserCenter/comparmyziliao"; // 部落人脉库我的第三，四单元。
    public static String addPersonage = baseUrl + "myFlock/addPersonage"; // 人脉库操作。添加个人，修改个人。
    public static String familypersonageDetail = baseUrl + "myFlock/familypersonageDetail"; // 人脉库。获取修改个人详情
    public static String addmemberwork = baseUrl + "myFlock/addmemberwork"; // 部落人脉库单人体系完成
    public static String fabutishi = baseUrl + "myFlock/fabutishi"; // 部落公示。
    public static String AddUseAppRecord = baseUrl + "FiveLzyInterface/AddUseAppRecord"; // 打开app记录
    public static String getHomeBack = baseUrl + "FiveLzyInterface/getHomeBack"; // 首页背景
    public static String homeSearch = baseUrl + "resourceHome/homeSearch"; // 首页搜索（资源模块）
    public static String searchHistory = baseUrl + "resourceHome/searchHistory"; // 搜索记录
    public static String familyList = baseUrl + "myFlock/familyList";//部落人脉
    public static String familyDelMember = baseUrl + "myFlock/familyDelMember";//部落人脉库删除
    public static String gethedImgName = baseUrl + "myFlock/gethedImgName";//部落创建，编辑。广告城市行业
    public static String bianji = baseUrl + "myFlock/bianji";//群行。编辑界面
    public static String Pbianji = baseUrl + "myFlock/Pbianji";//群行。编辑界面
    public static String JoinInType = baseUrl + "HomeAppreciate/JoinInType";//梦想家参团
    public static String AddJoinIn = baseUrl + "HomeAppreciate/AddJoinIn";//添加参团
    /**
     * Holds the same path string, HomeAppreciate/collect, as the translate field further down;
     * they are separate fields, so assigning one leaves the other unchanged. It is also unrelated
     * to Collect in the YhbApi group, whose name differs only in the case of its first letter.
     */
    public static String collect = baseUrl + "HomeAppreciate/collect";


    /**
     * resourceHomenumberofmessage further down names the same action, but it inserts a leading
     * slash, so the two strings are not equal.
     */
    public static String numberofmessage = baseUrl + "resourceHome/numberofmessage"; // 筛选留言数目
    public static String resourceHomehome = baseUrl + "resourceHome/home"; // 首页
    public static String industry = baseUrl + "resourceHome/industry"; // 获取单元格数据
    public static String issueRequirement = baseUrl + "resourceHome/issueRequirement"; // 发布需求
    public static String flockAnnouncementAlert = baseUrl + "myFlock/flockAnnouncementAlert"; // 是否需要效完善信息
    public static String resourceRequirement = baseUrl + "resourceHome/resourceRequirement"; // 获取需求信息列表
    public static String demandDetail = baseUrl + "resourceHome/demandDetail"; // 需求信息详细
    public static String report = baseUrl + "resourceHome/report"; // 举报
    public static String resourceDetail = baseUrl + "resourceHome/resourceDetail"; // 资源信息详情
    public static String leaveList = baseUrl + "resourceHome/leaveList"; // 他人留言列表
    public static String leaveListR = baseUrl + "resourceHome/leaveListR"; // 他人留言列表（我的资源）
    public static String leaveAndReply = baseUrl + "resourceHome/leaveAndReply"; // 需求留言（含留言、回复）
    public static String leaveAndReplyR = baseUrl + "resourceHome/leaveAndReplyR"; // 资源留言（含留言、回复）
    public static String leaveDetail = baseUrl + "resourceHome/leaveDetail"; // 单条需求信息详细
    public static String leaveDetailR = baseUrl + "resourceHome/leaveDetailR"; // 单条资源信息详细
    public static String notificationList = baseUrl + "resourceHome/notificationList"; // 需求消息列表
    public static String notificationYes = baseUrl + "resourceHome/notificationYes"; // 是-是否收取信息费
    public static String notificationNo = baseUrl + "resourceHome/notificationNo"; // 否-是否收取信息费
    public static String explain = baseUrl + "resourceHome/explain"; // 信息费说明
    public static String getUserIntegral = baseUrl + "myFlock/getUserIntegral"; // 获取用户租友币
    /**
     * Despite its name this holds a URL string like every other field, not a number.
     */
    public static String zero = baseUrl + "myFlock/zero"; // 群行推送信息0条。
    public static String EditeQunXing = baseUrl + "myFlock/EditeQunXing"; // 申请群行。
    public static String lookMessage = baseUrl + "resourceHome/lookMessage"; // 留言查看
    //使用
    public static String shortLogin = baseUrl + "UserLogin/ShortcutUserLogin";//微信快速登录
    /**
     * Paired with shortLogin above; both use UserLogin but with the actions ShortcutUserLogin and
     * TripartiteUserLogin, so the field names do not match the path text.
     */
    public static String QQWEi = baseUrl + "UserLogin/TripartiteUserLogin";//第三方登录
    //基础
    //首页图片
    public static String homeImg = baseUrl + "HomeAppreciate/ImgList";
    //首页欣赏分类
    public static String homeClass = baseUrl + "HomeAppreciate/AppreciateClass";
    //首页欣赏列表
    public static String homeList = baseUrl + "HomeAppreciate/ArticleList";
    //首页欣赏详情
    public static String homeDetails = baseUrl + "HomeAppreciate/ArticleDetail";
    //首页欣赏见面得到积分/
    public static String homeJifen = baseUrl + "HomeAppreciate/AddScore";
    //首页欣赏详情点赞
    public static String getHomeDetaillike = baseUrl + "HomeAppreciate/Detaillike";
    //首页欣赏文章打赏
    public static String reward = baseUrl + "HomeAppreciate/DetailGive";
    //首页欣赏详情页面获得金币
    public static String articeMoney = baseUrl + "HomeAppreciate/AddScore";
    //首页欣赏发表/回复评论
    public static String comment = baseUrl + "HomeAppreciate/PublishComment";
    //首页欣赏评论列表

    public static String listcomment = baseUrl + "HomeAppreciate/CommentList";
    //频道列表
    public static String homeChannl = baseUrl + "HomeAppreciate/ChannelManag";
    //关注/取消
    public static String homeSaveChannel = baseUrl + "HomeAppreciate/ChannelSave";
    //消息是否有红点
    public static String homeRed = baseUrl + "HomeAppreciate/MessageSign";
    //消息列表
    public static String homeMsg = baseUrl + "HomeAppreciate/MessageList";
    //未读系统消息
    public static String GetSysMsg = baseUrl + "HomeAppreciate/GetSysMsg";
    //是否有修改权限
    public static String GetBaseSet = baseUrl + "HomeAppreciate/GetBaseSet";
    //查询vip到期提示
    public static String GetMemberEndTips = baseUrl + "HomeAppreciate/GetMemberEndTips";
    //获取用户信息
    public static String GetMemberBoundCard = baseUrl + "HomeAppreciate/GetMemberBoundCard";
    //绑定姓名 手机号 身份证
    public static String BoundCard = baseUrl + "HomeAppreciate/BoundCard";
    //获取机票链接
    public static String Get365Url = baseUrl + "HomeAppreciate/Get365Url";
    //自我游用户信息
    public static String GetZiWoYouUrl = baseUrl + "HomeAppreciate/GetZiWoYouUrl";
    //汽车接口
    public static String GetCarUrl = baseUrl + "HomeAppreciate/GetCarUrl";
    //帮帮我
    //获取帮帮我列表
    public static String helpList = baseUrl + "Everyone/EveryoneList";
    //帮帮我选择分类查看自己选择里面的分类看
    public static String helpClass = baseUrl + "Everyone/EveryoneClassList";
    //帮帮我保存/取消项目分类
    public static String helpSaveClass = baseUrl + "Everyone/EveryoneClassSave";
    //帮帮我评论列表/投稿
    public static String helpDeatils = baseUrl + "EverybodyHelp/MyIndustryExamineDetails";
    //帮帮我推送
    public static String helpDetailsOK = baseUrl + "EverybodyHelp/MyIndustryExamineSubmit";
    //我的
    //我的页面信息
    public static String mineUserMsg = baseUrl + "MobileIndex/UserInformation";
    //我的个人资料
    public static String mineDataSet = baseUrl + "UserCenter/EditUserAccount";
    //行业分类
    public static String mineClass = baseUrl + "UserCenter/industyList";
    //我的钱包收入明细
    public static String mineInComeDetails = baseUrl + "UserCenter/MoneyDetails";
    //提现
    public static String mineWithdraw = baseUrl + "UserCenter/MoneyWithdraw";
    //菩提果收益排行榜
    public static String mineRank = baseUrl + "UserCenter/AllUserIncomeMoneyList";
    //个人报告
    public static String minePaper = baseUrl + "UserCenter/ProductResearch";
    //我的文章
    public static String mineArtice = baseUrl + "UserCenter/MyArticlePublish";
    //我的文章删除
    public static String mineArticeDel = baseUrl + "EverybodyHelp/MyArticleDelete";
    //外文翻译详情
    public static String translate=baseUrl+"HomeAppreciate/collect";
    //我的项目
    public static String mineMyProDuct = baseUrl + "EverybodyHelp/MyIndustryExamineList";
    //我的项目删除
    public static String getMineMyProDuctdel=baseUrl+"EverybodyHelp/MyIndustryExamineFinish";
    //发布项目
    public static String minePulishProDuct = baseUrl + "UserCenter/PublishProduct";
    //需求问题
    public static String minePublishQusetion = baseUrl + "UserCenter/PublishMarket";
    //需求问题订阅
    public static String minePublishSub = baseUrl + "UserCenter/TemplateList";
    //快到碗里来
    public static String mineSchool = baseUrl + "UserCenter/School";

    //开通VIP
    public static String mineVIP = baseUrl + "UserCenter/MemberCenter";
    //支付宝支付
    public static String aliPay = baseUrl + "userpay/AliPay_APPPay";
    //微信支付
    public static String WXpay = baseUrl + "userpay/WeiXin_APPPay";
    //LOOk ta
    public static String isLook = baseUrl + "UserCenter/UserLikeMarry";
    //集两个粉丝为一粉丝
    public static String getSub = baseUrl + "UserCenter/anwserList";
    //推荐列表
    public static String upSub = baseUrl + "UserCenter/anwserPush";
    //匹配我的界面
    public static String matchMe = baseUrl + "UserCenter/evaluating";
    //重新选择
    public static String ageinSub = baseUrl + "UserCenter/AgainChoose";
    //匹配她（他）的界面
    public static String matchHe = baseUrl + "UserCenter/evaluatingAbount";

    //每日签到
    public static String sgin = baseUrl + "UserSginSet/MySginList";
    //签到
    public static String Mysgin = baseUrl + "UserSginSet/Sgin";
    //邀请码
    public static String invitation = baseUrl + "UserCenter/myAppointCode";
    //发布邀请码
    public static String publishCode = baseUrl + "UserCenter/AppointCodePush";
    //奖励规则
    public static String jiangli = baseUrl + "UserCenter/RewardRule";
    //贡献榜
    public static String gongxian = baseUrl + "UserCenter/AllUserContribuList";
    //密碼設置
    public static String passSet = baseUrl + "UserCenter/PersonChangePwd";
    //城市三级联动
    //省
    public static String getProvince = baseUrl + "city/GetProvince";
    //市
    public static String getCity = baseUrl + "city/GetCitys";
    //镇
    public static String getTown = baseUrl + "city/GetTowns";
    //注册接口
    public static String register = baseUrl + "UserLogin/UserRegister";
    //第三方绑定手机号
    public static String bindPhone = baseUrl + "UserLogin/blindingPhone";
    //获取验证码
    public static String Code = baseUrl + "UserLogin/GetRegistersms";
    //帮帮我-浏览
    public static String liulan = baseUrl + "EverybodyHelp/BrowseProduct";
    //帮帮我-评论
    public static String helppinglun = baseUrl + "EverybodyHelp/ProductComment";
    //帮帮我-修改
    public static String updetails = baseUrl + "EverybodyHelp/MyIndustryExamineSubmitPrompt";
    //找回密码接口
    public static String Findword = baseUrl + "UserLogin/FindPassword";
    //账号登录接口
    public static String UsaluLogin = baseUrl + "UserLogin/UserLogin";
    //掌心收藏
    public static String Mycollyion = baseUrl + "UserCenter/MyLikeList";
    //掌心收藏编辑
    public static String bianMycollyion = baseUrl + "UserCenter/MyLikeListEdit";
    //修改头像
    public static String upheard = baseUrl + "/UserCenter/UserImgurl";
    //文章评论上传图片
    public static String upimg = baseUrl + "UserCenter/UploadImages";
    //投诉和建议
    public static String complaint = baseUrl + "UserCenter/SuggestionAndComplain";
    //个人资料获得
    public static String data = baseUrl + "/MobileIndex/UserInformation";
    //判断是否填写信息
    public static String isOver = baseUrl + "EverybodyHelp/IsOver";
    //绑定支付宝
    public static String bindAlipay = baseUrl + "UserCenter/SetUserAlipay";
    //获取支付宝账号
    public static String getAlipay = baseUrl + "UserCenter/GetUserAlipay";
    //发布帮帮我判断金币
    public static String setProductNum = baseUrl + "UserCenter/SelectedTopicLimit";
    //升级的接口
    public static String upDataVersion = baseUrl + "Version/UpdateVersion";


    /**
     * Stands outside the surrounding groups, but it is built the same way, the EverybodyHelp
     * controller plus the GetUserState action.
     */
    public static String GetUserState = baseUrl + "EverybodyHelp/GetUserState";

    /* 寻值接口 */
    public static String shopList = baseUrl + "YhbApi/ShopList"; // 一呼百应商家列表
    /**
     * shopList1 maps to a separate server action, ShopList1, rather than adding anything to the
     * ShopList path.
     */
    public static String shopList1 = baseUrl + "YhbApi/ShopList1"; // 商家列表(价格最低)
    public static String EstimatorCount = baseUrl + "YhbApi/EstimatorCount"; // 重要指标
    public static String ValuationType = baseUrl + "YhbApi/ValuationType"; // 估值类型
    public static String PriceList = baseUrl + "YhbApi/PriceList"; // 估值价格列表
    public static String PublishEstimator = baseUrl + "YhbApi/PublishEstimator"; // 免费评估
    public static String ConfirmDelivery = baseUrl + "YhbApi/ConfirmDelivery"; // 确认送出
    public static String ShopDetail = baseUrl + "YhbApi/ShopDetail"; // 商家详情
    /**
     * Collect here and collect in the HomeAppreciate group are two different fields because of
     * letter case; this one resolves to YhbApi/Collect.
     */
    public static String Collect = baseUrl + "YhbApi/Collect"; // 收藏
    public static String SendMessage = baseUrl + "YhbApi/SendMessage"; // 提交咨询
    public static String MyEstimators = baseUrl + "YhbApi/MyEstimators"; // 我的评估
    public static String Give = baseUrl + "YhbApi/Give"; // 打赏
    public static String CollectShopList = baseUrl + "YhbApi/CollectShopList"; // 收藏列表
    /**
     * Holds the very same string as shopList at the top of this group; both fields exist
     * independently, so either gives the same address until one of them is reassigned.
     */
    public static String ShopList = baseUrl + "YhbApi/ShopList"; // 我的店铺列表
    public static String OrderDetail = baseUrl + "YhbApi/OrderDetail"; // 我的咨询信息

    /**
     * Resolves to the same UserCenter/EditUserAccount path as mineDataSet in the personal-settings
     * fields above; the differing notes do not change the address.
     */
    public static String EditUserAccount = baseUrl + "UserCenter/EditUserAccount"; // 支付宝编辑

    /**
     * From here on every path starts with a slash and is appended unchanged, so with the default
     * base, which already ends in a slash, the result has two slashes between the host and the
     * controller name; nothing in this class rewrites that.
     */
    public static String resourceHomenumberofmessage = baseUrl + "/resourceHome/numberofmessage";

    // 留言 发布留言

    public static String shopMessageList = baseUrl + "/resourceHome/shopMessageList";
    /**
     * shopMessageList, shopDetailList and ShopleaveAndReply share resourceHome with the leave and
     * message fields of the earlier resource group, only in the slash-prefixed form.
     */
    public static String shopDetailList = baseUrl + "/resourceHome/shopDetailList";
    public static String ShopleaveAndReply = baseUrl + "/resourceHome/ShopleaveAndReply";


    /**
     * setPassword uses UserLogin, but IsSetPassword just below uses EverybodyHelp, so the related
     * fields here span two controllers.
     */
    public static String setPassword = baseUrl + "/UserLogin/setPassword";
    public static String IsSetPassword = baseUrl + "/EverybodyHelp/IsSetPassword";


    public static String editPsd = baseUrl + "/UserLogin/editPsd";
    /**
     * paywordset is a UserLogin action of its own, separate from setPassword and editPsd, and each
     * has its own field.
     */
    public static String paywordset = baseUrl + "/UserLogin/paywordset";

    public static String ZlOrderList = baseUrl + "/FourLzyInterface/ZlOrderList";
    public static String DisposeOrder = baseUrl + "/FourLzyInterface/DisposeOrder";
    /**
     * Carries the controller in its name because OrderDetail is already declared for the YhbApi
     * path, and a class cannot declare two fields with the same name.
     */
    public static String FourLzyInterfaceOrderDetail = baseUrl + "/FourLzyInterface/OrderDetail";

    public static String MyZlCollectsl = baseUrl + "/FourLzyInterface/MyZlCollectsl";

    public static String shopLookMessageList = baseUrl + "/resourceHome/shopLookMessageList";
    public static String IsWanshan = baseUrl + "/EverybodyHelp/IsWanshan";
    public static String IsAutomaticBrowse = baseUrl + "/FiveLzyInterface/IsAutomaticBrowse";
    /**
     * AdvertisementBrowse and AdvertisementBrowseOne further down are different actions of the
     * same FiveLzyInterface controller.
     */
    public static String AdvertisementBrowse = baseUrl + "/FiveLzyInterface/AdvertisementBrowse";

    /**
     * The query string is part of the constant, so any extra parameter must be joined with an
     * ampersand, not a second question mark, and the fixed id can only be changed by editing this
     * field.
     */
    public static String ArticleExplain = baseUrl + "/ArticleExplain/Web?id=9";

    /**
     * The last four fields all target FiveLzyInterface, as do AddUseAppRecord, getHomeBack and the
     * two browse fields above.
     */
    public static String AdSet = baseUrl + "/FiveLzyInterface/AdSet";
    public static String VideosList = baseUrl + "/FiveLzyInterface/VideosList";
    public static String SetSeconds = baseUrl + "/FiveLzyInterface/SetSeconds";
    /**
     * Last field initialized; once it is set, MyUrl's class initialization is complete and every
     * address stays fixed unless some code reassigns it.
     */
    public static String AdvertisementBrowseOne = baseUrl + "/FiveLzyInterface/AdvertisementBrowseOne";
}
