/*
 * Under Robolectric, checks this app's own resources against R. Each id must map back to its type
 * and name. Each drawable must decode and the set colors must hold fixed ARGB values when looked
 * up by name. The app must declare V1 and carry the app_name label. activity_main must inflate as
 * a TextView under AppTheme.
 */
package com.dorvilix.everypro.diseneymikeyworlddal;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.util.TypedValue;
import android.view.*;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void everyIdOfRNamesItsResource() throws Exception {
        for (var type : R.class.getClasses()) {
            for (var field : type.getFields()) {
                // R fields are static, so getInt(null) reads them; the assertion message names the
                // field that fails.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName() + "/" + field.getName(), res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void skinLoadsByTypeAndName() {
        for (var field : R.drawable.class.getFields()) {
            // decodeResource gives null when the data cannot be decoded as a bitmap, so each
            // drawable must be a bitmap image.
            assertNotNull(field.getName(), BitmapFactory.decodeResource(res, id(field.getName(), "drawable")));
        }
        String[] colors = {"lockscreen_title", "lockscreen_hint_color", "lockscreen_password_color", "lockscreen_number_color", "lockscreen_ok_color", "alp_pattern_path_light"};
        // ARGB values parallel to colors by index; for example 0xccffffff is white with alpha
        // 0xcc.
        int[] values = {0xffffffff, 0xccffffff, 0xff44ccff, 0xffeeeeee, 0xff77ff00, 0x88ffffff};
        for (int i = 0; i < colors.length; i++) {
            assertEquals(colors[i], values[i], res.getColor(id(colors[i], "color"), null));
        }
    }

    /**
     * Resolves by name within this app's own package, giving 0 when the name is absent.
     */
    private int id(String name, String type) {
        return res.getIdentifier(name, type, app.getPackageName());
    }

    @Test
    public void foundByPermissionAndLabelled() throws Exception {
        var pm = app.getPackageManager();
        String pkg = pm.getPermissionInfo(Manifest.permission.V1, 0).packageName;
        // The permission must be declared by this app itself.
        assertEquals(app.getPackageName(), pkg);
        assertEquals(res.getString(R.string.app_name), pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)));
    }

    @Test
    public void activityMainInflatesUnderAppTheme() {
        var theme = res.newTheme();
        theme.applyStyle(R.style.AppTheme, true);
        // Passes only if AppTheme, applied with force, supplies windowBackground.
        assertTrue(theme.resolveAttribute(android.R.attr.windowBackground, new TypedValue(), true));
        // The cast requires the layout's root view to be a TextView; a null parent leaves it
        // unattached.
        var view = (TextView) LayoutInflater.from(new ContextThemeWrapper(app, theme)).inflate(R.layout.activity_main, null);
        assertEquals(res.getString(R.string.hello_world), view.getText().toString());
        // Compared in whole pixels, since getDimensionPixelSize rounds the dimension.
        assertEquals(res.getDimensionPixelSize(R.dimen.activity_horizontal_margin), view.getPaddingLeft());
    }
}
