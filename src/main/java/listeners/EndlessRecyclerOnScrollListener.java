/*
 * A scroll listener that watches the grid's item count. loading and previousTotal form a gate that
 * opens when the count grows and closes when onLoadMore(page) is called, so a subclass only
 * fetches the page and appends it.
 */
package listeners;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page of a grid when its last rows come into view. Pages are counted from 0, the
 * page the list starts with, so the first call gets page 1. Once a page is asked for, no other is
 * until the list has grown; a page that adds nothing ends the paging.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    /** How many items from the end the last visible one may be when the next page is asked for. */
    private static final int VISIBLE_THRESHOLD = 6;

    private final GridLayoutManager layoutManager;
    private int currentPage = 0;
    private int previousTotal = 0;
    /**
     * Starts true, so nothing is asked for until the first items arrive; a list that stays empty
     * never triggers a load.
     */
    private boolean loading = true;

    public EndlessRecyclerOnScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void onLoadMore(int page);

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // With 20 items, the next page is asked for once position 14 or later is visible (20 - 6).
        if (!loading && layoutManager.findLastVisibleItemPosition() >= totalItemCount - VISIBLE_THRESHOLD) {
            loading = true;
            currentPage++;
            onLoadMore(currentPage);
        }
    }
}
