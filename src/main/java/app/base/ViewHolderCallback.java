/*
 * A contract for an item that supplies a view and primary, secondary and cancel actions.
 */
package app.base;

import android.view.View;

public interface ViewHolderCallback<T> {
    View getView();

    void onPrimary();

    void onSecondary();

    void onCancel();

}
