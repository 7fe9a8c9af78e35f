/*
 * Generic BaseAdapter base that keeps its items in a List and serves count, items and
 * position-based ids from it for list views.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

	protected Context mContext;
	protected LayoutInflater mInflater;
	protected List<T> mTList = new ArrayList<T>();

	public BaseListAdapter(Context context, List<T> tList) {
		this.mContext = context;
		// The caller's list replaces the default ArrayList, so adapter and caller share one list.
		// A null argument makes getCount throw.
		this.mTList = tList;
		this.mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return mTList.size();
	}

	@Override
	public T getItem(int position) {
		return mTList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Does not call notifyDataSetChanged itself.
	 */
	public void clearAll(){
		mTList.clear();
	}

	public List<T> getData(){
		return mTList;
	}


	public void addAll(List<T> tList) {
		if (tList != null && tList.size() != 0) {
			notifyDataSetChanged();
		}
	}

	public void add(T entity) {
		mTList.add(entity);
		notifyDataSetChanged();
	}

	public void removeEntity(T entity) {
		mTList.remove(entity);
	}
}
