/*
 * Builds the table-of-contents tab. newInstance packs the publication, chapter index and current
 * href into the arguments. onCreateView flattens the nested entries into two parallel lists, links
 * and their depths, picks the row to mark and passes both to RowAdapter through showRows.
 * BookmarkFragment reuses showRows and RowAdapter with flat lists and no marked row. Tapping any
 * row ends the host activity with RESULT_OK and the href under EXTRA_SELECTED_HREF.
 */
package com.gallelio.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallelio.R;
import com.gallelio.databinding.FragmentContentsBinding;
import com.gallelio.databinding.RowTableOfContentsBinding;

import org.readium.r2.shared.Link;
import org.readium.r2.shared.Publication;

import java.util.ArrayList;
import java.util.List;

/**
 * The "catalog" tab: the publication's table of contents, children listed under their parent,
 * the current chapter marked. Choosing an entry hands its href back as the activity's result.
 */
public class CatalogFragment extends Fragment {

    /** The result extra holding the href of the chosen entry (also used by BookmarkFragment). */
    public static final String EXTRA_SELECTED_HREF = "com.gallelio.extra.SELECTED_HREF";

    private static final String ARG_PUBLICATION = "publication";
    private static final String ARG_CHAPTER_INDEX = "chapter_index";
    private static final String ARG_CHAPTER_SELECTED = "chapter_selected";

    // bookTitle is taken for the caller's sake; no view of this tab shows it.
    public static CatalogFragment newInstance(Publication publication, int chapterIndex,
                                              String chapterSelected, String bookTitle) {
        CatalogFragment fragment = new CatalogFragment();
        Bundle args = new Bundle();
        // Kept in the arguments as a Serializable, so a fragment rebuilt from saved state reads
        // the same publication back.
        args.putSerializable(ARG_PUBLICATION, publication);
        args.putInt(ARG_CHAPTER_INDEX, chapterIndex);
        args.putString(ARG_CHAPTER_SELECTED, chapterSelected);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentContentsBinding binding =
                FragmentContentsBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        // Null when the argument is absent; both lists then stay empty and showRows shows
        // catalog_no_contents.
        Publication publication = (Publication) args.getSerializable(ARG_PUBLICATION);

        List<Link> links = new ArrayList<>();
        List<Integer> depths = new ArrayList<>();
        if (publication != null) {
            // links and depths grow together, so index i of one always belongs with index i of the
            // other.
            flatten(publication.getTableOfContents(), 0, links, depths);
        }
        // -1 stands for no index; currentPosition turns it into none unless an href matches.
        int current = currentPosition(links, args.getInt(ARG_CHAPTER_INDEX, -1),
                args.getString(ARG_CHAPTER_SELECTED));
        showRows(binding, new RowAdapter(requireActivity(), links, depths, current),
                R.string.catalog_no_contents);
        return binding.getRoot();
    }

    /** Each entry followed by its children, depth first. */
    private static void flatten(List<Link> entries, int depth, List<Link> links,
                                List<Integer> depths) {
        for (Link link : entries) {
            links.add(link);
            depths.add(depth);
            // Pre-order walk, where a parent lands before its children and they get depth + 1.
            // Example: A with children A1 and A2, then B, gives A/0, A1/1, A2/1, B/0.
            flatten(link.getChildren(), depth + 1, links, depths);
        }
    }

    /** The entry whose href is chapterSelected, else the chapterIndex-th one; -1 for none. */
    private static int currentPosition(List<Link> links, int chapterIndex, String chapterSelected) {
        // The href match wins over the index, and chapterIndex counts positions in the flattened
        // list, children included. With A, A1, A2, B, the href of A2 gives 2. With no match and
        // chapterIndex 5, the range check gives -1.
        if (chapterSelected != null) {
            for (int i = 0; i < links.size(); i++) {
                if (chapterSelected.equals(links.get(i).getHref())) return i;
            }
        }
        return chapterIndex >= 0 && chapterIndex < links.size() ? chapterIndex : -1;
    }

    /** The rows in the list, or the message in tv_error when there are none. */
    static void showRows(FragmentContentsBinding binding, RowAdapter adapter, int emptyMessage) {
        // Empty list: the list is hidden and the message shown, and no adapter or layout manager
        // is set.
        if (adapter.getItemCount() == 0) {
            binding.recyclerViewMenu.setVisibility(View.GONE);
            binding.tvError.setText(emptyMessage);
            binding.tvError.setVisibility(View.VISIBLE);
            return;
        }
        binding.tvError.setVisibility(View.GONE);
        binding.recyclerViewMenu.setVisibility(View.VISIBLE);
        // RecyclerView lays out no rows without a layout manager.
        binding.recyclerViewMenu.setLayoutManager(
                new LinearLayoutManager(binding.getRoot().getContext()));
        binding.recyclerViewMenu.setAdapter(adapter);
    }

    /** A row_table_of_contents row per link, indented by depth; choosing one hands it back. */
    static class RowAdapter extends RecyclerView.Adapter<RowAdapter.RowHolder> {

        private final Activity activity;
        private final List<Link> links;
        private final List<Integer> depths;
        /**
         * Position of the marked row; -1 matches no position, so no row is marked.
         */
        private final int current;

        RowAdapter(Activity activity, List<Link> links, List<Integer> depths, int current) {
            this.activity = activity;
            this.links = links;
            this.depths = depths;
            this.current = current;
        }

        @Override
        public int getItemCount() {
            return links.size();
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Not attached here, because RecyclerView adds the row to the parent itself.
            return new RowHolder(RowTableOfContentsBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            final Link link = links.get(position);
            RowTableOfContentsBinding row = holder.row;
            // 16dp in pixels: at density 2.0 each depth level adds 32px, so a depth-2 row starts
            // 64px past the layout's own left padding.
            int indent = (int) (16 * activity.getResources().getDisplayMetrics().density);
            // Built from the padding saved in the holder, not the current padding, so a recycled
            // row doesn't pile up indent.
            row.container.setPadding(holder.paddingLeft + depths.get(position) * indent,
                    row.container.getPaddingTop(), row.container.getPaddingRight(),
                    row.container.getPaddingBottom());
            row.sectionTitle.setText(link.getTitle());
            // INVISIBLE, unlike GONE, keeps the space the marker takes.
            row.children.setVisibility(
                    link.getChildren().isEmpty() ? View.INVISIBLE : View.VISIBLE);

            boolean isCurrent = position == current;
            row.container.setSelected(isCurrent);
            // Both branches set a colour because rows are recycled; the else restores the layout's
            // own colours saved in the holder.
            if (isCurrent) {
                row.sectionTitle.setTextColor(
                        ContextCompat.getColor(activity, R.color.catalog_current_chapter));
            } else {
                row.sectionTitle.setTextColor(holder.textColors);
            }

            // link is final and captured, so the listener hands back this row's href; each bind
            // replaces the previous listener.
            row.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent data = new Intent();
                    data.putExtra(EXTRA_SELECTED_HREF, link.getHref());
                    activity.setResult(Activity.RESULT_OK, data);
                    activity.finish();
                }
            });
        }

        static class RowHolder extends RecyclerView.ViewHolder {
            final RowTableOfContentsBinding row;
            final int paddingLeft;
            final ColorStateList textColors;

            /**
             * Padding and colours are read once, before any bind changes them, so each bind can
             * start again from the layout's defaults.
             */
            RowHolder(RowTableOfContentsBinding row) {
                super(row.getRoot());
                this.row = row;
                this.paddingLeft = row.container.getPaddingLeft();
                this.textColors = row.sectionTitle.getTextColors();
            }
        }
    }
}
