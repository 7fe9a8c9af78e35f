/*
 * Pages a fixed list of prepared views. Into each page's PinchImageView it loads the picture at
 * the same position in beanList, and it reports taps on that image to an OnItemClickListener.
 * instantiateItem returns the page view itself as the key, so isViewFromObject compares by
 * identity. beanList must be at least as long as list.
 */
package util;

import JalsaVo.UtilBox;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.belvoro.dajiabang.R;

import java.util.ArrayList;
import java.util.List;

import util.Glide.GlideUtil;

public class MyViewPagerAdapter2 extends PagerAdapter {
	Context context;
	List<View> list=new ArrayList<View>();
	List<String> beanList=new ArrayList<String>();

	public MyViewPagerAdapter2(Context context,List<View> list,List<String> beanList) {
		this.context=context;
		this.list=list;
		this.beanList=beanList;
	}
	@Override
	public int getCount() {
		return list.size();
	}
	@Override  
    public boolean isViewFromObject(View arg0, Object arg1) {  
        return arg0 == arg1;  
    }  
    @Override  
    public Object instantiateItem(ViewGroup container, int position) { 
    	PinchImageView iv= (PinchImageView)list.get(position).findViewById(R.id.show_big_img);
		String pic=beanList.get(position);
		UtilBox.Log("图片:"+pic);
		if (!TextUtils.isEmpty(pic)){
			// Paths without "http" are treated as relative and prefixed with MyUrl.baseimg, so
			// "a.jpg" becomes MyUrl.baseimg + "a.jpg". An empty entry loads nothing.
			if (!pic.contains("http")){
				GlideUtil.ShowImage(context, MyUrl.baseimg+beanList.get(position),iv);
			}else {
				GlideUtil.ShowImage(context, beanList.get(position),iv);
			}
		}
		container.addView(list.get(position));
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setOnItemClickListener must be called before any page is tapped; the handler
                // receives the page position.
                itemClickListener.onItemClick(view,position);
            }
        });
        return list.get(position);  
    }
    @Override  
    public void destroyItem(ViewGroup container, int position, Object object) { 
    	container.removeView(list.get(position));  
    }

    OnItemClickListener itemClickListener;
    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }
}
