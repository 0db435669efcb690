/*
 * Holds the menu's pages and their toolbar flags in two parallel lists, filled only by addItem;
 * the pager reads them through getItem and getCount, the menu through getShouldShowToolbar.
 * getItemId combines type, chat flag and position into each page's id.
 */
package com.zenredor.menu;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The main menu's pages in tab order. Each page is added with whether the menu's search toolbar
 * shows above it. The type and chat flag say which page set this is, so the menu builds a new
 * adapter only when they change.
 */
public class MenuPagerAdapterNew extends FragmentPagerAdapter {

    private final List<Fragment> pages = new ArrayList<>();
    /**
     * Parallel to pages: index i holds the toolbar flag of page i, and addItem appends to both
     * lists at once.
     */
    private final List<Boolean> showToolbar = new ArrayList<>();
    private final MenuAdapterType type;
    private final boolean hasChat;

    public MenuPagerAdapterNew(FragmentManager fm, MenuAdapterType type, boolean hasChat) {
        // Every page is kept resumed; the menu tells a page it is shown through onPageSelected.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.type = type;
        this.hasChat = hasChat;
    }

    /**
     * For the hosted buyer set, which has no chat page.
     */
    public MenuPagerAdapterNew(FragmentManager fm, MenuAdapterType type) {
        this(fm, type, false);
    }

    public void addItem(Fragment fragment, boolean shouldShowToolbar) {
        pages.add(fragment);
        showToolbar.add(shouldShowToolbar);
        // Notifies after every single add, so the pager learns of each new page as it is added.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    /**
     * The pager keeps a page's fragment under its item id, so each page set has ids of its own:
     * a new set on the pager is not handed the fragment another set had at the same position.
     */
    @Override
    public long getItemId(int position) {
        // Example: HOME_FEED (ordinal 1) with chat at position 2 gives (1*2+1)*100+2 = 302; ids of
        // different sets stay apart while a set has fewer than 100 pages.
        return (type.ordinal() * 2L + (hasChat ? 1 : 0)) * 100 + position;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    public boolean getShouldShowToolbar(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0..getCount()-1, as getItem
        // does.
        return showToolbar.get(position);
    }

    public MenuAdapterType getType() {
        return type;
    }

    public boolean isHasChat() {
        return hasChat;
    }
}
