/*
 * Checks the view-binding classes by reflection. Each listed binding's static
 * inflate(LayoutInflater) is called, and every public instance field must hold either the root
 * itself (for names in ROOT_FIELDS) or a distinct view found in the root under its own id. A
 * second test removes one required view and expects bind to throw a NullPointerException naming
 * the missing id. ViewLoadingBinding is handled apart because it inflates into a given parent.
 */
package com.gallelio.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.gallelio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(context);

    /**
     * These are the bindings checked through the single-argument inflate. ViewLoadingBinding needs
     * a parent, so it is checked on its own.
     */
    private static final List<Class<? extends ViewBinding>> BINDINGS = Arrays.asList(
            FolioActivityBinding.class, FolioPageFragmentBinding.class,
            FragmentContentsBinding.class, ItemDictionaryBinding.class,
            ItemSearchNormalBinding.class, LayoutDictionaryBinding.class,
            LayoutWikipediaBinding.class, PopupHorizontalBinding.class,
            PopupVerticalBinding.class, ProgressDialogBinding.class, RowHighlightBinding.class,
            RowTableOfContentsBinding.class, TextSelectionBinding.class,
            ViewAudioPlayerBinding.class, ViewConfigBinding.class, ViewWebviewPagerBinding.class);

    // The fields that bind takes from the root itself rather than from a lookup.
    private static final List<String> ROOT_FIELDS = Arrays.asList(
            "FolioActivityBinding.main", "FolioPageFragmentBinding.folioPageFragment",
            "ItemDictionaryBinding.rootView", "LayoutWikipediaBinding.llWiki",
            "RowTableOfContentsBinding.container", "ViewAudioPlayerBinding.container",
            "ViewConfigBinding.container");

    @Test
    public void everyBindingInflatesItsLayoutWithEveryView() throws Exception {
        for (Class<? extends ViewBinding> type : BINDINGS) {
            // inflate is static, so invoke takes null as the receiver.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, inflater);
            View root = binding.getRoot();
            for (Field field : type.getFields()) {
                // Static fields are skipped so that only the binding's instance fields are read as
                // views.
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                // Keys such as ViewConfigBinding.container are matched against ROOT_FIELDS and
                // also label any failed assertion.
                String name = type.getSimpleName() + "." + field.getName();
                View view = (View) field.get(binding);
                assertNotNull(name, view);
                if (ROOT_FIELDS.contains(name)) {
                    assertSame(name, root, view);
                } else {
                    assertNotSame(name, root, view);
                    // A non-root field must be the very view that findViewById returns for its id.
                    assertSame(name, view, root.findViewById(view.getId()));
                }
            }
        }

        // The merge layout goes into the parent it is given, which is the binding's root; a
        // LoadingView in a layout fills itself the same way.
        FrameLayout parent = new FrameLayout(context);
        // Inflating with a parent returns that parent as the root, with the progress bar as its
        // direct child.
        ViewLoadingBinding loading = ViewLoadingBinding.inflate(inflater, parent);
        assertSame(parent, loading.getRoot());
        assertSame(parent, loading.progressBar.getParent());
        // After inflation, the page layout's loadingView has the progress bar inside it.
        FolioPageFragmentBinding page = FolioPageFragmentBinding.inflate(inflater);
        assertNotNull(page.loadingView.findViewById(R.id.progressBar));
    }

    @Test
    public void bindingAViewThatLacksOneNamesTheFirstMissing() {
        // The expected message is this prefix followed by the resource entry name of the missing
        // id.
        String prefix = "Missing required view with ID: " + context.getPackageName() + ":id/";

        View config = ViewConfigBinding.inflate(inflater).getRoot();
        View seekBar = config.findViewById(R.id.view_config_font_size_seek_bar);
        ((ViewGroup) seekBar.getParent()).removeView(seekBar);
        // Removing the font-size seek bar from its parent makes bind fail on that id.
        assertMissing(prefix + "view_config_font_size_seek_bar", () -> ViewConfigBinding.bind(config));

        View row = RowHighlightBinding.inflate(inflater).getRoot();
        ((ViewGroup) row).removeView(row.findViewById(R.id.container));
        // Here the removed view is container, a direct child of the row root.
        assertMissing(prefix + "container", () -> RowHighlightBinding.bind(row));

        // An empty FrameLayout has no progressBar, so binding it fails in the same way.
        assertMissing(prefix + "progressBar",
                () -> ViewLoadingBinding.bind(new FrameLayout(context)));
    }

    /**
     * Passes only if bind throws a NullPointerException with exactly this message. A bind that
     * succeeds fails the test, and any other exception propagates.
     */
    private static void assertMissing(String message, Runnable bind) {
        try {
            bind.run();
            fail("bound without " + message);
        } catch (NullPointerException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
