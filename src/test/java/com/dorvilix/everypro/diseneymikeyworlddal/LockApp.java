/*
 * Under Robolectric, prints every resource named in R as it is found in the package that declares
 * permission Manifest.permission.V1, then inflates activity_main through that package's context.
 * The package comes from the permission's PermissionInfo, and its Resources are searched by the
 * type and field name of R, not by R's own ids.
 */
package com.dorvilix.everypro.diseneymikeyworlddal;

import android.view.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Plays the lock app, the host that is not to be had here. */
@RunWith(RobolectricTestRunner.class)
public class LockApp {
    @Test
    public void show() throws Exception {
        var app = RuntimeEnvironment.getApplication();
        var pm = app.getPackageManager();
        String pkg = pm.getPermissionInfo(Manifest.permission.V1, 0).packageName;
        var res = pm.getResourcesForApplication(pkg);
        System.out.println(Manifest.permission.V1 + " is declared by " + pkg);
        for (var type : R.class.getClasses()) {
            String kind = type.getSimpleName();
            for (var field : type.getFields()) {
                // The kind is the nested class's simple name, such as "color", so the lookup uses
                // pkg's ids; getIdentifier gives 0 when pkg has no such name.
                int id = res.getIdentifier(field.getName(), kind, pkg);
                // Colors print as eight hex ARGB digits, drawables as intrinsic width x height,
                // dimens in pixels and strings as text; any other kind shows only its id.
                Object got = switch (kind) {
                    case "color" -> String.format("#%08x", res.getColor(id, null));
                    case "drawable" -> {
                        var drawable = res.getDrawable(id, null);
                        yield drawable.getIntrinsicWidth() + "x" + drawable.getIntrinsicHeight();
                    }
                    case "dimen" -> res.getDimension(id) + "px";
                    case "string" -> res.getString(id);
                    default -> String.format("0x%08x", id);
                };
                System.out.println(kind + "/" + field.getName() + " " + got);
            }
        }
        // Wrapping pkg's package context makes the inflater read the layout and theme through
        // pkg's resources.
        var themed = new ContextThemeWrapper(app.createPackageContext(pkg, 0), R.style.AppTheme);
        System.out.println("layout/activity_main inflates to " + LayoutInflater.from(themed).inflate(R.layout.activity_main, null));
    }
}
