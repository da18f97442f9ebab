/*
 * List adapter for location input tips from the AMap search services, showing each tip's name and,
 * when it has one, its address. A null list is treated as empty throughout.
 */
package com.android.aiyicheng.wisdomcity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.android.aiyicheng.wisdomcity.R;

import java.util.List;

public class InputTipsAdapter extends BaseAdapter {

	private List<Tip> mListTips;

	private Context mContext;

	public InputTipsAdapter(Context context, List<Tip> list) {
		mContext = context;
		mListTips = list;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so the list shows nothing instead of throwing.
		if (mListTips != null) {
			return mListTips.size();
		} else {
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		if (mListTips != null) {
			return mListTips.get(position);
		} else {
			return null;
		}
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;

		View view = convertView;

		// Row views are reused through the view tag: a new view is inflated and its Holder stored
		// only when no old view is passed in.
		if (convertView == null) {
			holder = new Holder();

			view = LayoutInflater.from(mContext).inflate(R.layout.adapter_inputtips, null);

			holder.mName = view.findViewById(R.id.name);

			holder.mAddress = view.findViewById(R.id.address);

			view.setTag(holder);

		} else {

			holder = (Holder) view.getTag();

		}

		// Returns the bare row unfilled when the list is null; with a count of zero this is not
		// expected to be reached.
		if (mListTips == null) {
			return view;
		}

		holder.mName.setText(mListTips.get(position).getName());

		String address = mListTips.get(position).getAddress();

		// An address that is null or empty hides the address line; setting VISIBLE again is needed
		// because a reused row may have been hidden for an earlier tip.
		if (address == null || address.equals("")) {
			holder.mAddress.setVisibility(View.GONE);
		} else {
			holder.mAddress.setVisibility(View.VISIBLE);
			holder.mAddress.setText(address);
		}

		return view;
	}

	class Holder {
		TextView mName;
		TextView mAddress;
	}

}
