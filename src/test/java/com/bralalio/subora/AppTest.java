/*
 * Robolectric tests check that the installed package's metadata matches the generated build
 * constants, and that each generated resource id resolves back to the name it came from. Both
 * tests load the test application separately and share no state.
 */
package com.bralalio.subora;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void manifestDeclaresBuildConfig() throws Exception {
    var app = RuntimeEnvironment.getApplication();
    var info = app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(R.string.app_name, info.applicationInfo.labelRes);
    assertEquals(R.mipmap.ic_launcher, info.applicationInfo.icon);
  }

  @Test
  public void everyIdNamesItsResource() throws Exception {
    var res = RuntimeEnvironment.getApplication().getResources();
    for (var type : R.class.getClasses()) {
      for (var field : type.getFields()) {
        // Each R field is static, so a null receiver reads it.
        int id = field.getInt(null);
        var name = res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id);
        // Resource names may contain dots while field names use underscores, so a style
        // "Theme.App" appears as field Theme_App.
        assertEquals(type.getSimpleName() + "/" + field.getName(), name.replace('.', '_'));
      }
    }
  }
}
