/*
 * Shows twelve groups, each with one ChildItem, in an ExpandableListView. populateData fills an
 * ordered title list and a map from each title to its child list, and both are handed to
 * ExpandableAdapter. Tapping a child looks up its ChildItem through the same two structures and
 * sends its file name and title as extras to FullScreenActivity, which reads them back with the
 * same decoded keys. The group listeners do nothing, so groups expand and collapse by default. The
 * banner made in onCreate is released in onDestroy.
 */
package com.ixvovo.generalstudiesrakeshyadav;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.ExpandableListView.OnGroupCollapseListener;
import android.widget.ExpandableListView.OnGroupExpandListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.strings.util.StringDecoder;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.ixvovo.generalstudiesrakeshyadav.adapter.ExpandableAdapter;
import com.ixvovo.generalstudiesrakeshyadav.model.ChildItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpandableListViewActivity extends Activity{
    private ExpandableListView expandableList;
    private ExpandableAdapter adapter;
    TextView backButton; 
    /**
     * Index order here is the group position, so groupTitles.get(groupPosition) maps a tapped
     * position back to its key in childData.
     */
    private List<String> groupTitles;
    /**
     * Keyed by group title; shared with ChildClickListener, which reads the tapped child from it.
     */
    private HashMap<String, List<ChildItem>> childData;
    private AdView bannerAd;
    
    /**
     * Must run before the adapter is built, because the adapter and click listener both use these
     * fields. The titles need to be distinct: a repeated title would make a later put overwrite an
     * earlier group's list.
     */
    private void populateData() {
    	
    	groupTitles = new ArrayList<String>();
        childData = new HashMap<String, List<ChildItem>>();
        groupTitles.add(StringDecoder.decode(-107404870033720L));
        groupTitles.add(StringDecoder.decode(-107593848594744L));
        groupTitles.add(StringDecoder.decode(-107533719052600L));
        groupTitles.add(StringDecoder.decode(-107692632842552L));
        groupTitles.add(StringDecoder.decode(-107615323431224L));
        groupTitles.add(StringDecoder.decode(-106747740037432L));
        
        
        groupTitles.add(StringDecoder.decode(-106782099775800L));
        groupTitles.add(StringDecoder.decode(-106653250756920L));
        groupTitles.add(StringDecoder.decode(-106898063892792L));
        groupTitles.add(StringDecoder.decode(-106790689710392L));
        groupTitles.add(StringDecoder.decode(-107026912911672L));
        groupTitles.add(StringDecoder.decode(-107048387748152L));
        
        // Each group list holds a single ChildItem built from two decoded strings.
        List<ChildItem> group1 = new ArrayList<ChildItem>();
        group1.add(new ChildItem(StringDecoder.decode(-106928128663864L), StringDecoder.decode(-106971078336824L)));
        
        List<ChildItem> group2 = new ArrayList<ChildItem>();
        group2.add(new ChildItem(StringDecoder.decode(-107091337421112L), StringDecoder.decode(-107099927355704L)));
        
        List<ChildItem> group3 = new ArrayList<ChildItem>();
        group3.add(new ChildItem(StringDecoder.decode(-106180804354360L), StringDecoder.decode(-106120674812216L)));
        
        List<ChildItem> group4 = new ArrayList<ChildItem>();
        group4.add(new ChildItem(StringDecoder.decode(-106331128209720L), StringDecoder.decode(-106374077882680L)));
        
        List<ChildItem> group5 = new ArrayList<ChildItem>();
        group5.add(new ChildItem(StringDecoder.decode(-106296768471352L), StringDecoder.decode(-106477157097784L)));
        
        List<ChildItem> group6 = new ArrayList<ChildItem>();
        group6.add(new ChildItem(StringDecoder.decode(-106399847686456L), StringDecoder.decode(-106442797359416L)));
        
        List<ChildItem> group7 = new ArrayList<ChildItem>();
        group7.add(new ChildItem(StringDecoder.decode(-106614596051256L), StringDecoder.decode(-106623185985848L)));
 
        List<ChildItem> group8 = new ArrayList<ChildItem>();
        group8.add(new ChildItem(StringDecoder.decode(-106528696705336L), StringDecoder.decode(-105643933442360L)));
        
        List<ChildItem> group9 = new ArrayList<ChildItem>();
        group9.add(new ChildItem(StringDecoder.decode(-105562329063736L), StringDecoder.decode(-105777077428536L)));
        
        List<ChildItem> group10 = new ArrayList<ChildItem>();
        group10.add(new ChildItem(StringDecoder.decode(-105824322068792L), StringDecoder.decode(-105704062984504L)));
        
        List<ChildItem> group11 = new ArrayList<ChildItem>();
        group11.add(new ChildItem(StringDecoder.decode(-105923106316600L), StringDecoder.decode(-105940286185784L)));
        
        List<ChildItem> group12 = new ArrayList<ChildItem>();
        group12.add(new ChildItem(StringDecoder.decode(-105841501937976L), StringDecoder.decode(-106064840237368L)));
        
        // Pairs position i with list i+1, e.g. groupTitles.get(0) maps to group1 and
        // groupTitles.get(11) to group12; all twelve titles must already be added or get() throws
        // IndexOutOfBoundsException.
        childData.put(groupTitles.get(0), group1);
        childData.put(groupTitles.get(1), group2);
        childData.put(groupTitles.get(2), group3);
        childData.put(groupTitles.get(3), group4);
        childData.put(groupTitles.get(4), group5);
        childData.put(groupTitles.get(5), group6);
        childData.put(groupTitles.get(6), group7);
        childData.put(groupTitles.get(7), group8);
        childData.put(groupTitles.get(8), group9);
        childData.put(groupTitles.get(9), group10);
        childData.put(groupTitles.get(10), group11);
        childData.put(groupTitles.get(11), group12);
        
    }
    
    /**
     * Keeps the default back behaviour, which finishes this activity; the on-screen back button
     * routes here too.
     */
    public void onBackPressed() {
		super.onBackPressed();
		
	}
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.expandablelistview);
        
        getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        
        expandableList = (ExpandableListView) findViewById(R.id.expListView);
        backButton = (TextView) findViewById(R.id.btn_backiconlist);
        // Called before the adapter is constructed so it receives filled lists rather than nulls.
        populateData();
        adapter = new ExpandableAdapter(this, groupTitles, childData);
        expandableList.setAdapter(adapter);
        
        // Stored in a field so onDestroy can destroy it.
        bannerAd = new AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

    	// Add the ad view to your activity layout
    	LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
    	adContainer.addView(bannerAd);

    	// Request an ad
    	bannerAd.loadAd();

               
        expandableList.setOnGroupClickListener(new GroupClickListener());
        
        expandableList.setOnGroupExpandListener(new GroupExpandListener());
        
        expandableList.setOnGroupCollapseListener(new GroupCollapseListener());
        
        expandableList.setOnChildClickListener(new ChildClickListener());
        
        
        backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View paramView) {
				onBackPressed();

			}
		});
       
    }

    @Override
    protected void onDestroy() {
        bannerAd.destroy();
        super.onDestroy();
    }
    
	/**
	 * Intentionally empty; expanding a group needs no extra work.
	 */
	class GroupExpandListener implements OnGroupExpandListener {
		@Override
		public void onGroupExpand(int groupPos) {
		}
    }
    
    /**
     * Intentionally empty; collapsing a group needs no extra work.
     */
    class GroupCollapseListener implements OnGroupCollapseListener {
        @Override
        public void onGroupCollapse(int groupPos) {
        }
    }
    
    class GroupClickListener implements OnGroupClickListener {
    	 
        @Override
        public boolean onGroupClick(ExpandableListView parent, View v,
                int groupPosition, long id) {
            // Returning false leaves the click to ExpandableListView, which then expands or
            // collapses the group itself.
            return false;
        }
         
    }
    
    class ChildClickListener implements OnChildClickListener {
        @Override
        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
            int childPosition, long id) {
             
        	// The extra keys must match those FullScreenActivity reads in onCreate. Example:
        	// tapping child 0 of group position 2 reads childData.get(groupTitles.get(2)).get(0),
        	// which is group3's item.
        	Intent i = new Intent();
    		i.setClass(getApplicationContext(), FullScreenActivity.class).putExtra(StringDecoder.decode(-110797894197560L),
    				childData.get(groupTitles.get(groupPosition))
    						.get(childPosition).getFileName());
    		i.setClass(getApplicationContext(), FullScreenActivity.class).putExtra(StringDecoder.decode(-110827958968632L),
    				childData.get(groupTitles.get(groupPosition))
    						.get(childPosition).getTitle());
    		startActivity(i);
             
            // Returns false after starting the viewer, so the list does not mark the click as
            // consumed.
            return false;
        }
    }
    
    
 }
