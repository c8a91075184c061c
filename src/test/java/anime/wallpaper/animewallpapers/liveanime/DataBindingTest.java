/*
 * Checks DataBinderMapperImpl against every field of R.layout. Each layout the mapper knows by its
 * "layout/<name>_0" tag must inflate to a binding named after it, and binding the same root again
 * must give the same class. The second test covers the refusal paths: unknown layouts, views with
 * no tag and views with another layout's tag.
 */
package anime.wallpaper.animewallpapers.liveanime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Data binding, through DataBinderMapperImpl. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void eachMappedLayoutInflatesAndRebindsToItsOwnBinding() throws IllegalAccessException {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            int layoutId = field.getInt(null);
            // A layout counts as mapped only when the tag lookup returns its own id. Unknown tags
            // give 0, so library layouts are skipped.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") != layoutId) continue;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            StringBuilder name = new StringBuilder();
            // Capitalises each underscore-separated part, so nav_items becomes NavItems and the
            // expected class becomes NavItemsBindingImpl.
            for (String part : field.getName().split("_")) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            assertEquals(name + "BindingImpl", binding.getClass().getSimpleName());
            assertSame(binding.getClass(), DataBindingUtil.bind(binding.getRoot()).getClass());
            bound++;
        }
        // Exactly 30 layouts must be mapped. The BR lookup gives the name for onBackClick and null
        // for 33.
        assertEquals(30, bound);
        assertEquals("onBackClick", mapper.convertBrIdToString(BR.onBackClick));
        assertNull(mapper.convertBrIdToString(33));
    }

    @Test
    public void unknownLayoutsGiveNoBindingAndWrongOrMissingTagsAreRefused() {
        View view = new View(RuntimeEnvironment.getApplication());
        // A layout the mapper does not know gives null. A mapped layout throws when the view has
        // no tag or carries another layout's tag.
        assertNull(mapper.getDataBinder(null, view, R.layout.abc_action_menu_layout));
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.nav_items));
        assertThrows(IllegalArgumentException.class, () -> DataBindingUtil.bind(view));
        view.setTag("layout/fragment_home_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.nav_items));
        // An unknown tag maps to 0 rather than throwing.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
    }
}
