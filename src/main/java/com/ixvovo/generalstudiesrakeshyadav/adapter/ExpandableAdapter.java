/*
 * Backs an ExpandableListView with a list of group titles and a map from each title to its child
 * items, each child row showing the child's title. Group lookups index the title list, and child
 * lookups key the map by that title, so every title needs a map entry or getChildrenCount and
 * getChild throw NullPointerException. Group and child rows are single TextViews, inflated from
 * list_group or list_item, or reused when the list passes back a recycled view.
 */
package com.ixvovo.generalstudiesrakeshyadav.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.ixvovo.generalstudiesrakeshyadav.R;
import com.ixvovo.generalstudiesrakeshyadav.model.ChildItem;

import java.util.HashMap;
import java.util.List;

/** Groups are the titles; each group's children are the list the map holds for its title. */
public class ExpandableAdapter extends BaseExpandableListAdapter {
	private final LayoutInflater inflater;
	private final List<String> groupTitles;
	/**
	 * The list and map are kept by reference, not copied, so the caller's later changes show up on
	 * the next adapter call; duplicate titles share one child list.
	 */
	private final HashMap<String, List<ChildItem>> childData;

	public ExpandableAdapter(Context context, List<String> groupTitles,
			HashMap<String, List<ChildItem>> childData) {
		this.inflater = LayoutInflater.from(context);
		this.groupTitles = groupTitles;
		this.childData = childData;
	}

	@Override
	public int getGroupCount() {
		return groupTitles.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return childData.get(getGroup(groupPosition)).size();
	}

	@Override
	public String getGroup(int groupPosition) {
		return groupTitles.get(groupPosition);
	}

	@Override
	public ChildItem getChild(int groupPosition, int childPosition) {
		return childData.get(getGroup(groupPosition)).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids repeat across groups (child 0 of every group gets id 0), which is allowed
		// because BaseExpandableListAdapter combines them with the group id, and hasStableIds
		// returns false.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
			ViewGroup parent) {
		return row(R.layout.list_group, convertView, parent, getGroup(groupPosition));
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {
		return row(R.layout.list_item, convertView, parent,
				getChild(groupPosition, childPosition).getTitle());
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	private View row(int layout, View convertView, ViewGroup parent, String text) {
		// The cast requires each layout's root to be a TextView, or it throws ClassCastException;
		// a recycled view only has its text replaced.
		TextView view = (TextView) (convertView != null ? convertView
				: inflater.inflate(layout, parent, false));
		view.setText(text);
		return view;
	}
}
