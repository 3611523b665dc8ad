/*
 * Shows a custom dislike dialog for the ad SDK. The constructor flattens the SDK's dislike options
 * into one list of leaf choices. onCreate puts that list in the SDK's list view through the inner
 * adapter. A tap dismisses the dialog and reports the chosen option to the listener given to
 * setListener. The list-view id returned to the base class must be the one looked up in onCreate.
 */
package com.solmelio.wenfanyi.c;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;
import com.solmelio.wenfanyi.R;

import java.util.ArrayList;
import java.util.List;

public class DislikeDialog extends TTDislikeDialogAbstract {
	/**
	 * Set through setListener and may stay null, in which case a tap only closes the dialog.
	 */
	private OnSelectListener listener;
	final DislikeInfo dislikeInfo;
	final List<FilterWord> filterWords;
	final PersonalizationPrompt personalizationPrompt;
	
	public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
		super(context);
		this.dislikeInfo = dislikeInfo;
		// Never null after this line, because a null option list from the SDK flattens to an empty
		// list.
		this.filterWords = flattenFilterWords(dislikeInfo.getFilterWords());
		personalizationPrompt = dislikeInfo.getPersonalizationPrompt();
	}
	
	/**
	 * 拉平 FilterWords
	 */
	private List<FilterWord> flattenFilterWords(List<FilterWord> filterWords) {
		// Depth first: an option with second-level choices is replaced by its own flattened
		// choices, so only leaves remain, in their original order. For example, [A{B, C}, D] gives
		// [B, C, D], and A itself is dropped.
		List<FilterWord> flatList = new ArrayList<>();
		if (filterWords != null) {
			for (FilterWord filterWord : filterWords) {
				if (filterWord.hasSecondOptions()) {
					flatList.addAll(flattenFilterWords(filterWord.getOptions()));
				} else {
					flatList.add(filterWord);
				}
			}
		}
		return flatList;
	}
	
	/**
	 * 设定选项点击监听器
	 */
	public void setListener(OnSelectListener listener) {
		this.listener = listener;
	}
	
	/**
	 * 设定 DislikeOption VIEW
	 */
	public void bindOption(DislikeOption option) {
	
	}
	
	/**
	 * 返回布局 WRAP_CONTENT 时, 此处设定 null 即可
	 */
	@Override
	public ViewGroup.LayoutParams getLayoutParams() {
		return null;
	}
	@Override
	public int getLayoutId() {
		return R.layout.dlg_dislike_custom;
	}
	
	@Override
	public int[] getTTDislikeListViewIds() {
		// onCreate looks up the same id, so both must name the list view inside
		// dlg_dislike_custom.
		return new int[]{R.id.lv_dislike_custom};
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		TTDislikeListView lvDislike = findViewById(R.id.lv_dislike_custom);
		lvDislike.setAdapter(new FilterWordAdapter());
		lvDislike.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The dialog closes before the callback runs, whether or not a listener is set.
				dismiss();
				//以下为dislike点击回调逻辑
				if (listener != null) {
					FilterWord filterWord = null;
					try {
						// If the lookup or the cast throws, the listener is still called, with
						// null.
						filterWord = (FilterWord) parent.getAdapter().getItem(position);
					} catch (Throwable ignored) {
					}
					listener.onSelect(filterWord);
				}
			}
		});
	}
	
	public interface OnSelectListener { void onSelect(FilterWord filterWord); }
	
	class FilterWordAdapter extends BaseAdapter {
		
		@Override
		public int getCount() {
			return filterWords == null ? 0 : filterWords.size();
		}
		
		@Override
		public Object getItem(int position) {
			return filterWords == null ? null : filterWords.get(position);
		}
		
		@Override
		public long getItemId(int position) {
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			FilterWord filterWord = (FilterWord) getItem(position);
			// A new TextView is built for each row, with 40px padding and centred black text
			// holding the option's name.
			TextView tvItem = new TextView(getContext());
			tvItem.setPadding(40, 40, 40, 40);
			tvItem.setTextColor(Color.BLACK);
			tvItem.setGravity(Gravity.CENTER);
			tvItem.setText(filterWord.getName());
			return tvItem;
		}
	}
	
	public interface DislikeOption {}
}
