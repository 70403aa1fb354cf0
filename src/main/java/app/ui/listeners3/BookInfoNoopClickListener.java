/*
 * A view click handler that does nothing on any click.
 */
package app.ui.listeners3;

import android.view.View;

public final class BookInfoNoopClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Clicks are ignored.
    }
}
