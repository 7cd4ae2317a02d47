// Stand-in for EaseIMKit (not served here in a form that runs): a message's long-press menu, shown as Android's
// PopupMenu with the items left visible.
package com.hyphenate.easeui.modules.menu;

import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

public class EasePopupWindowHelper {
    public interface OnPopupWindowItemClickListener {
        void onMenuItemClick(MenuItemBean item);
    }

    private final List<MenuItemBean> items = new ArrayList<>();

    public void addItemMenu(MenuItemBean item) {
        items.add(item);
    }

    public void findItemVisible(int id, boolean visible) {
        for (MenuItemBean item : items) {
            if (item.getItemId() == id) {
                item.setVisible(visible);
            }
        }
    }

    public void show(View anchor, OnPopupWindowItemClickListener listener) {
        PopupMenu popupMenu = new PopupMenu(anchor.getContext(), anchor);
        for (int i = 0; i < items.size(); i++) {
            MenuItemBean item = items.get(i);
            if (item.isVisible()) {
                popupMenu.getMenu().add(Menu.NONE, item.getItemId(), i, item.getTitle());
            }
        }
        popupMenu.setOnMenuItemClickListener(menuItem -> {
            for (MenuItemBean item : items) {
                if (item.getItemId() == menuItem.getItemId()) {
                    listener.onMenuItemClick(item);
                    return true;
                }
            }
            return false;
        });
        popupMenu.show();
    }
}
