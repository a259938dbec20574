package com.gallelio.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.gallelio.R;
import com.gallelio.databinding.FragmentContentsBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.readium.r2.shared.Link;

import java.util.ArrayList;
import java.util.List;

/**
 * The "bookmark" tab: the bookmarks kept for one book, read from the preferences file
 * {@link #PREFS_BOOKMARKS}, where the book id keys a JSON array of {"title", "href"} objects.
 * Nothing here adds bookmarks. Choosing one hands its href back as CatalogFragment does.
 */
public class BookmarkFragment extends Fragment {

    public static final String PREFS_BOOKMARKS = "bookmarks";

    private static final String TAG = "BookmarkFragment";
    private static final String ARG_BOOK_ID = "book_id";

    // bookTitle is taken for the caller's sake; no view of this tab shows it.
    public static BookmarkFragment newInstance(String bookId, String bookTitle) {
        BookmarkFragment fragment = new BookmarkFragment();
        Bundle args = new Bundle();
        args.putString(ARG_BOOK_ID, bookId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentContentsBinding binding =
                FragmentContentsBinding.inflate(inflater, container, false);
        String saved = requireContext()
                .getSharedPreferences(PREFS_BOOKMARKS, Context.MODE_PRIVATE)
                .getString(requireArguments().getString(ARG_BOOK_ID), null);

        List<Link> links = new ArrayList<>();
        List<Integer> depths = new ArrayList<>();
        if (saved != null) {
            try {
                JSONArray bookmarks = new JSONArray(saved);
                for (int i = 0; i < bookmarks.length(); i++) {
                    JSONObject bookmark = bookmarks.getJSONObject(i);
                    Link link = new Link();
                    link.setTitle(bookmark.optString("title"));
                    link.setHref(bookmark.optString("href"));
                    links.add(link);
                    depths.add(0);
                }
            } catch (JSONException e) {
                Log.e(TAG, "unreadable bookmarks", e);
                links.clear();
                depths.clear();
            }
        }
        CatalogFragment.showRows(binding,
                new CatalogFragment.RowAdapter(requireActivity(), links, depths, -1),
                R.string.catalog_no_bookmarks);
        return binding.getRoot();
    }
}
