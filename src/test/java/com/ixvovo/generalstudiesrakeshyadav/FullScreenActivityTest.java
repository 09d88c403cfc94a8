/*
 * Feeds the intent a tap on the first chapter's child produces into FullScreenActivity, checks the
 * activity title against decoded text and that the back control finishes it.
 */
package com.ixvovo.generalstudiesrakeshyadav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.strings.util.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullScreenActivityTest {

	@Test
	public void opensChapterFromListShowsPageTitleAndBackCloses() {
		// Going through the list activity makes the reader start from the intent the list really
		// sends rather than a hand-built one.
		FullScreenActivity reader = Robolectric.buildActivity(FullScreenActivity.class,
				ExpandableListViewActivityTest.firstChapterIntent()).setup().get();
		assertEquals(StringDecoder.decode(-112412801900856L), reader.getTitle().toString());
		reader.findViewById(R.id.btn_backiconlist).performClick();
		assertTrue(reader.isFinishing());
	}
}
