/*
 * Lays out a content frame over a bar of equally weighted tabs. build() makes one icon-over-title
 * tab per title and selects the first. select() adds the chosen fragment on first use, hides the
 * others and recolours every tab. The builder setters, including fragmentManager, must run before
 * build(), since build() reads them and select() uses the manager.
 */
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the EasyNavigationBar library (not served by any registry), with the builder
 * methods the app calls: a content area over a bottom bar of tabs (icon over title). Selecting a
 * tab shows its fragment, added on first selection, and hides the others.
 */
public class EasyNavigationBar extends LinearLayout {
    private final FrameLayout content;
    private final LinearLayout bar;
    private final List<View> tabs = new ArrayList<>();
    private String[] titles = new String[0];
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager manager;
    private int[] selectIcons = new int[0];
    private int[] normalIcons = new int[0];
    private boolean smoothScroll;
    private int msgPointLeft;
    private int msgPointTop;
    private int textSizeSp = 12;
    private float iconSizeDp = 24f;
    private OnTabClickListener listener;
    private int barColor;
    private int msgPointColor;
    private int lineHeight;
    private int selectTextColor;
    private int normalTextColor;
    private int selected = -1;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new FrameLayout(context);
        content.setId(View.generateViewId());
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        bar = new LinearLayout(context);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EasyNavigationBar titleItems(String[] titles) { this.titles = titles; return this; }
    public EasyNavigationBar fragmentList(List<Fragment> fragments) { this.fragments = fragments; return this; }
    public EasyNavigationBar fragmentManager(FragmentManager manager) { this.manager = manager; return this; }
    public EasyNavigationBar selectIconItems(int[] icons) { this.selectIcons = icons; return this; }
    public EasyNavigationBar normalIconItems(int[] icons) { this.normalIcons = icons; return this; }
    public EasyNavigationBar smoothScroll(boolean smoothScroll) { this.smoothScroll = smoothScroll; return this; }
    /**
     * The message-point offsets and colour are stored but never read in this stub, so no badge is
     * drawn on any tab. The library uses them to place and paint message points.
     */
    public EasyNavigationBar msgPointLeft(int left) { this.msgPointLeft = left; return this; }
    public EasyNavigationBar msgPointTop(int top) { this.msgPointTop = top; return this; }
    public EasyNavigationBar tabTextSize(int sp) { this.textSizeSp = sp; return this; }
    public EasyNavigationBar iconSize(float dp) { this.iconSizeDp = dp; return this; }
    public EasyNavigationBar setOnTabClickListener(OnTabClickListener listener) { this.listener = listener; return this; }
    public EasyNavigationBar navigationBackground(int color) { this.barColor = color; return this; }
    public EasyNavigationBar setMsgPointColor(int color) { this.msgPointColor = color; return this; }
    public EasyNavigationBar lineHeight(int height) { this.lineHeight = height; return this; }
    public EasyNavigationBar selectTextColor(int color) { this.selectTextColor = color; return this; }
    public EasyNavigationBar normalTextColor(int color) { this.normalTextColor = color; return this; }

    /** Builds the tabs and selects the first. */
    public void build() {
        float density = getResources().getDisplayMetrics().density;
        bar.removeAllViews();
        tabs.clear();
        bar.setBackground(new ColorDrawable(barColor));
        setDividerDrawable(new ColorDrawable(0x1F000000));
        // In this stub lineHeight only switches on a fixed divider, and its value never sets the
        // divider's height. The library draws the line at that height.
        setShowDividers(lineHeight > 0 ? SHOW_DIVIDER_MIDDLE : SHOW_DIVIDER_NONE);
        for (int i = 0; i < titles.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, (int) (4 * density), 0, (int) (4 * density));
            ImageView icon = new ImageView(getContext());
            int size = (int) (iconSizeDp * density);
            tab.addView(icon, new LayoutParams(size, size));
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            tab.addView(title);
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(v, position));
            bar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            tabs.add(tab);
        }
        select(0);
    }

    private void onTabClick(View view, int position) {
        if (position == selected) {
            if (listener != null) {
                listener.onTabReSelectEvent(view, position);
            }
            return;
        }
        if (listener == null || !listener.onTabSelectEvent(view, position)) {
            select(position);
        }
    }

    /** Shows tab position's fragment, and marks the tab as selected. */
    public void select(int position) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (i == position) {
                if (!f.isAdded()) {
                    transaction.add(content.getId(), f, "tab" + i);
                }
                transaction.show(f);
            } else if (f.isAdded()) {
                transaction.hide(f);
            }
        }
        transaction.commitNow();
        selected = position;
        for (int i = 0; i < tabs.size(); i++) {
            LinearLayout tab = (LinearLayout) tabs.get(i);
            boolean on = i == position;
            int[] icons = on ? selectIcons : normalIcons;
            if (i < icons.length) {
                ((ImageView) tab.getChildAt(0)).setImageResource(icons[i]);
            }
            ((TextView) tab.getChildAt(1)).setTextColor(on ? selectTextColor : normalTextColor);
            tab.setSelected(on);
        }
    }

    public int getSelected() {
        return selected;
    }

    /** Tab clicks; returning true from onTabSelectEvent keeps the current tab. */
    public interface OnTabClickListener {
        boolean onTabSelectEvent(View view, int position);

        boolean onTabReSelectEvent(View view, int position);
    }
}
