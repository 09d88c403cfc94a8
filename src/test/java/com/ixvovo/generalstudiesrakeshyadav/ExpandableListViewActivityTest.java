/*
 * Opens ExpandableListViewActivity and checks its chapter list, group toggling, the reader intent
 * a child tap sends, and its back control. open and firstChapterIntent are package-visible so
 * FullScreenActivityTest can reuse the real intent. Tap positions are flat list rows: each group
 * has one child, so with group 0 expanded, row 1 is its child and row 2 is group 1.
 */
package com.ixvovo.generalstudiesrakeshyadav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import app.strings.util.StringDecoder;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExpandableListViewActivityTest {

	static ExpandableListViewActivity open() {
		return Robolectric.buildActivity(ExpandableListViewActivity.class).setup().get();
	}

	/** Taps the list row at a flat position, as a finger would. */
	static void tap(ExpandableListView list, int position) {
		// Idling first runs pending main-thread work, such as relayout after the last tap;
		// getChildAt counts visible rows, so it matches the flat position only while the first row
		// is at the top.
		shadowOf(Looper.getMainLooper()).idle();
		list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The intent the list makes when the first chapter's child is tapped. */
	static Intent firstChapterIntent() {
		ExpandableListView list = open().findViewById(R.id.expListView);
		// Tap 0 expands the first chapter; its single child then sits at flat row 1, so the next
		// tap hits that child, not group 1.
		tap(list, 0);
		tap(list, 1);
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void opensWithTwelveChaptersOfOneChildAndBanner() {
		ExpandableListViewActivity activity = open();
		ExpandableListAdapter adapter = ((ExpandableListView) activity.findViewById(R.id.expListView))
				.getExpandableListAdapter();
		assertEquals(12, adapter.getGroupCount());
		assertEquals(StringDecoder.decode(-107404870033720L), adapter.getGroup(0));
		assertEquals(StringDecoder.decode(-107048387748152L), adapter.getGroup(11));
		for (int group = 0; group < 12; group++) {
			assertEquals(1, adapter.getChildrenCount(group));
		}
		assertTrue(((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
	}

	@Test
	public void tappingGroupTogglesItsChild() {
		ExpandableListView list = open().findViewById(R.id.expListView);
		tap(list, 1);
		assertTrue(list.isGroupExpanded(1));
		// With group 1 expanded, the rows run group 0, group 1, child, so the child is visible row
		// 2 and is read as a TextView.
		assertEquals(StringDecoder.decode(-107091337421112L),
				((TextView) list.getChildAt(2)).getText().toString());
		// Row 1 is still group 1's header, so the same tap collapses it.
		tap(list, 1);
		assertFalse(list.isGroupExpanded(1));
	}

	@Test
	public void tappingChildOpensReaderWithItsFileAndTitle() {
		Intent reader = firstChapterIntent();
		assertEquals(FullScreenActivity.class.getName(), reader.getComponent().getClassName());
		// Both extras are looked up under decoded keys and must equal decoded values for the first
		// chapter's child.
		assertEquals(StringDecoder.decode(-106971078336824L),
				reader.getStringExtra(StringDecoder.decode(-110797894197560L)));
		assertEquals(StringDecoder.decode(-106928128663864L),
				reader.getStringExtra(StringDecoder.decode(-110827958968632L)));
	}

	@Test
	public void backControlClosesList() {
		ExpandableListViewActivity activity = open();
		activity.findViewById(R.id.btn_backiconlist).performClick();
		assertTrue(activity.isFinishing());
	}
}
