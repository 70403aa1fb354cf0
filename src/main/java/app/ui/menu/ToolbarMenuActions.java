package app.ui.menu;

import app.ui.settings.ToolbarMenuPopup;

/** The rows of the read menu's more popup (ToolbarMenuPopup); the menu's PopupMenuCallback acts on them. */
public interface ToolbarMenuActions extends ToolbarMenuPopup.MenuActions {
}
