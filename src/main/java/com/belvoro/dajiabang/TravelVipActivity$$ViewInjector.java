/*
 * Binds the five views TravelVipActivity uses: the expiry-time text, the plan grid, and the
 * confirm, Alipay and WeChat buttons. The three buttons also get click listeners that all forward
 * to the activity's single OnClick method, which tells them apart by view id. reset nulls every
 * bound field but leaves the listeners on the views.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class TravelVipActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final TravelVipActivity target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.tv_travelVip_time, "field 'tvTravelVipTime'");
        target.tvTravelVipTime = (TextView) view;
        view = finder.findRequiredView(source, R.id.rv_travelVip, "field 'rvTravelVip'");
        target.rvTravelVip = (RecyclerView) view;
        // The description names both the field and the method, because this view is both stored
        // and wired to OnClick.
        view = finder.findRequiredView(source, R.id.tv_travelVip_confirm, "field 'tvTravelVipConfirm' and method 'OnClick'");
        target.tvTravelVipConfirm = (TextView) view;
        // Each listener captures the final target, so clicks keep calling the activity instance
        // passed to inject.
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.OnClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_travelVip_alipay, "field 'tvTravelVipAlipay' and method 'OnClick'");
        target.tvTravelVipAlipay = (TextView) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.OnClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_travelVip_weChat, "field 'tvTravelVipWeChat' and method 'OnClick'");
        target.tvTravelVipWeChat = (TextView) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.OnClick(v);
            }
        });
    }

    public static void reset(TravelVipActivity target)
    {
        target.tvTravelVipTime = null;
        target.rvTravelVip = null;
        target.tvTravelVipConfirm = null;
        target.tvTravelVipAlipay = null;
        target.tvTravelVipWeChat = null;
    }
}
