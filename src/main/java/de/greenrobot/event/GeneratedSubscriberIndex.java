/*
 * Lists, for each known subscriber class, the handler methods the event bus may call on instances
 * of it, with each handler's event type and delivery thread. createSubscribersFor compares the
 * class it is given against a fixed chain of classes. On a match it builds a new SubscriberMethod
 * array by calling the inherited createSubscriberMethod once per handler. It keeps no state
 * between calls, and a class that is not in the chain gets null.
 */
package de.greenrobot.event;

import bean.CommentEvent;
import bean.Evaluate.DemandListEvent;
import bean.Evaluate.GroupDemandEvent;
import bean.Evaluate.GroupInfoEvent;
import bean.Evaluate.ReleaseResourceEvent;
import bean.EventShareList;
import bean.GetUserInfoBean;
import bean.MessageBean;
import bean.MessageTypeBean;
import bean.callback.AddRelativeEvent;
import bean.callback.EventMessageBean;
import bean.callback.EventMessageSendBean;
import bean.callback.FamilyTreeAtlasEvent;
import bean.callback.FamilyTreeListEvent;
import bean.callback.FindGroupEvent;
import bean.callback.GiveBean;
import bean.callback.GroupDynamicBean;
import bean.callback.GroupListBean;

import com.belvoro.dajiabang.Evaluate.PresentActivity;
import com.belvoro.dajiabang.PhoneActivity;
import com.belvoro.dajiabang.PrivilegeActivity;
import com.belvoro.dajiabang.PrivilegeUpActivity;
import com.belvoro.dajiabang.TodayNewsAdvertisementPagerActivity;
import com.belvoro.dajiabang.TravelDetailActivity;
import com.belvoro.dajiabang.TravelHistoryActivity;
import com.belvoro.dajiabang.TravelVipActivity;
import com.belvoro.dajiabang.family.FamilyMainActivity;
import com.belvoro.dajiabang.family.group.FindGroupActivity;
import com.belvoro.dajiabang.family.group.GroupDemandActivity;
import com.belvoro.dajiabang.family.group.GroupDynamicActivity;
import com.belvoro.dajiabang.family.group.GroupInfoActivity;
import com.belvoro.dajiabang.family.group.GroupListActivity;
import com.belvoro.dajiabang.family.mine.DemandListActivity;
import com.belvoro.dajiabang.family.requirements.LeaveMessageListActivity;
import com.belvoro.dajiabang.family.requirements.LeaveMessageListResoucesActivity;
import com.belvoro.dajiabang.family.requirements.LeaveMessageListShop2Activity;
import com.belvoro.dajiabang.family.requirements.LeaveMessageListShopActivity;
import com.belvoro.dajiabang.family.requirements.ReleaseResourcesActivity;
import com.belvoro.dajiabang.family.requirements.RequirementsAndResourcesActivity;
import com.belvoro.dajiabang.family.tree.AddRelativeActivity;
import com.belvoro.dajiabang.family.tree.FamilyTreeActivity;

import fenrebex.activity.HomeActivity;
import fenrebex.activity.MineActivity;
import fenrebex.activity.mine.AddressManageActivity;
import fenrebex.activity.mine.LeaseOrderDetailActivity;
import fenrebex.activity.share.LeaseActivity;
import fenrebex.activity.share.ShareBuyActivity;
import fenrebex.activity.share.ShareConfirmOrderActivity;
import fenrebex.activity.shop.BuyActivity;
import fenrebex.activity.shop.BuyDetailActivity;
import fenrebex.activity.shop.LookLeaveMessageActivity;
import fenrebex.activity.shop.ReleaseActivity;
import fenrebex.activity.shop.UselessGoodsActivity;
import fenrebex.fragment.mine.LeaseOrderFragment;
import fenrebex.fragment.mine.MyOrderFragment;
import fenrebex.fragment.share.ShareListFragment;
import fenrebex.fragment.shop.MineBuyFragment;
import fenrebex.fragment.shop.MineReleaseFragment;
import fenrebex.fragment.shop.MineSellFragment;
import fenrebex.fragment.shop.PersonalEvaluateFragment;
import fenrebex.fragment.shop.PersonalGoodsFragment;
import fenrebex.fragment.shop.PersonalSellFragment;
import fenrebex.fragment.shop.ShopEvaluateFragment;
import fenrebex.fragment.shop.ShopGoodsFragment;
import fenrebex.fragment.shop.ShopSellFragment;

import fragment.MineFragment;
import fragment.PhoneNumFragment;
import fragment.PhoneRecordFragment;
import fragment.TodayNewsAdvertisementFragment;
import fragment.TravelListFragment;
import fragment.TravelMapFragment;
import fragment.VideoFragment;
import fragment.requirements.DemandFragment;
import fragment.requirements.GroupFragment;
import fragment.requirements.ResourcesFregmnet;
import fragment.tree.FaimlyTreeAtlas;
import fragment.tree.FaimlyTreeList;

