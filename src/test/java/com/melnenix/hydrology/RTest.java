/*
 * Robolectric tests that the generated R class and the manifest agree with the packaged resources:
 * every R id must map back to its own type and field name and load, and the app's label, icon and
 * theme must match.
 */
package com.melnenix.hydrology;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        var res = RuntimeEnvironment.getApplication().getResources();
        for (var type : R.class.getDeclaredClasses()) {
            for (var field : type.getDeclaredFields()) {
                // The fields are static, so no instance is passed.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
                // Loading proves the id resolves to usable data; any type not listed, such as
                // drawable or mipmap, is loaded as a drawable.
                switch (type.getSimpleName()) {
                    case "color" -> res.getColor(id, null);
                    case "integer" -> res.getInteger(id);
                    case "string" -> res.getString(id);
                    case "style" -> res.newTheme().applyStyle(id, true);
                    case "raw" -> res.openRawResource(id).close();
                    default -> res.getDrawable(id, null);
                }
            }
        }
    }

    @Test
    public void appStartsWithLabelIconAndTheme() {
        var app = RuntimeEnvironment.getApplication();
        var info = app.getApplicationInfo();
        // loadLabel returns a CharSequence, so it is turned into a String before the comparison.
        assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.mipmap.ic_launcher, info.icon);
        assertEquals(R.style.AppTheme, info.theme);
    }
}
