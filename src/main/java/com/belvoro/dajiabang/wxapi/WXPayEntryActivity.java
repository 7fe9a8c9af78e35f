/*
 * Receives WeChat payment results and tells the rest of the app about them. onCreate and
 * onNewIntent both pass the intent to handleIntent, so a result is handled whether the activity is
 * new or reused. onResp acts only on type-5 responses. On success it posts string, MessageBean and
 * CommentEvent events on the EventBus so subscribers can close or refresh their screens. It then
 * opens an order list chosen by the pay type held on MyApplication.
 */
package com.belvoro.dajiabang.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import bean.CommentEvent;
import bean.MessageBean;

import com.belvoro.dajiabang.MyApplication;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import fenrebex.activity.mine.LeaseOrderActivity;
import fenrebex.activity.shop.MineBuyActivity;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

	private IWXAPI api;
	Context mContext;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext=WXPayEntryActivity.this;
    	// No app id is given here; this instance is used only to decode incoming intents.
    	api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the newest result intent.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// 5: WeChat pay response
		if(resp.getType()==5){
			if (resp.errCode == 0) {
				Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
				EventBus.getDefault().post("finishBuy");
				EventBus.getDefault().post("finishShareBuy");
				EventBus.getDefault().post("finishPrivilegeUp");
				EventBus.getDefault().post("refreshPrivelege");
				EventBus.getDefault().post(new MessageBean("updateUselessGoodsActivity"));
				EventBus.getDefault().post(new MessageBean("closeShareConfirmOrderActivity"));
				EventBus.getDefault().post(new MessageBean("closeLeaseActivity"));
				EventBus.getDefault().post(new CommentEvent("refreshTravelVip"));
				// Pay type 1 opens the purchase list, and 2 opens the lease orders with index 1;
				// any other value opens nothing.
				if (MyApplication.getApp().getPayType()==1){
					startActivity(new Intent(mContext, MineBuyActivity.class));
				}else if (MyApplication.getApp().getPayType()==2){
					startActivity(new Intent(mContext, LeaseOrderActivity.class).putExtra("index",1));
				}
			}else if (resp.errCode == -1) {
				Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
			}
			else if (resp.errCode == -2) {
				Toast.makeText(this, "支付取消", Toast.LENGTH_SHORT).show();
			}
			// Every type-5 result closes the activity, including error codes other than 0, -1 and
			// -2, which show no toast.
			finish();
		}
	}
}
