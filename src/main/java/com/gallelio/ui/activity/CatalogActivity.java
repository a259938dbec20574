/*
 * Shows a full-screen panel with two tabs, a catalog and a bookmark list, each backed by a
 * fragment placed in the same container. onCreate reads the publication from the launching intent
 * before initViews runs, because the catalog fragment can be built from that field at once. The
 * intent's extras choose the first tab and supply both fragments' arguments, and they are read
 * again on every tab switch. Each switch marks one button selected and the other not, then swaps
 * the container's fragment.
 */
package com.gallelio.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.gallelio.R;
import com.gallelio.databinding.ActivityCatalogBinding;
import com.gallelio.ui.fragment.BookmarkFragment;
import com.gallelio.ui.fragment.CatalogFragment;
import com.gallelio.util.UiUtil;

import org.readium.r2.shared.Publication;

public class CatalogActivity extends AppCompatActivity {

    private ActivityCatalogBinding binding;
    private Publication publication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCatalogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getSupportActionBar() != null) getSupportActionBar().hide();
        // Stored before initViews because the catalog fragment may be built from it right away; it
        // stays null if the intent has no such extra.
        this.publication =
                (Publication) getIntent().getSerializableExtra("PUBLICATION");
        initViews();
    }

    private void initViews() {
        binding.layoutContentHighlights.setBackgroundDrawable(UiUtil.getShapeDrawable(Color.WHITE));

        // Both tab buttons get identical colour pairs, so which one looks active depends only on
        // the selected flag set in the load methods.
        binding.btnCatalog.setTextColor(
                UiUtil.getColorList(ContextCompat.getColor(this, R.color.black),
                        ContextCompat.getColor(this, R.color.white)));
        binding.btnBookmark.setTextColor(
                UiUtil.getColorList(ContextCompat.getColor(this, R.color.black),
                        ContextCompat.getColor(this, R.color.white)));

        binding.btnCatalog.setBackgroundDrawable(
                UiUtil.createStateDrawable(ContextCompat.getColor(this, R.color.white),
                        ContextCompat.getColor(this, R.color.black)));
        binding.btnBookmark.setBackgroundDrawable(
                UiUtil.createStateDrawable(ContextCompat.getColor(this, R.color.white),
                        ContextCompat.getColor(this, R.color.black)));

        String openTab = getIntent().getStringExtra("catalog_tab");
        // Only a missing extra or exactly "catalog" opens the catalog tab; any other value, such
        // as "Catalog", opens bookmarks.
        if (openTab != null && !openTab.equals("catalog")) {
            loadBookmarkFragment();
        } else {
            loadCatalogFragment();
        }

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the activity without setting any result for the caller.
                finish();
            }
        });

        binding.btnCatalog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCatalogFragment();
            }
        });
        binding.btnBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadBookmarkFragment();
            }
        });
    }

    private void loadCatalogFragment() {
        binding.btnCatalog.setSelected(true);
        binding.btnBookmark.setSelected(false);
        // The chapter index defaults to -1 when the intent lacks that extra, and the string extras
        // may be null.
        CatalogFragment catalogFragment = CatalogFragment.newInstance(publication,
                getIntent().getIntExtra("chapter_index", -1),
                getIntent().getStringExtra("chapter_selected"),
                getIntent().getStringExtra("book_title")
        );
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment the container holds, so tapping a tab again makes a
        // fresh instance instead of stacking one.
        transaction.replace(R.id.parent, catalogFragment);
        transaction.commit();
    }

    private void loadBookmarkFragment() {
        binding.btnCatalog.setSelected(false);
        binding.btnBookmark.setSelected(true);
        // Takes the book id and title from the intent rather than from the publication field.
        BookmarkFragment fragment = BookmarkFragment.newInstance(getIntent().getStringExtra("com.gallelio.extra.BOOK_ID"), getIntent().getStringExtra("book_title"));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.parent, fragment);
        transaction.commit();
    }
}
