/*
 * Robolectric checks that the generated view-binding classes inflate the app's layouts under the
 * app theme. One test inflates the menu binding and checks three things: its custom view types,
 * that views nested in the toolbar are the same instances a toolbar lookup returns, and the
 * layered search background. The other test walks every field of R.layout and derives a binding
 * class name with camel. It then inflates, measures and lays out each layout through reflection.
 * Failures are collected rather than thrown at the first one, so a single assertion reports them
 * all.
 */
package com.zenredor.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.zenredor.R;
import com.zenredor.uicomponents.GripTintedImageButton;
import com.zenredor.util.widgets.CustomViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** The committed view bindings against the app's own layouts, Grip views and library widgets. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsInflateTest {

    /**
     * Wrapping the application in AppTheme gives inflation the theme attributes that the layouts
     * and custom widgets resolve.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void menuBindingFindsItsViewsInTheToolbar() {
        FragmentMenuBinding binding = FragmentMenuBinding.inflate(LayoutInflater.from(context));

        assertTrue(binding.viewpager instanceof CustomViewPager);
        assertTrue(binding.clearSearch instanceof GripTintedImageButton);
        // MenuFragment looks the tab views up through the toolbar
        assertSame(binding.toolbarMoreTv, binding.toolbar.findViewById(R.id.toolbar_more_tv));
        assertSame(binding.toolbarUnreadChatsIndicator,
                binding.toolbar.findViewById(R.id.toolbar_unread_chats_indicator));
        // and tints the second layer of the search box
        assertTrue(((LayerDrawable) binding.searchTopContainer.getBackground()).getNumberOfLayers() >= 2);
    }

    @Test
    public void everyBuiltBindingInflatesItsLayout() throws Exception {
        List<String> failed = new ArrayList<>();
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            Class<?> bindingClass;
            try {
                // For example, fragment_menu maps to com.zenredor.databinding.FragmentMenuBinding;
                // a layout with no generated class throws ClassNotFoundException and is skipped.
                bindingClass = Class.forName("com.zenredor.databinding." + camel(layout.getName()) + "Binding");
            } catch (ClassNotFoundException notBuilt) {
                continue;
            }
            // A new parent for each layout keeps views inflated earlier from affecting the next
            // measure and layout.
            FrameLayout parent = new FrameLayout(context);
            LayoutInflater inflater = LayoutInflater.from(context);
            try {
                Object binding;
                try {
                    // Ordinary bindings expose the three-argument inflate, and attaching to the
                    // parent gives the root its layout params from the FrameLayout.
                    Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    binding = inflate.invoke(null, inflater, parent, true);
                } catch (NoSuchMethodException merge) {
                    // Bindings of merge layouts only have the two-argument inflate, which always
                    // attaches to the parent, so the lookup falls back to it.
                    binding = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
                View root = (View) bindingClass.getMethod("getRoot").invoke(binding);
                // Measuring exactly 1080 wide and at most 1920 high, then laying out, runs each
                // view's measure and layout code, so errors there are caught as well as inflation
                // errors.
                parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                parent.layout(0, 0, 1080, 1920);
                assertTrue(root != null);
                bound++;
            } catch (Exception e) {
                // Reflection wraps the real error in InvocationTargetException, so the cause is
                // recorded when there is one.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(layout.getName() + ": " + cause);
            }
        }
        assertEquals("layouts that did not bind: " + failed, 0, failed.size());
        // The lower bound catches a name mapping that matches almost nothing, which would
        // otherwise let the first assertion pass with nothing checked.
        assertTrue("bound " + bound, bound > 90);
    }

    /**
     * Capitalises the first letter of each underscore-separated part, so list_item_chat_list
     * becomes ListItemChatList; empty parts from doubled underscores are dropped.
     */
    private static String camel(String name) {
        StringBuilder sb = new StringBuilder();
        for (String part : name.split("_")) {
            if (!part.isEmpty()) sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.toString();
    }
}