/**
 * Index of subscriber methods, looked up by subscriber class.
 */
class GeneratedSubscriberIndex extends SubscriberIndex {
    /**
     * A new array is built on every call, and its entries come from fresh createSubscriberMethod
     * calls each time. The caller gets no shared array back from this method.
     */
    @Override
    SubscriberMethod[] createSubscribersFor(Class<?> subscriberClass) {
        // Matching uses == on Class objects, so only the exact class hits. For example, a class
        // extending HomeActivity falls through every branch and gets null. Each class appears in
        // the chain once, so branch order never changes the result, but a miss compares against
        // every listed class.
        if (subscriberClass == ShareConfirmOrderActivity.class) {
            // Each entry passes the subscriber class, the handler name as a string, its single
            // event type, a ThreadMode, then 0 and false. The name string is the only link to the
            // handler here, so renaming a handler or changing its parameter type needs the same
            // edit in this entry. MessageBean is also listed for UselessGoodsActivity,
            // MyOrderFragment, LeaseOrderFragment, LeaseActivity, MineReleaseFragment and
            // LeaseOrderDetailActivity.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "reFash", MessageBean.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == TodayNewsAdvertisementPagerActivity.class) {
            // Many entries take String, and the bus matches handlers by event type. One posted
            // String therefore reaches every registered instance whose entry lists String, for
            // example this activity, HomeActivity and PhoneActivity together.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "onRefresh", String.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == FamilyMainActivity.class) {
            // EventMessageBean is shared with MineFragment, MineActivity, the leave-message
            // activities, FamilyTreeActivity and RequirementsAndResourcesActivity. Posting one
            // reaches whichever of them are registered.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refalash", EventMessageBean.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == FindGroupActivity.class) {
            // FindGroupEvent appears only in this entry, so only this activity receives it.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", FindGroupEvent.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == PhoneActivity.class) {
            // refreshEventBus recurs across classes with different event types. Within a class,
            // the event type, not the name, decides which entry an event matches.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", String.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == MineFragment.class) {
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refalash", EventMessageBean.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == LeaveMessageListShopActivity.class) {
            // The handler strings differ by class, such as reFalsh here and refalash above. Each
            // string must match its own class's method exactly.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "reFalsh", EventMessageBean.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == HomeActivity.class) {
            // A String handler on the main thread, the same signature PhoneActivity uses.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", String.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == AddressManageActivity.class) {
            // Java method names are case-sensitive, so this capitalised Refresh must match the
            // declared handler letter for letter.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "Refresh", String.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == PersonalGoodsFragment.class) {
            // This class has two handlers in one array. A String goes to refreshEventBus and a
            // MessageTypeBean goes to reFash, and each event reaches only the entry whose type
            // matches. ShopGoodsFragment lists the same pair.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", String.class, ThreadMode.MainThread, 0, false),
                    createSubscriberMethod(subscriberClass, "reFash", MessageTypeBean.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == PhoneRecordFragment.class) {
            // PhoneRecordFragment takes String, so it receives the same String posts as the phone
            // and shop classes.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", String.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == BuyDetailActivity.class) {
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", String.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == ShopSellFragment.class) {
            // GetUserInfoBean is shared by ShopSellFragment, PersonalEvaluateFragment,
            // ShopEvaluateFragment and PersonalSellFragment.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", GetUserInfoBean.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == TravelListFragment.class) {
            // CommentEvent is shared by TravelListFragment, TravelMapFragment, TravelVipActivity,
            // TravelHistoryActivity and TravelDetailActivity.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", CommentEvent.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == PersonalEvaluateFragment.class) {
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", GetUserInfoBean.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == DemandFragment.class) {
            // EventMessageSendBean goes to onRefalsh here and in ResourcesFregmnet and
            // GroupFragment. It is a separate type from EventMessageBean, so the two groups of
            // subscribers never receive each other's events.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "onRefalsh", EventMessageSendBean.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == MineActivity.class) {
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refalash", EventMessageBean.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == FaimlyTreeAtlas.class) {
            // FamilyTreeAtlasEvent appears only in this entry.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", FamilyTreeAtlasEvent.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == TravelMapFragment.class) {
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", CommentEvent.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == MineBuyFragment.class) {
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", String.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == AddRelativeActivity.class) {
            // AddRelativeEvent appears only in this entry.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", AddRelativeEvent.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == ShopEvaluateFragment.class) {
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", GetUserInfoBean.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == ReleaseActivity.class) {
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", String.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == UselessGoodsActivity.class) {
            // This activity takes both MessageBean and String. A String post reaches
            // refreshEventBus, and a MessageBean post reaches reFash.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "reFash", MessageBean.class, ThreadMode.MainThread, 0, false),
                    createSubscriberMethod(subscriberClass, "refreshEventBus", String.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == TodayNewsAdvertisementFragment.class) {
            // ThreadMode.Async makes EventBus run this handler on a background thread, apart from
            // both the posting thread and the main thread. The handler must therefore not touch
            // views directly. TodayNewsAdvertisementPagerActivity has the same name and type on
            // MainThread, so one String post can run both handlers on different threads.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "onRefresh", String.class, ThreadMode.Async, 0, false), };
        } else if (subscriberClass == ShareBuyActivity.class) {
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", String.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == VideoFragment.class) {
            // VideoFragment also takes String asynchronously, so any String post, including ones
            // meant for main-thread subscribers, also starts this handler off the main thread.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "onRefresh", String.class, ThreadMode.Async, 0, false), };
        } else if (subscriberClass == PhoneNumFragment.class) {
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", String.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == GroupDynamicActivity.class) {
            // GroupDynamicBean appears only in this entry.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", GroupDynamicBean.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == TravelVipActivity.class) {
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", CommentEvent.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == TravelHistoryActivity.class) {
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", CommentEvent.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == ShareListFragment.class) {
            // Three handlers, two of them overloads named refreshEventBus that differ by type. A
            // String matches both searchEventBus and refreshEventBus(String), so one String post
            // makes two calls on the same instance. An EventShareList makes only one call.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", EventShareList.class, ThreadMode.MainThread, 0, false),
                    createSubscriberMethod(subscriberClass, "searchEventBus", String.class, ThreadMode.MainThread, 0, false),
                    createSubscriberMethod(subscriberClass, "refreshEventBus", String.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == PrivilegeActivity.class) {
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", String.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == LookLeaveMessageActivity.class) {
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "reFalsh", EventMessageBean.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == MyOrderFragment.class) {
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "reFash", MessageBean.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == MineSellFragment.class) {
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", String.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == GroupDemandActivity.class) {
            // GroupDemandEvent appears only in this entry.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", GroupDemandEvent.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == LeaseOrderFragment.class) {
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "reFash", MessageBean.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == LeaveMessageListResoucesActivity.class) {
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "reFalsh", EventMessageBean.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == FamilyTreeActivity.class) {
            // The string refalsh is spelled differently from the refalash used by
            // FamilyMainActivity. It must match this class's method, not the other one.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refalsh", EventMessageBean.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == TravelDetailActivity.class) {
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", CommentEvent.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == RequirementsAndResourcesActivity.class) {
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refalash", EventMessageBean.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == ReleaseResourcesActivity.class) {
            // ReleaseResourceEvent appears only in this entry.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", ReleaseResourceEvent.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == LeaveMessageListActivity.class) {
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "reFalsh", EventMessageBean.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == ShopGoodsFragment.class) {
            // Same two handlers as PersonalGoodsFragment. A MessageTypeBean post reaches both
            // fragments if both are registered.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", String.class, ThreadMode.MainThread, 0, false),
                    createSubscriberMethod(subscriberClass, "reFash", MessageTypeBean.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == PresentActivity.class) {
            // GiveBean appears only in this entry.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", GiveBean.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == BuyActivity.class) {
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", String.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == FaimlyTreeList.class) {
            // FamilyTreeListEvent appears only in this entry, separate from the
            // FamilyTreeAtlasEvent used by FaimlyTreeAtlas.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", FamilyTreeListEvent.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == LeaseActivity.class) {
            // LeaseActivity takes MessageBean, so it receives the same posts as the order
            // fragments.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "reFash", MessageBean.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == PersonalSellFragment.class) {
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", GetUserInfoBean.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == ResourcesFregmnet.class) {
            // Same handler name and type as DemandFragment.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "onRefalsh", EventMessageSendBean.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == GroupFragment.class) {
            // GroupFragment completes the set of EventMessageSendBean subscribers.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "onRefalsh", EventMessageSendBean.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == PrivilegeUpActivity.class) {
            // PrivilegeUpActivity takes String, like PrivilegeActivity.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", String.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == MineReleaseFragment.class) {
            // MineReleaseFragment takes MessageBean, unlike the String handlers of MineBuyFragment
            // and MineSellFragment.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "reFash", MessageBean.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == LeaveMessageListShop2Activity.class) {
            // Uses reFalsh with EventMessageBean, like the other leave-message activities.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "reFalsh", EventMessageBean.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == GroupInfoActivity.class) {
            // GroupInfoEvent appears only in this entry.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", GroupInfoEvent.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == GroupListActivity.class) {
            // GroupListBean appears only in this entry.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", GroupListBean.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == LeaseOrderDetailActivity.class) {
            // Takes MessageBean, like LeaseOrderFragment.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "reFash", MessageBean.class, ThreadMode.MainThread, 0, false), };
        } else if (subscriberClass == DemandListActivity.class) {
            // DemandListEvent appears only in this entry. As the last branch, it is reached only
            // after every earlier comparison fails.
            return new SubscriberMethod[] { createSubscriberMethod(subscriberClass, "refreshEventBus", DemandListEvent.class, ThreadMode.MainThread, 0, false), };
        } else {
            // Null means this table has no entry for the class. A null argument also ends here
            // without an exception, because null == X.class is false in every branch.
            return null;
        }
    }
}
