/*
 * Handles a tap on one menu row: it records that row as the adapter's selection, passes the
 * position to the restore-mode callback, then rebinds every row so the highlight colors follow the
 * new selection.
 */
package app.palette;

import android.view.View;

public class AdapterItemClickListener implements View.OnClickListener {
    public final int position;
    public final MenuAdapter adapter;

    public AdapterItemClickListener(MenuAdapter menuAdapter, int position) {
        this.adapter = menuAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MenuAdapter menuAdapter = this.adapter;
        int pos = this.position;
        menuAdapter.selectedPosition = pos;
        // When menuListener is set, it must be a RestoreModeCallback, because the cast fails for
        // any other implementation.
        if (menuAdapter.menuListener != null) {
           ((RestoreModeCallback) menuAdapter.menuListener).onModeSelected(pos);
        }
        this.adapter.notifyDataSetChanged();
    }
}
