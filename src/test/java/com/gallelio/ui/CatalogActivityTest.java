/*
 * Exercises CatalogActivity and its two tabs, CatalogFragment and BookmarkFragment, shown in the
 * R.id.parent container. Tests open the activity with extras for the tab, publication, current
 * chapter and book id, then idle the main looper so fragment work finishes. They lay out the
 * fragment's RecyclerView at a fixed size so there are rows to inspect. Choosing a row is expected
 * to set RESULT_OK, put the row's href under EXTRA_SELECTED_HREF and finish.
 */
package com.gallelio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gallelio.R;
import com.gallelio.ui.activity.CatalogActivity;
import com.gallelio.ui.fragment.BookmarkFragment;
import com.gallelio.ui.fragment.CatalogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.readium.r2.shared.Link;
import org.readium.r2.shared.Publication;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CatalogActivityTest {

    /**
     * Builds a table-of-contents Link, appending the given children to its own children list.
     */
    private static Link link(String title, String href, Link... children) {
        Link link = new Link();
        link.setTitle(title);
        link.setHref(href);
        for (Link child : children) link.getChildren().add(child);
        return link;
    }

    /**
     * Runs setup and then idles the looper, so fragment transactions posted during creation have
     * run before anything is checked.
     */
    private static CatalogActivity open(Intent intent) {
        CatalogActivity activity =
                Robolectric.buildActivity(CatalogActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), CatalogActivity.class);
    }

    private static Fragment shown(CatalogActivity activity) {
        // Returns the fragment currently held in R.id.parent.
        return activity.getSupportFragmentManager().findFragmentById(R.id.parent);
    }

    private static RecyclerView list(CatalogActivity activity) {
        // A RecyclerView has no child rows until it is measured and laid out. The 480 by 1600 size
        // gives the tests rows to read by index.
        RecyclerView list = shown(activity).requireView().findViewById(R.id.recycler_view_menu);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    private static TextView title(View row) {
        return row.findViewById(R.id.section_title);
    }

    private static TextView error(CatalogActivity activity) {
        return shown(activity).requireView().findViewById(R.id.tv_error);
    }

    /**
     * A chosen tab is selected and shows black text on white; an unchosen tab shows white text on
     * black. getCurrent reads the background drawable for the tab's present state.
     */
    private static void assertTab(CatalogActivity activity, int id, boolean chosen) {
        TextView tab = activity.findViewById(id);
        int black = ContextCompat.getColor(activity, R.color.black);
        int white = ContextCompat.getColor(activity, R.color.white);
        assertEquals(chosen, tab.isSelected());
        assertEquals(chosen ? black : white, tab.getCurrentTextColor());
        GradientDrawable background = (GradientDrawable) tab.getBackground().getCurrent();
        assertEquals(chosen ? white : black, background.getColor().getDefaultColor());
    }

    @Test
    public void tabsSwitchFragmentsAndButtonStatesAndCloseFinishes() {
        CatalogActivity activity = open(intent());
        // Without a catalog_tab extra, the catalog tab opens.
        assertTrue(shown(activity) instanceof CatalogFragment);
        assertTab(activity, R.id.btn_catalog, true);
        assertTab(activity, R.id.btn_bookmark, false);

        // Each tab click swaps the fragment; idling lets the transaction commit.
        activity.findViewById(R.id.btn_bookmark).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof BookmarkFragment);
        assertTab(activity, R.id.btn_catalog, false);
        assertTab(activity, R.id.btn_bookmark, true);

        activity.findViewById(R.id.btn_catalog).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof CatalogFragment);
        assertTab(activity, R.id.btn_catalog, true);

        assertFalse(activity.isFinishing());
        // The close button finishes the activity.
        activity.findViewById(R.id.btn_close).performClick();
        assertTrue(activity.isFinishing());

        // catalog_tab set to bookmark opens the activity on the bookmarks tab.
        CatalogActivity onBookmarks = open(intent().putExtra("catalog_tab", "bookmark"));
        assertTrue(shown(onBookmarks) instanceof BookmarkFragment);
        assertTab(onBookmarks, R.id.btn_bookmark, true);
        assertTab(onBookmarks, R.id.btn_catalog, false);
    }

    @Test
    public void catalogListsEntriesWithChildrenMarksCurrentAndReturnsChosenHref() {
        Publication publication = new Publication();
        // Chapter 1 with one section, then Chapter 2, give three rows.
        publication.getTableOfContents().add(
                link("Chapter 1", "c1.xhtml", link("Section 1.1", "c1.xhtml#s1")));
        publication.getTableOfContents().add(link("Chapter 2", "c2.xhtml"));

        CatalogActivity activity = open(intent().putExtra("PUBLICATION", publication)
                .putExtra("chapter_selected", "c2.xhtml").putExtra("chapter_index", 0));
        RecyclerView list = list(activity);
        // Children are listed inline after their parent, so the rows read Chapter 1, Section 1.1,
        // Chapter 2.
        assertEquals(3, list.getChildCount());
        View chapter = list.getChildAt(0);
        View section = list.getChildAt(1);
        View current = list.getChildAt(2);
        assertEquals("Chapter 1", title(chapter).getText().toString());
        assertEquals("Section 1.1", title(section).getText().toString());
        assertEquals("Chapter 2", title(current).getText().toString());
        // Only an entry with children shows the children view, and a child row is indented further
        // than its parent.
        assertEquals(View.VISIBLE, chapter.findViewById(R.id.children).getVisibility());
        assertNotEquals(View.VISIBLE, section.findViewById(R.id.children).getVisibility());
        assertTrue(section.getPaddingLeft() > chapter.getPaddingLeft());

        int marked = ContextCompat.getColor(activity, R.color.catalog_current_chapter);
        // chapter_selected c2.xhtml matches Chapter 2's href, so that row is marked even though
        // chapter_index is 0.
        assertTrue(current.isSelected());
        assertEquals(marked, title(current).getCurrentTextColor());
        assertFalse(chapter.isSelected());
        assertNotEquals(marked, title(chapter).getCurrentTextColor());

        // Tapping a row returns its href and finishes the activity.
        section.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("c1.xhtml#s1", shadowOf(activity).getResultIntent()
                .getStringExtra(CatalogFragment.EXTRA_SELECTED_HREF));
        assertTrue(activity.isFinishing());

        // Without a matching href the chapter_index-th entry is the current one.
        CatalogActivity byIndex = open(intent().putExtra("PUBLICATION", publication)
                .putExtra("chapter_selected", "gone.xhtml").putExtra("chapter_index", 1));
        RecyclerView indexed = list(byIndex);
        // chapter_index 1 marks the second row, Section 1.1, not Chapter 2, so the index counts
        // rows as listed.
        assertTrue(indexed.getChildAt(1).isSelected());
        assertFalse(indexed.getChildAt(2).isSelected());
    }

    @Test
    public void missingOrEmptyPublicationShowsTheMessage() {
        String message = RuntimeEnvironment.getApplication()
                .getString(R.string.catalog_no_contents);
        // A missing publication and one with an empty table of contents both show
        // catalog_no_contents.
        for (Intent intent : new Intent[]{intent(),
                intent().putExtra("PUBLICATION", new Publication())}) {
            CatalogActivity activity = open(intent);
            assertEquals(View.VISIBLE, error(activity).getVisibility());
            assertEquals(message, error(activity).getText().toString());
        }
    }

    @Test
    public void bookmarksAreListedForTheirOwnBookOnlyWithTheMessageWhenNone() {
        Context context = RuntimeEnvironment.getApplication();
        // Bookmarks are stored in PREFS_BOOKMARKS as one JSON array string per book id key.
        context.getSharedPreferences(BookmarkFragment.PREFS_BOOKMARKS, Context.MODE_PRIVATE).edit()
                .putString("book-1", "[{\"title\":\"Mark A\",\"href\":\"a.xhtml\"}]")
                .putString("book-2", "[{\"title\":\"Mark B\",\"href\":\"b.xhtml\"},"
                        + "{\"title\":\"Mark C\",\"href\":\"c.xhtml\"}]")
                .commit();

        CatalogActivity activity = open(intent().putExtra("catalog_tab", "bookmark")
                .putExtra("com.gallelio.extra.BOOK_ID", "book-1"));
        RecyclerView list = list(activity);
        // Only book-1's single bookmark is listed, not book-2's two.
        assertEquals(1, list.getChildCount());
        assertEquals("Mark A", title(list.getChildAt(0)).getText().toString());
        // Tapping a bookmark returns its href in the same way as a catalog row.
        list.getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("a.xhtml", shadowOf(activity).getResultIntent()
                .getStringExtra(CatalogFragment.EXTRA_SELECTED_HREF));

        // book-3 has no stored entry, so the no-bookmarks message shows.
        CatalogActivity none = open(intent().putExtra("catalog_tab", "bookmark")
                .putExtra("com.gallelio.extra.BOOK_ID", "book-3"));
        assertEquals(View.VISIBLE, error(none).getVisibility());
        assertEquals(context.getString(R.string.catalog_no_bookmarks),
                error(none).getText().toString());
    }
}
