package app.ui.dialog;

/** The two ways MoreActionPopup offers to import book sources. */
public interface ImportDialogCallback {
    /** @param defaultText the typed address, null when none was typed */
    void onNetworkImport(String defaultText);

    void onLocalImport();
}
